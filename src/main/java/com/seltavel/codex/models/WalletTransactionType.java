/*
 * Declares the integer constant REFUND, with value 3, plus a singleton INSTANCE.
 */
package com.seltavel.codex.models;

public final class WalletTransactionType {

    public static final WalletTransactionType INSTANCE = new WalletTransactionType();

    public static final int REFUND = 3;
}
