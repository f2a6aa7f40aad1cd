/*
 * Drives one SMS-code screen from a WalletSmsVerifyArg. onViewCreated reads the argument once and
 * sets up the title, the message, the length limit and whether resend is shown. On confirm, the
 * typed code goes to WalletSmsVerifyViewModel. Results come back through the observed streams:
 * timerState switches the countdown text and the resend button, either result stream posts the
 * answer and closes the screen, and errors go to showError. setOnVerifiedListener is the receiving
 * half and forwards only payment answers.
 */
package com.rallemex.rallemex.wallet.create

import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.WalletPaySmsVerifyResponse
import com.seltavel.core.CoreFragment
import unnamed.WalletSmsVerifyArg
import unnamed.WalletSmsVerifyViewModel

/**
 * Asks for the SMS code of a wallet: the code sent when a wallet is created (CREATE_VERIFY) or
 * the one that confirms a wallet payment (PAY_VERIFY, which sends the pay request again with the
 * code). The answer goes back as a fragment result under [RESULT_KEY] (a WalletSmsVerifyResponse
 * or a WalletPaySmsVerifyResponse), and the screen closes.
 */
class WalletSmsVerifyFragment : CoreFragment() {

    /**
     * Must be set before onViewCreated runs, because it is read there to create the view model; an
     * unset lateinit throws at that point.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: WalletSmsVerifyViewModel

    /**
     * Read from the bundle and force-unwrapped on every access, so the fragment must be created
     * with newInstance or an equal bundle; onViewCreated reads it once into verifyArg.
     */
    private val arg: WalletSmsVerifyArg
        get() = requireArguments().getParcelable(ARG)!!

    override fun layout(): Int = R.layout.fragment_wallet_sms_verify

    override fun screenName(): String = "Wallet Sms Verify"

    override fun onViewCreated() {
        viewModel = viewModel(WalletSmsVerifyViewModel::class, viewModelFactory)
        val root = requireView()
        val message = root.findViewById<TextView>(R.id.smsVerifyMessage)
        val codeLayout = root.findViewById<TextInputLayout>(R.id.smsVerifyCodeLayout)
        val code = root.findViewById<TextInputEditText>(R.id.smsVerifyCode)
        val timer = root.findViewById<TextView>(R.id.smsVerifyTimer)
        val confirm = root.findViewById<MaterialButton>(R.id.smsVerifyConfirm)
        val resend = root.findViewById<MaterialButton>(R.id.smsVerifyResend)
        val verifyArg = arg

        setToolbarTitle(verifyArg.verificationTitle)
        message.text = verifyArg.message
        // A codeLength of zero or less means no cap on typing and no minimum length in the confirm
        // check; with 6, typing stops at six characters.
        if (verifyArg.codeLength > 0) {
            code.filters = arrayOf(InputFilter.LengthFilter(verifyArg.codeLength))
        }
        // Only a wallet sign-up can ask for a new code; a payment code comes with the pay post.
        resend.visibility =
                if (verifyArg.viewType == WalletSmsVerifyArg.ViewType.CREATE_VERIFY) View.VISIBLE else View.GONE

        confirm.setOnClickListener {
            val smsCode = code.text?.toString().orEmpty()
            // A code shorter than the announced length is not sent.
            if (smsCode.isEmpty() || (verifyArg.codeLength > 0 && smsCode.length < verifyArg.codeLength)) {
                codeLayout.error = getString(R.string.wallet_sms_verify_hint)
                return@setOnClickListener
            }
            codeLayout.error = null
            hideKeyboard()
            when (verifyArg.viewType) {
                WalletSmsVerifyArg.ViewType.PAY_VERIFY -> {
                    // Without a stored pay request the tap ends here, after the error has been
                    // cleared and the keyboard hidden; a missing payment identifier is sent as an
                    // empty string.
                    val payRequest = verifyArg.resendPay ?: return@setOnClickListener
                    viewModel.verifyPaySms(smsCode, verifyArg.externalPaymentIdentifier.orEmpty(), payRequest)
                }
                WalletSmsVerifyArg.ViewType.CREATE_VERIFY -> viewModel.verifySms(verifyArg.phoneNumber, smsCode)
            }
        }
        resend.setOnClickListener {
            // Disabled at once so that repeated taps do not resend; the timerState observer
            // enables it again for any state other than OnTick.
            resend.isEnabled = false
            viewModel.resendSms(verifyArg.phoneNumber, true)
        }

        observe(viewModel.timerState) { state ->
            when (state) {
                is WalletSmsVerifyViewModel.TimerState.OnTick -> {
                    timer.visibility = View.VISIBLE
                    timer.text = getString(R.string.wallet_sms_verify_remaining, state.time.toInt())
                    resend.isEnabled = false
                }
                else -> {
                    timer.visibility = View.GONE
                    resend.isEnabled = true
                }
            }
        }
        observe(viewModel.smsVerifyResult) { result ->
            if (result != null) {
                // Both result streams use RESULT_KEY as the request key and as the bundle entry;
                // the result is set on the parent fragment manager before pressBack, so a listener
                // registered there gets it.
                setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to result))
                pressBack()
            }
        }
        observe(viewModel.paySmsVerifyResult) { result ->
            if (result != null) {
                setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to result))
                pressBack()
            }
        }
        observe(viewModel.errors) { error ->
            showError(error)
        }
        if (verifyArg.expireTime > 0) {
            viewModel.startCountdown(verifyArg.expireTime.toLong())
        }
    }

    companion object {
        const val RESULT_KEY = "WalletSmsVerifyFragment"
        private const val ARG = "WalletSmsVerifyArg"

        @JvmStatic
        fun newInstance(arg: WalletSmsVerifyArg): WalletSmsVerifyFragment =
                WalletSmsVerifyFragment().apply { arguments = bundleOf(ARG to arg) }

        /**
         * Calls [onVerified] with the answer of a payment verification opened from [fragment].
         */
        @JvmStatic
        fun setOnVerifiedListener(fragment: Fragment, onVerified: (WalletPaySmsVerifyResponse) -> Unit) {
            // Registers on the fragment's parent fragment manager, the one setFragmentResult uses,
            // so this works only when the two screens share that manager; a newer listener for the
            // same key replaces this one.
            fragment.setFragmentResultListener(RESULT_KEY) { _, bundle ->
                val result = bundle.get(RESULT_KEY)
                // A WalletSmsVerifyResponse from a sign-up check fails this test and is dropped.
                if (result is WalletPaySmsVerifyResponse) {
                    onVerified(result)
                }
            }
        }
    }
}
