/*
 * Parcelable indexing response that bundles a version code, Thing entries, alias and tag arrays,
 * metadata, a package name and a session id. The constructor normalises the version code and
 * stores everything else as given. writeToParcel writes each value under a fixed field id inside
 * one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.appindexing.internal.Thing;

public final class IndexingResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IndexingResponse> CREATOR = new IndexingResponseCreator();
    public final IndexingMetadata metadata;
    public final String[] aliases;
    public final String[] tags;
    public final Thing[] things;
    public final int versionCode;
    public final String packageName;
    public final String sessionId;

    public IndexingResponse(int versionCode, Thing[] things, String[] aliases, String[] tags, IndexingMetadata metadata, String packageName, String sessionId) {
        // Version codes 0 to 4, 6 and 7 are kept. 5 and any other value, such as 9 or -1, are
        // stored as 0.
        switch (versionCode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                break;
            case 5:
            default:
                versionCode = 0;
                break;
        }
        this.versionCode = versionCode;
        // The arrays are assigned by reference, so a caller that later changes its array also
        // changes this response's contents.
        this.things = things;
        this.aliases = aliases;
        this.tags = tags;
        this.metadata = metadata;
        this.packageName = packageName;
        this.sessionId = sessionId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids are 1, 2, 3, 5, 6, 7 and 8, with no 4. The id, not the write order, identifies
        // each value in the parcel, so changing an id changes the layout.
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // The flags argument i is passed only to the typed-array and parcelable writes, which hand
        // it on to the nested objects.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.things, i, false);
        SafeParcelWriter.writeStringArray(parcel, 3, this.aliases, false);
        SafeParcelWriter.writeStringArray(parcel, 5, this.tags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.metadata, i, false);
        SafeParcelWriter.writeString(parcel, 7, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 8, this.sessionId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
