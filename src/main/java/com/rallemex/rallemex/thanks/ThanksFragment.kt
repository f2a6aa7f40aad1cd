/*
 * Shows the order-completed screen for the order token passed in the arguments. onViewCreated gets
 * the view models, wires click listeners and LiveData observers, and asks ThanksViewModel to load
 * the page. Each page emission runs bindCardState, which either switches to a timed card-message
 * editor or fills in the order summary: prices, barcode, QR, wallet, video card and a login,
 * register or reminder prompt. EventBus subscribers, registered from onResume to onPause, take in
 * video-card, ready-message, reminder and order-click events. authMode is chosen during binding
 * and read later by the prompt button, and the card text and name are mirrored into fields that
 * the save button sends.
 */
package com.rallemex.rallemex.thanks

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.widget.PasteEditText
import com.rallemex.rallemex.ShoppingCartViewModel
import com.rallemex.rallemex.celebrity.CelebrityVideoCreateFragment
import com.rallemex.rallemex.checkout.dialog.ReadyToUseCardMessagesDialog
import com.rallemex.rallemex.digitalmessagedetail.DigitalMessageDetailActivity
import com.rallemex.rallemex.digitalmessagedetail.DigitalMessageDialog
import com.rallemex.rallemex.digitalmessagedetail.event.VideoCardEvent
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.order.OrderDetailFragment
import com.rallemex.rallemex.reminder.event.ReminderChangedEvent
import com.rallemex.rallemex.thanks.event.OrderClickEvent
import com.rallemex.rallemex.ui.auth.AuthPagerFragment
import com.rallemex.rallemex.ui.reminder.detail.ReminderDetailFragment
import com.rallemex.corev2.extension.isTrue
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ArMessageDetail
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.CardMessagesViewModel
import com.seltavel.codex.models.OrderCardInfoCardModel
import com.seltavel.codex.models.ReminderModel
import com.seltavel.codex.models.ThanksCelebrityModel
import com.seltavel.codex.models.ThanksPageModel
import com.seltavel.core.CoreFragment
import com.seltavel.util.alert
import com.seltavel.util.dismissOnDestroy
import com.seltavel.util.hideKeyboard
import com.seltavel.util.onTextChanged
import com.seltavel.util.setHtmlText
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.button.MaterialButton
import kotlinx.android.synthetic.main.thanks_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tourguide.tourguide.Overlay
import tourguide.tourguide.TourGuide
import unnamed.AccountSettingsViewModel
import unnamed.SingleChoiceDialog
import unnamed.AnalyticsHub
import unnamed.AuthBaseFragment
import unnamed.AuthArgs
import unnamed.CheckoutSession
import unnamed.CountryAndLanguagePreferences
import unnamed.DeepLinkRouter
import unnamed.FeatureToggles
import tourguide.tourguide.ToolTip
import unnamed.LoginStateChangeEvent
import unnamed.OrderBarcodeViewModel
import unnamed.PriceFormatter
import unnamed.FastMessageEvent
import unnamed.OrderStepHelper
import unnamed.formatMessage
import com.seltavel.util.showKeyboard
import unnamed.EditCardMessageViewModel
import unnamed.ThanksVideoAdapter
import unnamed.ThanksViewModel
import unnamed.navigateHome
import unnamed.navigateToTab
import unnamed.navigateWithTabSync
import androidx.navigation.NavDirections
import unnamed.withArgs
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ThanksFragment : CoreFragment(), PasteEditText.PasteListener {

    companion object {
        /**
         * Puts the token under "ORDER_TOKEN" and the payment type under "PaymentType".
         * onViewCreated reads the token, and isPaymentTypeWalletByArguments reads the type.
         */
        fun newInstance(orderToken: String, paymentType: Int?): ThanksFragment {

            return ThanksFragment()
                    .withArgs("ORDER_TOKEN" to orderToken,
                            "PaymentType" to paymentType)
        }
    }

    /**
     * Set to true in onPause whenever the camera permission is not granted. onResume then keeps a
     * visible digital message dialog open instead of dismissing it.
     */
    private var hasCameraPermissionDenied: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var spHelper: CountryAndLanguagePreferences

    @Inject
    lateinit var analyticsManager: AnalyticsHub

    @Inject
    lateinit var appBehaviour: AppBehaviour

    /**
     * Its barcode LiveData fills contentOxxoView. A fetch is requested only when
     * isPaymentTypeWalletByArguments is true.
     */
    @Inject
    lateinit var oxxoViewModel: OrderBarcodeViewModel

    /**
     * Assigned in onViewCreated. Touching this, viewModel or shoppingCartViewModel before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var thanksViewModel: ThanksViewModel

    private lateinit var viewModel: EditCardMessageViewModel

    private lateinit var shoppingCartViewModel: ShoppingCartViewModel

    /**
     * Created in bindCardMessages only when sample messages exist. While it is null, clicking
     * cm_open_dialog does nothing.
     */
    private var readyDialog: ReadyToUseCardMessagesDialog? = null

    /**
     * Filled from orderCardInfoData. If it is still null when the save button is pressed, an empty
     * model is created there.
     */
    private var orderCardInfo: OrderCardInfoCardModel? = null

    private var digitalMessageDialog: DigitalMessageDialog? = null

    /**
     * Comes from the sticky VideoCardEvent. When it is non-null, showDigitalMessage opens the
     * detail activity in update mode instead of the dialog.
     */
    private var arMessageDetail: ArMessageDetail? = null

    private var videoAdapter: ThanksVideoAdapter? = null

    private var tourGuide: TourGuide? = null

    /**
     * Holds the first order item's orderProductToken, set by the page observer. It is handed to
     * the digital message dialog and activity.
     */
    private var orderToken: String? = null

    /**
     * Read from the "create_or_update" argument. When true, navigating to the order detail screen
     * runs without animation.
     */
    private var createOrUpdate = false

    /**
     * True between onPasteStart and onPasteEnd. While it is set, the card-message text watcher
     * skips line trimming and state saving.
     */
    private var isPasting = false

    /**
     * Scoped to the activity, so the same instance is shared across its fragments. It is told
     * about opening in onViewCreated and about closing in onDestroy.
     */
    private val viewModelDelegate by activityViewModels<AccountSettingsViewModel> { viewModelFactory }

    /**
     * Evaluated once, on first use. The result is true only when the stored type is 31. A missing
     * key gives -1 and missing arguments give null, so both yield false.
     */
    private val isPaymentTypeWalletByArguments by lazy {
        arguments?.getInt("PaymentType", -1) == 31
    }

    /**
     * customerName and cardMessageText mirror the two edit fields through saveCardMessageState.
     * The save button sends these copies, not the live field text.
     */
    private var customerName = ""
    private var cardMessageText = ""
    /**
     * Starts at 1. bindCardState overwrites it with the first item's receiverPhoneCountryId, or 0
     * when that is missing, and it is passed to DigitalMessageDialog.
     */
    private var videoCardMode = 1

    // 0: login prompt, 1: register prompt, 2: reminder prompt
    private var authMode = -1
    /**
     * Holds the first order item's receiverName, and savedPhone holds its receiverPhone. Both are
     * passed to DigitalMessageDialog.
     */
    private var savedOrderNumber: String? = null
    private var savedPhone: String? = null
    /**
     * Makes sure the auth process listener switches to the reminder prompt only once per fragment
     * instance.
     */
    private var isReminderDialogShown = false

    /**
     * Runs after a paste. If the field now has more than 8 lines, its whole content is replaced by
     * the pasted text alone. Example: 6 existing lines plus 4 pasted lines gives 10, so the field
     * keeps only the 4 pasted lines and shows the limit warning.
     */
    override fun onTextPasted(pPastedText: String?) {
        if ((cm_et_cardmessage?.lineCount ?: 0) > 8) {
            cm_et_cardmessage?.setText(pPastedText ?: "")
            showCardMessageLimitWarning()
        }
    }

    override fun onPasteStart() {
        isPasting = true
    }

    override fun onPasteEnd() {
        isPasting = false
    }

    /**
     * Called by the text watcher outside of pastes. Each call sends a single DEL key press, which
     * deletes one character at the cursor, and then shows the 8-line warning.
     */
    private fun trimCardMessageLines() {
        if (cm_et_cardmessage?.lineCount ?: 0 > 8) {
            cm_et_cardmessage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            showCardMessageLimitWarning()
        }
    }

    /**
     * Dispatches on authMode: 1 opens auth on the register page, 0 opens it on login, and 2 opens
     * a reminder prefilled from the order. Nothing happens while the page is null or authMode is
     * still -1. The email must be non-null for modes 0 and 1.
     */
    private fun onReminderButtonClick() {

        when (authMode) {
            1 -> {
                thanksViewModel.getThanksPage()?.let {
                    AuthPagerFragment().apply {
                        // The page must carry email, customerId and phone for the register prompt.
                        // The login prompt below needs only email and customerId.
                        // AuthArgs: message, email, next page, required login, process name, start
                        // with register, password, success direction.
                        arguments = AuthArgs("", it.email!!, -1, null, "ThanksFragment", true, "", null).toBundle()
                    }.also {
                        putFragmentToBackStack(it, null, null)
                    }
                }
            }
            0 -> {
                thanksViewModel.getThanksPage()?.let {
                    AuthPagerFragment().apply {
                        arguments = AuthArgs("", it.email!!, -1, null, "ThanksFragment", false, "", null).toBundle()
                    }.also {
                        putFragmentToBackStack(it, null, null)
                    }
                }
            }
            2 -> {
                // When no purpose has been picked, this falls back to key -1, the same key the
                // picker uses for its header row.
                val reason = viewModel.selectedReason.value ?: BaseItemModel(-1, "")
                thanksViewModel.getThanksPage()?.let {
                    // Prefilled from the first order item's delivery day, month, receiver name and
                    // product token, plus the sender's phone and country. Missing numbers become 0
                    // and missing strings become empty.
                    ReminderDetailFragment.newInstance(
                        reminder = ReminderModel(
                            0,
                            it.orderItems[0].wantedDeliveryDay ?: 0,
                            it.orderItems[0].wantedDeliveryMonth ?: 0,
                            "",
                            it.orderItems[0].receiverName ?: "",
                            it.senderPhone ?: "",
                            0,
                            true,
                            reason.key,
                            reason.value,
                            it.senderPhoneCountryId ?: 0,
                            it.orderItems[0].orderProductToken,
                            true))
                        .also {
                            putFragmentToBackStack(it, null, null)
                        }
                }
            }
        }
    }


    /**
     * Works on a copy of the sending reasons with a header entry of key -1 inserted at index 0, so
     * dialog indexes match list positions. Picking the header stores key -1, which
     * onSelectedReasons treats as "no selection". If no reasons are loaded yet, no dialog opens.
     */
    private fun showBarcodeCardTypePicker(view: View) {
        val cardList = viewModel.sendingReasonsData.value?.toMutableList()
        if (cardList != null) {
            cardList.add(0, BaseItemModel(-1, getString(R.string.choose_purpose_delivery)))

            val dialog = SingleChoiceDialog(
                requireContext(),
                "",
                cardList.map { it.value }
            )
            dialog.onItemSelected { index, _ ->
                cardList.getOrNull(index)?.let { viewModel.selectedReason.value = it }
            }
            dialog.show()
        }
    }

    private fun onSelectedReasons(selected: BaseItemModel?) {
        // Key -1 or null clears the label. A real reason whose value is null returns early and
        // leaves the previous label in place.
        if (selected != null && selected.key != -1) reasonTextView.text = selected.value ?: return
        else reasonTextView.text = null
    }


    /**
     * Runs only for a non-empty barcode; otherwise the layout keeps its visibility from the XML.
     * The barcode string is shown as a base64 PNG through a data URI.
     */
    private fun bindBarcode(g: ThanksPageModel) {
        if (!g.barcode.isNullOrEmpty()) {
            thanks_layout_barcode.visibility = View.VISIBLE

            thanks_iv_barcode.setImageURI("data:image/png;base64,${g.barcode}")
            thanks_tv_barcode_description.setHtmlText(g.description.orEmpty())
            // Produces "label : date", with the date as the model gives it.
            thanks_tv_barcode_expiredtime.text = String.format("%s : %s", getString(R.string.thanks_barcode_expiretime), g.barcodeExpireDate)
        }
    }

    /**
     * A null model is ignored, so earlier info and field text stay as they are. A non-null one is
     * stored for the save button and copied into both fields.
     */
    private fun setOrderCardInfo(y: OrderCardInfoCardModel?) {
        when {
            y != null -> {
                orderCardInfo = y
                cm_et_cardmessage.setText(y.message)
                cm_et_name.setText(y.name)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showDigitalMessage(tabIndex: Int) {
        if (tourGuide != null) {
            tourGuide?.cleanUp()
            thanks_sv.setOnTouchListener(null)
        }
        if (arMessageDetail != null) {
            DigitalMessageDetailActivity.IntentBuilder(activity, orderToken).setPhone(arMessageDetail!!.phone).setPhoneCountryId(arMessageDetail!!.phoneCountryId!!).setFilePath(arMessageDetail!!.url).setDataType(arMessageDetail!!.type!!).startCardUpdate()
        } else {
            digitalMessageDialog = DigitalMessageDialog.newInstance(orderToken, savedOrderNumber, savedPhone, videoCardMode)
            digitalMessageDialog!!.setMode(tabIndex)
            digitalMessageDialog!!.show(childFragmentManager, digitalMessageDialog!!.tag)
        }
    }

    /**
     * The message layout is only ever made visible here, never hidden. Each visible bind also
     * sends the video-card analytics event.
     */
    private fun setVideoCardVisibility(isVisible: Boolean) {
        if (isVisible) {
            thanks_vd_message_layout.visibility = View.VISIBLE
        }
        thanks_ll_ar_parent.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            analyticsManager.trackEventWithLabel("VideoCard", "VideoCard Eklenebilir")
        }
    }

    /**
     * Called from both text watchers and after a ready message is applied, so the saved copies
     * track the fields.
     */
    private fun saveCardMessageState() {
        cardMessageText = cm_et_cardmessage.text.toString()
        customerName = cm_et_name.text.toString()
    }

    /**
     * All four price models must be non-null. The subtotal row shows only when both subtotal and
     * discount are non-zero, and it shows subtotal plus delivery charge plus way charge. Example:
     * subtotal 100, delivery 10, way 5, discount 20 shows a subtotal of 115. The discount and
     * total rows each show only when their own amount is non-zero.
     */
    private fun bindPrices(model: ThanksPageModel) {
        if (model.subTotalPriceModel!!.current == 0.0) {
            thanks_ll_subtotal.visibility = View.GONE
        } else if (model.discountAmountPriceModel!!.current != 0.0) {
            thanks_ll_subtotal.visibility = View.VISIBLE
            thanks_tv_subtotal_price.text = PriceFormatter.format(model.subTotalPriceModel!!.currency, model.subTotalPriceModel!!.current + model.itemDeliveryChargePriceModel!!.current + model.itemWayChargePriceModel!!.current, model.subTotalPriceModel!!.isShowDecimalPart, model.subTotalPriceModel!!.isShowDot)
        } else {
            thanks_ll_subtotal.visibility = View.GONE
        }

        if (model.discountAmountPriceModel!!.current != 0.0) {
            thanks_ll_discount.visibility = View.VISIBLE
            thanks_tv_discount_price.text = PriceFormatter.format(model.discountAmountPriceModel!!.currency, model.discountAmountPriceModel!!.current, model.discountAmountPriceModel!!.isShowDecimalPart, model.discountAmountPriceModel!!.isShowDot)
        } else {
            thanks_ll_discount.visibility = View.GONE
        }

        if (model.totalPriceModel!!.current != 0.0) {
            thanks_ll_total.visibility = View.VISIBLE
            thanks_tv_total_price.text = PriceFormatter.format(model.totalPriceModel!!.currency, model.totalPriceModel!!.current, model.totalPriceModel!!.isShowDecimalPart, model.totalPriceModel!!.isShowDot)
        } else {
            thanks_ll_total.visibility = View.GONE
        }
    }

    private fun bindQrAndBarcode(g: ThanksPageModel) {
        if (!g.thanksPageQrAppInfo?.description.isNullOrEmpty()) {
            thanks_vnQr.visibility = View.VISIBLE

            // The injected style limits images to the web view's width. The HTML loads with an
            // empty base URL.
            thanks_vnQr.loadDataWithBaseURL(
                "",
                "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + (g.thanksPageQrAppInfo?.description ?: ""),
                "text/html; charset=utf-8",
                "utf-8",
                ""
            )
        }
        if (!TextUtils.isEmpty(g.barcode)) {
            thanks_layout_barcode.visibility = View.VISIBLE

            thanks_iv_barcode.setImageURI("data:image/png;base64,${g.barcode}")
            thanks_tv_barcode_description.setHtmlText(g.description.orEmpty())
            thanks_tv_barcode_expiredtime.text = String.format("%s : %s", getString(R.string.thanks_barcode_expiretime), g.barcodeExpireDate)
        }
    }

    /**
     * Requires the page to be non-null. For mode 2 it also needs at least one order item, whose
     * receiver name fills the description placeholder. Callers set authMode before calling this.
     */
    private fun showReminderSection() {
        thanks_reminder_parent.visibility = View.VISIBLE
        val thanksPage = thanksViewModel.getThanksPage()!!

        when (authMode) {
            1 -> {
                thanks_reminder_title.setText(R.string.thanks_register_title)
                thanks_reminder_info.setText(R.string.thanks_register_description)
                thanks_reminder_btn.setText(R.string.register)
                thanks_reminder_btn.icon = null
                thanks_iv_reminder_icon.setImageResource(R.drawable.vc_person_rounded_green)
            }
            0 -> {
                thanks_reminder_title.setText(R.string.thanks_login_title)
                thanks_reminder_info.setText(R.string.thanks_login_description)
                thanks_reminder_btn.setText(R.string.member_login)
                thanks_reminder_btn.icon = null
                thanks_iv_reminder_icon.setImageResource(R.drawable.vc_person_rounded_green)
            }
            2 -> {
                thanks_reminder_title.setText(R.string.thanks_reminder_title)
                thanks_reminder_info.text = getString(R.string.thanks_reminder_description, thanksPage.orderItems[0].receiverName)
                thanks_reminder_btn.setText(R.string.thanks_reminder_btn)
                thanks_reminder_btn.setIconResource(R.drawable.vc_reminder_time_white)
                thanks_iv_reminder_icon.setImageResource(R.drawable.vc_reminder_time_green)
            }
        }
    }

    private fun showCardMessageLimitWarning() {
        // isIgnoringSelection works as a latch so only one limit alert is open at a time. It is
        // released only by the OK button, and the dialog cannot be cancelled otherwise.
        if (isIgnoringSelection) return
        this.isIgnoringSelection = true
        alert(R.string.cardmessages_8_row_limit) {
            titleResource = R.string.warning_info
            positiveButton(R.string.warning_okay) { this@ThanksFragment.isIgnoringSelection = false }
            isCancelable = false
        }.show()
    }

    private var isIgnoringSelection = false

    /**
     * Shows errors reported by EditCardMessageViewModel. OK turns off showCardMessage and rebinds
     * the page, which moves from the editor to the summary. The dialog is tied to the view
     * lifecycle so it is dismissed when the view is destroyed.
     */
    private fun showErrorAlert(errorMessage: String) {
        val dialog = alert(errorMessage) {
            positiveButton(R.string.warning_okay) {
                thanksViewModel.getThanksPage()!!.apply {
                    cardMessage?.setShowCardMessage(false)
                    bindCardState(this)
                }
            }
            isCancelable = false
        }.show()
        dialog.dismissOnDestroy(viewLifecycleOwner)
    }

    /**
     * A null model hides the block. The create button uses the token from the fragment arguments,
     * not the page's product token.
     */
    private fun bindCelebrity(celebrityModel: ThanksCelebrityModel?, orderToken: String) {
        if (celebrityModel == null) {
            thanksCelebrityRoot.visibility = View.GONE
        } else {
            thanksCelebrityRoot.visibility = View.VISIBLE
            thanksCelebrityImage.setImageUrl(celebrityModel.imageUrl)
            celebrityTitle.text = celebrityModel.celebrityVideoTitle
            celebrityInfo.text = celebrityModel.celebrityVideoText
            createCelebrityVideo.setOnClickListener {
                putFragmentToBackStack(CelebrityVideoCreateFragment.createFragment(orderToken), null, null)
            }
        }
    }

    /**
     * Chooses between two layouts. If OrderStepHelper is not flagged and the page asks for a card
     * message, it sets up the editor, starts the countdown and returns early. Otherwise it binds
     * the summary sections and the prompt. The editor paths call this again once showCardMessage
     * is false, which lands in the summary branch.
     */
    private fun bindCardState(g: ThanksPageModel) {
        val isCardMessageEditable = !OrderStepHelper.isFlagged() && g.cardMessage?.showCardMessage == true
        if (isCardMessageEditable) {
            viewModel.loadSampleCardMessages()
            // Missing tokens are sent as empty strings. The card info comes back through
            // orderCardInfoData.
            viewModel.getCardInfo(g.orderToken.orEmpty(), g.customerToken.orEmpty(), g.orderItems[0].orderProductToken.orEmpty())
            showKeyboard(cm_et_cardmessage)
            cm_et_cardmessage.addListener(this)
            // Trimming and snapshotting are skipped during a paste; onTextPasted enforces the
            // limit once the paste is done.
            cm_et_cardmessage.onTextChanged {
                if (!isPasting) {
                    trimCardMessageLines()
                    saveCardMessageState()
                }
            }
            cm_et_name.onTextChanged {
                // The warning stays visible while the name is empty.
                cm_tv_warning.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
                saveCardMessageState()
            }
            // Requires non-null emissions.
            observe(viewModel.cardMessages) {
                bindCardMessages(it!!)
            }
            observe(viewModel.orderCardInfoData) {
                setOrderCardInfo(it)
            }
            cardView.setOnClickListener {
                showBarcodeCardTypePicker(it)
            }
            observe(viewModel.selectedReasonData, ::onSelectedReasons)
            viewModel.message.observe(viewLifecycleOwner, Observer { error ->
                viewModel.stopTimer()
                hideKeyboard()
                showErrorAlert(error ?: "")
            })
            // The timer pair carries the display text first and a finished flag second. When
            // finished, the editor closes the same way as the "later" link.
            observe(viewModel.timerState) {
                thanksTimer.text = it?.first ?: ""
                if (it?.second == true) {
                    viewModel.stopTimer()
                    hideKeyboard()
                    g.cardMessage!!.setShowCardMessage(false)
                    bindCardState(g)
                }
            }
            cm_open_dialog.setOnClickListener {
                readyDialog?.show()
            }
            // Creates the info model on first save, fills it from the mirrored fields and the
            // first item's product token, then sends it for update.
            thanks_save_card.setOnClickListener {
                if (orderCardInfo == null) {
                    orderCardInfo = OrderCardInfoCardModel()
                }
                orderCardInfo?.let {
                    it.setName(customerName)
                    it.setMessage(cardMessageText)
                    it.setOrderProductToken(g.orderItems[0].orderProductToken)
                }
                viewModel.updateCardInfo(orderCardInfo!!, g.customerToken.orEmpty(), g.orderToken.orEmpty(), true)
            }
            thanks_later_save.paintFlags = thanks_later_save.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            thanks_later_save.setOnClickListener {
                viewModel.stopTimer()
                hideKeyboard()
                g.cardMessage?.setShowCardMessage(false)
                bindCardState(g)
            }
            with(viewModel) {
                // Falls back to 900 when the page gives no waiting time.
                startTimer(g.cardMessage?.cardMessageWaitingTime ?: 900)
            }
            // Shows the editor in place of the main content and hides the bottom bar.
            thanksCardMessageContent.visibility = View.VISIBLE
            thanksMainContent.visibility = View.GONE
            thanks_ll_bottom.visibility = View.GONE
            sendScreenEvent(
                "Message Card"
            )
            return
        }
        // Summary branch. The payment-barcode view shows only for the wallet payment type taken
        // from the arguments.
        contentOxxoView.visibility = if (isPaymentTypeWalletByArguments) View.VISIBLE else View.GONE
        thanksCardMessageContent.visibility = View.GONE
        thanksMainContent.visibility = View.VISIBLE
        thanks_ll_bottom.visibility = View.VISIBLE

        val giftCardInfo = g.walletModel
        // The wallet row shows only when a gift amount exists and is non-zero. Its button switches
        // to the wallet tab, clearing the back stack.
        giftCardInfo?.giftAmount?.let { giftCard ->
            val giftAmount = g.walletModel?.giftAmount?.current ?: 0.0
            contentWalletLayout.apply {
                visibility = if (giftAmount == 0.0) View.GONE else View.VISIBLE
                if (giftAmount != 0.0) {
                    findViewById<AppCompatTextView>(R.id.walletGiftAmountValue).text = PriceFormatter.format(
                        giftCard.currency,
                        giftCard.current,
                        giftCard.isShowDecimalPart,
                        giftCard.isShowDot
                    )
                }
                findViewById<MaterialButton>(R.id.walletGoBtn).setOnClickListener {
                    findNavController().navigateToTab(
                        R.id.walletFragment,
                        R.id.bottomBarAccount,
                        clearBackStack = true,
                        launchSingleTop = true
                    )
                }
            }
        }

        bindPrices(g)

        bindBarcode(g)
        bindQrAndBarcode(g)
        setVideoCardVisibility(g.showArMessage)

        if (g.billingInfoText != null) {
            thanks_tv_billing_info.visibility = View.VISIBLE
            thanks_tv_billing_info.text = g.billingInfoText
        } else {
            thanks_tv_billing_info.visibility = View.GONE
        }

        // A payment not yet made (isPaid false, e.g. a cash payment still to come) is pending.
        if (g.getIsPaid() == false) {
            img_check.setImageResource(R.drawable.vc_thanks_hourglass)
        }

        if (!g.orderItems.isNullOrEmpty()) {
            initAdapter()
            videoAdapter?.addItem(g.orderItems)
        }

        // Reads the first order item without a size check, so at least one item must exist.
        savedOrderNumber = g.orderItems[0].receiverName
        savedPhone = g.orderItems[0].receiverPhone
        videoCardMode = g.orderItems[0].receiverPhoneCountryId ?: 0

        // The shadow appears at most once per interval. Example: the last shadow was 10 days ago
        // and the interval is 7, so 10 ≥ 7, the time is saved as now and the shadow shows. The
        // stored last time must be non-null.
        if (FeatureToggles.instance().isEnabled("video_card")) {
            val now = System.currentTimeMillis()
            val diff = TimeUnit.MILLISECONDS.toDays(now - spHelper.lastVideoCardShadowTime()!!)
            // The interval is the general settings' thanksPageArFocusDayCount; without it no shadow shows.
            if (spHelper.generalSettings?.settings?.thanksPageArFocusDayCount != null && g.showArMessage) {
                val intervalDays: Long? = spHelper.generalSettings?.settings?.thanksPageArFocusDayCount?.toLong()
                if (diff >= intervalDays!!) {
                    spHelper.saveVideoCardShadowTime(now)
                    showVideoCardShadow()
                }
            }
        }

        when {
            // Login is checked first, then register, then reminder, so the first true flag sets
            // authMode.
            g.isShowLogin -> {
                authMode = 0
                showReminderSection()
            }
            g.isShowRegister -> {
                authMode = 1
                showReminderSection()
            }
            g.isShowReminder -> {
                authMode = 2
                showReminderSection()
            }
            else -> {
                thanks_reminder_parent.visibility = View.GONE
            }
        }
    }

    private fun initAdapter() {
        // A new adapter is created on every summary bind, so the list holds only the latest page's
        // items.
        videoAdapter = ThanksVideoAdapter()
        thanks_rv_orders.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = videoAdapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the digital message dialog, if one has been created.
        digitalMessageDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        coreFragmentActivity?.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Pairs with onThanksOpened in onViewCreated on the shared activity view model.
        viewModelDelegate.onThanksClosed()
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoginStateChanged(pLoginStateChangeEvent: LoginStateChangeEvent) {
        // Removing the sticky event stops it from being delivered again on the next register.
        EventBus.getDefault().removeStickyEvent(pLoginStateChangeEvent)
        throw NullPointerException()
    }

    @Subscribe
    fun onOrdersClick(model: OrderClickEvent) {
        // With no thread mode set, EventBus calls this on the thread that posted the event.
        thanksViewModel.trackCustomerOrder(model.orderId)
    }

    override fun onPause() {
        // Pairs with register in onResume. Sticky events posted while paused are delivered at the
        // next register.
        EventBus.getDefault().unregister(this)
        super.onPause()
        context?.let {
            // A value other than PERMISSION_GRANTED means the camera is not granted. The flag
            // is never set back to false here.
            if (ContextCompat.checkSelfPermission(it, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                hasCameraPermissionDenied = true
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReminderAdd(addReminder: ReminderChangedEvent) {
        EventBus.getDefault().removeStickyEvent(addReminder)
        // A saved reminder hides the prompt section.
        thanks_reminder_parent.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Registering here delivers any pending sticky video-card or reminder events. A visible
        // digital message dialog is then dismissed unless the camera permission was found denied
        // earlier.
        EventBus.getDefault().register(this)
        if (digitalMessageDialog != null) {
            if (digitalMessageDialog!!.isVisible && !hasCameraPermissionDenied) {
                digitalMessageDialog!!.dismiss()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onVideoCard(pVideoCardEvent: VideoCardEvent) {
        // Sticky, so a result posted before this fragment registers still reaches it. A non-null
        // detail swaps the arrow for the change button, and a null one swaps them back.
        EventBus.getDefault().removeStickyEvent(pVideoCardEvent)
        arMessageDetail = pVideoCardEvent.arMessageDetail
        if (arMessageDetail != null) {
            thanks_iv_ar_arrow.visibility = View.GONE
            thanks_ar_change.visibility = View.VISIBLE
        } else {
            thanks_iv_ar_arrow.visibility = View.VISIBLE
            thanks_ar_change.visibility = View.GONE
        }
    }

    override fun layout(): Int = R.layout.thanks_fragment

    override fun useToolbarIcon(): Boolean = false

    override fun screenName(): String = "Order Completed"

    override fun onViewCreated() {

        // An empty or missing token skips loading, so the page observer never fires.
        val tokenArgument = arguments?.getString("ORDER_TOKEN", "")
        createOrUpdate = arguments?.getBoolean("create_or_update", false) ?: false

        // View models must exist before the observers and listeners below use them. The cart and
        // checkout session are cleared because the order is complete.
        thanksViewModel = viewModel(ThanksViewModel::class, viewModelFactory)
        viewModel = viewModel(EditCardMessageViewModel::class, viewModelFactory)
        shoppingCartViewModel = viewModelFromActivity(ShoppingCartViewModel::class, viewModelFactory)

        setToolbarTitle(R.string.thanks)
        viewModelDelegate.onThanksOpened()
        shoppingCartViewModel.reset()
        CheckoutSession.getInstance().clear()

        thanks_reminder_btn.setOnClickListener {
            onReminderButtonClick()
        }

        thanks_btn_gohome.setOnClickListener {
            findNavController().navigateHome()
        }
        thanks_ll_ar_parent.setOnClickListener {
            showDigitalMessage(2)
        }

        thanks_ar_change.setOnClickListener {
            showDigitalMessage(2)
        }

        observe(oxxoViewModel.barcode) { barcode ->
            barcode?.let { contentOxxoView.bindBarcode(it) }
        }

        // Opens the order detail for the first tracking result in the account tab. Empty or null
        // results are ignored.
        observe(thanksViewModel.getOrdersLiveData()) {
            if (it != null && it.orderProductTrackingResult?.isNotEmpty() == true) {
                val orderDetailArgs = OrderDetailFragment.createArguments(
                    it.orderProductTrackingResult!![0],
                    it.quickRegister,
                    it.customerToken ?: "",
                    it.email ?: "",
                    true,
                    it.customerVerify
                )
                findNavController().navigateWithTabSync(
                    object : NavDirections {
                        override fun getActionId(): Int = R.id.orderDetailFragment
                        override fun getArguments(): Bundle = orderDetailArgs
                    }, R.id.bottomBarAccount,
                    noAnimation = createOrUpdate
                )
            }
        }

        // Requires a non-null model with at least one order item.
        observe(thanksViewModel.getThanksPageLiveData()) { model ->
            this.orderToken = model!!.orderItems[0].orderProductToken
            if (!model.orderReceivedText.isNullOrEmpty()) {
                thanks_tv_image_text.text = model.orderReceivedText
            }
            thanks_rl_message_area.visibility = View.VISIBLE
            bindCelebrity(model.celebrityVideo, tokenArgument ?: "")
            bindCardState(model)

            // Order type 2 shows the clap block. One info row is inflated and appended for each
            // entry, on every emission.
            if (model.orderType == 2) {
                clapHeader.visibility = View.VISIBLE
                clapNextPeriod.visibility = View.VISIBLE
                val analyticItem = model.orderItems.first().orderItemAnalytic
                analyticItem?.let {
                    clapOrderNumber.text = String.format("%s %s", getString(R.string.order_number), it.orderProductId)
                    clapImage.setImageURI(it.picturePath)
                }

                val inflater = LayoutInflater.from(requireContext())
                for (item in model.clapModel?.clapInformationsWithIcon ?: emptyList()) {
                    val view = inflater.inflate(
                        R.layout.list_item_thanks_clap_info,
                        clapNextPeriodItems,
                        false
                    )
                    view.findViewById<SimpleDraweeView>(R.id.icon).setImageURI(item.icon)
                    view.findViewById<TextView>(R.id.info).text = item.text
                    clapNextPeriodItems.addView(view)
                }
            }

            if (isPaymentTypeWalletByArguments) {
                // A missing token ends the lambda here. This is the last step, so nothing else is
                // skipped.
                oxxoViewModel.fetchOrderBarcode(model.orderTokenForConekta ?: return@observe)
            }
        }

        if (!tokenArgument.isNullOrEmpty())
            thanksViewModel.loadThanksOrder(tokenArgument)

        OrderStepHelper.setGiftNote("")

        // Runs after an auth flow using the same "ThanksFragment" process name as AuthArgs. If the
        // page offers reminders and the user is now logged in, the prompt switches once to
        // reminder mode; otherwise the prompt is hidden.
        AuthBaseFragment.registerProcessListener(this, "ThanksFragment") {
            val thanksPage = thanksViewModel.getThanksPage()
            if (thanksPage?.isShowReminder.isTrue) {
                if (it.isLogged && !isReminderDialogShown) {
                    authMode = 2
                    showReminderSection()
                    isReminderDialogShown = true
                }
            } else {
                thanks_reminder_parent.visibility = View.GONE
            }
        }
    }

    @Subscribe
    fun showFastMessage(readyToUseMessage: FastMessageEvent) {
        readyDialog?.dismiss()
        cm_et_cardmessage.setText(formatMessage(readyToUseMessage.message))
        saveCardMessageState()
    }

    /**
     * Builds the ready dialog only for a non-empty list. A card message stored in OrderStepHelper
     * is copied into the fields and then cleared, so it is applied only once.
     */
    private fun bindCardMessages(pCardMessagesViewModel: CardMessagesViewModel) {
        if (pCardMessagesViewModel.cardMessages != null && pCardMessagesViewModel.cardMessages.size > 0) {
            readyDialog = ReadyToUseCardMessagesDialog(context, pCardMessagesViewModel)
        }
        if (OrderStepHelper.getCardMessage() != null) {
            cm_et_cardmessage.setText(if (!TextUtils.isEmpty(OrderStepHelper.getCardMessage().message)) formatMessage(OrderStepHelper.getCardMessage().message) else "")
            cm_et_name.setText(if (!TextUtils.isEmpty(OrderStepHelper.getCardMessage().name)) OrderStepHelper.getCardMessage().name else "")
            saveCardMessageState()
            OrderStepHelper.setCardMessage(null)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showVideoCardShadow() {
        analyticsManager.trackEventWithLabel("VideoCard", "VideoCard Shadow")
        thanks_sv.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(false)
            true
        }
        val tourLayout = layoutInflater.inflate(R.layout.digital_message_highlight, null) as LinearLayout
        Handler().postDelayed({
            val toolTip = ToolTip()
                .setCustomView(tourLayout)
                .setCustomView(tourLayout)
                .setBackgroundColor(Color.parseColor("#00FFFFFF"))
                .setShadow(false)
                .setGravity(Gravity.TOP)
            val overlay = Overlay()
                .setBackgroundColor(Color.parseColor("#D0000000"))
                .disableClick(false)
                .disableClickThroughHole(false)
                .setStyle(Overlay.Style.RECTANGLE)
                .setOnClickListener {
                    tourGuide?.cleanUp()
                    thanks_sv.setOnTouchListener(null)
                }
            tourGuide = TourGuide.init(activity).with(TourGuide.Technique.CLICK).setToolTip(toolTip).setOverlay(overlay).playOn(thanks_ll_ar_parent)
        }, 300L)
    }

}
