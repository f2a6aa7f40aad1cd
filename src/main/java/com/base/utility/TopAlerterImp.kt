/*
 * Shows error and success banners at the top of the screen for a fragment, through an Alerter
 * attached either to a bottom sheet's dialog or to the host activity. The Alerter and its view
 * binding are created lazily on the first show call, so the fragment must be attached by then. The
 * colors are resolved eagerly in the constructor through requireContext, so an instance can only
 * be built while the fragment has a context. bind adjusts padding differently for the old and new
 * layouts. showError and showSuccess recolor that single shared binding before each show, and the
 * Factory decides whether the activity is forced as host.
 */
package com.base.utility

import android.content.res.Resources
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.rallemex.corev2.extension.color
import com.rallemex.corev2.extension.dip
import com.rallemex.corev2.extension.take
import com.rallemex.lolaflora.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.Alerter
import unnamed.ContentTopAlertBinding
import unnamed.TopAlerter

@Keep
class TopAlerterImp(
    val fragment: Fragment,
    val forceActivity: Boolean = false,
    val useNewDesign: Boolean = false,
    ) : TopAlerter {


    private val colorApple = getColor(R.color.apple)
    private val colorRed = getColor(R.color.cs_red)
    private val colorGreen = getColor(R.color.mainColorGreen)
    private val colorFairPink = getColor(R.color.cs_fair_pink)
    private val colorTara = getColor(R.color.tara)
    private val colorGrey700 = getColor(R.color.grey_700)
    private val colorWhite = getColor(R.color.white)


    /**
     * A BottomSheetDialogFragment, unless forceActivity is set, hosts the banner in its dialog so
     * it shows over the sheet; every other fragment uses its activity.
     */
    val alerter: Alerter by lazy {

        val layoutRes = useNewDesign.take(
            R.layout.content_top_alert_new,
            R.layout.content_top_alert
        )

        defaultOptions(
            when {
                fragment is BottomSheetDialogFragment && !forceActivity -> {
                    Alerter.create(fragment.requireDialog(), layoutRes)
                }
                else -> {
                   Alerter.create(fragment.requireActivity(), layoutRes)
                }
            }
        )
    }

    val binding: ContentTopAlertBinding by lazy { bind(alerter, useNewDesign) }

    /**
     * Fails with an error if the Alerter exposes no layout container, since the binding cannot be
     * made without it.
     */
    private fun bind(alerter: Alerter, useNewDesign: Boolean): ContentTopAlertBinding {
        val root = alerter.getLayoutContainer()
            ?: kotlin.error("Not found getLayoutContainer ")

        if(useNewDesign){
            // Push the alert below the status bar, compensating for the display cutout
            (root.parent as ViewGroup).run {
                val statusBarHeight = getStatusBarHeight()
                // Subtracting half the notch height offsets part of the cutout inset. For example,
                // status bar 63, grid_3_half 42, negative margin 20 and notch 80 give 63 + 42 - 20
                // - 40 = 45 px of top padding on the parent.
                val padding = statusBarHeight + getDimension(R.dimen.grid_3_half) - getDimension(com.rallemex.corev2.R.dimen.alerter_alert_negative_margin_top) - getNotchHeight()/2
                setPadding(
                    paddingLeft,
                    padding,
                    paddingRight,
                    paddingBottom,
                )
            }
        } else root.run {
            // The old layout only gets 10dp side padding on the root itself; its top and bottom
            // padding are left unchanged.
            val padding = 10.dip()
            setPadding(
                padding,
                paddingTop,
                padding,
                paddingBottom,
            )
        }
        return ContentTopAlertBinding.bind(root)
    }

    /**
     * Runs once, when the lazy alerter is first built, so every later show reuses these settings.
     */
    private fun defaultOptions(alerter: Alerter): Alerter {
        alerter.setContentGravity(Gravity.TOP)
        alerter.setLayoutGravity(Gravity.TOP)
        alerter.setBackgroundColorRes(android.R.color.transparent)
        alerter.setDismissable(false)
        alerter.setElevation(0f)
        alerter.setEnterAnimation(com.rallemex.corev2.R.anim.fade_in)
        alerter.setExitAnimation(com.rallemex.corev2.R.anim.fade_out)
        alerter.hideIcon()
        return alerter
    }

    private fun getNotchHeight(): Int {

         // Below API 29, or when the fragment's view, its insets or a cutout is missing, the notch
         // counts as 0.
         return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragment.view?.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
        } else {
            0
        }
    }


    private fun getStatusBarHeight(): Int {
        val resources: Resources = fragment.requireContext().resources
        // Looks up the platform dimension by name; a missing identifier gives 0 rather than
        // throwing.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId != 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }



    /**
     * Both show methods write to the same binding. In the new design each call sets the card,
     * indicator and text colors again, so a success banner never keeps an error's red indicator.
     */
    override fun showError(message:String) {
        if(useNewDesign){
            binding.cardView.setCardBackgroundColor(colorWhite)
            binding.indicatorView.setBackgroundColor(colorRed)
            binding.iconView.setImageResource(R.drawable.vc_alerter_error)
            binding.messageView.setTextColor(colorGrey700)
        } else {
            binding.cardView.setCardBackgroundColor(colorFairPink)
            binding.iconView.setImageResource(R.drawable.vc_alerter_warning)
            binding.messageView.setTextColor(colorRed)
        }
        binding.messageView.text = message
        alerter.show()
    }

    override fun showSuccess(message: String) {
        if(useNewDesign){
            binding.cardView.setCardBackgroundColor(colorWhite)
            binding.indicatorView.setBackgroundColor(colorApple)
            binding.messageView.setTextColor(colorGrey700)
        } else {
            binding.cardView.setCardBackgroundColor(colorTara)
            binding.messageView.setTextColor(colorGreen)
        }
        // The icon is set after the branch because both designs use the same success icon.
        binding.iconView.setImageResource(R.drawable.vc_celebrity_selected)
        binding.messageView.text = message
        alerter.show()
    }


    private fun getColor(color: Int) = fragment.requireContext().color(color)

    private fun getDimension(dimen : Int) = fragment.requireContext().resources.getDimensionPixelSize(dimen)


    class Factory : TopAlerter.AlerterFactory{
        // create lets bottom sheets host the banner in their dialog, while createForced always
        // passes forceActivity as true so the activity is used.
        override fun create(fragment: Fragment, useNewDesign: Boolean): TopAlerter {
            return TopAlerterImp(fragment, false,useNewDesign)
        }

        override fun createForced(
            fragment: Fragment,
            useNewDesign: Boolean
        ): TopAlerter {
            return TopAlerterImp(fragment, true,useNewDesign)
        }

    }

}
