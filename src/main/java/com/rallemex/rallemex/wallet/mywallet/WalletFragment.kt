/*
 * Shows the wallet balance and lets the user top it up with a preset or typed amount, paid by a
 * saved card or a new one. View-model results reach the screen through observers registered in
 * onViewCreated(): bindWalletResponse rebuilds the amount row, the card list picks saved or new
 * card mode, and the top-up answer opens a 3-D Secure web dialog. Selection lives in payAmount,
 * selectedCardId and savedCardSelected, which onValidationSucceeded turns into the vm.addBalance
 * call. Closing the 3-D Secure dialog starts a balance check that refetches the wallet and shows a
 * success dialog.
 */
package com.rallemex.rallemex.wallet.mywallet

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.WebviewDialog
import com.base.validation.PayCard
import com.base.validation.Required
import com.rallemex.rallemex.checkout.savecardinformation.SaveCardInformationFragment
import com.rallemex.rallemex.wallet.create.WalletCreateFragment
import com.rallemex.corev2.extension.isTrue
import com.rallemex.lolaflora.R
import com.rallemex.corev2.R as CoreR
import com.seltavel.codex.models.WalletPostWithDrawResponse
import com.seltavel.codex.models.WalletResponse
import com.seltavel.core.CoreFragment
import com.seltavel.util.onCardNumberChanged
import com.seltavel.util.onTextChanged
import com.seltavel.util.DecimalInputWatcher
import com.seltavel.util.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Order
import com.mobsandgeeks.saripaar.annotation.Select
import javax.inject.Inject
import unnamed.AnalyticsHub
import unnamed.CardAdapter
import unnamed.DialogBuilder
import unnamed.GlobalDirections
import unnamed.SpaceItemDecoration
import unnamed.TypefaceSpanCompat
import unnamed.WalletSummaryFragment
import unnamed.WalletViewModel
import unnamed.createYearAdapter
import unnamed.dpToPx
import unnamed.emptyVbCallback
import unnamed.viewBinding
import unnamed.walletAmountToString

/**
 * Acts as its own Saripaar listener and per-view action, so the validator reads the annotated card
 * fields below from this instance and reports back here.
 */
@SuppressLint("NonConstantResourceId")
class WalletFragment : CoreFragment(), Validator.ValidationListener, Validator.ViewValidatedAction {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsHub

    /**
     * Resolved through BindingMapper from requireView(), so it may only be read once the
     * fragment's view exists.
     */
    private val binding by viewBinding(BindingMapper(), emptyVbCallback())
    override fun layout(): Int = R.layout.fragment_wallet
    override fun screenName(): String = "Wallet"

    /**
     * Assigned in onViewCreated(); the refund result listener also reads it, so it must be set
     * before such a result arrives.
     */
    lateinit var vm: WalletViewModel
    private lateinit var validator: Validator

    private var cardAdapter: CardAdapter? = null

    /**
     * Kept so a rebind can remove the previous watcher before attaching a new one to the same
     * field.
     */
    private var customAmountWatcher: DecimalInputWatcher? = null

    /**
     * True while paying with a saved card; onValidationSucceeded then sends empty card fields and
     * keeps selectedCardId.
     */
    private var savedCardSelected = true
    /**
     * 0.0 means no amount chosen: validateAndPay then highlights the amount row instead of
     * validating. Reset on each wallet bind.
     */
    private var payAmount = 0.0
    /**
     * Id of the saved card to charge; set from the first card on load and on each tap, and forced
     * to 0 for a new card.
     */
    private var selectedCardId = 0

    @PayCard(messageResId = CoreR.string.card_not_valid)
    @Order(1)
    lateinit var etCreditCardNo: TextInputEditText

    /**
     * With defaultSelection 0, leaving the spinner at position 0 fails the rule.
     */
    @Select(messageResId = R.string.valid_require_field, defaultSelection = 0)
    @Order(2)
    lateinit var spCreditCardMonth: AppCompatSpinner

    @Select(messageResId = R.string.valid_require_field, defaultSelection = 0)
    @Order(3)
    lateinit var spCreditCardYear: AppCompatSpinner

    @Required(
        emptyTextResId = R.string.valid_cvv,
        min = 3,
        messageResId = R.string.valid_cvv
    )
    @Order(4)
    lateinit var etCreditCardCvv: TextInputEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the fragment receives onCreateOptionsMenu.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_wallet, menu)
        val menuSummary = menu.findItem(R.id.action_summary)
        // Clicks are taken from the item's action view, so the menu layout must give
        // action_summary one; with a null actionView this line throws.
        menuSummary.actionView.setOnClickListener {
            showInfoSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refetches the wallet when the refund screen posts a withdraw response under this key; a
        // bundle without it is ignored.
        setFragmentResultListener("WalletRefundFragment") { _, bundle ->
            bundle.getParcelable<WalletPostWithDrawResponse>("WalletRefundFragment")
                ?.let {
                    vm.fetchWallet()
                }
        }
    }

    override fun onViewCreated() {
        vm = viewModel(WalletViewModel::class, viewModelFactory)
        // Copied into the annotated fields because the validator reads those fields, not the
        // binding.
        etCreditCardNo = binding.etCreditCardNo
        spCreditCardMonth = binding.spCreditCardMonth
        spCreditCardYear = binding.spCreditCardYear
        etCreditCardCvv = binding.etCreditCardCvv

        // IMMEDIATE mode stops at the first failing view; the view-validated action lets
        // onAllRulesPassed clear each passing view's error.
        validator = Validator(this).apply {
            setValidationListener(this@WalletFragment)
            setViewValidatedAction(this@WalletFragment)
            setValidationMode(Validator.Mode.IMMEDIATE)
        }

        setupCardList()

        binding.tvBalance.setOnClickListener { showInfoSheet() }
        binding.btnCancel.setOnClickListener { hideKeyboard() }
        // Typing clears the activated flag that submitCustomAmount sets on an empty submit.
        binding.etCustomPayAmount.onTextChanged {
            setCustomAmountActive(false)
        }
        // Tapping the pay-amount label applies the typed custom amount.
        binding.tvPayAmount.setOnClickListener { submitCustomAmount() }
        binding.btnSavedCard.setOnClickListener { setSavedCardMode(true) }
        binding.btnNewCard.setOnClickListener { setSavedCardMode(false) }
        // Each card number change asks the view model whether CVV is needed; the answer arrives
        // through cvvRequired.
        etCreditCardNo.onCardNumberChanged {
            vm.checkCvvRequired(it)
        }

        binding.btnAddBalance.setOnClickListener { validateAndPay() }

        observe(vm.wallet) { wallet ->
            if (wallet == null) return@observe

            // A wallet without id has not been created yet, so the create screen is pushed instead
            // of binding.
            if (wallet.id.isNullOrEmpty()) {
                putFragmentToBackStack(WalletCreateFragment.Companion().newInstance(wallet, true), null, null)
            } else {
                // Undoes the hiding done before the first fetch when no wallet argument was given.
                binding.root.isVisible = true
                bindWalletResponse(wallet)
                binding.root.scrollTo(0, 0)
            }
        }

        // Saved-card mode is only offered when the card list is active and non-empty; otherwise
        // the saved button is hidden and new-card entry is forced.
        observe(vm.creditCards) { cards ->
            if (cards?.isActive == true && !cards.creditCards.isNullOrEmpty()) {
                setSavedCardMode(true)
                binding.btnSavedCard.visibility = View.VISIBLE
                // Clicks whatever row is bound at position 0 at this moment, before submitList.
                // On a first load no row is bound yet, so the first card's id is taken directly.
                binding.rvCreditCards.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                cards.creditCards?.firstOrNull()?.id?.let { selectedCardId = it }
                cardAdapter?.submitList(cards.creditCards)
            } else {
                setSavedCardMode(false)
                binding.btnSavedCard.visibility = View.GONE
            }
        }

        // Only the card-registration answer is forwarded. Save results go to a no-op callback.
        SaveCardInformationFragment.setResultListener(
            this,
            { vm.updateCardRegistration(it) },
            SaveCardCallback
        )

        // Navigates to the contract screen with the pair's first value and the success message of
        // its second.
        observe(vm.contract) {
            it?.let {
                findNavController().navigate(
                    GlobalDirections.actionToContract(
                        it.first,
                        it.second.successMessage
                    )
                )
            }
        }

        observe(vm.message) { result ->
            if (result != null) {
                showWalletInfo(result)
            }
        }

        // Controls the CVV field and the save-card checkbox; setSavedCardMode(false) reads the
        // same value again when switching to a new card.
        observe(vm.cvvRequired) {
            binding.tilCreditCardCvv.isVisible = it?.isCvvRequired ?: false
            binding.lnrLytCheckBox.isVisible = it?.saveCreditCardPermission == true
        }

        observe(vm.addBalanceResult) {
            // Missing html or token become empty strings, so the dialog still opens.
            it?.let {
                showThreeDSecureDialog(it.first.orEmpty(), it.second.orEmpty())
            }
        }

        // Result of the check started when the 3-D Secure dialog closes: refreshes the balance and
        // shows the returned text in the success dialog.
        observe(vm.balanceCheck) {
            vm.fetchWallet()
            showAddBalanceSuccess(it)
        }

        // A wallet passed via newInstance is shown at once without a fetch; newInstance(null)
        // stores null, so getParcelable returns null and the hidden-root fetch path runs.
        arguments?.getParcelable<WalletResponse>(KEY_WALLET)?.let {
            bindWalletResponse(it)
        } ?: run {
            binding.root.isVisible = false
            vm.fetchWallet()
        }
    }

    private fun setupCardList() {
        binding.rvCreditCards.run {
            layoutManager = LinearLayoutManager(context)
            // Left to the outer scrolling root, which scrollTo and smoothScrollTo move elsewhere
            // in this class.
            isNestedScrollingEnabled = false
            // Each tap on a card row replaces selectedCardId with that card's id.
            cardAdapter = CardAdapter { selectedCard ->
                selectedCardId = selectedCard.id
            }
            adapter = cardAdapter
            addItemDecoration(SpaceItemDecoration(dpToPx(8)))
        }
    }

    /**
     * Can run several times (argument, each fetch, after a refund or top-up), so the amount row,
     * selection, year adapter and amount watcher are rebuilt each time.
     */
    private fun bindWalletResponse(response: WalletResponse) {
        binding.ivWalletInfo.setImageUrl(response.infoButtonDetail?.imageUrl)
        binding.ivWalletInfo.setOnClickListener {
            route(response.infoButtonDetail?.link)
        }

        // Skipped when balance is null, leaving the previous balance text in place.
        response.balance?.let { balance ->
            val balanceText = getString(R.string.mywallet_balance, balance.walletAmountToString())
            val spannableString = SpannableStringBuilder(balanceText)
            // highlight from the integer part of the balance to the end of the text
            val startIndex = balanceText.indexOf(balance.toInt().toDouble().walletAmountToString())
            val endIndex = balanceText.length
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.cs_orange)),
                startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ResourcesCompat.getFont(requireContext(), R.font.open_sans_bold).let(::TypefaceSpanCompat),
                startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvBalance.text = spannableString
        }

        // Preset amounts first, then the custom entry, which is always the last child; selection
        // code relies on that index.
        binding.lnrLytPayAmounts.removeAllViews()
        response.payAmounts.forEach {
            addPayAmountView(it)
        }
        addPayAmountView(null, true)

        // Without a maximum limit, the hint shows "0".
        val maxLimit: String = response.balanceRule?.maximumBalanceLimit?.walletAmountToString() ?: "0"
        val customAmountHint = getString(R.string.mywallet_pay_amount_custom_hint, maxLimit)
        val customAmountHintSpannable = SpannableString(customAmountHint)
        // The whole hint is drawn at 0.75 of the field's text size.
        customAmountHintSpannable.setSpan(
            RelativeSizeSpan(0.75f),
            0,
            customAmountHint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.etCustomPayAmount.hint = customAmountHintSpannable

        // Clears any selection from a previous bind since the amount views were just recreated.
        payAmount = 0.0
        spCreditCardYear.adapter = createYearAdapter(context)
        // When top-up is allowed, fetching cards decides the card mode via the creditCards
        // observer; otherwise the limit error views show, the button is only tinted grey and
        // new-card mode is set.
        if (response.balanceRule?.isAddBalanceEnabled == true) {
            vm.fetchCreditCards()
        } else {
            binding.lnrLytBalanceLimitError.visibility = View.VISIBLE
            binding.tvBalanceLimitError.text = getString(
                R.string.mywallet_balance_limit_error,
                response.balanceRule?.monthlyBalanceLimit?.walletAmountToString() ?: "0"
            )
            binding.tvLimitDescription.visibility = View.VISIBLE
            binding.btnAddBalance.backgroundTintList = ColorStateList.valueOf(Color.DKGRAY)
            setSavedCardMode(false)
        }
        customAmountWatcher?.let { binding.etCustomPayAmount.removeTextChangedListener(it) }
        // Uses the response's character limits, or 4 and 2 when absent.
        customAmountWatcher = DecimalInputWatcher(
            binding.etCustomPayAmount,
            response.addBalanceLeftCharLimit ?: 4,
            response.addBalanceRightCharLimit ?: 2
        )
        binding.etCustomPayAmount.addTextChangedListener(customAmountWatcher)
    }

    /**
     * Saved and new buttons act as a toggle: the active one is selected and disabled, the other
     * enabled.
     */
    private fun setSavedCardMode(fromSavedCard: Boolean) {
        binding.run {
            savedCardSelected = fromSavedCard
            btnSavedCard.isSelected = fromSavedCard
            btnSavedCard.isEnabled = !fromSavedCard
            btnNewCard.isSelected = !fromSavedCard
            btnNewCard.isEnabled = fromSavedCard
            if (fromSavedCard) {
                rvCreditCards.visibility = View.VISIBLE
                lnrLytNewCard.visibility = View.GONE
                lnrLytCheckBox.visibility = View.GONE
            } else {
                rvCreditCards.visibility = View.GONE
                lnrLytNewCard.visibility = View.VISIBLE
                // In new-card mode the save checkbox follows the latest save permission, staying
                // hidden when nothing was received yet.
                lnrLytCheckBox.isVisible =
                    vm.cvvRequired.value?.saveCreditCardPermission.isTrue
            }
        }
    }

    /**
     * Activated marks the field, as on an empty submit; only activation opens the keyboard.
     */
    private fun setCustomAmountActive(activate: Boolean) {
        binding.etCustomPayAmount.isActivated = activate
        if (activate) showKeyboard(binding.etCustomPayAmount)
    }

    /**
     * With propagateEvent true, used when paying without an amount, every amount view is
     * deselected and activated and the screen scrolls up; with false only the activated flags are
     * cleared and selection is kept. Both close custom input through hideKeyboard.
     */
    private fun resetPayAmountSelection(propagateEvent: Boolean) {
        hideKeyboard()
        binding.lnrLytPayAmounts.children.forEachIndexed { _, view ->
            if (propagateEvent) view.isSelected = false
            view.isActivated = propagateEvent
        }
        if (propagateEvent) binding.root.smoothScrollTo(0, 0)
    }

    /**
     * tag is the child index recorded when the view was added. Example: amounts 50, 100, 200 give
     * children 0 to 2 plus custom at 3; tag 1 selects the 100 view, resets the custom label and
     * sets payAmount to 100.
     */
    private fun selectPayAmount(tag: Int, amount: Double) {
        resetPayAmountSelection(false)
        binding.lnrLytPayAmounts.children.forEachIndexed { index, view ->
            view.isSelected = index == tag
        }
        // the last child is the custom amount entry
        if (tag != binding.lnrLytPayAmounts.childCount - 1) {
            resetCustomPayAmountLabel()
        }

        payAmount = amount
    }

    private fun showCustomPayAmountInput() {
        binding.run {
            // resetPayAmountSelection calls hideKeyboard, which shows the amount row again, so it
            // must run before the rows are swapped.
            resetPayAmountSelection(false)
            lnrLytPayAmounts.visibility = View.GONE
            lnrLytCustomPayAmount.visibility = View.VISIBLE
            etCustomPayAmount.requestFocus()
            // Clearing the text also fires the onTextChanged handler, removing the activated
            // state.
            etCustomPayAmount.setText(null)
            openKeyboard()
        }
    }

    private fun showThreeDSecureDialog(html: String, orderToken: String) {
        WebviewDialog(context).run {
            setDialogTitle(getString(R.string.mywallet_add_balance_3d_dialog_title))
            loadContent(html, 4).show()
            // Closing the dialog in any way starts the balance check with the order token.
            setOnDismissListener { vm.addBalanceCheck(orderToken) }
        }
    }

    private fun showAddBalanceSuccess(text: String) {
        // DialogBuilder's setter names do not match what CsDialogFragment reads from each field:
        // titleColor is the icon, messageColor its size; subtitle is the title line, with
        // imageRes as its colour, imageHeight its text appearance and cornerRadius its size;
        // inputHint is the description, with iconRes as its colour and dimAmount its size;
        // outsideCancelable makes the dialog cancelable (back press and touches outside).
        DialogBuilder().setTitleColor(R.drawable.vc_wallet_success)
            .setMessageColor(dpToPx(64))
            .setSubtitle(getString(R.string.mywallet_add_balance_success_dialog_title))
            .setCornerRadius(16f)
            .setImageRes(R.color.cs_grey_dark)
            .setImageHeight(R.style.CS_TextAppearance_SemiBold)
            .setInputHint(text)
            .setIconRes(R.color.cs_grey_dark)
            .setDimAmount(16f)
            .setOutsideCancelable(true)
            .setPositiveButton(
                getString(R.string.warning_okay),
                // Background, border, text and ripple colours, no underline.
                DialogBuilder.ButtonStyle(R.color.cs_green, R.color.white, R.color.white, R.color.cs_green, false)
            )
            .setOnPositiveClick(DismissDialogAction)
            .show(this, "CSDialog")
    }

    /**
     * Adds one equally weighted cell to the amount row; a null amount creates the custom-entry
     * cell, and isLast adds the end margin so the row has margins at both ends.
     */
    private fun addPayAmountView(amount: Double?, isLast: Boolean = false) {
        AppCompatTextView(requireContext()).run {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT).run {
                val margin = dpToPx(10)
                marginStart =margin
                if (isLast) {
                    marginEnd =margin
                }
                weight = 1f
                this
            }
            gravity = Gravity.CENTER
            val padding = dpToPx(6)
            setPadding(padding, padding, padding, padding)
            maxLines = 1
            // setTextAppearance(int) exists from API 23; older versions need the Context variant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(R.style.CS_TextAppearance_SemiBold)
            } else {
                setTextAppearance(context, R.style.CS_TextAppearance_SemiBold)
            }
            // Text sizes between 10 and 18 dp in 1 dp steps, so with one line a long amount
            // shrinks instead of wrapping.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this, 10, 18, 1, TypedValue.COMPLEX_UNIT_DIP
            )
            setBackgroundResource(R.drawable.bg_wallet_pay_amount)
            setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.wallet_pay_amount_text_color))
            amount?.let {
                text = getString(R.string.mywallet_pay_amount_text, it.walletAmountToString())
            } ?: run {
                setText(R.string.mywallet_pay_amount_custom)
            }
            // Read before addView, so it equals this view's index in the row.
            val payAmountTag = binding.lnrLytPayAmounts.childCount
            setOnClickListener {
                // A preset that is already selected ignores further taps; the custom cell always
                // opens the input.
                if (amount != null && !it.isSelected) {
                    selectPayAmount(payAmountTag, amount)
                } else if (amount == null) {
                    showCustomPayAmountInput()
                }
            }
            binding.lnrLytPayAmounts.addView(this)
            this
        }
    }

    /**
     * Expects the last child to be the custom TextView, as bindWalletResponse builds the row.
     */
    private fun resetCustomPayAmountLabel() {
        (binding.lnrLytPayAmounts.children.last() as TextView).setText(R.string.mywallet_pay_amount_custom)
    }

    /**
     * Empty input only marks the field and reopens the keyboard. Otherwise a comma is taken as
     * decimal separator, so "12,5" gives 12.5, written onto the custom cell and selected at the
     * last index so its label is kept. Unparsable text gives 0.0, which validateAndPay treats as
     * no amount.
     */
    private fun submitCustomAmount() {
        val amountText = binding.etCustomPayAmount.text
        if (amountText.isNullOrEmpty()) {
            setCustomAmountActive(true)
        } else {
            val amount = amountText.toString()
                .replace(',', '.')
                .toDoubleOrNull() ?: 0.0
            (binding.lnrLytPayAmounts.children.last() as TextView).text =
                getString(R.string.mywallet_pay_amount_text, amount.walletAmountToString())
            selectPayAmount(binding.lnrLytPayAmounts.childCount - 1, amount)
            hideKeyboard()
        }
    }

    /**
     * Also restores the amount row and closes the custom input.
     */
    override fun hideKeyboard() {
        setCustomAmountActive(false)
        binding.lnrLytPayAmounts.visibility = View.VISIBLE
        binding.lnrLytCustomPayAmount.visibility = View.GONE
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Shows the HTML from vm.message in a web dialog titled as the wallet's about page, then logs
     * a screen event.
     */
    private fun showWalletInfo(html: String) {
        WebviewDialog(requireContext()).apply {
            loadHtmlContent(
                html,
                getString(R.string.wallet_about_toolbar_title),
            )
        }.show()
        sendScreenEvent("Wallet Info")
    }

    /**
     * Opens the wallet summary as a child sheet; inside apply, tag is the new sheet's own tag.
     */
    private fun showInfoSheet() {
        WalletSummaryFragment.Companion().newInstance().apply {
            show(this@WalletFragment.childFragmentManager, tag)
        }
    }

    /**
     * Only exactly 0.0 counts as no amount; any other value goes to validation, whose success
     * callback starts the payment.
     */
    private fun validateAndPay() {
        if (payAmount == 0.0) {
            resetPayAmountSelection(true)
        } else {
            validator.validate()
        }
    }

    /**
     * Called for each passing view through the view-validated action, clearing that view's error.
     */
    override fun onAllRulesPassed(view: View) {
        hideValidationError(view)
    }

    override fun onValidationFailed(errors: List<ValidationError>) {
        showValidationError(errors)
    }

    /**
     * Saved-card payments send empty card fields with the selected card id; new-card payments send
     * the entered data with id 0. saveCard is read from the checkbox in both modes.
     */
    override fun onValidationSucceeded() {
        var cardNumber = ""
        var cardMonth = ""
        var cardYear = ""
        var cardCvv = ""

        if (!savedCardSelected) {
            cardNumber = etCreditCardNo.text?.toString().orEmpty()
            cardMonth = spCreditCardMonth.selectedItem.toString()
            // the year spinner holds two-digit years
            cardYear = "20${spCreditCardYear.selectedItem}"
            cardCvv = etCreditCardCvv.text?.toString().orEmpty()

            selectedCardId = 0
        }

        vm.addBalance(
            balanceAmount = payAmount,
            cardNumber = cardNumber,
            month = cardMonth,
            year = cardYear,
            cvv = cardCvv,
            cardTypeId = selectedCardId,
            saveCard = binding.cbSaveCard.isChecked
        )
    }

    companion object {
        private const val KEY_WALLET = "KEY_WALLET"

        /**
         * With no wallet the argument is null and the fragment fetches one itself.
         */
        fun newInstance(wallet: WalletResponse? = null) = WalletFragment().apply {
            arguments = bundleOf(
                KEY_WALLET to wallet
            )
        }
    }
}
