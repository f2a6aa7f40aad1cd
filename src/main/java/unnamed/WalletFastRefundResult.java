package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of the fast refund sheet, sent as the fragment result "WalletFastRefundBSDialog": the
 * refund of the order described by the payload goes to the wallet, or back to the credit card.
 */
public abstract class WalletFastRefundResult implements Parcelable {
    private final WalletRefundOrCancelArgs payload;

    WalletFastRefundResult(WalletRefundOrCancelArgs payload) {
        this.payload = payload;
    }

    public final WalletRefundOrCancelArgs getPayload() {
        return payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(payload, flags);
    }

    static WalletRefundOrCancelArgs readPayload(Parcel parcel) {
        return parcel.readParcelable(WalletRefundOrCancelArgs.class.getClassLoader());
    }

    /** Refund into the wallet. */
    public static final class Wallet extends WalletFastRefundResult {
        public static final Creator<Wallet> CREATOR = new Creator<Wallet>() {
            @Override
            public Wallet createFromParcel(Parcel parcel) {
                return new Wallet(readPayload(parcel));
            }

            @Override
            public Wallet[] newArray(int size) {
                return new Wallet[size];
            }
        };

        public Wallet(WalletRefundOrCancelArgs payload) {
            super(payload);
        }
    }

    /** Refund back to the credit card the order was paid with. */
    public static final class CreditCard extends WalletFastRefundResult {
        public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
            @Override
            public CreditCard createFromParcel(Parcel parcel) {
                return new CreditCard(readPayload(parcel));
            }

            @Override
            public CreditCard[] newArray(int size) {
                return new CreditCard[size];
            }
        };

        public CreditCard(WalletRefundOrCancelArgs payload) {
            super(payload);
        }
    }
}
