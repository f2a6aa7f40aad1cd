package com.rallemex.rallemex.wallet.create;

import android.os.Bundle;

import com.seltavel.codex.models.WalletCreateResponse;

import unnamed.ArityLambda;
import unnamed.BinaryFunction;
import unnamed.UnaryFunction;
import unnamed.UnitValue;

// Hands the wallet delivered as a fragment result to the given block
public final class ResultListener extends ArityLambda implements BinaryFunction {
    public final UnaryFunction<WalletCreateResponse, UnitValue> block;

    @Override
    public Object invoke(Object requestKey, Object bundle) {
        invoke((String) requestKey, (Bundle) bundle);
        return UnitValue.INSTANCE;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        // If no wallet is stored under "Wallet", the block is silently skipped.
        WalletCreateResponse walletCreateResponse = (WalletCreateResponse) bundle.getParcelable("Wallet");
        if (walletCreateResponse != null) {
            block.invoke(walletCreateResponse);
        }
    }

    @SuppressWarnings("unchecked")
    public ResultListener(UnaryFunction<? super WalletCreateResponse, UnitValue> block) {
        super(2);
        // The cast only narrows the wildcard; the block is only ever handed a
        // WalletCreateResponse.
        this.block = (UnaryFunction<WalletCreateResponse, UnitValue>) block;
    }
}
