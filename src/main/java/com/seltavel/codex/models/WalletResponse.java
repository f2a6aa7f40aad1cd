/*
 * Parcelable snapshot of a wallet: identifiers and text, an optional balance, a required list of
 * pay amounts, optional rule models for balance, pay, refund and withdraw, an optional extra
 * model, two optional character limits and an optional info button detail. Only some fields have
 * getters, and the rest are reachable only through equals, hashCode, toString and the parcel form.
 * writeToParcel and Creator.createFromParcel walk the fields in one fixed order, so the two
 * methods must change together. Strings are written directly, boxed numbers and nested models sit
 * behind an int presence marker, and the amount list is written as a count followed by its values.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WalletResponse implements Parcelable {
    public static final Parcelable.Creator<WalletResponse> CREATOR;
    private final String id;
    private final String customerId;
    private final Double balance;
    private final String description;
    private final String earningText;
    private final String phoneNumber;
    private final List<Double> payAmounts;
    private final WalletBalanceRuleModel balanceRule;
    private final WalletPayRuleModel payRule;
    private final WalletRefundRuleModel refundRule;
    private final WalletWithdrawRuleModel withdrawRule;
    private final WalletExtraModel walletExtra;
    private final Integer addBalanceLeftCharLimit;
    private final Integer addBalanceRightCharLimit;
    private final InfoButtonDetail infoButtonDetail;

    public int describeContents() {
        return 0;
    }

    public WalletResponse(String id, String customerId, Double balance, String description, String earningText, String phoneNumber, List<Double> payAmounts, WalletBalanceRuleModel balanceRule, WalletPayRuleModel payRule, WalletRefundRuleModel refundRule, WalletWithdrawRuleModel withdrawRule, WalletExtraModel walletExtra, Integer addBalanceLeftCharLimit, Integer addBalanceRightCharLimit, InfoButtonDetail infoButtonDetail) {
        // payAmounts is the only argument checked for null, which lets hashCode, equals and
        // writeToParcel use it without a guard; every other field may be null.
        Intrinsics.checkNotNullParameter(payAmounts, "payAmounts");
        this.id = id;
        this.customerId = customerId;
        this.balance = balance;
        this.description = description;
        this.earningText = earningText;
        this.phoneNumber = phoneNumber;
        // The list reference is kept as given rather than copied into a new list.
        this.payAmounts = payAmounts;
        this.balanceRule = balanceRule;
        this.payRule = payRule;
        this.refundRule = refundRule;
        this.withdrawRule = withdrawRule;
        this.walletExtra = walletExtra;
        this.addBalanceLeftCharLimit = addBalanceLeftCharLimit;
        this.addBalanceRightCharLimit = addBalanceRightCharLimit;
        this.infoButtonDetail = infoButtonDetail;
    }

    public final String getId() {
        return this.id;
    }

    public final Double getBalance() {
        return this.balance;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEarningText() {
        return this.earningText;
    }

    /**
     * Returns the same list the object holds, which is never null since the constructor rejects
     * null.
     */
    public final List<Double> getPayAmounts() {
        return this.payAmounts;
    }

    public final WalletBalanceRuleModel getBalanceRule() {
        return this.balanceRule;
    }

    /**
     * Null when the limit was absent; writeToParcel encodes that absence with a 0 marker.
     */
    public final Integer getAddBalanceLeftCharLimit() {
        return this.addBalanceLeftCharLimit;
    }

    public final Integer getAddBalanceRightCharLimit() {
        return this.addBalanceRightCharLimit;
    }

    public final InfoButtonDetail getInfoButtonDetail() {
        return this.infoButtonDetail;
    }

    public int hashCode() {
        // Starts from the id hash, or 0 when id is null. For each later field it multiplies by 31
        // and adds that field's hash or 0, in declaration order.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.customerId == null ? 0 : this.customerId.hashCode());
        result = result * 31 + (this.balance == null ? 0 : this.balance.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.earningText == null ? 0 : this.earningText.hashCode());
        result = result * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
        // Uses List.hashCode, which depends on element order, so [10.0, 25.0] and [25.0, 10.0]
        // hash differently, matching the ordered List comparison in equals.
        result = result * 31 + this.payAmounts.hashCode();
        result = result * 31 + (this.balanceRule == null ? 0 : this.balanceRule.hashCode());
        result = result * 31 + (this.payRule == null ? 0 : this.payRule.hashCode());
        result = result * 31 + (this.refundRule == null ? 0 : this.refundRule.hashCode());
        result = result * 31 + (this.withdrawRule == null ? 0 : this.withdrawRule.hashCode());
        result = result * 31 + (this.walletExtra == null ? 0 : this.walletExtra.hashCode());
        result = result * 31 + (this.addBalanceLeftCharLimit == null ? 0 : this.addBalanceLeftCharLimit.hashCode());
        result = result * 31 + (this.addBalanceRightCharLimit == null ? 0 : this.addBalanceRightCharLimit.hashCode());
        return result * 31 + (this.infoButtonDetail == null ? 0 : this.infoButtonDetail.hashCode());
    }

    public String toString() {
        return "WalletResponse(id=" + this.id + ", customerId=" + this.customerId + ", balance=" + this.balance + ", description=" + this.description + ", earningText=" + this.earningText + ", phoneNumber=" + this.phoneNumber + ", payAmounts=" + this.payAmounts + ", balanceRule=" + this.balanceRule + ", payRule=" + this.payRule + ", refundRule=" + this.refundRule + ", withdrawRule=" + this.withdrawRule + ", walletExtra=" + this.walletExtra + ", addBalanceLeftCharLimit=" + this.addBalanceLeftCharLimit + ", addBalanceRightCharLimit=" + this.addBalanceRightCharLimit + ", infoButtonDetail=" + this.infoButtonDetail + ")";
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; payAmounts is
     * compared element by element in order.
     */
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletResponse)) {
            return false;
        }
        WalletResponse walletResponse = (WalletResponse) other;
        if (!Intrinsics.areEqual(this.id, walletResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, walletResponse.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, walletResponse.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, walletResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.earningText, walletResponse.earningText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, walletResponse.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payAmounts, walletResponse.payAmounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceRule, walletResponse.balanceRule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payRule, walletResponse.payRule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundRule, walletResponse.refundRule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawRule, walletResponse.withdrawRule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walletExtra, walletResponse.walletExtra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addBalanceLeftCharLimit, walletResponse.addBalanceLeftCharLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addBalanceRightCharLimit, walletResponse.addBalanceRightCharLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoButtonDetail, walletResponse.infoButtonDetail)) {
            return false;
        }
        return true;
    }

    /**
     * Strings go straight into the parcel because writeString accepts null; every other nullable
     * value needs an explicit 0 or 1 marker first.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.customerId);
        // A missing balance writes 0; a balance of 150.0 writes 1 and then the double 150.0.
        Double balance = this.balance;
        if (balance == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(balance);
        }
        out.writeString(this.description);
        out.writeString(this.earningText);
        out.writeString(this.phoneNumber);
        List<Double> payAmounts = this.payAmounts;
        // Writes the size and then each element, so [10.0, 25.0] becomes the int 2 followed by the
        // doubles 10.0 and 25.0. The reader uses that count to know how many doubles to take.
        out.writeInt(payAmounts.size());
        for (Number number : payAmounts) {
            out.writeDouble(number.doubleValue());
        }
        // Each nested model writes 1 and then its own fields through its writeToParcel, or just 0
        // when absent. The reader relies on that marker to decide whether to call the model's
        // CREATOR.
        WalletBalanceRuleModel walletBalanceRuleModel = this.balanceRule;
        if (walletBalanceRuleModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            walletBalanceRuleModel.writeToParcel(out, flags);
        }
        WalletPayRuleModel walletPayRuleModel = this.payRule;
        if (walletPayRuleModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            walletPayRuleModel.writeToParcel(out, flags);
        }
        WalletRefundRuleModel walletRefundRuleModel = this.refundRule;
        if (walletRefundRuleModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            walletRefundRuleModel.writeToParcel(out, flags);
        }
        WalletWithdrawRuleModel walletWithdrawRuleModel = this.withdrawRule;
        if (walletWithdrawRuleModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            walletWithdrawRuleModel.writeToParcel(out, flags);
        }
        WalletExtraModel walletExtraModel = this.walletExtra;
        if (walletExtraModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            walletExtraModel.writeToParcel(out, flags);
        }
        // One variable is reused for both limits. Each limit writes 0 when absent, or 1 and then
        // its int, so a left limit of 8 becomes 1, 8.
        Integer charLimit = this.addBalanceLeftCharLimit;
        if (charLimit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(charLimit.intValue());
        }
        charLimit = this.addBalanceRightCharLimit;
        if (charLimit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(charLimit.intValue());
        }
        // The info button detail is the last entry, so createFromParcel reads it last.
        InfoButtonDetail infoButtonDetail = this.infoButtonDetail;
        if (infoButtonDetail == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            infoButtonDetail.writeToParcel(out, flags);
        }
    }

    static {
        // The static initializer sets the CREATOR field that Android uses to rebuild instances
        // from a Parcel.
        CREATOR = new Creator();
    }

    public static final class Creator
        implements Parcelable.Creator<WalletResponse> {
        public final WalletResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads are separate statements in the same order writeToParcel wrote the fields.
            // Reordering any line would shift every later read onto the wrong data.
            String id = parcel.readString();
            String customerId = parcel.readString();
            // A 0 marker leaves balance null; otherwise the next double is the balance.
            Double balance = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            String description = parcel.readString();
            String earningText = parcel.readString();
            String phoneNumber = parcel.readString();
            // The stored count sizes the ArrayList and bounds the loop. A count of 0 yields an
            // empty list, which still passes the constructor's non-null check.
            int payAmountCount = parcel.readInt();
            ArrayList<Double> payAmounts = new ArrayList<Double>(payAmountCount);
            // The loop stops when i reaches the count, reading one double per element in write
            // order.
            for (int i = 0; i != payAmountCount; ++i) {
                payAmounts.add(parcel.readDouble());
            }
            // Each nested reader consumes exactly the fields its model wrote, which leaves the
            // parcel positioned at the next marker.
            WalletBalanceRuleModel walletBalanceRuleModel = parcel.readInt() == 0 ? null : WalletBalanceRuleModel.CREATOR.createFromParcel(parcel);
            WalletPayRuleModel walletPayRuleModel = parcel.readInt() == 0 ? null : WalletPayRuleModel.CREATOR.createFromParcel(parcel);
            WalletRefundRuleModel walletRefundRuleModel = parcel.readInt() == 0 ? null : WalletRefundRuleModel.CREATOR.createFromParcel(parcel);
            WalletWithdrawRuleModel walletWithdrawRuleModel = parcel.readInt() == 0 ? null : WalletWithdrawRuleModel.CREATOR.createFromParcel(parcel);
            WalletExtraModel walletExtraModel = parcel.readInt() == 0 ? null : WalletExtraModel.CREATOR.createFromParcel(parcel);
            // Both limits use the same marker-then-int layout, with the left limit read before the
            // right.
            Integer addBalanceLeftCharLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer addBalanceRightCharLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            InfoButtonDetail infoButtonDetail = parcel.readInt() == 0 ? null : InfoButtonDetail.CREATOR.createFromParcel(parcel);
            // The rebuilt list is always a new ArrayList and never null, so the constructor's
            // payAmounts check passes.
            return new WalletResponse(id, customerId, balance, description, earningText, phoneNumber, payAmounts, walletBalanceRuleModel, walletPayRuleModel, walletRefundRuleModel, walletWithdrawRuleModel, walletExtraModel, addBalanceLeftCharLimit, addBalanceRightCharLimit, infoButtonDetail);
        }

        public final WalletResponse[] newArray(int size) {
            return new WalletResponse[size];
        }
    }
}
