/*
 * Supplies shared behaviour for bottom sheets whose host must be a BaseActivity. Injected fields
 * are filled first. onCreate caches the host as the loading-state delegate, onCreateView reports a
 * screen event, and onViewCreated registers the API handler. Subclasses build view models through
 * viewModel(), whose core events flow back into onCoreEvent and on to the ErrorHandlingView
 * handling. onDestroyView clears both the delegate's loading state and the local loader.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rallemex.corev2.extension.SheetFragmentResult
import com.rallemex.corev2.extension.SheetFragmentResultKt.createFragmentResultDelegate
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.CSApiHandlerRegister
import com.rallemex.corev2.ui.CoreBottomSheetDialogFragment
import com.rallemex.lolaflora.R
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Abstract base for bottom sheets hosted by a BaseActivity; any other host makes
 * viewModel() and coreFragmentActivity throw.
 */
@SuppressLint("RestrictedApi")
abstract class BaseSheetFragment(
    @LayoutRes layoutId: Int
) : CoreBottomSheetDialogFragment(layoutId), ErrorHandlingView, FormValidationListener, CSApiHandlerRegister {

    /**
     * Returning null skips the screen event in onCreateView; subclasses override it to report one.
     */
    override fun screenName(): String? = null

    override fun useFullHeight(): Boolean = false
    /**
     * Delegate activity that is notified about loading state changes
     */
    private var coreDelegate: CoreViewModel.CoreViewCallbacks? = null

    override fun getDelegate(): CoreViewModel.CoreViewCallbacks? = coreDelegate

    /**
     * These fields are lateinit, so reading one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var apiHandler: ApiHandler

    @Inject
    override lateinit var alerterFactory: TopAlerter.AlerterFactory

    @Inject
    lateinit var vFactory: ViewModelProvider.Factory

    /**
     * Non-cancelable loading dialog with a transparent background
     */
    override val loader: Dialog by lazy {
        // Built on first access with requireContext(), so touching it before the fragment is
        // attached throws IllegalStateException.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(com.rallemex.corev2.R.layout.loader_view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog
    }

    override fun getTheme(): Int {
        return R.style.CSBottomSheetDialogForKeyboard
    }

    /** Creates the view model with [factory] and forwards its core events to [onCoreEvent] **/
    @SuppressLint("RestrictedApi")
    fun <T : BaseViewModel> viewModel(
        clazz: KClass<T>,
        factory: ViewModelProvider.Factory,
    ): T {
        // Throws IllegalStateException when the host is not a BaseActivity.
        Preconditions.checkState(activity is BaseActivity)
        // Scoped to this fragment, so repeated calls with the same class return the same instance
        // for the sheet's lifetime.
        val viewModel = ViewModelProviders.of(this, factory).get(clazz.java)
        // Uses viewLifecycleOwner, so call this only once onCreateView has returned a view, or it
        // throws; the observer is dropped when the view is destroyed.
        viewModel.coreInteractor.observe(viewLifecycleOwner, ::onCoreEvent)

        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The soft cast leaves coreDelegate null when the host does not implement
        // CoreViewCallbacks.
        coreDelegate = coreFragmentActivity as? CoreViewModel.CoreViewCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val screenName = screenName()
        if (screenName != null) {
            coreFragmentActivity?.sendScreenEvent(screenName, false, null, null, null)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Clears loading on both the host delegate and this sheet's own dialog before the view
        // goes away, so no spinner outlives the sheet.
        delegate?.hideLoading()
        hideLoader()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerApiHandler()
    }

    override fun onCoreEvent(event: CoreViewModel.CoreInteractor?) {
        // Picks the ErrorHandlingView implementation of onCoreEvent.
        super<ErrorHandlingView>.onCoreEvent(event)
    }

    val fragmentResult: SheetFragmentResult by createFragmentResultDelegate(this)

    val coreFragmentActivity: BaseActivity?
        get() {
            Preconditions.checkState(activity is BaseActivity)
            return activity as? BaseActivity
        }
}
