/*
 * Rebuilds TrackingData from a parcel written in the field-tagged safe-parcel format. It reads the
 * object header to learn where the object ends. It then reads field headers up to that point and
 * stores each value by its field id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reconstruye TrackingData a partir de un Parcel
 * */
public final class TrackingDataCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		Bundle bundleNull = null;
		String string1 = null;
		String string2 = null;
		String string3 = null;
		String string4 = null;
		int i = SafeParcelReader.validateObjectHeader(parcel);
		boolean paused = false;
		long loggedAt = 0L;
		long uuid = 0L;
		// Fields may arrive in any order. Ids 1 to 8 fill the locals, and any other id is skipped.
		// A field that is never sent keeps its default of null, false or 0.
		while (parcel.dataPosition() < i) {
			int h = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(h)) {
				case 1:
					uuid = SafeParcelReader.readLong(parcel, h);
					break;
				case 2:
					loggedAt = SafeParcelReader.readLong(parcel, h);
					break;
				case 3:
					paused = SafeParcelReader.readBoolean(parcel, h);
					break;
				case 4:
					string4 = SafeParcelReader.createString(parcel, h);
					break;
				case 5:
					string3 = SafeParcelReader.createString(parcel, h);
					break;
				case 6:
					string2 = SafeParcelReader.createString(parcel, h);
					break;
				case 7:
					bundleNull = SafeParcelReader.createBundle(parcel, h);
					break;
				case 8:
					string1 = SafeParcelReader.createString(parcel, h);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, h);
					break;
			}
		}
		// Fails unless the reads stopped exactly at the object's end; only then is the result
		// built.
		SafeParcelReader.ensureAtEnd(parcel, i);
		return new TrackingData(uuid, loggedAt, paused, string4, string3, string2, bundleNull, string1);

	}

	@Override
	public final Object[] newArray(int size) {
		return new TrackingData[size];
	}
}
