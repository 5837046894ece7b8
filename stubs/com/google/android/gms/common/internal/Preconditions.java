// Stands in for Google Play services' com.google.android.gms.common.internal.Preconditions.
package com.google.android.gms.common.internal;

/**
 * Unlike Play services' class, only checkState exists here.
 */
public final class Preconditions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
