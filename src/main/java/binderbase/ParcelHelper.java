package binderbase;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

    /**
     * Callers read it before they write a parcel; its value carries no meaning.
     */
    public static final int initMarker = 0;

    private ParcelHelper() {
    }

    /**
     * Writes 0 for null, otherwise 1 followed by the value's own fields.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
