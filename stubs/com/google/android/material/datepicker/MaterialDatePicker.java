// Plain declaration for Material's com.google.android.material.datepicker.MaterialDatePicker
// internals, used only by an unconstructed kind of MultiClickListener (7).
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    public void m() {
    }
}
