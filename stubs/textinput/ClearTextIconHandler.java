// Plain declaration for Material TextInputLayout's clear-text end-icon delegate (library internal),
// used only by an unconstructed kind of MultiClickListener (8).
package textinput;

import android.widget.EditText;

public class ClearTextIconHandler {
    public EditText editText;

    public void refreshIcon() {
    }
}
