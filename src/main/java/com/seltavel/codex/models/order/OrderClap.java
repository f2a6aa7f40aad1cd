/*
 * Holds the data for one order clap: identifiers, a status code and texts, media and share links,
 * three display flags and a ClapCartResponse. Eight reference arguments are checked for non-null
 * at construction while videoLink and shareLink may be null, and hashCode follows that split by
 * null-guarding only those two. writeToParcel and Creator.createFromParcel share one fixed
 * 16-value layout, so adding or moving a field means changing both in step. details is the one
 * mutable field and can be replaced through setDetails.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltavel.codex.models.ClapCartResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OrderClap implements Parcelable {
    public static final Parcelable.Creator<OrderClap> CREATOR = new Creator();
    private final String celebrityDescription;
    private final String celebrityImage;
    private final String celebrityLink;
    private final String celebrityName;
    private final int clapId;
    private final int clapOrderProductId;
    private final String clapStatusText;
    /**
     * details is the only non-final field; setDetails can replace it after construction, but never
     * with null.
     */
    private ClapCartResponse details;
    private final String orderItemStatusText;
    private final String remainingTime;
    private final String shareLink;
    private final boolean showRemainingTime;
    private final boolean showUpdateClapButton;
    private final boolean showWatchClapButton;
    private final int status;
    private final String videoLink;

    /**
     * Arguments are in parcel order, which createFromParcel relies on. Only videoLink and
     * shareLink escape the non-null checks, so a null in any other reference argument throws
     * before any field is set.
     */
    public OrderClap(int clapId, String celebrityImage, int clapOrderProductId, String celebrityName, String celebrityDescription, String remainingTime, int status, String clapStatusText, String videoLink, String shareLink, String celebrityLink, boolean showUpdateClapButton, boolean showWatchClapButton, boolean showRemainingTime, String orderItemStatusText, ClapCartResponse details) {
        Intrinsics.checkNotNullParameter(celebrityImage, "celebrityImage");
        Intrinsics.checkNotNullParameter(celebrityName, "celebrityName");
        Intrinsics.checkNotNullParameter(celebrityDescription, "celebrityDescription");
        Intrinsics.checkNotNullParameter(remainingTime, "remainingTime");
        Intrinsics.checkNotNullParameter(clapStatusText, "clapStatusText");
        Intrinsics.checkNotNullParameter(celebrityLink, "celebrityLink");
        Intrinsics.checkNotNullParameter(orderItemStatusText, "orderItemStatusText");
        Intrinsics.checkNotNullParameter(details, "details");
        this.clapId = clapId;
        this.celebrityImage = celebrityImage;
        this.clapOrderProductId = clapOrderProductId;
        this.celebrityName = celebrityName;
        this.celebrityDescription = celebrityDescription;
        this.remainingTime = remainingTime;
        this.status = status;
        this.clapStatusText = clapStatusText;
        this.videoLink = videoLink;
        this.shareLink = shareLink;
        this.celebrityLink = celebrityLink;
        this.showUpdateClapButton = showUpdateClapButton;
        this.showWatchClapButton = showWatchClapButton;
        this.showRemainingTime = showRemainingTime;
        this.orderItemStatusText = orderItemStatusText;
        this.details = details;
    }

    public final String getCelebrityName() {
        return this.celebrityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getClapStatusText() {
        return this.clapStatusText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderClap)) {
            return false;
        }
        OrderClap orderClap = (OrderClap) other;
        // All sixteen fields, including the mutable details, are compared in constructor order:
        // ints and booleans with !=, and strings null-safely with Intrinsics.areEqual.
        if (this.clapId != orderClap.clapId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityImage, orderClap.celebrityImage)) {
            return false;
        }
        if (this.clapOrderProductId != orderClap.clapOrderProductId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityName, orderClap.celebrityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityDescription, orderClap.celebrityDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingTime, orderClap.remainingTime)) {
            return false;
        }
        if (this.status != orderClap.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clapStatusText, orderClap.clapStatusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoLink, orderClap.videoLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareLink, orderClap.shareLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityLink, orderClap.celebrityLink)) {
            return false;
        }
        if (this.showUpdateClapButton != orderClap.showUpdateClapButton) {
            return false;
        }
        if (this.showWatchClapButton != orderClap.showWatchClapButton) {
            return false;
        }
        if (this.showRemainingTime != orderClap.showRemainingTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderItemStatusText, orderClap.orderItemStatusText)) {
            return false;
        }
        // details is compared through ClapCartResponse.equals, so replacing it with setDetails can
        // change whether two clap objects are equal.
        if (!Intrinsics.areEqual(this.details, orderClap.details)) {
            return false;
        }
        return true;
    }

    public final ClapCartResponse getDetails() {
        return this.details;
    }

    public final String getOrderItemStatusText() {
        return this.orderItemStatusText;
    }

    public final String getRemainingTime() {
        return this.remainingTime;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier chain over every field in constructor order; the first six
        // fields are folded here, and the string hashes are called directly because the
        // constructor forbids null for them.
        int hashCode = ((((((((((this.clapId * 31) + this.celebrityImage.hashCode()) * 31) + this.clapOrderProductId) * 31) + this.celebrityName.hashCode()) * 31) + this.celebrityDescription.hashCode()) * 31) + this.remainingTime.hashCode()) * 31;
        int i4 = 0;
        int status = this.status;
        // status joins as its raw int value, followed by the hash of clapStatusText.
        int hashCode2 = (((hashCode + status) * 31) + this.clapStatusText.hashCode()) * 31;
        String str = this.videoLink;
        // videoLink and shareLink are the only nullable fields, so only they hash as 0 when null.
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.shareLink;
        if (str2 != null) {
            i4 = str2.hashCode();
        }
        int hashCode4 = (((hashCode3 + i4) * 31) + this.celebrityLink.hashCode()) * 31;
        // Each flag adds 1 when true and 0 when false before the next multiply by 31.
        int i = this.showUpdateClapButton ? 1 : 0;
        int i7 = (hashCode4 + i) * 31;
        int i2 = this.showWatchClapButton ? 1 : 0;
        int i8 = (i7 + i2) * 31;
        int i6 = this.showRemainingTime ? 1 : 0;
        // details is hashed last. Because setDetails can swap it, the hash of an instance already
        // held in a HashSet, or used as a HashMap key, can change while it sits in the collection.
        return ((((i8 + i6) * 31) + this.orderItemStatusText.hashCode()) * 31) + this.details.hashCode();
    }

    public final String getShareLink() {
        return this.shareLink;
    }

    public final boolean getShowRemainingTime() {
        return this.showRemainingTime;
    }

    public final boolean getShowUpdateClapButton() {
        return this.showUpdateClapButton;
    }

    public final boolean getShowWatchClapButton() {
        return this.showWatchClapButton;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderClap(clapId=");
        sb.append(this.clapId);
        sb.append(", celebrityImage=");
        sb.append(this.celebrityImage);
        sb.append(", clapOrderProductId=");
        sb.append(this.clapOrderProductId);
        sb.append(", celebrityName=");
        sb.append(this.celebrityName);
        sb.append(", celebrityDescription=");
        sb.append(this.celebrityDescription);
        sb.append(", remainingTime=");
        sb.append(this.remainingTime);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", clapStatusText=");
        sb.append(this.clapStatusText);
        sb.append(", videoLink=");
        sb.append(this.videoLink);
        sb.append(", shareLink=");
        sb.append(this.shareLink);
        sb.append(", celebrityLink=");
        sb.append(this.celebrityLink);
        sb.append(", showUpdateClapButton=");
        sb.append(this.showUpdateClapButton);
        sb.append(", showWatchClapButton=");
        sb.append(this.showWatchClapButton);
        sb.append(", showRemainingTime=");
        sb.append(this.showRemainingTime);
        sb.append(", orderItemStatusText=");
        sb.append(this.orderItemStatusText);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order must match the constructor's parameter order, since createFromParcel passes
        // its reads straight through; for example clapId comes first, then celebrityImage, then
        // clapOrderProductId.
        out.writeInt(this.clapId);
        out.writeString(this.celebrityImage);
        out.writeInt(this.clapOrderProductId);
        out.writeString(this.celebrityName);
        out.writeString(this.celebrityDescription);
        out.writeString(this.remainingTime);
        out.writeInt(this.status);
        out.writeString(this.clapStatusText);
        // writeString accepts null, which is how the nullable videoLink and shareLink travel;
        // readString returns null for them on the other side.
        out.writeString(this.videoLink);
        out.writeString(this.shareLink);
        out.writeString(this.celebrityLink);
        // The three flags are stored as the ints 1 or 0 and restored by readInt() != 0.
        out.writeInt(this.showUpdateClapButton ? 1 : 0);
        out.writeInt(this.showWatchClapButton ? 1 : 0);
        out.writeInt(this.showRemainingTime ? 1 : 0);
        out.writeString(this.orderItemStatusText);
        // details writes itself last using ClapCartResponse's own layout, and the reader hands the
        // parcel to ClapCartResponse.CREATOR at the same position.
        this.details.writeToParcel(out, flags);
    }

    public static final class Creator implements android.os.Parcelable.Creator<OrderClap> {
        @Override
        public final OrderClap createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // All sixteen values are read left to right in write order. If readString returns null
            // where the constructor requires a string, construction throws instead of producing an
            // object.
            return new OrderClap(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), ClapCartResponse.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final OrderClap[] newArray(int i) {
            return new OrderClap[i];
        }
    }

    public final void setDetails(ClapCartResponse clapCartResponse) {
        // Null is rejected before the assignment, so a failed call leaves the old details in
        // place; any accepted value changes what equals and hashCode see.
        Intrinsics.checkNotNullParameter(clapCartResponse, "<set-?>");
        this.details = clapCartResponse;
    }
}
