package com.rallemex.rallemex.coupon.component

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CouponsErrorPopupModel
import com.seltavel.codex.models.order.PriceViewModel
import unnamed.PriceFormatter

/**
 * Shown when the pay post answers that a coupon no longer applies. It shows the server's message
 * with the old and the new price. The answer goes back as a fragment result under the key
 * [RESULT_KEY], with the Boolean under the same key: true to pay the new price, false to stop.
 */
class CouponPayErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val model = requireArguments().getParcelable<CouponsErrorPopupModel>(ARG_MODEL)
        val prices = if (model?.oldPrice != null && model.newPrice != null) {
            getString(R.string.coupon_pay_error_prices, format(model.oldPrice), format(model.newPrice))
        } else {
            null
        }
        val message = listOfNotNull(model?.message, prices).joinToString("\n\n")
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.warning_info)
                .setMessage(message)
                .setPositiveButton(R.string.coupon_pay_error_continue) { _, _ -> sendResult(true) }
                .setNegativeButton(R.string.warning_cancel) { _, _ -> sendResult(false) }
                .create()
    }

    private fun format(price: PriceViewModel): String =
            PriceFormatter.format(price.currency, price.total, price.isShowDecimalPart, price.isShowDot)

    private fun sendResult(accepted: Boolean) {
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to accepted))
    }

    companion object {
        const val RESULT_KEY = "CouponPayErrorDialog"
        private const val ARG_MODEL = "CouponsErrorPopupModel"

        @JvmStatic
        fun newInstance(model: CouponsErrorPopupModel): CouponPayErrorDialog =
                CouponPayErrorDialog().apply { arguments = bundleOf(ARG_MODEL to model) }
    }
}
