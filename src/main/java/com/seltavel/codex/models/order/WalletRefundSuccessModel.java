/*
 * Holds a title, a description and a visibility flag, and compares instances field by field, with
 * a hash and toString over the same three fields.
 */
package com.seltavel.codex.models.order;

import kotlin.jvm.internal.Intrinsics;

public final class WalletRefundSuccessModel {
    private String description;
    private boolean isShow;
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletRefundSuccessModel)) {
            return false;
        }
        WalletRefundSuccessModel walletRefundSuccessModel = (WalletRefundSuccessModel) obj;
        // Intrinsics.areEqual is null-safe, so two null descriptions or titles count as equal.
        if (!Intrinsics.areEqual(this.description, walletRefundSuccessModel.description)) {
            return false;
        }
        if (this.isShow != walletRefundSuccessModel.isShow) {
            return false;
        }
        return Intrinsics.areEqual(this.title, walletRefundSuccessModel.title);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Builds hash * 31 + fieldHash over description, isShow and title. A null string adds 0,
        // and isShow adds 1 or 0.
        int withDescription = (this.description == null ? 0 : this.description.hashCode()) * 31;
        int isShowHash = this.isShow ? 1 : 0;
        return ((withDescription + isShowHash) * 31) + (this.title == null ? 0 : this.title.hashCode());
    }

    public final boolean isShow() {
        return this.isShow;
    }

    @Override
    public String toString() {
        return "WalletRefundSuccessModel(description=" + this.description + ", isShow=" + this.isShow + ", title=" + this.title + ')';
    }
}
