// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package com.bytedance.sdk.component.yd.shy.shy;

import com.bytedance.sdk.component.yd.shy.ub;

public class shy_2 {
    public static ub shy(ub.shy builder) {
        return null;
    }
}
