/*
 * Carries one card message tied to a shopping cart item; it is read from JSON through the
 * @SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the seven fields in the same order, because a Parcel is read
 * back by position. CREATOR is the entry point Android uses to reach that constructor. equals and
 * hashCode cover the same seven fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CardMessageModel implements Parcelable {
    @SerializedName("cardName")
    private String cardName;
    @SerializedName("cardMessage")
    private String cardMessage;
    @SerializedName("isCardNameHidden")
    private boolean isCardNameHidden;
    @SerializedName("cardMessagePermission")
    private boolean cardMessagePermission;
    /**
     * Boxed so it can be absent; writeToParcel turns a null here into -1.
     */
    @SerializedName("sendingReason")
    private Integer sendingReason;
    @SerializedName("shoppingCartItemIdentifier")
    private String shoppingCartItemIdentifier;
    @SerializedName("productInfo")
    private AdditionalProductInfo productInfo;

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so its name and
     * type must stay as they are.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public final String getCardMessage() {
        return cardMessage;
    }

    public final String getCardName() {
        return cardName;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CardMessageModel)) return false;
        CardMessageModel cardMessageModel = (CardMessageModel) other;
        // Chains all seven comparisons with &&, so evaluation stops at the first mismatch;
        // areEqual lets a null field match a null field.
        return Intrinsics.areEqual(this.shoppingCartItemIdentifier, cardMessageModel.shoppingCartItemIdentifier) && Intrinsics.areEqual(this.cardName, cardMessageModel.cardName) && Intrinsics.areEqual(this.cardMessage, cardMessageModel.cardMessage) && this.isCardNameHidden == cardMessageModel.isCardNameHidden && this.cardMessagePermission == cardMessageModel.cardMessagePermission && Intrinsics.areEqual(this.productInfo, cardMessageModel.productInfo) && Intrinsics.areEqual(this.sendingReason, cardMessageModel.sendingReason);
    }

    public final AdditionalProductInfo getProductInfo() {
        return productInfo;
    }

    public final Integer getSendingReason() {
        return sendingReason;
    }

    public final String getShoppingCartItemIdentifier() {
        return shoppingCartItemIdentifier;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier fold over the same fields as equals, in the same order; nulls add
        // 0, and each boolean adds 1 for true and 0 for false.
        int result = this.shoppingCartItemIdentifier == null ? 0 : this.shoppingCartItemIdentifier.hashCode();
        result = result * 31 + (this.cardName == null ? 0 : this.cardName.hashCode());
        result = result * 31 + (this.cardMessage == null ? 0 : this.cardMessage.hashCode());
        int isCardNameHidden = this.isCardNameHidden ? 1 : 0;
        result = result * 31 + isCardNameHidden;
        int cardMessagePermission = this.cardMessagePermission ? 1 : 0;
        result = result * 31 + cardMessagePermission;
        result = result * 31 + (this.productInfo == null ? 0 : this.productInfo.hashCode());
        return result * 31 + (this.sendingReason == null ? 0 : this.sendingReason.hashCode());
    }

    @Override
    public String toString() {
        return "CardMessageModel(shoppingCartItemIdentifier=" + this.shoppingCartItemIdentifier + ", cardName=" + this.cardName + ", cardMessage=" + this.cardMessage + ", isCardNameHidden=" + this.isCardNameHidden + ", cardMessagePermission=" + this.cardMessagePermission + ", productInfo=" + this.productInfo + ", sendingReason=" + this.sendingReason + ')';
    }

    public CardMessageModel(String shoppingCartItemIdentifier, String cardName, String cardMessage, boolean isCardNameHidden, boolean cardMessagePermission, AdditionalProductInfo productInfo, Integer sendingReason) {
        this.shoppingCartItemIdentifier = shoppingCartItemIdentifier;
        this.cardName = cardName;
        this.cardMessage = cardMessage;
        this.isCardNameHidden = isCardNameHidden;
        this.cardMessagePermission = cardMessagePermission;
        this.productInfo = productInfo;
        this.sendingReason = sendingReason;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.shoppingCartItemIdentifier);
        parcel.writeString(this.cardName);
        parcel.writeString(this.cardMessage);
        // Each boolean goes out as one byte, 1 or 0; the constructor reads any non-zero byte back
        // as true.
        parcel.writeByte(this.isCardNameHidden ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.cardMessagePermission ? (byte) 1 : (byte) 0);
        // The flags are passed through so the nested Parcelable is written in the same context.
        parcel.writeParcelable(this.productInfo, flags);
        // A missing sending reason is written as -1
        parcel.writeInt(this.sendingReason != null ? this.sendingReason : -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CardMessageModel(Parcel parcel) {
        // Reads in exactly the order writeToParcel writes: three strings, two bytes, the nested
        // Parcelable using AdditionalProductInfo's class loader, then the int, boxed with
        // Integer.valueOf.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readByte() != 0, parcel.readByte() != 0, (AdditionalProductInfo) parcel.readParcelable(AdditionalProductInfo.class.getClassLoader()), Integer.valueOf(parcel.readInt()));
    }

    public static final class CREATOR implements Parcelable.Creator<CardMessageModel> {
        public CREATOR() {
        }

        /**
         * Lets the static initializer build the creator by passing null for the marker; it only
         * delegates to the no-argument constructor.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public CardMessageModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Checks the parcel for null and hands it to the Parcel constructor, which reads the
            // fields in write order.
            return new CardMessageModel(parcel);
        }

        @Override
        public CardMessageModel[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new CardMessageModel[size];
        }
    }
}
