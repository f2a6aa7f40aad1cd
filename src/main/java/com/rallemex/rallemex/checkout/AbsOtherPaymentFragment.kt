package com.rallemex.rallemex.checkout

import android.content.DialogInterface
import android.os.Bundle
import com.rallemex.rallemex.wallet.create.WalletSmsVerifyFragment
import com.seltavel.codex.models.PayResponseViewModel
import com.seltavel.codex.models.PaymentTypeItem
import com.seltavel.codex.models.SalesContractModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import unnamed.AlertBuilder
import unnamed.FragmentBackStack
import unnamed.WalletRequestFactory

abstract class AbsOtherPaymentFragment : FragmentBackStack {
    /** Bound reference to [refreshPage]. */
    private class RefreshPageReference(p0: Any) : FunctionReferenceImpl(
            1, p0, AbsOtherPaymentFragment::class.java, "refreshPage", "refreshPage(Ljava/lang/Boolean;)V", 0
    ), Function1<Boolean?, Unit> {
        /**
         * The receiver is the fragment passed as p0. Arity 1 matches the single nullable Boolean
         * that refreshPage takes.
         */
        override fun invoke(p: Boolean?) {
            (receiver as AbsOtherPaymentFragment).refreshPage(p)
        }
    }

    /** Stores the updated payment type list on the fragment. */
    private class AbsOtherPaymentTypeListUpdaterSyntheticClass(
            private val fragment: AbsOtherPaymentFragment
    ) : Function1<List<PaymentTypeItem>, Unit> {
        override fun invoke(newList: List<PaymentTypeItem>) {
            // Replaces the whole list; earlier items are not merged.
            fragment.paymentTypeItems = newList
        }
    }

    /** Bound reference to [onCouponPayErrorDialogResultListener]. */
    private class CouponPayErrorResultReference(p0: Any) : FunctionReferenceImpl(
            2, p0, AbsOtherPaymentFragment::class.java, "onCouponPayErrorDialogResultListener",
            "onCouponPayErrorDialogResultListener(Ljava/lang/String;Landroid/os/Bundle;)V", 0
    ), Function2<String, Bundle, Unit> {
        /**
         * Arity 2 matches the result key and Bundle pair passed to the listener.
         */
        override fun invoke(p0: String, p1: Bundle) {
            (receiver as AbsOtherPaymentFragment).onCouponPayErrorDialogResultListener(p0, p1)
        }
    }

    /**
     * The body is empty, so the okay button adds no action of its own.
     */
    private object NoOpDialogClickListener : Function1<DialogInterface, Unit> {
        override fun invoke(it: DialogInterface) {
        }
    }

    /** Adds the "okay" button to the warning alert. */
    private object WarningAlertBuilder : Function1<AlertBuilder<out DialogInterface>, Unit> {
        override fun invoke(p0: AlertBuilder<out DialogInterface>) {
            // The label comes from the lolaflora string resources.
            p0.k(com.rallemex.lolaflora.R.string.warning_okay, NoOpDialogClickListener)
        }
    }

    /** Ignores the loaded sales contract. */
    private object SalesContractConsumer : Function1<SalesContractModel?, Unit> {
        override fun invoke(p0: SalesContractModel?) {
        }
    }

    /**
     * Nothing runs when this is called. The request is built and the screen pushed only when the
     * returned block runs in a coroutine. A null response then throws NullPointerException.
     */
    private fun navigateSmsVerifyCoroutine(it: PayResponseViewModel?): suspend CoroutineScope.() -> Unit = {
        putFragmentToBackStack(
                WalletSmsVerifyFragment.newInstance(WalletRequestFactory.create(
                        it!!,
                        buildPayRequest(),
                        isBillingMode
                )))
    }
}
