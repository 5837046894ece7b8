/*
 * Two integer-keyed count maps per instance, plus a shared static lock and id counter.
 */
package app.imaging;

import android.util.SparseIntArray;

public final class SparseCounterCache {
    public static final Object lock = new Object();
    public final SparseIntArray countsA = new SparseIntArray();
    public final SparseIntArray countsB = new SparseIntArray();

    public static int nextId;
}
