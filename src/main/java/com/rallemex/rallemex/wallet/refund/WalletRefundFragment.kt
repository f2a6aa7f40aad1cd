/*
 * Lets the user enter an amount to withdraw from their wallet, shows the limits and balances, and
 * submits the request. Typed text is debounced and parsed into a number. That number enables or
 * disables the submit button, and each new value is sent to the view model to load detail
 * messages. Four view-model streams drive the screen: wallet data fills the info rows, hint,
 * balances and input watcher; the detail and error streams rebuild the message list; a successful
 * post opens an alert. Confirming that alert publishes the response under the key
 * "WalletRefundFragment" and navigates back.
 */
package com.rallemex.rallemex.wallet.refund

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.rallemex.corev2.di.module.CoreViewModelFactory
import com.rallemex.databinding.FragmentWalletRefundBinding
import com.rallemex.databinding.InfoRowBinding
import com.rallemex.databinding.MessageRowBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.WalletGetWithDrawResponse
import com.seltavel.codex.models.WalletPostWithDrawResponse
import com.seltavel.codex.models.WalletWithDrawDetailsResponse
import com.seltavel.core.CoreFragment
import com.seltavel.util.DecimalInputWatcher
import com.seltavel.util.alert
import com.seltavel.util.dismissOnDestroy
import com.seltavel.util.formatNumber
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_wallet_refund.btnGoOn
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import java.util.Locale
import unnamed.ApiError
import unnamed.WalletRefundViewModel

class WalletRefundFragment : CoreFragment() {

    private val mBinding: FragmentWalletRefundBinding by viewBinding(FragmentWalletRefundBinding::bind)

    @Inject
    internal lateinit var viewModelFactory: CoreViewModelFactory
    /**
     * Lazy so that the lateinit factory is read only on first use; reading it before injection
     * would throw.
     */
    private val viewModel: WalletRefundViewModel by lazy {
        viewModel(WalletRefundViewModel::class, viewModelFactory)
    }

    override fun layout(): Int = R.layout.fragment_wallet_refund
    override fun screenName() = "Wallet Refund"

    override fun onViewCreated() {

        mBinding.btnGoOn.setOnClickListener { onGoOnClick(it) }

        // The message area starts hidden, and only the detail and error handlers change its
        // visibility.
        mBinding.llMessage.isVisible = false

        initEdtPriceTextWatcher()

        observe(viewModel.walletDetails, ::onHandleWalletWithDrawDetail)
        observe(viewModel.withdrawPost, ::onHandleWalletWithDraw)
        observe(viewModel.wallet, ::onHandleWalletWithDrawGet)
        observe(viewModel.errors, ::onHandleWalletError)

        // Submit stays disabled until the debounced input parses to a non-zero number.
        setSubmitEnabled(false)
    }

    // --------------------
    // Input / Watchers
    // --------------------

    @OptIn(FlowPreview::class)
    private fun initEdtPriceTextWatcher() {

        // Waits for 300 ms without typing before parsing, so quickly typing "12,5" emits once, as
        // 12.5. The button state updates on every debounced value, but loadWalletDetails runs only
        // when the parsed value (null included) differs from the previous one. Collection stops
        // when the view lifecycle ends.
        mBinding.edtPrice.textChangesFlow()
            .debounce(300)
            .map { it.parsePriceOf() }
            .onEach { setSubmitEnabled(it != null && it!! != 0.0) }
            .distinctUntilChanged()
            .onEach(viewModel::loadWalletDetails)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Accepts both "," and "." as decimal separator
    private fun String.parsePriceOf(): Double? {
        // Only commas are replaced, so "1.234,5" becomes "1.234.5", which fails to parse and gives
        // null.
        return this.replace(",", ".").toDoubleOrNull()
    }

    // --------------------
    // UI States
    // --------------------

    private fun setSubmitEnabled(enabled: Boolean) {
        btnGoOn.isEnabled = enabled
        btnGoOn.alpha = if (enabled) 1f else 0.6f
        if (!enabled) {
            // Disabling also clears the shown messages, so details for an earlier amount don't
            // stay visible for an empty or zero input.
            mBinding.llMessage.removeAllViews()
        }
    }

    // --------------------
    // Data binding
    // --------------------

    @SuppressLint("SetTextI18n")
    private fun onHandleWalletWithDrawGet(response: WalletGetWithDrawResponse?) {
        response?.run {
            // A null list adds no rows, and rows are appended to llInfo without removing existing
            // ones.
            addInfoRows(this.informationList ?: emptyList())

            mBinding.edtPrice.hint = String.format(
                Locale.US,
                getString(R.string.wallet_create_refund_limit),
                maxWithdrawAmount.formatNumber()
            )
            this@WalletRefundFragment.mBinding.amountInfo.tvBalance.text =
                this.balance.formatNumber() + " TL"

            this@WalletRefundFragment.mBinding.amountInfo.tvGiftAmount.text =
                this.giftAmount.formatNumber() + " TL"

            // Without limits from the server, the input allows 4 integer digits and 2 decimals, so
            // at most 9999.99.
            val max = this.addBalanceLeftCharLimit ?: 4
            val decimalNumber = this.addBalanceRightCharLimit ?: 2

            mBinding.edtPrice.addTextChangedListener(
                DecimalInputWatcher(
                    editText = mBinding.edtPrice,
                    maxIntegerDigits = max,
                    maxDecimalDigits = decimalNumber
                )
            )
        }
    }

    private fun addInfoRows(list: List<String>) {
        list.forEach { rule ->
            InfoRowBinding
                .inflate(layoutInflater, mBinding.llInfo, true)
                .tvInfo.text = rule
        }
    }

    private fun onHandleWalletError(error: ApiError?) {
        // A null error hides the area, and its empty message is skipped by showMessages, so the
        // list is just cleared.
        mBinding.llMessage.isVisible = error != null
        error?.message.orEmpty().run { showMessages(listOf(this)) }
    }

    private fun onHandleWalletWithDrawDetail(response: WalletWithDrawDetailsResponse?) {
        response?.run {
            mBinding.llMessage.isVisible = true
            // The details replace whatever messages were shown before.
            showMessages(details)
        }
    }

    private fun showMessages(messages: List<String>) {
        mBinding.llMessage.removeAllViews()
        messages.forEach { message ->
            if (message.trim().isNotBlank()) {
                MessageRowBinding
                    .inflate(layoutInflater, mBinding.llMessage, true)
                    .tvMessage.text = message
            }
        }
    }

    // --------------------
    // Events
    // --------------------

    private fun onHandleWalletWithDraw(response: WalletPostWithDrawResponse?) {

        response?.let { result ->
            alert(result.successMessage.orEmpty()) {
                setMessage(result.successMessage.orEmpty())
                // The alert can't be cancelled, so pressing OK is the only path that publishes the
                // result and navigates back.
                setCancelable(false)
                positiveButton(R.string.button_ok) {
                    this@WalletRefundFragment.setFragmentResult(
                        "WalletRefundFragment",
                        bundleOf("WalletRefundFragment" to result)
                    )
                    activity?.onBackPressed()
                }
            }.show()
                .dismissOnDestroy(viewLifecycleOwner)
        }
    }

    private fun onGoOnClick(view: View) =
        viewModel.postWalletWithDraw(mBinding.edtPrice.text.toString().parsePriceOf())

    companion object Factory {
        fun create(): WalletRefundFragment {
            return WalletRefundFragment()
        }
    }
}
