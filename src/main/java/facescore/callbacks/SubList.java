/*
 * Presents a read-only window of another ReadOnlyList, starting at fromIndex and spanning size
 * elements, by translating each index on get rather than copying.
 */
package facescore.callbacks;

import bounds.RangeChecks;

import intrinsics.Kotlin;

import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList list;
    public final int fromIndex;
    public final int size;

    public SubList(ReadOnlyList list, int i, int i2) {
        Kotlin.checkParameter(list, "list");
        this.list = list;
        this.fromIndex = i;
        RangeChecks.checkRange(i, i2, list.getSize());
        this.size = i2 - i;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.size;
        // Example: fromIndex 2, size 3: get(1) reads parent index 3, get(3) throws.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(androidx.datastore.preferences.protobuf.g_2.f(i, i2, "index: ", ", size: "));
        }
        return this.list.get(this.fromIndex + i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
