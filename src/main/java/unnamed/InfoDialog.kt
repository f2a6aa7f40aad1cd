/*
 * Builds a simple information dialog entirely in code rather than from a layout file. The builder
 * methods only record settings in private fields. onCreateDialog later reads those fields to
 * assemble a vertical LinearLayout with an optional image, optional text and a row or column of
 * MaterialButtons, and wraps it in an AlertDialog. Each button reads its action when clicked, runs
 * it with the shown dialog and, with autoDismiss, closes the fragment. onDismiss forwards every
 * close to the stored dismiss action.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton

/**
 * Information dialog with a picture, a text and up to two buttons, set up in builder style:
 * `InfoDialog().image(...).content(...).positiveButton(...).onPositive { ... }.show(fragment)`.
 * With autoDismiss a tap on a button also closes the dialog, and a dialog without buttons closes by
 * itself after a short while; onDismiss runs whenever it closes.
 */
class InfoDialog : DialogFragment() {

    enum class ButtonOrientation { HORIZONTAL, VERTICAL }

    /** Colours (resource ids) of a button; 0 keeps the button's own colour. */
    data class ButtonConfig(
        val backgroundColor: Int = 0,
        val textColor: Int = 0,
        val rippleColor: Int = 0,
        val strokeColor: Int = 0
    )

    /**
     * Drives both the fragment's isCancelable in show and whether a touch outside closes the
     * dialog. It defaults to false, so back presses and outside taps keep the dialog open.
     */
    private var cancelableFlag = false
    private var autoDismiss = false
    /**
     * Zero means no image view is added; an imageHeightPx of zero or below keeps the image at its
     * own height.
     */
    private var imageRes = 0
    private var imageHeightPx = 0
    private var contentText: CharSequence? = null
    /**
     * Zero keeps the TextView's default text size; a contentTextColorRes of zero keeps its default
     * colour.
     */
    private var contentTextSizeSp = 0f
    private var contentTextColorRes = 0
    private var orientation = ButtonOrientation.VERTICAL
    private var positiveText: String? = null
    private var positiveConfig: ButtonConfig? = null
    private var negativeText: String? = null
    private var negativeConfig: ButtonConfig? = null
    private var positiveAction: ((DialogInterface) -> Unit)? = null
    private var negativeAction: ((DialogInterface) -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    fun cancelable(cancelable: Boolean) = apply { cancelableFlag = cancelable }
    fun autoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }
    fun image(drawableRes: Int) = apply { imageRes = drawableRes }
    fun imageHeight(heightPx: Int) = apply { imageHeightPx = heightPx }
    fun content(text: CharSequence?) = apply { contentText = text }
    fun contentTextSize(sizeSp: Float) = apply { contentTextSizeSp = sizeSp }
    fun contentTextColor(colorRes: Int) = apply { contentTextColorRes = colorRes }
    fun isHorizontalActionButtons(horizontal: Boolean) =
        apply { orientation = if (horizontal) ButtonOrientation.HORIZONTAL else ButtonOrientation.VERTICAL }
    fun actionButtonsOrientation(orientation: ButtonOrientation) = apply { this.orientation = orientation }
    /**
     * A null config, or any zero colour inside it, leaves that part of the button with its default
     * Material look.
     */
    fun positiveButton(text: String, config: ButtonConfig? = null) = apply { positiveText = text; positiveConfig = config }
    fun negativeButton(text: String, config: ButtonConfig? = null) = apply { negativeText = text; negativeConfig = config }
    fun onPositive(action: (DialogInterface) -> Unit) = apply { positiveAction = action }
    fun onNegative(action: (DialogInterface) -> Unit) = apply { negativeAction = action }
    fun onDismiss(action: () -> Unit) = apply { dismissAction = action }

    /** Shows the dialog over the given screen. */
    fun show(host: Fragment) {
        // isCancelable is set before the fragment is added. The host's child fragment manager ties
        // the dialog to that screen's lifecycle.
        isCancelable = cancelableFlag
        show(host.childFragmentManager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val padding = dp(24)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        if (imageRes != 0) {
            root.addView(ImageView(context).apply { setImageResource(imageRes) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (imageHeightPx > 0) imageHeightPx else ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        if (!contentText.isNullOrEmpty()) {
            root.addView(TextView(context).apply {
                text = contentText
                gravity = Gravity.CENTER
                if (contentTextSizeSp > 0f) setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp)
                if (contentTextColorRes != 0) setTextColor(ContextCompat.getColor(context, contentTextColorRes))
                setPadding(0, dp(16), 0, 0)
            })
        }
        val buttons = LinearLayout(context).apply {
            orientation = if (this@InfoDialog.orientation == ButtonOrientation.HORIZONTAL) LinearLayout.HORIZONTAL
            else LinearLayout.VERTICAL
            setPadding(0, dp(16), 0, 0)
        }
        // The negative button is added first, so it sits left of or above the positive one. The
        // action is passed as a lambda rather than as its value, so an onNegative or onPositive
        // set after the dialog was built is still used.
        negativeText?.let { buttons.addView(button(it, negativeConfig) { negativeAction }, buttonParams()) }
        positiveText?.let { buttons.addView(button(it, positiveConfig) { positiveAction }, buttonParams()) }
        // The timed close happens only when no button was added and autoDismiss is on. It is
        // posted on the root view two seconds later, and dismissAllowingStateLoss does not throw
        // if the host's state was saved in the meantime.
        if (buttons.childCount > 0) root.addView(buttons)
        else if (autoDismiss) root.postDelayed({ dismissAllowingStateLoss() }, AUTO_DISMISS_MILLIS)

        return AlertDialog.Builder(context).setView(root).create().apply {
            setCanceledOnTouchOutside(cancelableFlag)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }

    private fun buttonParams(): LinearLayout.LayoutParams =
        if (orientation == ButtonOrientation.HORIZONTAL) {
            // A width of 0 with weight 1 shares the row equally between the buttons, and the 4 dp
            // margins on both sides leave 8 dp between two buttons.
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = dp(4); marginEnd = dp(4) }
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    private fun button(text: String, config: ButtonConfig?, action: () -> ((DialogInterface) -> Unit)?): MaterialButton {
        val context = requireContext()
        return MaterialButton(context).apply {
            this.text = text
            config?.let { c ->
                if (c.backgroundColor != 0) backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, c.backgroundColor))
                if (c.textColor != 0) setTextColor(ContextCompat.getColor(context, c.textColor))
                if (c.rippleColor != 0) rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, c.rippleColor))
                // A stroke colour also sets a 1 dp stroke width so the outline is drawn.
                if (c.strokeColor != 0) {
                    strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, c.strokeColor))
                    strokeWidth = dp(1)
                }
            }
            setOnClickListener {
                val dialog = this@InfoDialog.dialog
                // The fragment's dialog can be null once it is no longer shown. The action is then
                // skipped, but autoDismiss still dismisses.
                if (dialog != null) action()?.invoke(dialog)
                if (autoDismiss) dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates: 16 dp at density 1.33 is
     * 21.28, giving 21 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        private const val TAG = "InfoDialog"
        private const val AUTO_DISMISS_MILLIS = 2000L
    }
}
