package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.rallemex.corev2.data.ApiError
import com.rallemex.corev2.extension.SheetFragmentResult
import com.rallemex.corev2.extension.addHeader
import com.rallemex.corev2.extension.createFragmentResultDelegate
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.CSApiHandlerRegister
import com.rallemex.corev2.ui.CoreBottomSheetDialogFragment
import com.rallemex.lolaflora.R
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

/**
 * Base for bottom sheet fragments: fills injected fields, sets the sheet theme and a blocking
 * loader, and, unless the header is turned off, adds a header with an optional line, title,
 * divider and icon.
 */
abstract class ModalBottomSheetFragment @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int = 0
) : CoreBottomSheetDialogFragment(layoutResId), CSApiHandlerRegister {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dialogController: AnalyticsHub

    @Inject
    override lateinit var alerterFactory: TopAlerter.AlerterFactory

    @Inject
    override lateinit var apiHandler: ApiHandler

    /**
     * The factory is lateinit and only injected in onViewCreated, so a default ViewModel lookup
     * before that throws UninitializedPropertyAccessException.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory

    /**
     * Built once when the fragment is constructed; getFragmentResult hands out its value.
     */
    private val fragmentResultDelegate = createFragmentResultDelegate()

    override fun getTheme(): Int {
        return R.style.CS_BottomSheetDialog_Fragment
    }

    @get:DrawableRes
    abstract val iconRes: Int?

    @get:StringRes
    abstract val titleRes: Int?

    open fun getTitleText(): String? {
        // Used only when titleRes is null or not positive; null or empty here hides the title.
        return null
    }

    override fun getUseHeader(): Boolean = true

    override fun getUseLine(): Boolean = true

    /**
     * Built on first use, so it must first be touched while a context is attached, as
     * requireContext throws otherwise.
     */
    override val loader: Dialog by lazy {
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(com.rallemex.corev2.R.layout.loader_view)
            // A transparent window background leaves only the loader layout visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back press and outside taps cannot dismiss it, so it stays until hidden in code.
            setCancelable(false)
        }
    }

    override fun useFullHeight(): Boolean {
        return false
    }

    /**
     * Names the CSApiHandlerRegister supertype explicitly, so its implementation is the one used.
     */
    override fun registerApiHandler(handler: ApiHandler) =
        super<CSApiHandlerRegister>.registerApiHandler(handler)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here, after super.onViewCreated, so injected fields are set only from
        // this line on.
        AndroidSupportInjection.inject(this)
        this@ModalBottomSheetFragment.registerApiHandler()
        // With the header off, no header view is added at all.
        if (!useHeader) return
        addHeader(requireDialog(), view, R.layout.layout_modal_header) {
            with(LayoutModalHeaderBinding.bind(it)) {
                topLine.isVisible = this@ModalBottomSheetFragment.useLine
                // Null maps to -1, so the single positive check treats null and 0 alike: titleRes
                // 0 falls through to getTitleText.
                val titleRes = this@ModalBottomSheetFragment.titleRes ?: -1
                if (titleRes > 0) {
                    title.setText(titleRes)
                } else if (!getTitleText().isNullOrEmpty()) {
                    title.text = getTitleText()
                } else {
                    title.isVisible = false
                }
                // The divider follows the title, so a sheet without a title shows no divider.
                divider.isVisible = title.isVisible
                val iconRes = this@ModalBottomSheetFragment.iconRes ?: -1
                // As with the title, null or 0 hides the icon rather than loading a resource.
                if (iconRes > 0) {
                    icon.setImageResource(iconRes)
                } else {
                    icon.isVisible = false
                }
            }
        }
    }

    fun getFragmentResult(): SheetFragmentResult {
        return fragmentResultDelegate.value
    }

    /**
     * These loader and error overrides only forward to the superclass.
     */
    override fun hideListLoader() = super.hideListLoader()

    override fun hideLoader() = super.hideLoader()

    override fun onHandleError(error: ApiError) = super.onHandleError(error)

    override fun showListLoader() = super.showListLoader()

    override fun showLoader() = super.showLoader()
}
