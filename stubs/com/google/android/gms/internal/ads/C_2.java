// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Mobile Ads (Dynamite)).
package com.google.android.gms.internal.ads;

public class C_2 {
    public int a;
    public int b;
    public int c;
}
