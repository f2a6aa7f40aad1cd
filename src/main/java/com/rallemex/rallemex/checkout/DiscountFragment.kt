/*
 * Lets the user apply a discount to the cart in one of three ways: typing a code, typing a code
 * plus phone number in a second section shown only when general settings enable it, or tapping a
 * gift check from a list. Each way calls viewModel.applyDiscount and first stores in
 * pendingReplace the same call with forceDiscount = true. The cartData observer either shows a
 * confirm dialog, whose positive button runs pendingReplace, or posts the cart on EventBus and
 * goes back. EventBus registration lasts from onResume to onPause, so gift taps reach
 * onGiftClickItem only while resumed.
 */
package com.rallemex.rallemex.checkout

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.validation.Required
import com.base.validation.TTValidator
import com.base.widget.MonitoringEditText
import com.rallemex.rallemex.checkout.viewholder.GiftViewHolder
import com.rallemex.corev2.widget.CSTextInputEditText
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.GiftCheck
import com.seltavel.codex.models.ShoppingCartDetailViewModel
import com.seltavel.core.CoreFragment
import com.seltavel.util.setNavigationResult
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Order
import unnamed.CountryAndLanguagePreferences
import unnamed.MultiTypeAdapter
import unnamed.DiscountViewModel
import unnamed.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewIds2
import unnamed.ViewToggler

/**
 * Implements both Saripaar listener interfaces so mValidator reports overall results and per-view
 * passes back to this fragment.
 */
class DiscountFragment : CoreFragment(), Validator.ValidationListener, Validator.ViewValidatedAction {
    lateinit var mSpHelper: CountryAndLanguagePreferences
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: DiscountViewModel
    private lateinit var adapter: MultiTypeAdapter
    internal lateinit var mValidator: Validator
    internal lateinit var mTTValidator: TTValidator
    /**
     * Stays false unless general settings are present and report externalDiscountEnabled == true;
     * while false, tt_layout is GONE.
     */
    private var isTtEnabled: Boolean = false
    /**
     * Overwritten by every submission, so it always repeats the latest one; it is null until the
     * first submission, and then the ?.invoke() in onReplaceConfirmed does nothing.
     */
    private var pendingReplace: (() -> Unit)? = null

    override fun layout() = R.layout.discount_fragment
    override fun screenName(): String = "Discount Code Add"

    /**
     * These annotations are read by mValidator when validate() runs, which only happens from the
     * discount button, after onViewCreated has assigned this field.
     */
    @Required(emptyTextResId = R.string.valid_require_field, messageResId = R.string.valid_min_5_required, min = 5)
    @Order(1)
    private lateinit var mDiscountEt: TextInputEditText

    override fun onAllRulesPassed(view: View) {
        hideValidationError(view)
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        showValidationError(errors)
    }

    /**
     * The code is read once here and captured in the closure, so confirming later resends this
     * value even if the field has been edited since.
     */
    override fun onValidationSucceeded() {
        val discount = mDiscountEt.text.toString()
        // pendingReplace is set before the request so it is ready if the resulting cartData
        // carries a warning and opens the dialog.
        pendingReplace = { viewModel.applyDiscount(discount, "", forceDiscount = true) }
        viewModel.applyDiscount(discount, "")
    }

    /**
     * Order matters: the adapter must exist before the giftChecks observer adds items, the
     * viewModel before loadGiftChecks, and mDiscountEt before the validator is built.
     */
    override fun onViewCreated() {
        initAdapter()
        viewModel = viewModel(DiscountViewModel::class, viewModelFactory)
        mDiscountEt = view?.findViewById<View>(R.id.discount_edit) as TextInputEditText
        mValidator = Validator(this).also {
            it.setValidationListener(this)
            it.setViewValidatedAction(this)
            it.setValidationMode(Validator.Mode.IMMEDIATE)
        }
        // With no token the gift list is not loaded; the discount description is opened instead
        // and its arrow turned up.
        if (mSpHelper.hasToken())
            viewModel.loadGiftChecks()
        else {
            requireView().findViewById<LinearLayout>(ViewIds2.discount_ll_description_text).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(ViewIds2.discount_iv_description_title).setImageResource(R.drawable.vc_arrow_up)
        }
        // Validates the code and phone pair; its listener mirrors the fragment's own, except that
        // the phone is sent along with the code.
        mTTValidator = TTValidator(
            requireView().findViewById<CSTextInputEditText>(ViewIds2.discount_tt_edit),
            requireView().findViewById<MonitoringEditText>(ViewIds2.discount_tt_phone),
            object : Validator.ValidationListener {
                override fun onValidationFailed(errors: List<ValidationError>) {
                    showValidationError(errors)
                }

                override fun onValidationSucceeded() {
                    val discount = requireView().findViewById<CSTextInputEditText>(ViewIds2.discount_tt_edit).text.toString()
                    val phone = requireView().findViewById<MonitoringEditText>(ViewIds2.discount_tt_phone).text.toString()
                    pendingReplace = { viewModel.applyDiscount(discount = discount, phone = phone, forceDiscount = true) }
                    viewModel.applyDiscount(discount = discount,
                        phone = phone)
                }

            }
        )

        // A null generalSettings or settings skips the block, and a null flag compares unequal to
        // true, so both cases leave isTtEnabled false.
        mSpHelper.generalSettings?.settings?.let {
            isTtEnabled = (it.externalDiscountEnabled == true)
        }
        requireView().findViewById<View>(ViewIds2.tt_layout).visibility = when (isTtEnabled) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        requireView().findViewById<FrameLayout>(ViewIds2.discount_fl_description_title).setOnClickListener(this::onDiscountDescriptionClick)
        requireView().findViewById<FrameLayout>(ViewIds2.discount_tt_fl_description_title).setOnClickListener(this::onDiscountTtDescriptionClick)
        requireView().findViewById<FrameLayout>(ViewIds2.gift_fl_description_title).setOnClickListener(this::onGiftDescriptionClick)
        requireView().findViewById<MaterialButton>(ViewIds2.discount_btn).setOnClickListener(this::onDiscountButtonClick)
        requireView().findViewById<MaterialButton>(ViewIds2.discount_tt_btn).setOnClickListener(this::onDiscountTtButtonClick)

        // A non-empty list shows gift_layout and hands the items to the adapter; a null or empty
        // list only opens the discount description.
        observe(viewModel.giftChecks) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<View>(ViewIds2.gift_layout).visibility = View.VISIBLE
                adapter.addItem(it)
            } else requireView().findViewById<LinearLayout>(ViewIds2.discount_ll_description_text).visibility = View.VISIBLE
        }
        // A non-empty voucherAppliedWarningMessage wins: the dialog is shown and nothing is
        // returned yet. Otherwise a cart with a null shoppingCart is ignored.
        observe(viewModel.cartData) {
            it ?: return@observe
            if (it.voucherAppliedWarningMessage?.isNotEmpty() == true) {
                // The empty-string fallback only satisfies the type; the message was just checked
                // to be non-empty.
                showConfirmDialog(it.voucherAppliedWarningMessage ?: "")
            } else {
                returnToBasket(it.shoppingCart ?: return@observe)
            }
        }
    }

    /**
     * Receives GiftCheck events from EventBus while registered; the !! throws NullPointerException
     * for a gift check with no discount.
     */
    @Subscribe
    fun onGiftClickItem(pGiftCheck: GiftCheck) {
        val code = pGiftCheck.discount!!.code
        pendingReplace = { viewModel.applyDiscount(code, "", forceDiscount = true) }
        viewModel.applyDiscount(code, "")
    }

    override fun onResume() {
        super.onResume()
        // Pairs with unregister in onPause, so the fragment is never registered twice across
        // resume cycles.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onDestroyView() {
        // Hides any loading indicator left from a pending request before the view is torn down.
        hideLoading()
        super.onDestroyView()
    }

    /**
     * Hediye çeki listesinin RecyclerView'ını hazırla
     */
    fun initAdapter() {
        requireView().findViewById<RecyclerView>(ViewIds2.other_payment_rv_gift).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds2.other_payment_rv_gift).addItemDecoration(SpaceItemDecoration(context, 10))
        // Binds each GiftCheck to a GiftViewHolder inflated from other_payment_gift_row.
        adapter = MultiTypeAdapter(
            R.layout.other_payment_gift_row, GiftViewHolder::class.java,
            GiftCheck::class.java
        )
        requireView().findViewById<RecyclerView>(ViewIds2.other_payment_rv_gift).adapter = adapter
    }

    /**
     * Each section click toggles its own section and collapses the other two, so after any click
     * at most one description stays open.
     */
    private fun onDiscountDescriptionClick(v: View) {
        ViewToggler.on(requireView().findViewById(ViewIds2.discount_iv_description_title),
            requireView().findViewById(ViewIds2.discount_ll_description_text))
        hideGiftDescription()
        hideDiscountTtDescription()
    }

    private fun onDiscountTtDescriptionClick(v: View) {
        ViewToggler.on(requireView().findViewById(ViewIds2.discount_tt_iv_description_title),
            requireView().findViewById(ViewIds2.discount_tt_ll_description_text))
        hideDiscountDescription()
        hideGiftDescription()
    }

    private fun onGiftDescriptionClick(v: View) {
        ViewToggler.on(requireView().findViewById(ViewIds2.gift_iv_description_title),
            requireView().findViewById(ViewIds2.gift_ll_description_text))
        hideDiscountDescription()
        hideDiscountTtDescription()
    }

    /**
     * Results arrive asynchronously through onValidationSucceeded or onValidationFailed, not
     * through this call's return value.
     */
    private fun onDiscountButtonClick(v: View) = mValidator.validate()
    private fun onDiscountTtButtonClick(v: View) = mTTValidator.validate()

    /**
     * Gift description text'ini ve description ikonunu gizle
     */
    private fun hideGiftDescription() {
        val lv = requireView().findViewById<LinearLayout>(ViewIds2.gift_ll_description_text)
        // Acts only on an open section, so collapsed ones are left alone and their arrow is reset
        // to down only when something was actually hidden.
        if (lv.visibility == View.VISIBLE) {
            lv.visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(ViewIds2.gift_iv_description_title).setImageResource(R.drawable.vc_arrow_down)
        }
    }

    /**
     * Discount TT description text'ini ve description ikonunu gizle
     */
    private fun hideDiscountTtDescription() {
        val lv = requireView().findViewById<LinearLayout>(ViewIds2.discount_tt_ll_description_text)
        if (lv.visibility == View.VISIBLE) {
            lv.visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(ViewIds2.discount_tt_iv_description_title).setImageResource(R.drawable.vc_arrow_down)
        }
    }

    /**
     * Discount description text'ini ve description ikonunu gizle
     */
    private fun hideDiscountDescription() {
        val lv = requireView().findViewById<LinearLayout>(ViewIds2.discount_ll_description_text)
        if (lv.visibility == View.VISIBLE) {
            lv.visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(ViewIds2.discount_iv_description_title).setImageResource(R.drawable.vc_arrow_down)
        }
    }

    private fun returnToBasket(cartDetailViewModel: ShoppingCartDetailViewModel) {
        // The cart is posted before pressBack, while this fragment is still registered and in
        // front. setNavigationResult marks the return with "from_basket" = true.
        EventBus.getDefault().post(cartDetailViewModel)
        setNavigationResult("from_basket", true)
        pressBack()
    }

    /**
     * Sends the last applied code and phone again with onReplaceConfirmed = true. The new cartData then
     * passes through the same observer in onViewCreated.
     */
    private fun onReplaceConfirmed(dialog: DialogInterface, which: Int) {
        /* İlgili kupon uygula service'ini çağır (onReplaceConfirmed = true) */
        pendingReplace?.invoke()
    }

    private fun onDialogCancel(dialog: DialogInterface, which: Int) {

    }

    /**
     * Not cancelable, so only the two buttons close it. The negative button does nothing, leaving
     * the user here with pendingReplace still set for the next attempt.
     */
    private fun showConfirmDialog(message: String) {
        AlertDialog.Builder(requireContext(), R.style.CsDialog_StackedFullWidth)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(getString(R.string.go_on), this::onReplaceConfirmed)
            .setNegativeButton(getString(R.string.order_track_cancel_negative_text), this::onDialogCancel)
            .create()
            .show()
    }

    /**
     * The companion is named Factory; create() builds the fragment with no arguments.
     */
    companion object Factory {
        fun create() = DiscountFragment()
    }
}
