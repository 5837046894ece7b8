// Plain declaration for ML Kit's face event logger (it sends usage events to Google; there is no
// such service here, so it sends nothing).
package com.google.android.gms.internal.mlkit_vision_face;

public class k1_2 {
}
