package remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request answered through a callback binder; it goes over the wire as one bundle.
 */
public final class RemoteRequest implements Parcelable {

    private final Bundle extras;

    public RemoteRequest(Bundle extras) {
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
