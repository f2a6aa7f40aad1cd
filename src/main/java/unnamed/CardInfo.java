package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a {@link RemoteCardService} reports about its card, passed across the binder.
 */
public final class CardInfo implements Parcelable {
    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel in) {
            return new CardInfo(in.readString(), in.readString());
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    private final String cardId;
    private final String label;

    public CardInfo(String cardId, String label) {
        this.cardId = cardId;
        this.label = label;
    }

    public String getCardId() {
        return this.cardId;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardId);
        dest.writeString(this.label);
    }
}
