package gms;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request sent to a remote service; it goes over the wire as one bundle.
 */
public class ServiceRequest implements Parcelable {

    private final Bundle extras;

    public ServiceRequest(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }
}
