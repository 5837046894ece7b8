// Plain declaration for Material's com.google.android.material.sidesheet.SideSheetBehavior, used only
// by an unconstructed role (side-sheet command) of app.facescore.handlers.RewardCallback.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public void setState(int state) {
    }
}
