/*
 * Parcelable arguments for a wallet order cancellation or refund, with isCancel choosing between
 * the two. The text methods use isCancel to pick between paired string resources and insert the
 * formatted total price. buildSpannableMessage also styles that price. writeToParcel and
 * ArgsCreator must keep the same field order. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.order.WalletTrackingData;
import com.seltavel.util.UIUtilsKt;

import okhttp3.internal.Util;

public final class WalletRefundOrCancelArgs implements Parcelable {
  public static final Companion Companion = new Companion(null);

  public static final Creator<WalletRefundOrCancelArgs> CREATOR = new ArgsCreator();
  public final Integer orderNumber;
  public final String orderProductToken;
  public final String orderToken;
  public final String customerToken;
  /**
   * This is the only field that can change after construction, through setReasonInt.
   */
  public int reasonInt;
  public final Double totalPrice;
  public final String currencyCode;
  public final WalletTrackingData walletTrackingData;
  public final boolean isCancel;

  public final Spannable buildSpannableMessage(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    SpannableStringBuilder builder = new SpannableStringBuilder(this.buildMessage(context));
    // The message is built first. The same formatted price string that buildMessage inserted is
    // then passed to applySpan as the text to style with the bold span factory.
    return UIUtilsKt.applySpan(builder, this.formattedPrice(), BoldSpanFactory.INSTANCE);
  }

  public final String buildMessage(Context context) {
    String format;
    // isCancel picks the cancel or refund format string. Either way, the formatted price fills its
    // placeholder.
    if (isCancel) {
      String string = context.getString(R.string.wallet_cancel_fast_message);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…llet_cancel_fast_message)");
      format = Util.format(string, this.formattedPrice());
    } else {
      String string = context.getString(R.string.wallet_refund_fast_message);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…llet_refund_fast_message)");
      format = Util.format(string, this.formattedPrice());
    }
    return format;
  }

  public final String getTitle(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String string;
    if (isCancel) {
      string = context.getString(R.string.wallet_cancel_fast_title);
    } else {
      string = context.getString(R.string.wallet_refund_fast_title);
    }
    Intrinsics.checkNotNullExpressionValue(string, "if (isCancel)\n        co…wallet_refund_fast_title)");
    return string;
  }

  public final String getTransferLabel(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String string;
    if (isCancel) {
      string = context.getString(R.string.wallet_cancel_transfer_my_wallet);
    } else {
      string = context.getString(R.string.wallet_refund_transfer_my_wallet);
    }

    Intrinsics.checkNotNullExpressionValue(string, "if (isCancel)\n        co…efund_transfer_my_wallet)");
    return string;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public static final class ArgsCreator implements Creator<WalletRefundOrCancelArgs> {
    @Override
    public final WalletRefundOrCancelArgs createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads in exactly the order writeToParcel writes. Java evaluates the arguments left to
      // right, so each presence int is read before its value, and 0 yields null for orderNumber or
      // totalPrice. The last int is nonzero only when isCancel was true.
      return new WalletRefundOrCancelArgs(parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(),
          parcel.readInt() == 0 ? null : parcel.readDouble(), parcel.readString(),
          (WalletTrackingData) parcel.readParcelable(WalletRefundOrCancelArgs.class.getClassLoader()),
          parcel.readInt() != 0);
    }

    @Override
    public final WalletRefundOrCancelArgs[] newArray(int size) {
      return new WalletRefundOrCancelArgs[size];
    }
  }

  public final String getOrderProductToken() {
    return orderProductToken;
  }

  public final String getOrderToken() {
    return orderToken;
  }

  public final String getCustomerToken() {
    return customerToken;
  }

  public final String getCurrencyCode() {
    return currencyCode;
  }

  public final Integer getOrderNumber() {
    return orderNumber;
  }

  public final Double getTotalPrice() {
    return totalPrice;
  }

  public final WalletTrackingData getWalletTrackingData() {
    return walletTrackingData;
  }

  public final int getReasonInt() {
    return reasonInt;
  }

  public final void setReasonInt(int reasonInt) {
    this.reasonInt = reasonInt;
  }

  public final String formattedPrice() {
    return String.valueOf(PriceFormatter3.format(currencyCode, totalPrice,
        Boolean.TRUE, Boolean.TRUE));
  }

  /**
   * These fixed names are chosen by isCancel and are not resource strings.
   */
  public final String getAnalyticsName() {
    return this.isCancel ? "Wallet Order Cancel" : "Wallet Order Refund";
  }

  public WalletRefundOrCancelArgs(String orderProductToken, String orderToken, String customerToken,
                                  int reasonInt, Integer orderNumber, Double totalPrice, String currencyCode,
                                  WalletTrackingData walletTrackingData, boolean isCancel) {
    super();
    Intrinsics.checkNotNullParameter(orderProductToken, "orderProductToken");
    Intrinsics.checkNotNullParameter(orderToken, "orderToken");
    Intrinsics.checkNotNullParameter(customerToken, "customerToken");
    Intrinsics.checkNotNullParameter(walletTrackingData, "walletTrackingData");
    this.orderProductToken = orderProductToken;
    this.orderToken = orderToken;
    this.customerToken = customerToken;
    this.reasonInt = reasonInt;
    this.orderNumber = orderNumber;
    this.totalPrice = totalPrice;
    this.currencyCode = currencyCode;
    this.walletTrackingData = walletTrackingData;
    this.isCancel = isCancel;
  }

  /**
   * Each set bit in mask replaces one argument with its default. Bit 1 sets orderProductToken and
   * bit 4 sets customerToken to an empty string. Bits 16, 32 and 64 set orderNumber, totalPrice
   * and currencyCode to null, and bit 256 sets isCancel to false. For example, mask 5 replaces
   * both token arguments and keeps the rest. orderToken, reasonInt and walletTrackingData always
   * pass through.
   */
  public WalletRefundOrCancelArgs(String orderProductToken, String orderToken,
                                  String customerToken, int reasonInt, Integer orderNumber,
                                  Double totalPrice, String currencyCode,
                                  WalletTrackingData walletTrackingData,
                                  boolean isCancel, int mask, DefaultConstructorMarker marker) {
    // Applies default values for the arguments flagged in mask
    this((mask & 1) != 0 ? "" : orderProductToken, orderToken, (mask & 4) != 0 ? "" :
        customerToken, reasonInt, (mask & 16) != 0 ? null : orderNumber, (mask & 32) != 0 ?
        null : totalPrice, (mask & 64) != 0 ? null : currencyCode, walletTrackingData, (mask &
        256) != 0 ? false : isCancel);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(orderProductToken);
    out.writeString(orderToken);
    out.writeString(customerToken);
    out.writeInt(reasonInt);
    Integer orderNumber = this.orderNumber;
    // A 0 or 1 marker says whether the nullable value follows, which is the flag ArgsCreator reads
    // first.
    if (orderNumber == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(orderNumber.intValue());
    }

    Double totalPrice = this.totalPrice;
    if (totalPrice == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeDouble(totalPrice.doubleValue());
    }

    out.writeString(currencyCode);
    out.writeParcelable(walletTrackingData, flags);
    out.writeInt(isCancel ? 1 : 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof WalletRefundOrCancelArgs)) {
      return false;
    }

    WalletRefundOrCancelArgs other = (WalletRefundOrCancelArgs) obj;

    // All nine fields must match. areEqual treats two nulls as equal.
    return Intrinsics.areEqual(this.orderProductToken, other.orderProductToken) &&
        Intrinsics.areEqual(this.orderToken, other.orderToken) &&
        Intrinsics.areEqual(this.customerToken, other.customerToken) &&
        this.reasonInt == other.reasonInt &&
        Intrinsics.areEqual(this.orderNumber, other.orderNumber) &&
        Intrinsics.areEqual(this.totalPrice, other.totalPrice) &&
        Intrinsics.areEqual(this.currencyCode, other.currencyCode) &&
        Intrinsics.areEqual(this.walletTrackingData, other.walletTrackingData) &&
        this.isCancel == other.isCancel;

  }

  @Override
  public int hashCode() {
    // Folds the fields in constructor order with a multiplier of 31, using 0 for a null
    // orderNumber, totalPrice or currencyCode. The tokens and walletTrackingData are hashed
    // directly because the main constructor rejects null for them.
    int result = (((orderProductToken.hashCode() * 31 + orderToken.hashCode()) * 31
        + customerToken.hashCode()) * 31 + reasonInt) * 31;
    Integer orderNumber = this.orderNumber;
    int withOrderNumber = (result + (orderNumber == null ? 0 : orderNumber.hashCode())) * 31;
    Double totalPrice = this.totalPrice;
    int withTotalPrice = (withOrderNumber + (totalPrice == null ? 0 : totalPrice.hashCode())) * 31;
    String currencyCode = this.currencyCode;
    int withTrackingData = ((withTotalPrice + (currencyCode != null ? currencyCode.hashCode() : 0)) * 31
        + walletTrackingData.hashCode()) * 31;
    int cancel = this.isCancel ? 1 : 0;
    // The flag adds 1 when isCancel is true and 0 when it is false.
    return withTrackingData + (cancel != 0 ? 1 : cancel);
  }

  @Override
  public String toString() {
    // Lists all nine fields in constructor order.
    return "WalletRefundOrCancelArgs(orderProductToken=" + this.orderProductToken +
        ", orderToken=" + this.orderToken + ", customerToken=" + this.customerToken +
        ", reasonInt=" + this.reasonInt + ", orderNumber=" + this.orderNumber +
        ", totalPrice=" + this.totalPrice + ", currencyCode=" + this.currencyCode +
        ", walletTrackingData=" + this.walletTrackingData + ", isCancel=" +
        this.isCancel + ")";
  }
}
