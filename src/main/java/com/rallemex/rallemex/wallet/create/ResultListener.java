/*
 * Adapts the fragment result API's two-argument callback to a one-argument block. The untyped
 * invoke casts its arguments and delegates, and the typed one pulls the parcelable out of the
 * bundle.
 */
package com.rallemex.rallemex.wallet.create;

import android.os.Bundle;

import com.seltavel.codex.models.WalletCreateResponse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Hands the wallet delivered as a fragment result to the given block
public final class ResultListener extends Lambda implements Function2 {
    public final Function1<WalletCreateResponse, Unit> block;

    @Override
    public Object invoke(Object requestKey, Object bundle) {
        // Only the bundle is used here, because the listener is registered for the single key
        // "Wallet".
        invoke((String) requestKey, (Bundle) bundle);
        return Unit.INSTANCE;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        WalletCreateResponse walletCreateResponse = (WalletCreateResponse) bundle.getParcelable("Wallet");
        // A result without a "Wallet" entry is dropped silently, so the block never receives null.
        if (walletCreateResponse != null) {
            block.invoke(walletCreateResponse);
        }
    }

    @SuppressWarnings("unchecked")
    public ResultListener(Function1<? super WalletCreateResponse, Unit> block) {
        super(2);
        this.block = (Function1<WalletCreateResponse, Unit>) block;
    }
}
