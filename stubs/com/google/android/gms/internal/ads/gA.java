// Plain declaration for a Google Mobile Ads internal used only by ads.util.AdUtils (the ads logging helper).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Iterator;

public class gA {
    public Iterator e(ht printer, String message) {
        return Collections.singletonList(message).iterator();
    }
}
