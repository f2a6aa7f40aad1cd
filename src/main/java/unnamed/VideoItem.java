/*
 * Parcelable video entry built on MediaContent. The superclass writes and reads its own fields
 * first, followed by the title, description, thumbnail Uri and media id, in that order. CREATOR
 * rebuilds an item through the Parcel constructor, so its read order must match writeToParcel
 * exactly, or fields are read from the wrong positions.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class VideoItem extends MediaContent<VideoItem, Object>
{

    public static final Parcelable.Creator<VideoItem> CREATOR = new Parcelable.Creator<VideoItem>() {

        @Override
        public VideoItem createFromParcel(Parcel parcel)
        {
            return new VideoItem(parcel);
        }

        @Override
        public VideoItem[] newArray(int i)
        {
            return new VideoItem[i];
        }

    };
    @Deprecated
    public final String description;
    public final String mediaId;
    @Deprecated
    public final Uri thumbnail;
    @Deprecated
    public final String title;

    public VideoItem(Parcel parcel)
    {
        super(parcel);
        title = parcel.readString();
        description = parcel.readString();
        // The Uri class loader is passed so the thumbnail can be recreated, and a null thumbnail
        // written by writeParcelable reads back as null.
        thumbnail = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        mediaId = parcel.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Deprecated
    public String getDescription()
    {
        return description;
    }

    public String getMediaId()
    {
        return mediaId;
    }

    @Deprecated
    public Uri getThumbnail()
    {
        return thumbnail;
    }

    @Deprecated
    public String getTitle()
    {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeParcelable(thumbnail, 0);
        parcel.writeString(mediaId);
    }

}
