package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.CSApiHandlerRegister
import com.rallemex.lolaflora.R
import dagger.android.support.AndroidSupportInjection
import permissions.dispatcher.PermissionRequest
import javax.inject.Inject

/**
 * Base of the screens that inflate [layoutId] and get their fields from the object graph when
 * attached. Errors, retries and the loader of the screen's requests are shown through the
 * ApiHandler, registered for each view of the screen.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId), CSApiHandlerRegister {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** `by viewModels()` without a factory gets the component's view-model factory. */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory

    @Inject
    override lateinit var alerterFactory: TopAlerter.AlerterFactory

    @Inject
    override lateinit var apiHandler: ApiHandler

    private val loaderDelegate = lazy {
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.loader_view)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }
    }

    /**
     * Not cancelable: only the end of the request closes it.
     */
    override val loader: Dialog by loaderDelegate

    /**
     * Name of the screen for the screen-view event; null sends none.
     */
    abstract fun screenName(): String?

    override fun onAttach(context: Context) {
        // The fields are set before anything of the screen runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerApiHandler()
        screenName()?.let { sendScreenEvent(it) }
    }

    override fun onDestroyView() {
        if (loaderDelegate.isInitialized()) {
            hideLoader()
        }
        super.onDestroyView()
    }

    open fun onError() {}

    fun setToolbarTitle(@StringRes title: Int) {
        setToolbarTitle(getString(title))
    }

    fun setToolbarTitle(title: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    fun hostActivity(): FragmentActivity? = activity

    /** Hides the toolbar's home (up) button, for the top-level screens of the dock tabs. */
    fun removeToolbarIcon() {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            it.setHomeButtonEnabled(false)
        }
    }

    /**
     * The activity that hosts the screens, while the screen is attached to it.
     */
    val coreFragmentActivity: BaseActivity?
        get() = activity as? BaseActivity

    fun pressBack() {
        activity?.onBackPressed()
    }

    /**
     * Explains why a permission is needed before it is asked for: OK asks
     * ([PermissionRequest.proceed]), cancel gives up. The dialog is the host activity's.
     */
    fun showRationaleDialog(@StringRes message: Int, request: PermissionRequest) {
        coreFragmentActivity?.showRationaleDialog(message, request)
    }

    fun putFragmentToBackStack(fragment: Fragment, options: NavOptions? = null, extras: Navigator.Extras? = null) {
        coreFragmentActivity?.putFragmentToBackStack(fragment, options, extras)
    }

    fun findNavController(): NavController = NavHostFragment.findNavController(this)

    /**
     * A screen-view event; the category, when given, goes with it.
     */
    fun sendScreenEvent(name: String?, category: Any? = null, listType: Any? = null, keyword: Any? = null) {
        coreFragmentActivity?.sendScreenEvent(name, false, null, null, category?.toString())
    }

    /**
     * Opens an app link on the screen's navigation.
     */
    fun route(link: String) {
        findNavController().navigateToRoute(link)
    }
}
