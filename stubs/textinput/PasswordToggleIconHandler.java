// Plain declaration for Material TextInputLayout's password-toggle end-icon delegate (library
// internal), used only by an unconstructed kind of MultiClickListener (default).
package textinput;

import android.widget.EditText;

public class PasswordToggleIconHandler {
    public EditText inputView;

    public void refreshIcon() {
    }
}
