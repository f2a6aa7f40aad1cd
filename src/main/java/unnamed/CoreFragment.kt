package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.lolaflora.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest

/**
 * Base of the screens that inflate [layoutId], get their fields from the object graph when
 * attached and show their own loading and error states.
 */
abstract class CoreFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var alerterFactory: TopAlerter.AlerterFactory

    @Inject
    lateinit var apiHandler: ApiHandler

    /**
     * Name of the screen for the screen-view event; null sends none.
     */
    abstract fun screenName(): String?

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName()?.let { name ->
            (activity as? BaseActivity)?.sendScreenEvent(name, false, null, null, null)
        }
    }

    /**
     * The activity that hosts the screens, while the screen is attached to it.
     */
    val coreFragmentActivity: BaseActivity?
        get() = activity as? BaseActivity

    fun setToolbarTitle(@StringRes title: Int) {
        setToolbarTitle(getString(title))
    }

    fun setToolbarTitle(title: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /** The host's dialogs when it is a [CoreFragmentActivity]; null for any other host. */
    private val viewCallbacks: CoreViewModel.CoreViewCallbacks?
        get() = activity as? CoreViewModel.CoreViewCallbacks

    /**
     * Shows [message]; OK goes back. The host's dialog is used when it has one.
     */
    fun showDialogWithBack(message: String) {
        val callbacks = viewCallbacks
        if (callbacks != null) {
            callbacks.showDialogWithBack(message)
            return
        }
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.warning_info)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.warning_okay) { _, _ -> activity?.onBackPressed() }
            .show()
    }

    /** Shows [message] as an error through the host activity. */
    fun showError(message: String) {
        coreFragmentActivity?.showError(message)
    }

    /**
     * Shows [message]; OK opens [redirectUrl] (see [openRedirectUrl]), cancel stays. The host's
     * dialog is used when it has one.
     */
    fun showRedirectDialog(message: String, redirectUrl: String?) {
        val callbacks = viewCallbacks
        if (callbacks != null) {
            callbacks.showRedirectDialog(message, redirectUrl)
            return
        }
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.warning_info)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.warning_okay) { _, _ -> coreFragmentActivity?.openRedirectUrl(redirectUrl) }
            .setNegativeButton(R.string.warning_cancel, null)
            .show()
    }

    /**
     * Explains why a permission is needed before it is asked for: OK asks ([PermissionRequest.proceed]),
     * cancel gives up. The dialog is the host activity's.
     */
    fun showRationaleDialog(@StringRes message: Int, request: PermissionRequest) {
        coreFragmentActivity?.showRationaleDialog(message, request)
    }

    /**
     * Opens a redirect link of the server on the host: a [CoreFragmentActivity] handles it itself;
     * on another host an empty link goes back to the root of the selected tab (home) and any other
     * link is opened as an app link.
     */
    fun BaseActivity.openRedirectUrl(url: String?) {
        val host = this as? CoreFragmentActivity
        when {
            host != null -> host.openRedirectUrl(url)
            url.isNullOrEmpty() -> resetToTabRoot()
            else -> openLink(url)
        }
    }
}
