/*
 * Carries the arguments of a verification step in final fields: phone number, code length, expiry
 * time, view type, and optional payment request, billing flag, identifier, message and order
 * token. equals and hashCode cover all nine fields, and getVerificationTitle picks a title from
 * the view type. The object crosses process boundaries as a Parcelable: writeToParcel writes the
 * fields in a fixed order, and ArgCreator must read them back in exactly that order. The view type
 * travels as its enum name and the boolean as an int.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.seltavel.codex.models.PayRequestModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WalletSmsVerifyArg implements Parcelable {
    public final int codeLength;
    public final int expireTime;
    public final String externalPaymentIdentifier;
    public final String message;
    public final String phoneNumber;
    public final PayRequestModel resendPay;
    public final ViewType viewType;
    public final boolean withBilling;
    public final String orderToken;
    @NotNull
    public static final WalletSmsVerifyArg.Companion COMPANION = new WalletSmsVerifyArg.Companion((DefaultConstructorMarker)null);
    @NotNull
    public static final Creator<WalletSmsVerifyArg> CREATOR = new WalletSmsVerifyArg.ArgCreator();

    // Fills in the defaults for the optional parameters flagged in the mask.
    public WalletSmsVerifyArg(String phoneNumber, int codeLength, int expireTime, WalletSmsVerifyArg.ViewType viewType, PayRequestModel resendPay, boolean withBilling, String externalPaymentIdentifier, String message, String orderToken, int defaults, DefaultConstructorMarker marker) {
        // Only bits 16 through 256 are checked, so the first four arguments always pass through.
        // Example: defaults 48 (16 | 32) makes resendPay null and withBilling false and keeps the
        // rest.
        this(phoneNumber, codeLength, expireTime, viewType,
                (defaults & 16) != 0 ? null : resendPay,
                (defaults & 32) != 0 ? false : withBilling,
                (defaults & 64) != 0 ? null : externalPaymentIdentifier,
                (defaults & 128) != 0 ? null : message,
                (defaults & 256) != 0 ? null : orderToken);
    }

    public WalletSmsVerifyArg(@NotNull String phoneNumber, int codeLength, int expireTime, @NotNull WalletSmsVerifyArg.ViewType viewType, @Nullable PayRequestModel resendPay, boolean withBilling, @Nullable String externalPaymentIdentifier, @Nullable String message, @Nullable String orderToken) {
        // A null phone number or view type fails here at construction. The other reference fields
        // may be null.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.phoneNumber = phoneNumber;
        this.codeLength = codeLength;
        this.expireTime = expireTime;
        this.viewType = viewType;
        this.resendPay = resendPay;
        this.withBilling = withBilling;
        this.externalPaymentIdentifier = externalPaymentIdentifier;
        this.message = message;
        this.orderToken = orderToken;
    }

    @NotNull
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final int getCodeLength() {
        return this.codeLength;
    }

    public final int getExpireTime() {
        return this.expireTime;
    }

    @NotNull
    public final WalletSmsVerifyArg.ViewType getViewType() {
        return this.viewType;
    }

    @Nullable
    public final PayRequestModel getResendPay() {
        return this.resendPay;
    }

    public final boolean isWithBilling() {
        return this.withBilling;
    }

    @Nullable
    public final String getExternalPaymentIdentifier() {
        return this.externalPaymentIdentifier;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getOrderToken() {
        return this.orderToken;
    }

    @NotNull
    public final String getVerificationTitle() {
        String title;
        // Only PAY_VERIFY gets the payment title. Every other type gets the account title.
        if (this.viewType == WalletSmsVerifyArg.ViewType.PAY_VERIFY) {
            title = "Wallet Payment Verification";
        } else {
            title = "Wallet Account Verification";
        }

        return title;
    }

    @NotNull
    @Override
    public String toString() {
        return "WalletSmsVerifyArg(phoneNumber=" + this.phoneNumber + ", codeLength=" + this.codeLength + ", expireTime=" + this.expireTime + ", viewType=" + this.viewType + ", resendPay=" + this.resendPay + ", withBilling=" + this.withBilling + ", externalPaymentIdetifier=" + this.externalPaymentIdentifier + ", message=" + this.message + ", orderToken=" + this.orderToken + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31. A null field adds 0 and
        // withBilling adds 1 or 0, consistent with the nine fields that equals compares.
        int result = (((this.phoneNumber.hashCode() * 31 + this.codeLength) * 31 + this.expireTime) * 31 + this.viewType.hashCode()) * 31;
        PayRequestModel resendPay = this.resendPay;
        result = (result + (resendPay == null ? 0 : resendPay.hashCode())) * 31;
        result = (result + (this.withBilling ? 1 : 0)) * 31;
        String externalPaymentIdentifier = this.externalPaymentIdentifier;
        result = (result + (externalPaymentIdentifier == null ? 0 : externalPaymentIdentifier.hashCode())) * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        String orderToken = this.orderToken;
        return result + (orderToken != null ? orderToken.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true. Otherwise every one of the nine fields must match, and
        // viewType is compared by reference since it is an enum.
        if (this != other) {
            if (other instanceof WalletSmsVerifyArg) {
                WalletSmsVerifyArg arg = (WalletSmsVerifyArg)other;
                if (Intrinsics.areEqual(this.phoneNumber, arg.phoneNumber) && this.codeLength == arg.codeLength && this.expireTime == arg.expireTime && this.viewType == arg.viewType && Intrinsics.areEqual(this.resendPay, arg.resendPay) && this.withBilling == arg.withBilling && Intrinsics.areEqual(this.externalPaymentIdentifier, arg.externalPaymentIdentifier) && Intrinsics.areEqual(this.message, arg.message) && Intrinsics.areEqual(this.orderToken, arg.orderToken)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.phoneNumber);
        out.writeInt(this.codeLength);
        out.writeInt(this.expireTime);
        // Written by name, so reordering enum constants keeps old parcels readable. A renamed
        // constant makes valueOf throw on read.
        out.writeString(this.viewType.name());
        // A null resendPay is written as a null marker and reads back as null.
        out.writeParcelable(this.resendPay, flags);
        byte withBillingFlag;
        if (this.withBilling) {
            withBillingFlag = 1;
        } else {
            withBillingFlag = 0;
        }

        // The flag is written as an int. The reader treats any nonzero value as true.
        out.writeInt(withBillingFlag);
        // These three strings must stay in this order, matching the three trailing readString
        // calls in createFromParcel.
        out.writeString(this.externalPaymentIdentifier);
        out.writeString(this.message);
        out.writeString(this.orderToken);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ArgCreator implements Creator<WalletSmsVerifyArg> {
        @NotNull
        @Override
        public WalletSmsVerifyArg createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String phoneNumber = parcel.readString();
            int codeLength = parcel.readInt();
            int expireTime = parcel.readInt();
            WalletSmsVerifyArg.ViewType viewType = WalletSmsVerifyArg.ViewType.valueOf(parcel.readString());
            // This class's loader is used to find PayRequestModel's creator when unparcelling.
            PayRequestModel resendPay = (PayRequestModel)parcel.readParcelable(WalletSmsVerifyArg.class.getClassLoader());
            boolean withBilling;
            if (parcel.readInt() != 0) {
                withBilling = true;
            } else {
                withBilling = false;
            }

            // Relies on Java evaluating arguments left to right, so the three readString calls
            // fill identifier, message and order token in write order.
            return new WalletSmsVerifyArg(phoneNumber, codeLength, expireTime, viewType, resendPay, withBilling, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NotNull
        @Override
        public WalletSmsVerifyArg[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill.
            return new WalletSmsVerifyArg[size];
        }
    }

    /**
     * The constant names are what parcels store, so renaming a constant changes the wire format.
     */
    public static enum ViewType {
        PAY_VERIFY,
        CREATE_VERIFY
    }
}
