/*
 * Decides which screen follows a product screen on the way to checkout, based on the cart item
 * held in CartHolder.instance, which every method here reads and some change. smartCheckout runs
 * its checks in order (availability, city or district, delivery date, customization) and either
 * opens that step through next or asks ShoppingCartViewModel to create the cart. onCreate connects
 * the view model's nextPage and confirmation dialogs, plus a login listener, so these flows can
 * reach next and the checkout screens. viewModelFactory must be assigned before onCreate runs.
 */
package com.rallemex.rallemex

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.rallemex.rallemex.basket.BasketFragment
import com.rallemex.rallemex.canvas.CanvasFragment
import com.rallemex.rallemex.checkout.WhereToGoFragment
import com.rallemex.rallemex.citysearch.CitySearchFragment
import com.rallemex.rallemex.clap.create.ClapCreateFragment
import com.rallemex.rallemex.datepicker.DatePickerFragment
import com.rallemex.rallemex.productcustomize.ProductCustomizeFragment
import com.rallemex.rallemex.productdetail.ProductDetailFragment
import com.rallemex.lolaflora.R
import com.seltavel.core.CoreFragment
import com.seltavel.util.alert
import com.google.gson.Gson
import unnamed.AuthBaseFragment
import unnamed.BitmapCache
import unnamed.CartHolder
import unnamed.CrashReporter
import unnamed.OrderStepHelper
import unnamed.TrackingParams
import unnamed.getDefaultFragmentAnimation

/**
 * This abstract fragment is inherited by [CanvasFragment], [ProductCustomizeFragment], [DatePickerFragment]
 * Used to have common checks before going to [WhereToGoFragment]
 */
abstract class PreCheckoutFragment : CoreFragment() {

    /**
     * Assigned in onCreate through viewModelFromActivity, so it cannot be used before onCreate.
     */
    lateinit var shoppingCartViewModel: ShoppingCartViewModel

    lateinit var gson: Gson

    /**
     * Read in onCreate; if it is not set by then, the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Creates a new instance of [CanvasFragment]
     */
    protected fun canvasFragment(): CanvasFragment {
        // Free memory before the canvas is opened
        try {
            BitmapCache.cache.evictAll()
            System.gc()
            System.runFinalization()
            System.gc()
        } catch (e: Exception) {
            // A failure here is only recorded, and the canvas still opens.
            CrashReporter.getInstance().recordException(e)
        }
        // The !! throws when there is no cart item or no selected variant, so a canvas needs both.
        return CanvasFragment.newInstance(
            CartHolder.instance.cartItem?.selectedVariant!!.canvas
        )
    }

    /**
     * Goes to next
     */
    @SuppressLint("useless")
    protected fun next(fragment: Fragment) {
        val cartItem = CartHolder.instance.cartItem
        // Tracking params with this TAG as source are merged into the target's arguments, and a
        // new bundle is made if there are none; keys that already exist are overwritten by putAll.
        fragment.arguments = (fragment.arguments ?: bundleOf()).let {
            it.putAll(TrackingParams(source = TAG).toBundle())
            it
        }
        // From the canvas or customize screen with a ready selection, the target replaces the
        // current screen and the date and basket handling below is skipped.
        if ((this is CanvasFragment || this is ProductCustomizeFragment)) {
            // If the current fragment select a checkout-ready item, avoid checks
            if (cartItem?.isSelectionAvailable == true) {
                replaceCurrentFragment(fragment)
                return
            }
        }

        // If this fragment is DatePickerFragment AND the fragment to go is BasketFragment
        // we pop back to the product detail and go to BasketFragment
        if (this is DatePickerFragment && fragment is BasketFragment) {
            // A new BasketFragment is built here, so the passed fragment and the tracking
            // arguments just added to it are not used; the back stack pops to the product detail,
            // which is kept because inclusive is false.
            putFragmentToBackStack(
                BasketFragment.newInstance(),
                getDefaultFragmentAnimation()
                    .setPopUpTo(R.id.productDetailFragment, false)
                    .build(),
                null
            )
        } else {
            putFragmentToBackStack(fragment, null, null)
        }
    }

    /**
     * Step 1 gives the purchase label, and any other value gives the add-to-basket label.
     */
    fun getCheckoutBtnName(checkoutStep: Int) =
        when (checkoutStep) {
            1 -> getString(R.string.purchase)
            else -> getString(R.string.pd_purchase_add_basket)
        }

    /**
     * Uses the same step mapping as getCheckoutBtnName, with the label placed inside the info
     * text.
     */
    fun getProductCustomizeInfoName(checkoutStep: Int) =
        when (checkoutStep) {
            1 -> getString(R.string.product_customize_info_text, getString(R.string.purchase))
            else -> getString(R.string.product_customize_info_text, getString(R.string.pd_purchase_add_basket))
        }

    /**
     * Go to next page
     */
    fun goToNextPage() {
        val cartItem = CartHolder.instance.cartItem
        when {
            // With no cart item, or a selection that is not available, the user is sent back and
            // no checkout check runs.
            cartItem?.isSelectionAvailable == true -> smartCheckout()
            else                              -> pressBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shoppingCartViewModel = viewModelFromActivity(
            clazz = ShoppingCartViewModel::class,
            viewModelProviderFactory = viewModelFactory
        )
        // Null emissions are ignored.
        observe(shoppingCartViewModel.nextPage) { fragment ->
            if (fragment != null) next(fragment)
        }
        // After a login, the stack is cut back and the order flow opens, so the user does not come
        // back to the screen that asked for the login.
        AuthBaseFragment.registerProcessListener(this, TAG) {
            if (it.isLogged) {
                val controller = findNavController()
                // Canvas and customize screens pop back to the graph destination whose label is
                // ProductDetailFragment's simple name; other screens pop to their own destination,
                // which stays on the stack.
                val destId = when (this) {
                    is CanvasFragment,
                    is ProductCustomizeFragment -> controller.graph.firstOrNull { destination ->
                        destination.label == ProductDetailFragment::class.java.simpleName
                    }?.id

                    else                        -> controller.currentDestination?.id
                }
                // If no destination is found, 0 is passed as the id.
                controller.popBackStack(
                    destId ?: 0,
                    false
                )
                if (OrderStepHelper.getCartDetail().isClap()) {
                    putFragmentToBackStack(ClapCreateFragment(), null, null)
                } else {
                    putFragmentToBackStack(WhereToGoFragment.newInstanceForOrder(), null, null)
                }
            }
        }
        observe(shoppingCartViewModel.showSameDialog) {
            // Asks to confirm adding the same product to the basket again
            AlertDialog.Builder(requireContext(), R.style.CsDialog_StackedFullWidth)
                .setCancelable(false)
                .setMessage(getString(R.string.basket_same_product))
                .setPositiveButton(getString(R.string.basket_same_positive)) { _, _ ->
                    CartHolder.instance.cartItem?.isSameProductConfirmed = true
                    // Once the confirmation flag is set, calling createShoppingCart again lets the
                    // view model continue; the negative button only closes the dialog.
                    shoppingCartViewModel.createShoppingCart()
                }
                .setNegativeButton(getString(R.string.basket_same_negative)) { _, _ ->
                }
                .create()
                .show()
        }
        observe(shoppingCartViewModel.showClapDialog) {
            // Asks to confirm adding a clap product to the basket
            AlertDialog.Builder(requireContext(), R.style.CsDialog_StackedFullWidth)
                .setCancelable(false)
                .setMessage(getString(R.string.basket_clap_product))
                .setPositiveButton(getString(R.string.basket_same_positive)) { _, _ ->
                    CartHolder.instance.cartItem?.isClapProductConfirmed = true
                    // The confirmation flag is set first, so the repeated request can go through.
                    shoppingCartViewModel.createShoppingCart()
                }
                .setNegativeButton(getString(R.string.basket_clap_negative)) { _, _ ->
                }
                .create()
                .show()
        }
    }

    /**
     * The when branches are tried in order and only the first match runs, so an unavailable
     * product is never sent on to the city, date or customization steps.
     */
    fun smartCheckout() {
        val cartItem = CartHolder.instance.cartItem
        val selection = cartItem?.productSelection

        Log.i("MyLogger", "PreCheckoutFragment smartCheckout: showDatePicker ${selection?.commonModel?.showDatePicker}")

        when {
            // A missing message or link is passed on as an empty string.
            selection?.productAvailable?.isAvailable == false -> showRedirectDialog(
                selection.productAvailable?.message ?: "",
                selection.productAvailable?.redirectLink ?: ""
            )

            // Applies only when there is no order id and the cart item exists with neither city
            // nor district; comparing against false skips the branch when the cart item is null.
            OrderStepHelper.getOrderId().isNullOrEmpty() && cartItem?.hasCity() == false && cartItem.hasDistrict() == false -> {
                // Opened as from the product detail: a confirmed city changes the region and comes
                // back to smartCheckout.
                next(CitySearchFragment.factory.newInstance(false, false, false, true, false))
            }

            // && binds tighter than ||, so the date step runs when showDatePicker is true, or when
            // deliveryReady is true or null and showSameDay is true. For example, showDatePicker
            // null, deliveryReady null and showSameDay true takes this branch.
            selection?.commonModel?.showDatePicker == true || cartItem?.deliveryReady != false && selection?.regionModel?.showSameDay == true -> {
                // Without a selected date, the date picker opens first; with one, customization
                // comes before cart creation.
                if (cartItem!!.store?.selectedDate.isNullOrEmpty()) {
                    next(DatePickerFragment.newInstance())
                } else {
                    if (cartItem.hasCustomization() && !cartItem.isCustomized) {
                        startCustomization()
                    } else {
                        createShoppingCart()
                    }
                }
            }

            // Reached only when no date step applies.
            cartItem?.hasCustomization() == true && !cartItem.isCustomized -> {
                startCustomization()
            }

            else -> {
                createShoppingCart()
            }
        }
    }

    /**
     * onDone is invoked only after the user confirms the canvas reset warning; no other path calls
     * it.
     */
    open fun startCustomization(onDone: (() -> Unit)? = null) {
        val cartItem = CartHolder.instance.cartItem

        // A first customization of kind 6 is edited on the canvas
        if (cartItem?.customizations?.get(0)?.detail?.kind == 6) {
            // Check if it is done
            if (cartItem.isCustomized) {
                // Warn user that changing the canvas resets the finished customization
                alert(R.string.canvas_warning, R.string.warning_info) {
                    isCancelable = false
                    positiveButton(R.string.warning_okay) {
                        // The flag is cleared so that a later smartCheckout asks for customization
                        // again.
                        cartItem.isCustomized = false
                        next(canvasFragment())
                        onDone?.invoke()
                    }
                    negativeButton(com.rallemex.corev2.R.string.warning_cancel) {}
                }.show()
            } else {
                next(canvasFragment())
            }
        } else {
            // Customizations of kind 2 are left out before the rest are handed to
            // ProductCustomizeFragment; when customizations is null, nothing opens, and the !!
            // throws if there is no cart item.
            cartItem!!.customizations?.filter { it.detail?.kind != 2 }?.let {
                next(
                    ProductCustomizeFragment.newInstance(it)
                )
            }
        }
    }

    private fun createShoppingCart() {
        shoppingCartViewModel.createShoppingCart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Used as the tracking source in next and as the key for the login listener.
         */
        const val TAG = "PreCheckoutFragment"
    }
}
