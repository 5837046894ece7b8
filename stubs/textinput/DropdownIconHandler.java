// Plain declaration for Material TextInputLayout's dropdown end-icon delegate (library internal),
// used only by an unconstructed kind of MultiClickListener (9).
package textinput;

public class DropdownIconHandler {
    public void toggleDropdown() {
    }
}
