/*
 * Runs the checkout card-message step: it collects a recipient name, a message of at most 8 lines
 * and a sending reason, or edits the message of one cart item when opened with a CardMessageModel
 * argument. The no-argument onViewCreated wires the view model's LiveData. Its cardMessageList
 * decides between a list of per-item message rows (several cart items) and the input fields.
 * Whatever the fields show is copied into recipientName and cardMessageText, which the go-on
 * button submits or which precede navigation to invoice or payment. EventBus is registered from
 * onResume to onPause, so dialog and refresh events only arrive while the screen is in front.
 */
package com.rallemex.rallemex.checkout

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.widget.PasteEditText
import com.rallemex.rallemex.checkout.dialog.ReadyToUseCardMessagesDialog
import com.rallemex.rallemex.checkout.event.InvoiceToPaymentEvent
import com.rallemex.rallemex.checkout.event.NameMessageEvent
import com.rallemex.rallemex.checkout.event.RefreshProductEvent
import com.rallemex.rallemex.checkout.event.TemplateMessageSelectEvent
import com.rallemex.rallemex.checkout.model.OrderSummaryBottom
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.CardMessageModel
import com.seltavel.codex.models.CardMessagesViewModel
import com.seltavel.codex.models.PopUpModal
import com.seltavel.codex.models.SegmentCheckoutStep
import com.seltavel.core.CoreFragment
import com.seltavel.util.createDialog
import com.seltavel.util.addAfterTextChangedListener
import com.rallemex.lolaflora.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.card_message_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CheckoutCardMessageViewModel
import unnamed.CheckoutSummaryAdapter
import unnamed.CheckoutSummaryAdapter.ClickAction
import unnamed.CheckoutTracker
import unnamed.CountryAndLanguagePreferences
import unnamed.FastMessageEvent
import unnamed.GlobalDirections
import unnamed.OrderStepHelper
import unnamed.PaymentTypeProvider
import unnamed.SingleChoiceDialog
import unnamed.CheckoutSteps
import unnamed.withArgs
import unnamed.formatMessage
import unnamed.setup

/**
 * Acts as the paste listener of the message field, to enforce the line limit on pasted text, and
 * as its touch listener, so the field can scroll its own text inside a scrolling parent.
 */
class CardMessageFragment : CoreFragment(), PasteEditText.PasteListener, View.OnTouchListener {
    private lateinit var viewModel: CheckoutCardMessageViewModel
    /**
     * Non-null only when built through newInstanceWith; it switches the go-on button from
     * navigation to submitting the message for that cart item.
     */
    private var cardMessage: CardMessageModel? = null
    @Inject lateinit var spHelper: CountryAndLanguagePreferences
    private var adapter: CheckoutSummaryAdapter? = null
    private var fastMessageDialog: ReadyToUseCardMessagesDialog? = null
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set by a cart change just before going back and cleared in onResume; onDetach posts a sticky
     * RefreshProductEvent only while it is true.
     */
    private var refreshNeeded: Boolean = false
    /**
     * These two strings, not the fields, are what gets submitted; saveInputs, the model pre-fill
     * and NameMessageEvent all write them.
     */
    private var recipientName: String = ""
    private var cardMessageText: String = ""

    companion object {
        fun newInstance(): CardMessageFragment {
            return CardMessageFragment()
        }

        /**
         * The model is stored under "add_cardmessage", the same key onViewCreated and screenName
         * read back.
         */
        fun newInstanceWith(pModel: CardMessageModel): CardMessageFragment {
            return CardMessageFragment().withArgs("add_cardmessage" to pModel)
        }
    }

    private fun initAdapter() {
        adapter = CheckoutSummaryAdapter(false) {
            when (it.type) {
                ClickAction.SHOW_MODAL -> {
                    (it.model as? PopUpModal)?.let { modal ->
                        findNavController().navigate(GlobalDirections.factory.fromModal(modal))
                    }
                }
                // Opens another instance of this fragment in edit mode for the tapped item's
                // message.
                ClickAction.GROUP_ADD -> (it.model as? CardMessageModel)?.run {
                    putFragmentToBackStack(newInstanceWith(this), null, null)
                }
                ClickAction.DISCOUNT -> {
                    // If cartDetail or its options is null, the tap does nothing.
                    OrderStepHelper.cartDetail?.options?.let { options ->
                        if (options.hasCampaign) {
                            putFragmentToBackStack(DiscountFragment.create(), null, null)
                        } else {
                            createDialog(
                                R.string.has_campaign_error,
                                R.string.warning_info
                            ) { positiveButton(R.string.warning_okay) { } }.show()
                        }
                    }
                }
                ClickAction.CANCEL_DISCOUNT -> viewModel.cancelDiscount()
                else -> {
                }
            }
        }
        with(cm_rv) {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CardMessageFragment.context)
            // The qualified name is needed: inside this block the plain adapter is the
            // RecyclerView's own property, which is being assigned.
            adapter = this@CardMessageFragment.adapter
        }
    }

    /**
     * Stops a second row-limit dialog from stacking on one already shown.
     */
    private var warningShown: Boolean = false
    /**
     * True between onPasteStart and onPasteEnd, so the text-change listener leaves a paste to
     * onTextPasted.
     */
    private var active: Boolean = false
    fun showRowLimitWarning(){
        if(warningShown) return // Warning is already on screen
        warningShown = true
        // The dialog cannot be cancelled, so warningShown is cleared only through the OK button.
        createDialog(R.string.cardmessages_8_row_limit, R.string.warning_info) {
                positiveButton(R.string.warning_okay) {
                    warningShown = false
                }
                isCancelable = false
            }.show()
    }
    private fun trimExtraLines() {
        if((cm_et_cardmessage?.lineCount ?: 0) > 8){
            cm_et_cardmessage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            showRowLimitWarning()
        }
    }
    override fun onTextPasted(content : String?) {
        if (cm_et_cardmessage != null) {
            // content is the text before the paste. A paste that takes the message past 8 lines
            // is undone with the warning; a shorter one stays and is saved.
            if (cm_et_cardmessage.lineCount > 8) {
                // A null previous text empties the field.
                cm_et_cardmessage.setText(content ?: "")
                showRowLimitWarning()
            } else saveInputs()
        }
    }
    override fun onPasteStart()  { active = true }
    override fun onPasteEnd()  { active = false }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (v.id) {
            R.id.cm_et_cardmessage -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP ->
                        v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }
    /**
     * Reads both fields on every call, so a change in either one refreshes both stored values.
     */
    private fun saveInputs() {
        recipientName = cm_et_name.text.toString()
        cardMessageText = cm_et_cardmessage.text.toString()
    }
    /**
     * Guards against adding the listeners twice when cardMessageList emits again; onDestroyView
     * clears it because a new view needs new listeners.
     */
    private var inputsBound: Boolean = false
    private fun bindInputs() {
        if (inputsBound) return
        inputsBound = true
        cardmessage_view.visibility = View.VISIBLE
        viewModel.initInputs()
        setup(context, cm_et_cardmessage)
        cm_et_cardmessage.addListener(this)
        cm_et_cardmessage.setOnTouchListener(this)
        cm_et_cardmessage.addAfterTextChangedListener {
            if(active) return@addAfterTextChangedListener
            trimExtraLines()
            saveInputs()
        }
        cm_et_name.addAfterTextChangedListener {
            // The warning shows only while the name is empty.
            cm_tv_warning.visibility = if (!it.isNullOrEmpty()) View.GONE else View.VISIBLE
            saveInputs()
        }
    }

    private fun setupStepView() {
        // The step indicator appears only when the checkout has a card-message page; MESSAGE's
        // index marks it as the current step.
        if (!OrderStepHelper.hasCardMessagePage()) return
        step_view.visibility = View.VISIBLE
        step_view.setSteps(
            CheckoutSteps.stepTitles(requireContext()),
            CheckoutSteps.indexOf(CheckoutSteps.Step.MESSAGE)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CheckoutTracker.trackStepView(SegmentCheckoutStep.MessageCard)
    }

    override fun onDetach() {
        // Posted sticky so the fragment returned to receives it when it registers in onResume,
        // even though no subscriber is registered at this moment.
        if (refreshNeeded) EventBus.getDefault().postSticky(RefreshProductEvent())
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    @Subscribe
    fun notify(notify: TemplateMessageSelectEvent) {
        // Position 1 is the second row of the summary list.
        cm_rv.scrollToPosition(1)
    }

    override fun onDestroyView() {
        inputsBound = false
        super.onDestroyView()
    }

    override fun onViewCreated() {
        viewModel = viewModel(CheckoutCardMessageViewModel::class, viewModelFactory)
        initAdapter()
        setupStepView()
        arguments?.getParcelable<CardMessageModel>("add_cardmessage")?.let {
            cardMessage = it
        }
        /* GO ON CLICK */ checkout_btn_goon.setOnClickListener {
            // Edit mode submits for the item's shoppingCartItemIdentifier and throws if that is
            // null; with no model the button moves on to payment or invoice.
            cardMessage?.run {
                viewModel.submitCardMessage(
                    recipientName,
                    cardMessageText,
                    shoppingCartItemIdentifier!!
                )
            } ?: goToPaymentOrInvoice()
        }
        cm_open_dialog.setOnClickListener { fastMessageDialog?.show() }
        observe(viewModel.cardMessageList) {
            // Example: two cart items that have messages show two rows plus the summary footer; a
            // single item, or an empty list, shows the input fields.
            if (OrderStepHelper.hasMultipleCartItems() && !it.isNullOrEmpty()) {
                showCardMessages(it)
                return@observe
            }
            bindInputs()
        }
        /* REASONS */ cardView.setOnClickListener { showReasonPicker(it) }
        observe(viewModel.reasons, ::onSelectedReasons)
        observe(viewModel.readyMessages) {
            it?.let { showReadyMessages(it) }
            // The go-on button is made visible only when the order has an additional product list.
            if (OrderStepHelper.hasAdditionalProductList()) checkout_btn_goon.visibility = View.VISIBLE
        }
        // Going back detaches this fragment, and onDetach then posts the refresh for the screen
        // behind it.
        observe(viewModel.cartChange) { refreshNeeded = true; pressBack() }
        observe(viewModel.priceUpdate) {
            // Writes the new discount into the shared cartDetail, which must already be set, then
            // redraws the rows that show it.
            OrderStepHelper.cartDetail!!.discountPrice = it?.shoppingCart?.discountPrice
            adapter?.notifyDataSetChanged()
        }

        cardMessage?.run {
            // Inside run, cardMessage is the model's own text property, not this fragment's field.
            // The fields are filled before bindInputs, so these setText calls trigger no
            // listeners.
            cardMessageText = cardMessage ?: ""
            recipientName = cardName ?: ""
            cm_et_cardmessage.setText(cardMessageText)
            cm_et_name.setText(recipientName)
            viewModel.selectReason(sendingReason)
            bindInputs()
        } ?: viewModel.reloadCart()
    }

    override fun onResume() {
        super.onResume()
        // Registering delivers any waiting sticky RefreshProductEvent, for example one posted by a
        // detached edit-mode instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        refreshNeeded = false
        adapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefresh(state: RefreshProductEvent) {
        // Removing the sticky event means the cart reloads once, not on every later registration.
        EventBus.getDefault().removeStickyEvent(state)
        viewModel.reloadCart()
    }

    private fun showCardMessages(cardMessages: List<CardMessageModel>) {
        val items = arrayListOf<Any>()
        items.addAll(cardMessages)
        // OrderSummaryBottom is always the last row, after every message.
        items.add(OrderSummaryBottom())
        adapter?.setItems(items)
    }

    private fun onSelectedReasons(item: BaseItemModel?) {
        // Key -1 is the placeholder that showReasonPicker adds; null or the placeholder clears the
        // reason text.
        if (item != null && item.key != -1) {
            item.value?.run { reasonTextView.text = this }
            return
        }
        reasonTextView.text = null
    }

    @Subscribe
    fun showFastMessage(message: FastMessageEvent) {
        // Closes the ready-message dialog and puts the chosen message, after formatMessage, into
        // the field. saveInputs runs here as well, because the field's listeners exist only once
        // inputs are bound.
        fastMessageDialog?.dismiss()
        cm_et_cardmessage.setText(formatMessage(message.message))
        saveInputs()
    }

    @Subscribe
    fun notify(pModel: NameMessageEvent) {
        // Updates only the stored values, not the visible fields.
        cardMessageText = pModel.message
        recipientName = pModel.name
    }

    private fun showReadyMessages(it: CardMessagesViewModel) {
        // The dialog is built only when there is at least one message; otherwise cm_open_dialog
        // keeps whatever dialog it had, or none.
        if ((it.cardMessages?.size ?: 0) > 0) {
            fastMessageDialog = ReadyToUseCardMessagesDialog(context, it)
        }
    }

    private fun showReasonPicker(view: View) {
        // A placeholder with key -1 is put at index 0, so dialog indexes match list indexes.
        // Example: three reasons give four choices, and index 2 selects the second real reason.
        // With no loaded list the picker does not open.
        val reasons = viewModel.reasonList.value?.toMutableList()?.apply {
            add(
                0, BaseItemModel(
                    -1,
                    getString(R.string.choose_purpose_delivery)
                )
            )
        } ?: return
        SingleChoiceDialog(
            requireContext(),
            "",
            reasons.map { it.value }
        ).apply {
            onItemSelected { index, _ ->
                reasons.getOrNull(index)?.run { viewModel.selectReasonId(this.key) }
            }
        }.show()
    }

    private fun goToPaymentOrInvoice() {
        CheckoutTracker.track(SegmentCheckoutStep.MessageCard)
        with(spHelper) {
            // A logged-in user with valid invoice info skips the invoice page and goes to billing
            // payment with the default payment type; everyone else goes to the invoice page first.
            if (isLoggedIn() && OrderStepHelper.isInvoiceInfoValid()) {
                val selectedPaymentTypeItem = PaymentTypeProvider.INSTANCE.createDefaultItem(requireContext())
                // The event is kept until the billing payment page, pushed next, takes it.
                EventBus.getDefault().postSticky(InvoiceToPaymentEvent(selectedPaymentTypeItem,OrderStepHelper.cartDetail))
                putFragmentToBackStack(
                    OtherPaymentFragment.Companion.newInstanceWithBilling(), null, null
                )
            } else {
                putFragmentToBackStack(InvoiceFragment.newInstance(), null, null)
            }
        }
    }

    override fun layout() = R.layout.card_message_fragment

    override fun screenName(): String? {
        // Edit-mode instances report no screen name, so only the main step is tracked as "Message
        // Card".
        return if (arguments?.getParcelable<CardMessageModel>("add_cardmessage") != null) null else "Message Card"
    }
}
