/*
 * Parcelable base for saved state that keeps a parent state and writes it to the parcel. EMPTY
 * marks the absence of a parent: the constructors swap between EMPTY and null so that a missing
 * parent reads back as EMPTY.
 */
package app.savedstate;

import D0.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptyState EMPTY = new EmptyState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new ParcelableCreator(3);
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        // A null read from the parcel becomes EMPTY, so superState is never null after this
        // constructor.
        this.superState = parcelable == null ? EMPTY : parcelable;
    }

    public BaseSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Passing EMPTY stores null, so writeToParcel writes a null parcelable, which the parcel
        // constructor reads back as EMPTY.
        this.superState = parcelable == EMPTY ? null : parcelable;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
}
