/*
 * Result of a wallet add-balance call. It holds optional html content and an order token, a
 * completion flag, a success message, and whether to show a card-registration popup, together with
 * its CardRegisterInfoModel. Nothing in this class assigns the fields, so they are only read
 * through getters. equals, hashCode and toString cover all six fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class WalletAddBalanceResponse {
    private String htmlContent;
    private String orderToken;
    /**
     * Its getter is isCompleted() rather than a get-prefixed name, unlike
     * getShowCardRegisterPopup.
     */
    private boolean isCompleted;
    private String successMessage;
    private boolean showCardRegisterPopup;
    private CardRegisterInfoModel cardRegisterInfoModel;

    public final CardRegisterInfoModel getCardRegisterInfoModel() {
        return this.cardRegisterInfoModel;
    }

    public final String getHtmlContent() {
        return this.htmlContent;
    }

    public final String getOrderToken() {
        return this.orderToken;
    }

    public final boolean getShowCardRegisterPopup() {
        return this.showCardRegisterPopup;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletAddBalanceResponse)) {
            return false;
        }
        WalletAddBalanceResponse walletAddBalanceResponse = (WalletAddBalanceResponse) other;
        if (!Intrinsics.areEqual(this.htmlContent, walletAddBalanceResponse.htmlContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderToken, walletAddBalanceResponse.orderToken)) {
            return false;
        }
        // Booleans compare directly; the object fields use null-safe areEqual, so null matches
        // only null.
        if (this.isCompleted != walletAddBalanceResponse.isCompleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.successMessage, walletAddBalanceResponse.successMessage)) {
            return false;
        }
        if (this.showCardRegisterPopup != walletAddBalanceResponse.showCardRegisterPopup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardRegisterInfoModel, walletAddBalanceResponse.cardRegisterInfoModel)) {
            return false;
        }
        return true;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public int hashCode() {
        // Folds the fields in declaration order with 31, counting booleans as 1 or 0 and nulls as
        // 0. With only isCompleted true: 0, then (0 + 1) * 31 = 31, then (31 * 31 + 0) * 31 =
        // 29791, plus 0, giving 29791.
        int hashCode = (((this.htmlContent == null ? 0 : this.htmlContent.hashCode()) * 31) + (this.orderToken == null ? 0 : this.orderToken.hashCode())) * 31;
        int i2 = (hashCode + (this.isCompleted ? 1 : 0)) * 31;
        int i3;
        int hashCode2 = (((i2 + (this.successMessage == null ? 0 : this.successMessage.hashCode())) * 31) + (this.showCardRegisterPopup ? 1 : 0)) * 31;
        CardRegisterInfoModel cardRegisterInfoModel = this.cardRegisterInfoModel;
        if (cardRegisterInfoModel == null) {
            i3 = 0;
        } else {
            i3 = cardRegisterInfoModel.hashCode();
        }
        return hashCode2 + (i3);
    }

    public String toString() {
        return "WalletAddBalanceResponse(htmlContent=" + this.htmlContent + ", orderToken=" + this.orderToken + ", isCompleted=" + this.isCompleted + ", successMessage=" + this.successMessage + ", showCardRegisterPopup=" + this.showCardRegisterPopup + ", cardRegisterInfoModel=" + this.cardRegisterInfoModel + ')';
    }
}
