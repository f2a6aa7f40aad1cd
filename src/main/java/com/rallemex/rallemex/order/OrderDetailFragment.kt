/*
 * Shows the detail screen for one tracked order product. It reads the order from the fragment
 * arguments and may first wait for customer verification. It then hands the order to
 * OrderDetailViewModel and redraws every section from viewModel.orderModel each time
 * trackingLoaded emits. One shared click listener dispatches taps by view id, and while the
 * fragment is resumed, sticky EventBus events from edit screens patch the model and refresh the
 * affected rows. A Google map appears only when the order carries map data, placing driver and
 * receiver markers that move as mapRoute emits. Refund, cancel and reserve actions go through
 * OrderActionViewModel, whose results come back as observed dialogs.
 */
package com.rallemex.rallemex.order

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.base.WebviewDialog
import com.base.adapter.ItemListAdapter
import com.rallemex.rallemex.asktoseller.AskToSellerActivity
import com.rallemex.rallemex.checkout.OtherPaymentFragment
import com.rallemex.rallemex.checkout.WhereToGoFragment
import com.rallemex.rallemex.clap.create.ClapCreateFragment
import com.rallemex.rallemex.digitalmessagedetail.DigitalMessageDetailActivity
import com.rallemex.rallemex.digitalmessagedetail.DigitalMessageDialog
import com.rallemex.rallemex.digitalmessagedetail.event.DigitalMessageEvent
import com.rallemex.rallemex.digitalmessagedetail.event.VideoCardEvent
import com.rallemex.rallemex.editcardmessage.EditCardMessageFragment
import com.rallemex.rallemex.editdatepicker.EditDatePickerFragment
import com.rallemex.rallemex.order.event.OrderProductInfoEvent
import com.rallemex.rallemex.order.viewholder.ChangeableDataViewHolder
import com.rallemex.rallemex.order.viewholder.CustomLineViewHolder
import com.rallemex.rallemex.productcustomize.ProductCustomizePreviewFragment
import com.rallemex.rallemex.reminder.event.ReminderChangedEvent
import com.rallemex.rallemex.ui.home.HomeFragment
import com.rallemex.rallemex.ui.reminder.detail.ReminderDetailFragment
import com.rallemex.rallemex.userinfo.UserInfoFragment
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.extension.take
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ClapRequest
import com.seltavel.codex.models.CustomerVerify
import com.seltavel.codex.models.DateInformation
import com.seltavel.codex.models.OrderCodeType
import com.seltavel.codex.models.OrderProductCancelReason
import com.seltavel.codex.models.ReminderModel
import com.seltavel.codex.models.order.ArMessageDetailViewModel
import com.seltavel.codex.models.order.OrderProductArMessageView
import com.seltavel.codex.models.order.OrderProductCardView
import com.seltavel.codex.models.order.OrderProductDigitalMessageView
import com.seltavel.codex.models.order.OrderTrackingResultViewModel
import com.seltavel.codex.models.order.QuickRegisterViewModel
import com.seltavel.core.CoreFragment
import com.seltavel.util.alert
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.android.synthetic.main.order_detail_fragment.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor

import unnamed.AnalyticsManager
import unnamed.CancelReasonDialogHelper
import unnamed.ContractListDialog
import unnamed.Country
import unnamed.CrashReporter
import unnamed.PaymentTypeProvider
import unnamed.MediaUtils
import unnamed.GlobalDirections
import unnamed.NavigationHelper
import unnamed.OrderActionViewModel
import unnamed.OrderDetailViewModel
import unnamed.OrderVerificationStrategy
import unnamed.PriceFormatter
import unnamed.IssueDialogFactory
import unnamed.WalletRefundHandler
import unnamed.RefundDialogHelper
import unnamed.ServerTimeEvent
import unnamed.CountryAndLanguagePreferences
import unnamed.WalletTrackingDataMapper

import java.util.concurrent.TimeUnit

import com.rallemex.corev2.R as CoreR

/**
 * Implements OnMapReadyCallback so that getMapAsync, called from bindOrder, delivers the map to
 * onMapReady on this same instance.
 */
class OrderDetailFragment: CoreFragment(), OnMapReadyCallback
{
    // Has to be assigned before onViewCreated, which uses it to obtain both viewModel and
    // orderViewModel; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Receives the map-view, video-card and rate-us events sent from this screen.
    lateinit var analyticsManager: AnalyticsManager

    // Preferences read and written here: login token presence, general settings, the rate-us flags
    // and a per-order video path stored under the order product token.
    lateinit var spHelper: CountryAndLanguagePreferences

    // readArguments registers a refresh callback on it before starting verification, so a
    // completed verification re-enters onViewCreated.
    lateinit var orderVerificationStrategy: OrderVerificationStrategy

    // Created on first use. The chosen refunds go through RefundSubmitter to orderViewModel.
    private val detailViewModel: WalletRefundHandler by lazy { WalletRefundHandler(this, RefundSubmitter(this)) }

    // Set to true only by the verification refresh callback, so the re-entered onViewCreated skips
    // readArguments and does not start verification a second time.
    var isVerified = false

    override fun screenName(): String?
    {
        return "Order Detail"
    }

    override fun layout(): Int?
    {
        return R.layout.order_detail_fragment
    }

    // The view argument is not read; with no clap on the model, the share link falls back to an
    // empty string before routing.
    private fun onClapClick(model: OrderDetailViewModel.OrderDetailModel, view: View)
    {
        route(model.clap?.shareLink.orEmpty())
    }

    // Assigned at the start of onViewCreated; its orderModel is the single source that bindOrder,
    // the click handler and the event handlers read.
    internal lateinit var viewModel: OrderDetailViewModel
    // Carries the order actions (reminder issue check, reserve, refund) and posts the messages,
    // refund results and issue dialogs observed in onViewCreated.
    internal lateinit var orderViewModel: OrderActionViewModel
    // The parcel stored under the ORDER argument, set in readArguments; onViewCreated only
    // continues past that point once it is assigned.
    private lateinit var orderProduct: OrderTrackingResultViewModel
    // The REGISTER argument, kept so onResume can re-apply the quick-register row visibility
    // without waiting for a new bind.
    private var quickRegisterModel: QuickRegisterViewModel? = null

    // Looked up once after the map stub is inflated and reused on every later bind.
    private var mapFragment: SupportMapFragment? = null
    // Null until onMapReady runs; updateMarkers returns early while it is null, so route updates
    // that arrive before that are dropped.
    private var googleMap: GoogleMap? = null
    // Created on the first update that has a driver point and then only moved, so the map never
    // holds two driver markers from this field.
    private var driverMarker: Marker? = null
    private var receiverMarker: Marker? = null
    // Null until contractText emits; the FAQ tap loads contracts while it is null and shows the
    // cached HTML afterwards.
    private var faqUrl: String? = null

    // Created in initAdapter; it holds the read-only info rows, while updatableAdapter holds the
    // changeable rows that the sticky edit events refresh.
    private lateinit var infoAdapter: ItemListAdapter
    private lateinit var updatableAdapter: ItemListAdapter

    // The one listener attached to every tappable view in onViewCreated; routing by id happens in
    // onViewClick.
    private val clickListener = View.OnClickListener { onViewClick(it) }

    // The when has no else branch, so a wired view whose id is not listed here does nothing when
    // tapped.
    private fun onViewClick(view: View)
    {
        when
        {
            // Opens the edit screen pre-filled with the saved message only when a message detail
            // exists; the receiver's phone country falls back to 0 when absent.
            view.id == R.id.odt_btn_digitalmessage_change ->
            {
                viewModel.orderModel.digitalMessage.messageDetail?.let { messageDetail ->
                    DigitalMessageDetailActivity.IntentBuilder(coreFragmentActivity, viewModel.orderModel.orderProductToken)
                        .setPhoneCountryId(viewModel.orderModel.receiver.countryId ?: 0)
                        .setFilePath(messageDetail.url)
                        .setName(messageDetail.name)
                        .setEmail(messageDetail.email)
                        .setPhone(messageDetail.phone)
                        .startUpdate()
                }
            }

            view.id == R.id.odt_btn_videocard_change ->
            {
                // Prefers a locally stored video path kept under the order product token. If that
                // path is empty or MediaUtils reports it unavailable, the server URL of the saved
                // card is used instead.
                viewModel.orderModel.arMessage.messageDetail?.let { arMessage ->
                    val defaultVideo = spHelper.getStringByKey(viewModel.orderModel.orderProductToken)
                    val url = if (defaultVideo.isNullOrEmpty() || !MediaUtils.isAvailable(defaultVideo))
                        arMessage.url
                    else
                        defaultVideo
                    // The card's phone country id is forwarded as the data type, defaulting to 0,
                    // while the phone country itself is always sent as 0.
                    val dataType = arMessage.phoneCountryId ?: 0
                    DigitalMessageDetailActivity.IntentBuilder(coreFragmentActivity, viewModel.orderModel.orderProductToken)
                        .setPhoneCountryId(0)
                        .setFilePath(url)
                        .setPhone(arMessage.phone)
                        .setVideoCard(true)
                        .setDataType(dataType)
                        .startCardUpdate()
                }
            }

            view.id == R.id.orderdetail_ll_digitalmessage ->
            {
                // A visible change button makes a row tap behave exactly like tapping that button.
                // With both the button and the arrow hidden (the saved, read-only state set by
                // updateDigitalMessage), the tap is ignored; otherwise the dialog opens in mode 1.
                if (odt_btn_digitalmessage_change.visibility == View.VISIBLE)
                {
                    odt_btn_digitalmessage_change.performClick()
                }
                else
                {
                    if (odt_btn_digitalmessage_change.visibility == View.GONE && ordertrack_iv_arrow.visibility == View.GONE)
                    {
                        return
                    }
                    // countryId is force-unwrapped, so this throws NullPointerException when the
                    // receiver has no country id.
                    DigitalMessageDialog.newInstance(viewModel.orderModel.orderProductToken, viewModel.orderModel.receiver.name, viewModel.orderModel.receiver.phone, viewModel.orderModel.receiver.countryId!!).run {
                        setMode(1)
                        show(this@OrderDetailFragment.childFragmentManager, tag)
                    }
                }
            }

            view.id == R.id.orderdetail_ll_videocard ->
            {
                if (odt_btn_videocard_change.visibility == View.VISIBLE)
                {
                    odt_btn_videocard_change.performClick()
                }
                else
                {
                    // Same three-way choice as the digital message row, using the video card views
                    // and opening the dialog in mode 2.
                    if (odt_btn_videocard_change.visibility == View.GONE && ordertrack_iv_videocard_arrow.visibility == View.GONE)
                    {
                        return
                    }
                    // DialogFragment.show throws IllegalStateException once the fragment manager
                    // has saved its state; that case is recorded and no dialog is shown, while the
                    // NullPointerException from countryId is not caught here.
                    try {
                        DigitalMessageDialog.newInstance(viewModel.orderModel.orderProductToken, viewModel.orderModel.receiver.name, viewModel.orderModel.receiver.phone, viewModel.orderModel.receiver.countryId!!).run {
                            setMode(2)
                            show(this@OrderDetailFragment.childFragmentManager, tag)
                        }
                    } catch (e: IllegalStateException) {
                        CrashReporter.getInstance().recordException(e)
                    }
                }
            }

            view.id == R.id.ordertrack_btn_cancel ->
            {
                // Nothing happens when the model has no cancel reasons; the quantity comes from
                // the argument parcel, not from the view model.
                viewModel.orderModel.cancelReasons?.let { list ->
                    showCancelReasons(list, orderProduct.product.quantity)
                }
            }

            view.id == R.id.ordertrack_btn_cargo_track ->
            {
                // Both this button and the delivery detail button open the shipment URL; bindOrder
                // shows delivery detail only for status 7 and cargo track only for other statuses.
                viewModel.orderModel.shipmentUrl?.let {
                    NavigationHelper.openInBrowser(requireContext(), it)
                }
            }

            view.id == R.id.ordertrack_btn_comment ->
            {
                viewModel.orderModel.comment?.let { comment ->
                    val navController = findNavController()
                    navController.navigate(GlobalDirections.comments(comment.oid, comment.cid, viewModel.orderModel.isClap))
                }
            }

            view.id == R.id.ordertrack_btn_delivery_detail ->
            {
                viewModel.orderModel.shipmentUrl?.let {
                    NavigationHelper.openInBrowser(requireContext(), it)
                }
            }

            view.id == R.id.ordertrack_btn_order_reminder ->
            {
                // Passes the token, the button type and the shipment URL; the outcome reaches this
                // screen only through the orderViewModel observers.
                orderViewModel.checkReminderIssue(viewModel.orderModel.orderProductToken, viewModel.orderModel.orderReminderIssueButtonType, viewModel.orderModel.shipmentUrl)
            }

            view.id == R.id.ordertrack_btn_pay ->
            {
                // No result is handled here; the screen reacts only through the view model
                // observers set up in onViewCreated.
                viewModel.checkWalletPaymentType()
            }

            view.id == R.id.ordertrack_btn_question ->
            {
                // Opens the seller messaging screen for the whole order token with type 1.
                startActivity(requireActivity().intentFor<AskToSellerActivity>(
                    AskToSellerActivity.ORDER_TOKEN_KEY to viewModel.orderModel.orderToken,
                    AskToSellerActivity.TYPE_KEY to 1))
            }

            view.id == R.id.ordertrack_btn_refund ->
            {
                // The refund screen receives the order's total and currency together with the
                // mapped wallet data; a missing customer token is passed as an empty string.
                putFragmentToBackStack(OrderRefundFragment.Companion().createInstance(
                    viewModel.orderModel.orderProductToken,
                    viewModel.orderModel.orderToken,
                    viewModel.customerToken.orEmpty(),
                    viewModel.orderModel.orderNumber,
                    viewModel.orderModel.price.total,
                    viewModel.orderModel.price.currencyCode,
                    WalletTrackingDataMapper.map(viewModel.orderModel.walletTrackingData)
                ), null, null)
            }

            view.id == R.id.ordertrack_btn_show_invoice ->
            {
                // A web invoice link takes priority and opens in an in-app web dialog; only when
                // it is empty is the PDF link handed to an external viewer through ACTION_VIEW.
                viewModel.run {
                    val invoiceNew = orderModel.invoiceNew
                    if (invoiceNew != null)
                    {
                        if (!invoiceNew.link.isNullOrEmpty())
                        {
                            val wvDialog = WebviewDialog(context)
                            wvDialog.ownerActivity = requireActivity()
                            wvDialog.loadUrl(invoiceNew.link, getString(R.string.invoice_title)).show()
                        }
                        else
                        {
                            if (!invoiceNew.pdfLink.isNullOrEmpty())
                            {
                                val pdfUri = Uri.parse(invoiceNew.pdfLink)
                                startActivity(Intent(Intent.ACTION_VIEW, pdfUri))
                            }
                        }
                    }
                }
            }

            view.id == R.id.ordertrack_btn_terms ->
            {
                // The contracts observer in onViewCreated shows the loaded list in a
                // ContractListDialog.
                viewModel.loadSalesContracts()
            }

            view.id == R.id.ordertrack_reminder_btn ->
            {
                // As for the reminder action of the order list: the wanted delivery day and month,
                // the sender's name and phone country and the order product token come from the
                // order.
                val receiverName = orderProduct.receiver.name.orEmpty()
                // Missing names become empty strings, while the phone country id, the delivery day
                // and the month are passed on as they are.
                val senderName = orderProduct.sender.name.orEmpty()
                val senderPhoneCountryId = orderProduct.sender.phoneCountryId
                val day = orderProduct.time.wantedDeliveryDay
                val month = orderProduct.time.wantedDeliveryMonth
                val orderProductToken = orderProduct.orderProductToken
                // The remaining ReminderModel fields are fixed values, so every reminder made here
                // starts from the same defaults apart from the order data above.
                putFragmentToBackStack(ReminderDetailFragment.newInstance(
                    reminder = ReminderModel(0, day, month, "", receiverName, senderName, 0, true, 0, "", senderPhoneCountryId, orderProductToken, true)), null, null)
            }

            view.id == R.id.otd_iv_product || view.id == R.id.otd_tv_name ->
            {
                // Both the product image and its name route to the redirect link, and do nothing
                // when the model has none.
                viewModel.orderModel.redirectLink?.let { route(it) }
            }

            view.id == R.id.otd_rl_quickregister ->
            {
                viewModel.orderModel.quickRegister?.let {
                    val navController = findNavController()
                    // The sign-in screen opens on its register tab with the order's email filled in.
                    navController.navigate(GlobalDirections.factory.actionGlobalAuth("", it.email.orEmpty(), -1, it.nameSurname.orEmpty(), "", true, "", null))
                }
            }

            view.id == R.id.otd_tv_faq ->
            {
                // The first tap only starts loading; the contractText observer then caches faqUrl
                // and opens the dialog itself. Later taps open the cached HTML directly and log
                // the Support screen event.
                if (faqUrl == null)
                {
                    viewModel.loadContracts()
                }
                else
                {
                    val dialog = WebviewDialog(context)
                        .loadHtmlContent(faqUrl, getString(R.string.order_trackdetail_faq))
                    dialog.ownerActivity = requireActivity()
                    dialog.show()

                    sendScreenEvent("Support")
                }
            }
        }
    }

    // Redraws every section from viewModel.orderModel. It runs once from onViewCreated and again
    // on each trackingLoaded emission, so each branch below sets both the shown and the hidden
    // state; setting only one would leave stale views after a reload.
    @SuppressLint("SetTextI18n")
    private fun bindOrder()
    {
        val order = viewModel.orderModel
        // canCancel is nullable, and only an explicit true shows the cancel button.
        ordertrack_btn_cancel.visibility = if (order.canCancel == true) View.VISIBLE else View.GONE
        // Status 7 with a shipment URL shows delivery detail; the cargo track rule further down
        // covers the same URL for every other status.
        ordertrack_btn_delivery_detail.visibility = if (order.status.current == 7 && !order.shipmentUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

        if (order.barcode != null)
        {
            orderdetail_iv_barcode.visibility = View.VISIBLE
            // The barcode field holds the base64 payload, which is wrapped in a PNG data URI
            // before being passed to setImageUrl.
            orderdetail_iv_barcode.setImageUrl("data:image/png;base64," + order.barcode)
        }
        else
        {
            orderdetail_iv_barcode.visibility = View.GONE
        }

        otd_iv_product.setImageUrl(order.image)
        if (order.map != null)
        {
            // bindOrder runs on every updateBoolean emission, so the stub is inflated only while it
            // is still attached, and the map fragment lookup is cached in mapFragment.
            if (map_stub?.parent != null) map_stub?.inflate()
            if (mapFragment == null)
            {
                mapFragment = childFragmentManager.findFragmentById(R.id.otd_map) as? SupportMapFragment
            }

            mapFragment?.getMapAsync(this)

            otd_tv_mapinfo.visibility = View.VISIBLE
            // The info text includes the map refresh time taken from the general settings.
            otd_tv_mapinfo.text = getString(R.string.ordertrackdetail_map_info, spHelper.generalSettings.settings.googleMapRefreshTime)
        }
        else
        {
            otd_tv_mapinfo.visibility = View.GONE
            // With no map data, the map fragment's view is hidden if it was already created; the
            // stub itself stays as it is.
            mapFragment?.view?.visibility = View.GONE
        }

        // Without a login token the reminder block keeps whatever visibility it already has; with
        // one, showReminder is force-unwrapped and must not be null.
        if (spHelper.hasToken())
        {
            ordertrack_reminder_parent.visibility = if (order.showReminder!!) View.VISIBLE else View.GONE
        }
        ordertrack_btn_question.text = order.messagingButtonName.isNullOrEmpty().take(getString(R.string.ordertrack_question), order.messagingButtonName.orEmpty())
        // The seller question button needs canMessagingBranch set to true and a non-franchise
        // order.
        ordertrack_btn_question.visibility = if (order.canMessagingBranch == true && !order.isFranchise) View.VISIBLE else View.GONE

        // The progress bar only shows for paid orders. Clap orders use the clap status, and a
        // missing clap gives 0, which falls into the else branch of updatePreOrderStatusBar and
        // hides the bar again.
        if (order.status.isPaid)
        {
            odt_ll_statusbar.visibility = View.VISIBLE
            if (order.isClap)
            {
                updatePreOrderStatusBar(order.clap?.status ?: 0)
            }
            else
            {
                updateStatusBar(order.status.current)
            }
        }
        else
        {
            odt_ll_statusbar.visibility = View.GONE
        }

        // Html.fromHtml turns the u tags into the underline. For example, a name Rose with a
        // formatted price of 12.50 gives the markup u Rose (12.50) u, rendered underlined.
        val productText = "<u>" + order.name + " (" + PriceFormatter.format(order.price.displayCurrency, order.price.total, order.price.showDecimalPart, order.price.showDot) + ")</u>"
        val content = SpannableString(productText)
        content.setSpan(UnderlineSpan(), 0, productText.length, 0)
        otd_tv_name.setText(Html.fromHtml(productText), TextView.BufferType.SPANNABLE)

        // cancelReasonText is a non-null string here; an empty one hides the reason line.
        if (order.cancelReasonText.isEmpty())
        {
            otd_tv_cancel_reason.visibility = View.GONE
        }
        else
        {
            otd_tv_cancel_reason.visibility = View.VISIBLE
            otd_tv_cancel_reason.text = getString(R.string.ot_cancel_reason_placeholder, order.cancelReasonText)
        }
        if (order.additionalProduct.isNotEmpty())
        {
            // Appended after setText, so the additional products start on a new line outside the
            // underlined part.
            otd_tv_name.append("\n" + order.additionalProduct)
        }

        // Clap orders hide the delivery step and its dot and take the message from the clap, so
        // the clap must be non-null whenever isClap is true.
        if (order.isClap)
        {
            odt_rl_at_delivery.visibility = View.GONE
            dotView.visibility = View.GONE
            otd_tv_message.text = order.clap!!.orderItemStatusText
        }
        else
        {
            otd_tv_message.text = order.status.message
        }
        // The message is green when paid, red when not paid but a cancel reason exists, and yellow
        // otherwise.
        otd_tv_message.setTextColor(ContextCompat.getColor(requireContext(), if (order.status.isPaid) R.color.mainColorGreen else if (order.cancelReasonText.isNotEmpty()) R.color.color_red else R.color.mainColorYellow))

        infoAdapter.addItem(order.infoList)

        // The same row is shown or hidden again in onResume from quickRegisterModel, which holds
        // the same REGISTER argument.
        if (order.quickRegister != null)
        {
            otd_rl_quickregister.visibility = View.VISIBLE
        }
        else
        {
            otd_rl_quickregister.visibility = View.GONE
        }

        if (order.status.isPayable)
        {
            ordertrack_btn_pay.visibility = View.VISIBLE
        }
        else
        {
            ordertrack_btn_pay.visibility = View.GONE
        }

        if (order.comment != null)
        {
            if (order.isClap)
            {
                ordertrack_btn_comment.setText(R.string.clap_ordertrackdetail_comment)
            }
            else
            {
                ordertrack_btn_comment.setText(R.string.ordertrackdetail_comment)
            }
            ordertrack_btn_comment.visibility = View.VISIBLE
        }
        else
        {
            ordertrack_btn_comment.visibility = View.GONE
        }

        // The complement of the delivery detail rule: a shipment URL with any status other than 7
        // shows cargo tracking.
        if (!order.shipmentUrl.isNullOrEmpty() && order.status.current != 7)
        {
            ordertrack_btn_cargo_track.visibility = View.VISIBLE
        }
        else
        {
            ordertrack_btn_cargo_track.visibility = View.GONE
        }

        // The invoice button is shown when either the PDF link or the web link is non-empty,
        // matching the preference order used by the click handler.
        if (order.invoiceNew?.pdfLink.isNullOrEmpty())
        {
            if (order.invoiceNew?.link.isNullOrEmpty())
            {
                ordertrack_btn_show_invoice.visibility = View.GONE
            }
            else
            {
                ordertrack_btn_show_invoice.visibility = View.VISIBLE
            }
        }
        else
        {
            ordertrack_btn_show_invoice.visibility = View.VISIBLE
        }
        // The preparation note needs both the general setting and the invoice flag to be true;
        // isTrue lets either nullable value count as false.
        ordertrack_btn_show_invoice_prepare.visibility = if (spHelper.generalSettings?.settings?.isShowUseOfInvoice.isTrue() && order.invoiceNew?.showInvoiceText.isTrue()) View.VISIBLE else View.GONE
        ordertrack_btn_show_invoice_prepare.text = order.invoiceNew?.invoiceText

        // Franchise orders never fill the changeable data list, so their rows cannot be edited
        // from here.
        if (!order.isFranchise)
        {
            updatableAdapter.addItem(order.updateInfo)
        }

        // The label is the subscription contract for subscription orders and the distance sales
        // terms otherwise.
        if (order.status.isDistanceSalesContractExists && !order.isFranchise)
        {
            ordertrack_btn_terms.visibility = View.VISIBLE
            ordertrack_btn_terms.text = getString(if (order.isSubscription) R.string.subscription_contract else R.string.ordertrackdetail_termsandconditions)
        }
        else
        {
            ordertrack_btn_terms.visibility = View.GONE
        }

        if (order.canRefund == true)
        {
            ordertrack_btn_refund.visibility = View.VISIBLE
        }
        else
        {
            ordertrack_btn_refund.visibility = View.GONE
        }

        // The click listener is set again on every bind, so it always holds the model from the
        // latest bind.
        if (order.isClap && order.clap!!.showUpdateClapButton)
        {
            ordertrack_btn_clap.visibility = View.VISIBLE
            ordertrack_btn_clap.setOnClickListener { onClapClick(order, it) }
        }
        else
        {
            ordertrack_btn_clap.visibility = View.GONE
        }
        val videoCard = order.arMessage
        val digitalMessage = order.digitalMessage
        // The message and video card sections are refreshed last, through the same methods the
        // sticky events use.
        updateDigitalMessage(digitalMessage)
        updateVideoCard(videoCard)
    }

    // Draws the route points. Until the map is ready nothing happens. While no driver marker
    // exists, each call adds markers for whichever points are given; once it exists, markers are
    // only moved, and a null point leaves its marker where it was.
    private fun updateMarkers(driverLocation: LatLng?, receiverLocation: LatLng?)
    {
        val googleMap = googleMap ?: return
        if (driverMarker != null)
        {
            driverLocation?.let { driverMarker!!.position = it }
            if (receiverMarker != null && receiverLocation != null)
            {
                receiverMarker!!.position = receiverLocation
            }
        }
        else
        {
            if (driverLocation != null)
            {
                driverMarker = googleMap.addMarker(MarkerOptions().position(driverLocation).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_driver_marker)))
            }

            if (receiverLocation != null)
            {
                receiverMarker = googleMap.addMarker(MarkerOptions().position(receiverLocation).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_receiver_marker)))
            }
        }

        // The camera is refitted after every update so that both points stay in view as the driver
        // moves.
        fitMapBounds()
    }

    // Builds bounds over the markers that exist, moves the camera there with no padding, then
    // animates one zoom level out so the markers do not sit on the screen edge.
    private fun fitMapBounds()
    {
        // With no markers there is nothing to include, and LatLngBounds.Builder.build would throw
        // on an empty builder.
        if (driverMarker == null && receiverMarker == null) return
        val latLngBounds = LatLngBounds.Builder()
        if (driverMarker != null)
        {
            latLngBounds.include(driverMarker!!.position)
        }
        if (receiverMarker != null)
        {
            latLngBounds.include(receiverMarker!!.position)
        }
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 0)
        googleMap?.let {
            it.moveCamera(cameraUpdate)
            it.animateCamera(CameraUpdateFactory.zoomBy(-1f))
        }
    }

    // Stores the map, configures its controls and draws the initial markers from orderModel.map,
    // with either point allowed to be absent. Only then is viewModel.rescheduleRefresh called,
    // once updateMarkers can actually draw.
    override fun onMapReady(googleMap: GoogleMap)
    {
        analyticsManager.trackEvent("Sipariş Detay", "Harita Görüntüleme")

        this.googleMap = googleMap

        googleMap.setOnMapLoadedCallback { this.onMapLoaded() }
        googleMap.uiSettings.setZoomControlsEnabled(true)
        googleMap.uiSettings.setMapToolbarEnabled(false)

        val map = viewModel.orderModel.map
        val driverLocation = map?.driver?.let { LatLng(it.latitude, it.longitude) }

        val receiverLocation = map?.receiver?.let { LatLng(it.latitude, it.longitude) }

        updateMarkers(driverLocation, receiverLocation)
        viewModel.rescheduleRefresh()
    }

    // Refits once the map has finished loading, but only when both markers exist.
    private fun onMapLoaded()
    {
        if (driverMarker != null && receiverMarker != null)
        {
            fitMapBounds()
        }
    }

    // Handler() binds to the Looper of the thread that creates the fragment; rateUsRunnable is
    // posted to it by checkRateUs and removed in onPause.
    private val handler = Handler()
    private val rateUsRunnable = Runnable { showRateUsDialog() }

    // Skips the prompt when the fragment is no longer attached. Accepting sets isRateUs, so
    // checkRateUs never prompts again; declining stores the current time, which starts a new
    // waiting period in checkRateUs.
    private fun showRateUsDialog()
    {
        if (context == null) return
        alert(R.string.rate_us_content, R.string.rate_us_title)
        {
            positiveButton(R.string.rate_us_positive_text) { spHelper.isRateUs = true }
            negativeButton(R.string.rate_us_negative_text) { spHelper.oneTimeInDay = System.currentTimeMillis() }
        }.show()
    }

    // Registering delivers any sticky events posted while this screen was in the background, so
    // edits made on pushed screens apply on return.
    override fun onResume()
    {
        super.onResume()
        EventBus.getDefault().register(this)

        if (quickRegisterModel != null) otd_rl_quickregister.visibility = View.VISIBLE
        else otd_rl_quickregister.visibility = View.GONE
    }

    // Cancels a pending rate-us prompt and unregisters, which pairs each pause with the
    // registration made in onResume.
    override fun onPause()
    {
        handler.removeCallbacks(rateUsRunnable)
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    // Each sticky handler removes its own event first, so it is not delivered again at the next
    // registration in onResume.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateData(pModel: OrderProductCardView)
    {
        EventBus.getDefault().removeStickyEvent(pModel)
        viewModel.updateCardMessage(pModel)
        updatableAdapter.addItem(viewModel.orderModel.updateInfo)
    }

    // Type 1 updates the receiver and type 2 the sender; any other type is removed and ignored.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateDataInfo(pModel: OrderProductInfoEvent)
    {
        EventBus.getDefault().removeStickyEvent(pModel)
        if (pModel.type == 1)
        {
            viewModel.updateReceiver(pModel)
            updatableAdapter.addItem(viewModel.orderModel.updateInfo)
        }
        else if (pModel.type == 2)
        {
            viewModel.updateSender(pModel)
            updatableAdapter.addItem(viewModel.orderModel.updateInfo)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateDateTime(model: DateInformation)
    {
        EventBus.getDefault().removeStickyEvent(model)
        // The new date is the shop's: the order is read again.
        viewModel.reload()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDigitalMessage(pEvent: DigitalMessageEvent)
    {
        EventBus.getDefault().removeStickyEvent(pEvent)
        viewModel.updateDigitalMessage(pEvent.detail)
        updateDigitalMessage(viewModel.orderModel.digitalMessage)
    }

    // Asks the view model to load the server time again.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onServerTime(event: ServerTimeEvent)
    {
        EventBus.getDefault().removeStickyEvent(event)
        viewModel.loadServerTime()
    }

    // A null detail means the video card was removed: the locally stored path for this order is
    // overwritten, so a later change tap falls back to the server URL, and the model's card is
    // cleared.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onVideoCard(pEvent: VideoCardEvent)
    {
        EventBus.getDefault().removeStickyEvent(pEvent)
        val detail = pEvent.arMessageDetail
        val arMessage: ArMessageDetailViewModel?
        if (detail != null)
        {
            arMessage = ArMessageDetailViewModel(detail.url, detail.phone, detail.phoneCountryId)
        }
        else
        {
            spHelper.setStringByKey("", viewModel.orderModel.orderProductToken)
            arMessage = null
        }
        viewModel.updateArMessage(arMessage)
        updateVideoCard(viewModel.orderModel.arMessage)
    }

    // Any posted String triggers rebuildModel; the string itself is not read.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun changeUpdateButton(pEvent: String)
    {
        viewModel.rebuildModel()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun changedReminder(reminder: ReminderChangedEvent)
    {
        EventBus.getDefault().removeStickyEvent(reminder)
        // A changed reminder hides the reminder block for the rest of this screen's life, until a
        // later bind shows it again.
        ordertrack_reminder_parent.visibility = View.GONE
    }

    // True hides the comment button; false or null shows it.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCommented(z: Boolean?)
    {
        EventBus.getDefault().removeStickyEvent(z)
        ordertrack_btn_comment.visibility = if (z == true) View.GONE else View.VISIBLE
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onClapUpdate(clap: ClapRequest)
    {
        EventBus.getDefault().removeStickyEvent(clap)
        viewModel.updateClap(clap)
    }

    // A non-sticky event, so only taps posted while the screen is resumed arrive.
    // java.lang.Integer matches the boxed type the row views post. Codes 0 to 3 and 5 to 8 open
    // edit flows, and 4 or any other code is ignored.
    @Subscribe
    fun onClick(pType: Integer)
    {
        val orderModel = viewModel.orderModel
        // CID (customer token), OID (order token) and GROUP_ID, in that order.
        val editParams = viewModel.buildQueryParams()
        when (pType.toInt())
        {
            0 ->
            {
                // Here the second pair value comes first, while the other edit screens take the
                // first pair then the second.
                putFragmentToBackStack(EditCardMessageFragment.Companion().newInstance(editParams[1].second as String, editParams[0].second.toString(), viewModel.orderModel.orderProductToken), null, null)
            }
            1 ->
            {
                putFragmentToBackStack(WhereToGoFragment.newInstanceForOrder(editParams[0].second.toString(), editParams[1].second.toString(), viewModel.orderModel.orderProductToken, viewModel.orderModel.receiver.isAddressUpdatable.isTrue()), null, null)
            }
            2 -> putFragmentToBackStack(UserInfoFragment.newInstance(editParams[0].second.toString(), editParams[1].second.toString()), null, null)
            3 ->
            {
                // Opens the preview only when the view model returns customizable products.
                viewModel.getCustomizeProducts()?.let { putFragmentToBackStack(ProductCustomizePreviewFragment.createInstance(it), null, null) }
            }
            5 ->
            {
                putFragmentToBackStack(EditDatePickerFragment.newInstance(viewModel.customerToken.orEmpty(), orderModel.orderProductToken), null, null)
            }
            6 ->
            {
                // Reserving needs canReserve to be true and a confirmation from the user.
                if (viewModel.orderModel.canReserve == true)
                {
                    showReserveConfirm()
                }
            }
            7 ->
            {
                // Only starts loading; the alerts bound to deliveryDateText and etaText in
                // onViewCreated show any text the view model posts.
                viewModel.loadDeliveryDate(viewModel.customerToken.orEmpty(), orderModel.orderProductToken)
            }
            8 ->
            {
                putFragmentToBackStack(ClapCreateFragment.newInstance(editParams[0].second.toString(), editParams[1].second.toString(), viewModel.orderModel.orderProductToken), null, null)
            }
        }
    }

    // Resets the detail text and colour first, because the same views are reused across calls.
    // Example: showArMessage false with a saved card gives green saved text and hides both the
    // button and the arrow, so a row tap then returns early in onViewClick.
    private fun updateVideoCard(arMessage: OrderProductArMessageView)
    {
        val showButton = arMessage.showArMessage
        otd_tv_videocard_detail.setText(R.string.ordertrackdetail_videocard_info)
        otd_tv_videocard_detail.setTextColor(Color.BLACK)
        otd_tv_videocard_detail.visibility = View.VISIBLE
        // showArMessage shows the row. A saved card then shows the change button, otherwise the arrow.
        if (showButton)
        {
            orderdetail_ll_videocard.visibility = View.VISIBLE
            // Logged on every call that shows the row, including each rebind.
            analyticsManager.trackEvent("VideoCard", "VideoCard Eklenebilir")
            if (arMessage.messageDetail != null)
            {
                ordertrack_iv_videocard_arrow.visibility = View.GONE
                odt_btn_videocard_change.visibility = View.VISIBLE
            }
            else
            {
                ordertrack_iv_videocard_arrow.visibility = View.VISIBLE
                odt_btn_videocard_change.visibility = View.GONE
            }
        }
        else
        {
            if (arMessage.messageDetail != null)
            {
                otd_tv_videocard_detail.setText(R.string.ordertrackdetail_videocard_saved)
                otd_tv_videocard_detail.setTextColor(ContextCompat.getColor(requireContext(), R.color.mainColorGreen))
                odt_btn_videocard_change.visibility = View.GONE
                ordertrack_iv_videocard_arrow.visibility = View.GONE
            }
            else
            {
                orderdetail_ll_videocard.visibility = View.GONE
            }
        }
    }

    // Mirrors updateVideoCard, except that an editable saved message also hides the info text and
    // leaves only the change button.
    private fun updateDigitalMessage(digitalMessage: OrderProductDigitalMessageView)
    {
        val showButton = digitalMessage.showDigitalMessage
        otd_tv_digital_message_detail.setText(R.string.ordertrackdetail_digitalmessage_info)
        otd_tv_digital_message_detail.setTextColor(Color.BLACK)
        otd_tv_digital_message_detail.visibility = View.VISIBLE
        if (showButton)
        {
            orderdetail_ll_digitalmessage.visibility = View.VISIBLE
            if (digitalMessage.messageDetail != null)
            {
                ordertrack_iv_arrow.visibility = View.GONE
                odt_btn_digitalmessage_change.visibility = View.VISIBLE
                otd_tv_digital_message_detail.visibility = View.GONE
            }
            else
            {
                ordertrack_iv_arrow.visibility = View.VISIBLE
                odt_btn_digitalmessage_change.visibility = View.GONE
            }
        }
        else
        {
            if (digitalMessage.messageDetail != null)
            {
                otd_tv_digital_message_detail.setText(R.string.online_message_saved)
                otd_tv_digital_message_detail.setTextColor(ContextCompat.getColor(requireContext(), R.color.mainColorGreen))
                odt_btn_digitalmessage_change.visibility = View.GONE
                ordertrack_iv_arrow.visibility = View.GONE
            }
            else
            {
                orderdetail_ll_digitalmessage.visibility = View.GONE
            }
        }
    }

    // Returns true only when an order is present and verification did not start. It returns false
    // when arguments are absent or the order is missing, which is reported to CrashReporter.
    private fun readArguments(): Boolean
    {
        arguments?.let {
            val order = it.getParcelable<OrderTrackingResultViewModel>("ORDER")

            if (order == null)
            {
                CrashReporter.getInstance().recordException(Throwable(OrderDetailFragment::class.java.simpleName + " order is null"))
                return false
            }
            orderProduct = order

            // Read with the same key createArguments uses for the verification parcel.
            val customerVerify = it.getParcelable<CustomerVerify>("")

            // The callback is registered before verification starts, so a verification that
            // completes right away still marks the fragment verified and rebuilds the screen.
            orderVerificationStrategy.addOnRefresh(this) {
                isVerified = true
                onViewCreated()
            }

            // A true result from startVerification means verification is in progress, so the
            // screen stays hidden until the callback runs.
            return !orderVerificationStrategy.startVerification(customerVerify, orderProduct.orderNumber.toString(), OrderCodeType.OrderId)
        }
        return false
    }

    // Both lists sit inside orderDetailNestedScrollView, so nested scrolling is turned off and the
    // outer view does the scrolling; only the changeable list draws dividers.
    private fun initAdapter()
    {
        infoAdapter = ItemListAdapter(CustomLineViewHolder::class.java, R.layout.ordertrackdetail_row_ll)
        updatableAdapter = ItemListAdapter(ChangeableDataViewHolder::class.java, R.layout.ordertrackdetail_row_changable_fields)
        orderdetail_rv_orderinfo.isNestedScrollingEnabled = false
        orderdetail_rv_orderinfo.setHasFixedSize(true)
        orderdetail_rv_orderinfo.layoutManager = LinearLayoutManager(context)
        orderdetail_rv_orderinfo.adapter = infoAdapter
        orderdetail_rv_changeable_data.isNestedScrollingEnabled = false
        orderdetail_rv_changeable_data.setHasFixedSize(true)
        orderdetail_rv_changeable_data.layoutManager = LinearLayoutManager(context)
        orderdetail_rv_changeable_data.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        orderdetail_rv_changeable_data.adapter = updatableAdapter
    }

    // Posts the rate-us prompt only when all of these hold: the setting is on, the user has not
    // accepted before, more than one whole day has passed since the last decline, and the order's
    // delivery type is listed.
    private fun checkRateUs()
    {
        val currentTime = System.currentTimeMillis()
        val timestamp = spHelper.oneTimeInDay ?: 0L
        // toDays truncates, so 47 hours gives 1 and no prompt, while 48 hours gives 2; with no
        // stored decline the timestamp is 0 and the difference is very large.
        val diffDay = TimeUnit.MILLISECONDS.toDays(currentTime - timestamp)
        val rateUsDeliveryTypes = spHelper.generalSettings?.settings?.rateUsDeliveryTypes ?: ArrayList()
        // A missing delivery type counts as 0 and still has to appear in the settings list.
        val deliveryType = orderProduct.deliveryType ?: 0

        val suitableForRateUs = spHelper.generalSettings?.settings?.isRateUs ?: false

        if (suitableForRateUs && !spHelper.isRateUs && diffDay > 1 && rateUsDeliveryTypes.contains(deliveryType))
        {
            analyticsManager.trackEvent("Sipariş Detay", "Rate Us Pop-Up Görüntüleme")
            // Shown 3000 ms later, unless onPause removes it first.
            handler.postDelayed(rateUsRunnable, 3000)
        }
    }

    // Runs on view creation and again from the verification callback. The view models come from
    // the fragment-scoped provider, so re-entry gets the same instances and keeps their state.
    override fun onViewCreated()
    {
        viewModel = viewModel(OrderDetailViewModel::class, viewModelFactory)
        orderViewModel = ViewModelProvider(this, viewModelFactory).get(OrderActionViewModel::class.java)
        // While verification is pending or the order is missing, the content stays hidden and no
        // observers, listeners or adapters are set up.
        if (!isVerified && !readArguments())
        {
            orderDetailNestedScrollView.visibility = View.GONE
            return
        }

        orderDetailNestedScrollView.visibility = View.VISIBLE

        detailViewModel.registerResultListeners()

        arguments?.let {
            // Logged-in users see the order number as the title, and others see the generic order
            // tracking title.
            if (spHelper.hasToken())
            {
                setToolbarTitle(orderProduct.orderNumber.toString())
            }
            else
            {
                setToolbarTitle(R.string.order_tracking)
            }
            quickRegisterModel = it.getParcelable("REGISTER")
            // The REGISTER parcel is read again here for the view model, alongside the email and
            // the customer token, each defaulting to an empty string.
            viewModel.setOrderData(orderProduct, it.getParcelable("REGISTER"), it.getString("EMAIL").orEmpty(), it.getString("CUSTOMER_TOKEN").orEmpty())
        }

        // Unlike the other buttons, this one is set from the argument parcel once and is not
        // touched by bindOrder.
        ordertrack_btn_order_reminder.apply {
            text = orderProduct.orderReminderIssueButtonText.orEmpty()
            visibility = if (orderProduct.showOrderReminderIssueButton == true) View.VISIBLE else View.GONE
        }

        // The pair holds the driver point first and the receiver point second; a null emission is
        // skipped.
        observe(viewModel.mapRoute) { coordinate ->
            if (coordinate == null) return@observe

            updateMarkers(coordinate.first, coordinate.second)
        }

        // Opens the other-payment screen with the second pair value first and the default payment
        // item from PaymentTypeProvider.
        observe(viewModel.queryParamsLiveData) { pairs ->
            pairs?.let {
                putFragmentToBackStack(OtherPaymentFragment.Companion.newInstanceWithPaymentType(
                    it[1].second.toString(),
                    it[0].second.toString(),
                    PaymentTypeProvider.INSTANCE.createDefaultItem(requireContext())
                ), null, null)
            }
        }

        observe(viewModel.contracts) { data ->
            data?.let {
                // For Country.Other the dialog gets an empty extra contract label; elsewhere it
                // gets the subscription or sales contract title.
                val subscriptionContract = if (Country.fromId(spHelper.countryId) == Country.Other)
                {
                    ""
                }
                else
                {
                    getString(if (orderProduct.isSubscription) R.string.subscription_contract else R.string.mss_contract)
                }
                ContractListDialog(requireContext(), it, subscriptionContract).show()
            }
        }

        // Every non-null emission both caches the FAQ HTML and opens it at once.
        observe(viewModel.contractText) {
            faqUrl = it
            faqUrl?.let { faqUrl ->
                val dialog = WebviewDialog(context)
                    .loadHtmlContent(faqUrl, getString(R.string.order_trackdetail_faq))
                dialog.ownerActivity = requireActivity()
                dialog.show()
            }
        }

        observe(viewModel.trackingLoaded) {
            bindOrder()
        }

        observe(orderViewModel.message) {
            it?.let { error ->
                alert(error).show()
            }
        }

        // The success dialog offers two paths: rebuilding the model in place, or popping back out
        // of this screen.
        observe(orderViewModel.walletRefundSuccess) { successModel ->
            RefundDialogHelper.createDialog(requireContext(), successModel?.title.orEmpty(), successModel?.description.orEmpty(),
                { viewModel.rebuildModel() }, { findNavController().popBackStack() }).show(this)
        }

        // Both warnings show an empty body when the posted text is null.
        observe(viewModel.deliveryDateText) {
            alert(it.orEmpty(), getString(R.string.warning_info)).show()
        }

        observe(viewModel.etaText) {
            alert(it.orEmpty(), getString(R.string.warning_info)).show()
        }

        // Issue dialogs posted by orderViewModel are shown through handleRefundResult.
        observe(orderViewModel.dialog) {
            handleRefundResult(it)
        }

        ordertrack_btn_terms.setOnClickListener(clickListener)
        ordertrack_btn_cargo_track.setOnClickListener(clickListener)
        ordertrack_btn_show_invoice.setOnClickListener(clickListener)
        ordertrack_btn_show_invoice_prepare.setOnClickListener(clickListener)
        orderdetail_ll_digitalmessage.setOnClickListener(clickListener)
        ordertrack_btn_pay.setOnClickListener(clickListener)
        ordertrack_btn_question.setOnClickListener(clickListener)
        ordertrack_btn_comment.setOnClickListener(clickListener)
        otd_rl_quickregister.setOnClickListener(clickListener)
        odt_btn_digitalmessage_change.setOnClickListener(clickListener)
        odt_btn_videocard_change.setOnClickListener(clickListener)
        orderdetail_ll_videocard.setOnClickListener(clickListener)
        ordertrack_btn_cancel.setOnClickListener(clickListener)
        ordertrack_reminder_btn.setOnClickListener(clickListener)
        otd_iv_product.setOnClickListener(clickListener)
        otd_tv_name.setOnClickListener(clickListener)
        ordertrack_btn_refund.setOnClickListener(clickListener)
        ordertrack_btn_delivery_detail.setOnClickListener(clickListener)
        ordertrack_btn_order_reminder.setOnClickListener(clickListener)

        ordertrack_reminder_info.text = getString(R.string.thanks_reminder_description, orderProduct.receiver.name)

        // The FAQ link is hidden on every setup, and nothing here makes it visible again.
        otd_tv_faq.visibility = View.GONE

        // The adapters must exist before bindOrder, because bindOrder adds items to both lateinit
        // adapters.
        initAdapter()
        bindOrder()
        checkRateUs()
    }

    // A null result is ignored; otherwise the issue dialog is built for orderViewModel and shown
    // with the CSDialog tag.
    fun handleRefundResult(result: IssueDialogFactory.IssueDialog?)
    {
        if (result != null)
        {
            IssueDialogFactory.INSTANCE.createIssueDialogForViewModel(requireContext(), result, orderViewModel).show(this, "CSDialog")
        }
    }

    // Opens the reason picker only when the wallet data carries a refund type. The chosen reason
    // goes to requestRefund with the full order total, whatever the quantity.
    private fun showCancelReasons(cancelReasons: List<OrderProductCancelReason>, quantity: Int)
    {
        val context = requireContext()
        val refundType = viewModel.orderModel.walletTrackingData?.refundType
        if (refundType != null)
        {
            // An index of -1 sends key 1 instead of an entry from the reason list.
            CancelReasonDialogHelper.INSTANCE.showCancelReasonDialog(context, refundType, cancelReasons) { index ->
                detailViewModel.requestRefund(
                    viewModel.orderModel.orderProductToken,
                    viewModel.orderModel.orderToken,
                    if (index == -1) 1 else cancelReasons[index].key,
                    quantity,
                    viewModel.orderModel.price.total,
                    viewModel.orderModel.price.currencyCode,
                    viewModel.orderModel.walletTrackingData
                )
            }
        }
    }

    private fun showReserveConfirm()
    {
        // Only the yes button reserves the order, for the product token and the customer token,
        // which falls back to an empty string; no simply closes the dialog.
        alert(getString(R.string.order_reserve_message)) {
            positiveButton(CoreR.string.warning_yes) {
                orderViewModel.reserveOrder(viewModel.orderModel.orderProductToken, viewModel.customerToken.orEmpty())
            }
            negativeButton(CoreR.string.warning_no) { it.dismiss() }
        }.show()
    }

    // Clears all four steps, then selects one: 1 is the cart step, 2 waiting, 3, 5 and 6 delivery,
    // and 7 completed. Any other code, such as 4, hides the whole bar even for a paid order.
    fun updateStatusBar(statusCode: Int)
    {
        odt_rl_at_cart.isSelected = false
        odt_rl_waiting.isSelected = false
        odt_rl_at_delivery.isSelected = false
        odt_rl_completed.isSelected = false
        when (statusCode)
        {
            1 ->
            {
                odt_rl_at_cart.isSelected = true
            }
            2 ->
            {
                odt_rl_waiting.isSelected = true
            }
            5, 3, 6 ->
            {
                odt_rl_at_delivery.isSelected = true
            }
            7 -> odt_rl_completed.isSelected = true
            else -> odt_ll_statusbar.visibility = View.GONE
        }
    }

    // The clap variant has three steps, so 3 selects the completed step; bindOrder already hides
    // the delivery step for these orders.
    private fun updatePreOrderStatusBar(statusCode: Int)
    {
        odt_rl_at_cart.isSelected = false
        odt_rl_waiting.isSelected = false
        odt_rl_at_delivery.isSelected = false
        odt_rl_completed.isSelected = false
        when (statusCode)
        {
            1 ->
            {
                odt_rl_at_cart.isSelected = true
            }
            2 ->
            {
                odt_rl_waiting.isSelected = true
            }
            3 -> odt_rl_completed.isSelected = true
            else -> odt_ll_statusbar.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Only when opened from the thanks flow is back intercepted: it pops this screen and then
        // pushes the home screen. The callback is tied to this fragment's lifecycle.
        if (arguments?.getBoolean("FROM_THANKS") == true)
        {
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true)
            {
                override fun handleOnBackPressed()
                {
                    this@OrderDetailFragment.findNavController().popBackStack()
                    this@OrderDetailFragment.putFragmentToBackStack(HomeFragment.newInstance(), null, null)
                }
            })
        }
    }

    companion object
    {
        // The keys must match those read in readArguments, onViewCreated and onCreate, and the
        // verification parcel may be null.
        fun createArguments(order: OrderTrackingResultViewModel, model: QuickRegisterViewModel?, customerToken: String, email: String, fromThanks: Boolean, verify: CustomerVerify?): Bundle
        {
            return bundleOf(
                "ORDER" to order,
                "REGISTER" to model,
                "CUSTOMER_TOKEN" to customerToken,
                "EMAIL" to email,
                "FROM_THANKS" to fromThanks,
                "" to verify
            )
        }

        // fromThanks defaults to false, so back behaves normally unless the caller sets it.
        fun createInstance(order: OrderTrackingResultViewModel, model: QuickRegisterViewModel?, customerToken: String, email: String, fromThanks: Boolean = false, verify: CustomerVerify?): OrderDetailFragment
        {
            val fragment = OrderDetailFragment()
            fragment.arguments = createArguments(order, model, customerToken, email, fromThanks, verify)
            return fragment
        }
    }
}
