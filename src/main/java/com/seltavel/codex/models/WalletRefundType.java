/*
 * Lists two refund targets; allValues builds a fresh two-element array on each call.
 */
package com.seltavel.codex.models;

public enum WalletRefundType {
    CREDIT_CARD,
    WALLET;

    public static final WalletRefundType[] allValues() {
        return new WalletRefundType[]{CREDIT_CARD, WALLET};
    }
}
