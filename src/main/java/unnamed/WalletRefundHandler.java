/*
 * Starts a refund or cancellation for an order product and routes the outcome to the cancelOrder
 * callback together with a WalletRefundType. requestRefund builds the arguments and chooses a
 * route from the mapped refund type: a multiple refund stores the arguments in selectedOrder and
 * opens a choice dialog, while credit-card and wallet refunds call cancelOrder directly. Results
 * come back only after registerResultListeners has run on the fragment; the wallet and SMS-verify
 * listeners reuse selectedOrder, which is set either by the multiple-refund route or by a wallet
 * choice.
 */
package unnamed;

import kotlin.TuplesKt;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.fragment.app.FragmentKt;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.WalletRefundType;
import com.seltavel.codex.models.order.RefundType;
import com.seltavel.codex.models.order.WalletTrackingData;
import com.seltavel.core.CoreFragment;

public final class WalletRefundHandler {
    public final CoreFragment coreFragment;
    public final Function2<WalletRefundOrCancelArgs, WalletRefundType, Unit> cancelOrder;
    public WalletRefundOrCancelArgs selectedOrder;

    public WalletRefundHandler(CoreFragment coreFragment, Function2<? super WalletRefundOrCancelArgs, ? super WalletRefundType, Unit> cancelOrder) {
        Intrinsics.checkNotNullParameter(coreFragment, "coreFragment");
        Intrinsics.checkNotNullParameter(cancelOrder, "cancelOrder");
        this.coreFragment = coreFragment;
        // The cast narrows the wildcard parameter types so the callback can be stored and invoked
        // with the concrete argument types.
        this.cancelOrder = (Function2<WalletRefundOrCancelArgs, WalletRefundType, Unit>) cancelOrder;
    }

    public final void registerResultListeners() {
        // Each listener is a two-argument function whose untyped invoke casts its arguments and
        // forwards them to the typed overload, returning Unit.
        final class FastRefundResultListener extends Lambda implements Function2 {
            FastRefundResultListener() {
                super(2);
            }

            @Override
            public Object invoke(Object requestKey, Object bundle) {
                invoke((String) requestKey, (Bundle) bundle);
                return Unit.INSTANCE;
            }

            public final void invoke(String requestKey, Bundle bundle) {
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The dialog's bundle carries the user's choice, which applyResult turns into a
                // cancelOrder call.
                WalletRefundHandler.this.applyResult(bundle);
            }
        }
        FragmentKt.setFragmentResultListener(this.coreFragment, "WalletFastRefundBSDialog", new FastRefundResultListener());

        final class WalletResultListener extends Lambda implements Function2 {
            WalletResultListener() {
                super(2);
            }

            @Override
            public Object invoke(Object requestKey, Object bundle) {
                invoke((String) requestKey, (Bundle) bundle);
                return Unit.INSTANCE;
            }

            public final void invoke(String requestKey, Bundle bundle) {
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                WalletRefundOrCancelArgs walletRefundOrCancelArgs = WalletRefundHandler.this.selectedOrder;
                // Nothing happens when no order was stored; selectedOrder is not cleared
                // afterwards, so each later result on this key repeats the call with the same
                // arguments.
                if (walletRefundOrCancelArgs != null) {
                    WalletRefundHandler.this.cancelOrder.invoke(walletRefundOrCancelArgs, WalletRefundType.WALLET);
                }
            }
        }
        FragmentKt.setFragmentResultListener(this.coreFragment, "Wallet", new WalletResultListener());

        final class SmsVerifyResultListener extends Lambda implements Function2 {
            SmsVerifyResultListener() {
                super(2);
            }

            @Override
            public Object invoke(Object requestKey, Object bundle) {
                invoke((String) requestKey, (Bundle) bundle);
                return Unit.INSTANCE;
            }

            public final void invoke(String requestKey, Bundle bundle) {
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                WalletRefundOrCancelArgs walletRefundOrCancelArgs = WalletRefundHandler.this.selectedOrder;
                if (walletRefundOrCancelArgs != null) {
                    WalletRefundHandler.this.cancelOrder.invoke(walletRefundOrCancelArgs, WalletRefundType.WALLET);
                }
            }
        }
        FragmentKt.setFragmentResultListener(this.coreFragment, "WalletSmsVerifyFragment", new SmsVerifyResultListener());
    }

    public final void applyResult(Bundle bundle) {
        // The parcelable is read under the same key as the request key; a null result, or one that
        // is neither subtype, triggers nothing.
        WalletFastRefundResult walletFastRefundResult = (WalletFastRefundResult) bundle.getParcelable("WalletFastRefundBSDialog");
        if (walletFastRefundResult instanceof WalletFastRefundResult.Wallet) {
            WalletFastRefundResult.Wallet wallet = (WalletFastRefundResult.Wallet) walletFastRefundResult;
            // The wallet payload is stored so that later results on the Wallet and SMS-verify keys
            // can invoke cancelOrder with it again.
            this.selectedOrder = wallet.getPayload();
            this.cancelOrder.invoke(wallet.getPayload(), WalletRefundType.WALLET);
        } else if (walletFastRefundResult instanceof WalletFastRefundResult.CreditCard) {
            // A credit-card choice calls cancelOrder but leaves selectedOrder unchanged.
            this.cancelOrder.invoke(((WalletFastRefundResult.CreditCard) walletFastRefundResult).getPayload(), WalletRefundType.CREDIT_CARD);
        }
    }

    public final void requestRefund(String orderProductToken, String orderToken, Integer num, int i, double d, String str, WalletTrackingData walletTrackingData) {
        Intrinsics.checkNotNullParameter(orderProductToken, "orderProductToken");
        Intrinsics.checkNotNullParameter(orderToken, "orderToken");
        WalletTrackingData trackingData = WalletTrackingDataMapper.map(walletTrackingData);
        // A null num becomes 1; for example, num null, i 3 and d 12.5 give arguments with the
        // empty string, 1, 3, 12.5, str, the mapped tracking data and true.
        WalletRefundOrCancelArgs walletRefundOrCancelArgs = new WalletRefundOrCancelArgs(orderProductToken, orderToken, "", num != null ? num.intValue() : 1, Integer.valueOf(i), Double.valueOf(d), str, trackingData, true);
        RefundType refundType = trackingData.getRefundType();
        // A null refund type, or any type not listed below, leads to no call and no navigation.
        if (refundType != null) {
            switch (refundType) {
                case MULTIPLE_REFUND:
                    // The arguments are stored before navigating so the dialog's later results can
                    // be matched to this order.
                    this.selectedOrder = walletRefundOrCancelArgs;
                    androidx.navigation.fragment.FragmentKt.findNavController(this.coreFragment).navigate(R.id.walletFastRefundBSDialog, BundleKt.bundleOf(TuplesKt.to("WalletRefundOrCancelArgs", walletRefundOrCancelArgs)), null);
                    return;
                case CREDIT_CARD:
                    this.cancelOrder.invoke(walletRefundOrCancelArgs, WalletRefundType.CREDIT_CARD);
                    return;
                case WALLET:
                    this.cancelOrder.invoke(walletRefundOrCancelArgs, WalletRefundType.WALLET);
                    return;
                default:
                    return;
            }
        }
    }
}
