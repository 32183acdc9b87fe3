/*
 * Recreates ParceledRecord objects from a Parcel and allocates ParceledRecord arrays for Android's
 * Parcelable mechanism.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParceledRecord(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParceledRecord[i];
    }
}
