/*
 * Parcelable type whose contents are read from a Parcel by the ParcelableBaseType constructor. The
 * static CREATOR, which Android looks up by that field name when unmarshalling, builds instances
 * from a Parcel and allocates typed arrays. The Companion constructor that takes a kh1 argument
 * only delegates to the no-argument one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBase extends ParcelableBaseType<ParcelableBase, Object> {

    public static final Parcelable.Creator<ParcelableBase> CREATOR;
    public static final Companion COMPANION = new Companion(null);

    public ParcelableBase(Parcel parcel) {
        super(parcel);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kh1 marker) {
            this();
        }
    }

    static {
        Parcelable.Creator<ParcelableBase> creator = new Parcelable.Creator<ParcelableBase>() {
            @Override // android.os.Parcelable.Creator
            public ParcelableBase createFromParcel(Parcel parcel) {
                q73.h(parcel, "parcel");
                return new ParcelableBase(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ParcelableBase[] newArray(int i) {
                return new ParcelableBase[i];
            }
        };
        CREATOR = creator;
    }
}
