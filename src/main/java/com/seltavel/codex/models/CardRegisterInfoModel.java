/*
 * Holds seven values (two flags, four strings and an int id), of which only savedCardId has a
 * getter. equals, hashCode and toString cover all seven.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CardRegisterInfoModel {
    private boolean isSuccess;
    private String redirectUrl;
    private String popupTitle;
    private String popupText;
    private boolean popupSaveContract;
    private String orderToken;
    private int savedCardId;


    public final int getSavedCardId() {
        return savedCardId;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CardRegisterInfoModel)) return false;
        CardRegisterInfoModel cardRegisterInfoModel = (CardRegisterInfoModel) other;
        // Primitive fields are compared with == and the four strings with null-safe areEqual, so a
        // null string matches a null string.
        return this.isSuccess == cardRegisterInfoModel.isSuccess && Intrinsics.areEqual(this.redirectUrl, cardRegisterInfoModel.redirectUrl) && Intrinsics.areEqual(this.popupTitle, cardRegisterInfoModel.popupTitle) && Intrinsics.areEqual(this.popupText, cardRegisterInfoModel.popupText) && this.popupSaveContract == cardRegisterInfoModel.popupSaveContract && Intrinsics.areEqual(this.orderToken, cardRegisterInfoModel.orderToken) && this.savedCardId == cardRegisterInfoModel.savedCardId;
    }

    @Override
    public int hashCode() {
        // Starts from the isSuccess flag as 1 or 0, then folds each later field by multiplying by
        // 31 and adding its hash, with 0 for null or false. If every string is null, both flags
        // are false and savedCardId is 7, every step stays 0 until the last one adds 7, giving 7.
        int isSuccess = this.isSuccess ? 1 : 0;
        int result = isSuccess * 31 + (this.redirectUrl == null ? 0 : this.redirectUrl.hashCode());
        result = result * 31 + (this.popupTitle == null ? 0 : this.popupTitle.hashCode());
        result = result * 31 + (this.popupText == null ? 0 : this.popupText.hashCode());
        int popupSaveContract = this.popupSaveContract ? 1 : 0;
        result = result * 31 + popupSaveContract;
        result = result * 31 + (this.orderToken == null ? 0 : this.orderToken.hashCode());
        // The int id is added as its own value.
        return result * 31 + this.savedCardId;
    }

    @Override
    public String toString() {
        return "CardRegisterInfoModel(isSuccess=" + this.isSuccess + ", redirectUrl=" + this.redirectUrl + ", popupTitle=" + this.popupTitle + ", popupText=" + this.popupText + ", popupSaveContract=" + this.popupSaveContract + ", orderToken=" + this.orderToken + ", savedCardId=" + this.savedCardId + ')';
    }
}
