/*
 * Carries a status code (READY, NOT_READY or UNAVAILABLE) and a user message through a Parcel;
 * writeToParcel writes the int then the string, and CREATOR reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state of a {@link RemoteCardService}, passed across the binder: a status code and a message
 * for the user.
 */
public final class ServiceStatus implements Parcelable {
    public static final int READY = 0;
    public static final int NOT_READY = 1;
    public static final int UNAVAILABLE = 2;

    public static final Creator<ServiceStatus> CREATOR = new Creator<ServiceStatus>() {
        @Override
        public ServiceStatus createFromParcel(Parcel in) {
            // The reads must match writeToParcel's order, int before string; swapping either side
            // misreads the data.
            return new ServiceStatus(in.readInt(), in.readString());
        }

        @Override
        public ServiceStatus[] newArray(int size) {
            return new ServiceStatus[size];
        }
    };

    private final int code;
    private final String message;

    public ServiceStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Only code 0 counts as ready; any other value, including codes outside the three constants,
     * does not.
     */
    public boolean isReady() {
        return this.code == READY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }
}
