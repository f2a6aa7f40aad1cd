/*
 * Shows a configurable dialog whose icon, two message lines, two buttons and close button are all
 * driven by a parcelable DialogBuilder passed through create. onViewCreated runs one apply step
 * per element. Each step reads the lazily parsed args and either fills its view or hides it with
 * GONE. Clicks are reported through Listener, and only the close button dismisses the dialog by
 * itself. The window gets a transparent background when created and a fixed width on each resume,
 * and onDismissCallback fires on dismissal.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.rallemex.lolaflora.R
import com.google.android.material.button.MaterialButton

class CsDialogFragment : DialogFragment() {

    /**
     * Held only in memory, so a fragment recreated by the system starts with no listener until one
     * is set again.
     */
    var listener: Listener? = null
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Read once from the arguments under the same key that create writes. Without arguments it
     * falls back to a default DialogBuilder.
     */
    private val args: DialogBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.arguments?.getParcelable<DialogBuilder>("CsDialogArg") ?: DialogBuilder()
    }

    /**
     * Each lookup runs on first access and gives null while there is no view. All of them are
     * first read from the apply steps in onViewCreated.
     */
    private val iconView: ImageView? by lazy { view?.findViewById<ImageView>(butterknife.R.id.icon) }

    private val primaryMessageView: TextView? by lazy {
        view?.findViewById<TextView>(R.id.primaryMessage)
    }

    private val secondaryMessageView: TextView? by lazy {
        view?.findViewById<TextView>(R.id.secondaryMessage)
    }

    private val buttonsLayout: LinearLayout? by lazy {
        view?.findViewById<LinearLayout>(R.id.buttonsLinearlayout)
    }

    /**
     * Which layout button this is depends on isFullWidth. When true, firstButton is the
     * negativeButton view and secondButton the positiveButton view; otherwise the reverse.
     */
    private val firstButton: MaterialButton? by lazy {
        view?.findViewById<MaterialButton>(
            if (args.isFullWidth) R.id.negativeButton else R.id.positiveButton
        )
    }

    private val secondButton: MaterialButton? by lazy {
        view?.findViewById<MaterialButton>(
            if (args.isFullWidth) R.id.positiveButton else R.id.negativeButton
        )
    }

    private val closeButton: AppCompatImageButton? by lazy {
        view?.findViewById<AppCompatImageButton>(R.id.closeButton)
    }

    /**
     * The listener is told while the dialog is still showing, then the dialog is dismissed.
     */
    private fun onDismissButtonClick(view: View) {
        listener?.onCloseClick(this)
        dismiss()
    }

    /**
     * Positive and negative clicks do not dismiss; the listener decides whether to.
     */
    private fun onPrimaryButtonClick(view: View) {
        listener?.onPositiveClick(this)
    }

    private fun onSecondaryButtonClick(view: View) {
        listener?.onNegativeClick(this)
    }

    private fun applyOrientation() {
        buttonsLayout?.orientation = args.orientation
    }

    private fun applyCancelable() {
        // isCancelable governs both the back press and touches outside the dialog.
        isCancelable = args.isOutsideCancelable
    }

    private fun applyCloseButton() {
        closeButton?.visibility = if (args.isVisible) View.VISIBLE else View.GONE
        closeButton?.setOnClickListener(::onDismissButtonClick)
    }

    private fun applyIcon() {
        // titleColor holds the icon's drawable resource, and messageColor, if set, its width and
        // height in pixels; for example, 48 gives a 48×48 icon. With titleColor null the icon is
        // removed from layout.
        val iconRes = args.titleColor
        if (iconRes != null) {
            iconView?.setImageResource(iconRes)
            args.messageColor?.let { size ->
                val layoutParams = iconView?.layoutParams
                layoutParams?.width = size
                layoutParams?.height = size
                iconView?.layoutParams = layoutParams
            }
        } else {
            iconView?.visibility = View.GONE
        }
    }

    private fun applyPrimaryButton() {
        // Fills secondButton from message and the negativeButton style. Only null hides it, so an
        // empty message still shows an empty button.
        args.message?.let {
            val spannableString = if(args.negativeButton.isUnderLine) {
                // The underline covers the whole text, from index 0 to its length.
                SpannableString.valueOf(it).apply { setSpan(UnderlineSpan(), 0, it.length, 0) }
            }else {
                SpannedString.valueOf(it)
            }
            secondButton?.text = spannableString
            // The style fields are color resource IDs, resolved to colors through resources.
            secondButton?.setBackgroundColor(
                this.resources.getColor(
                    args.negativeButton.backgroundColor
                )
            )
            secondButton?.strokeColor = ColorStateList.valueOf(this.resources.getColor(args.negativeButton.strokeColor))
            secondButton?.setTextColor(this.resources.getColor(args.negativeButton.textColor))
            secondButton?.setRippleColorResource(args.negativeButton.rippleColor)
            secondButton?.setOnClickListener(::onSecondaryButtonClick)
        } ?: run {
            secondButton?.visibility = View.GONE
        }
    }

    private fun applySecondaryButton() {
        val title = args.title
        // Fills firstButton from title and the positiveButton style; a null or empty title hides
        // it.
        if (!title.isNullOrEmpty()) {
            val spannableString = if(args.positiveButton.isUnderLine) {
                SpannableString.valueOf(title).apply { setSpan(UnderlineSpan(), 0, title.length, 0) }
            }else {
                SpannedString.valueOf(title)
            }
            firstButton?.text = spannableString
            firstButton?.setBackgroundColor(
                this.resources.getColor(
                    args.positiveButton.backgroundColor
                )
            )
            firstButton?.strokeColor = ColorStateList.valueOf(this.resources.getColor(args.positiveButton.strokeColor))
            firstButton?.setTextColor(this.resources.getColor(args.positiveButton.textColor))
            firstButton?.setRippleColorResource(args.positiveButton.rippleColor)
            firstButton?.setOnClickListener(::onPrimaryButtonClick)
            // Here isCancelable only stretches firstButton to the full width of buttonsLayout.
            if (args.isCancelable) {
                val layoutParams = firstButton?.layoutParams
                layoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                firstButton?.layoutParams = layoutParams
            }
        } else {
            firstButton?.visibility = View.GONE
        }
    }

    private fun applyPrimaryMessage() {
        val subtitle = args.subtitle
        if (!subtitle.isNullOrEmpty()) {
            primaryMessageView?.text = subtitle
            args.imageRes?.let { primaryMessageView?.setTextColor(ContextCompat.getColor(requireContext(), it)) }
            args.imageHeight?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Runs after the color is set, so a style with its own text color replaces
                    // imageRes's color. The cornerRadius size is applied afterwards, in sp, and
                    // overrides the style's size.
                    primaryMessageView?.setTextAppearance(it)
                } else {
                    primaryMessageView?.setTextAppearance(context, it)
                }
            }
            args.cornerRadius?.let { primaryMessageView?.textSize = it }
        } else {
            primaryMessageView?.visibility = View.GONE
        }
    }

    private fun applySecondaryMessage() {
        val inputHint = args.inputHint
        if (!inputHint.isNullOrEmpty()) {
            secondaryMessageView?.text = inputHint
            args.iconRes?.let { secondaryMessageView?.setTextColor(ContextCompat.getColor(requireContext(), it)) }
            // dimAmount is applied as a text size in sp.
            args.dimAmount?.let { secondaryMessageView?.textSize = it }
        } else {
            secondaryMessageView?.visibility = View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_cs_base, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the base class handling, for every way the dialog is dismissed.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Set once the dialog is showing, so it replaces the window's default width. For example,
        // if dpToPx(20) returns 60, a screen 1080 px wide gives a window 1020 px wide.
        dialog?.window?.setLayout((this.resources.displayMetrics.widthPixels - PriceFormatter.dpToPx(20)), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // args is parsed on the first of these calls, and every later step reads the same
        // instance.
        applyCancelable()
        applyIcon()
        applyPrimaryMessage()
        applySecondaryMessage()
        applyOrientation()
        applySecondaryButton()
        applyPrimaryButton()
        applyCloseButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onCloseClick comes from the close button, onPositiveClick from firstButton and
     * onNegativeClick from secondButton.
     */
    interface Listener {
        fun onNegativeClick(dialog: CsDialogFragment)
        fun onPositiveClick(dialog: CsDialogFragment)
        fun onCloseClick(dialog: CsDialogFragment)
    }

    companion object {
        /**
         * Stores args in the fragment arguments, which the framework keeps across recreation, so
         * the args property can rebuild the same dialog.
         */
        fun create(args: DialogBuilder): CsDialogFragment {
            return CsDialogFragment().apply {
                arguments = bundleOf("CsDialogArg" to args)
            }
        }
    }
}
