/*
 * Walks a read-only list by index, an array by index, or another iterator after skipping a fixed
 * number of leading elements, with the mode fixed by the constructor that ran. position is the
 * next index in modes 0 and 1, but in mode 2 it is the count of leading elements still to skip,
 * consumed lazily by the first hasNext or next call. remove is rejected in every mode.
 */
package facescore.callbacks;

import intrinsics.Kotlin;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

import sequences.SkippingSequence;

public class MultiIterator implements Iterator, ReadOnlyMarker {
    public final int mode;
    public final Object source;
    /**
     * Starts at 0, so list and array iteration begin at the first element.
     */
    public int position;

    public MultiIterator(ReadOnlyList list) {
        this.mode = 0;
        this.source = list;
    }

    public MultiIterator(Object[] objArr) {
        this.mode = 1;
        Kotlin.checkParameter(objArr, "array");
        this.source = objArr;
    }

    public MultiIterator(SkippingSequence sequence) {
        this.mode = 2;
        // Holds the source's iterator rather than the sequence, so the skipped elements are
        // consumed from that single iterator.
        this.source = sequence.source.iterator();
        this.position = sequence.count;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.position >= ((ReadOnlyList) this.source).getSize()) {
                    return false;
                }
                return true;
            case 1:
                if (this.position >= ((Object[]) this.source).length) {
                    return false;
                }
                return true;
            default:
                // Skips the remaining leading elements first.
                while (true) {
                    // Example: count 3 over five elements: the first call drains three, position
                    // reaches 0 and it reports true for the fourth; a source shorter than count
                    // ends with false.
                    int i = this.position;
                    Iterator it = (Iterator) this.source;
                    if (i > 0 && it.hasNext()) {
                        it.next();
                        this.position--;
                    } else {
                        return it.hasNext();
                    }
                }
        }
    }

    @Override
    public final Object next() {
        Object next;
        switch (this.mode) {
            case 0:
                // Mode 0 checks bounds up front, so past the end it throws without moving
                // position.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = this.position;
                this.position = i + 1;
                return ((ReadOnlyList) this.source).get(i);
            case 1:
                // Mode 1 relies on the array bounds check instead; on overflow position is stepped
                // back, e.g. with length 2 it stays at 2, so repeated calls keep throwing
                // NoSuchElementException.
                try {
                    Object[] objArr = (Object[]) this.source;
                    int i2 = this.position;
                    this.position = i2 + 1;
                    next = objArr[i2];
                } catch (ArrayIndexOutOfBoundsException e2) {
                    this.position--;
                    throw new NoSuchElementException(e2.getMessage());
                }
                return next;
            default:
                // Skips exactly as hasNext does, so next works without a prior hasNext; once
                // skipping ends, the source's own next decides whether NoSuchElementException is
                // thrown.
                while (true) {
                    int i3 = this.position;
                    Iterator it = (Iterator) this.source;
                    if (i3 > 0 && it.hasNext()) {
                        it.next();
                        this.position--;
                    } else {
                        return it.next();
                    }
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
