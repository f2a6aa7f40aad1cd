/*
 * Base dialog fragment that takes its fields from Dagger in onAttach, serves the injected
 * ViewModel factory as its default, and supplies the alerter factory, API handler and loader
 * dialog that CSApiHandlerRegister declares. Once the view exists it calls registerApiHandler. On
 * each resume it sets the dialog window to a fixed sheet width. On destroy it re-enables back
 * handling on the host activity.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.rallemex.corev2.R
import com.rallemex.corev2.extension.SheetFragmentResult
import com.rallemex.corev2.extension.SheetFragmentResultKt.createFragmentResultDelegate
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.CSApiHandlerRegister
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseDialogFragment @JvmOverloads constructor(
    private val layoutRes: Int = 0
) : DialogFragment(layoutRes), HasAndroidInjector, CSApiHandlerRegister {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var alerterFactory: TopAlerter.AlerterFactory

    @Inject
    override lateinit var apiHandler: ApiHandler

    val fragmentResult: SheetFragmentResult by createFragmentResultDelegate(this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every lateinit field is set before any later
        // callback reads it; reading one earlier throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // ViewModels requested without an explicit factory get this injected one, so they can only
        // be created after onAttach.
        return vmFactory
    }

    /**
     * Computed once, on first access. For example, a 1080 px wide screen at density 3 gives 1080 -
     * 60 = 1020 px.
     */
    val sheetWidth: Int by lazy {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        screenWidth - 20f.dpToPx()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open override fun onDestroy() {
        // The host activity is expected to be a CoreFragmentActivity; otherwise the mismatch is reported
        val u: CoreFragmentActivity = (requireActivity() as? CoreFragmentActivity) ?: run {
            CrashReporter.getInstance().recordException(Throwable("${javaClass.simpleName} requiredActivity is not CoreFragmentActivity"))
            // The mismatch path still calls super.onDestroy before returning, because a Fragment
            // must always call through to super.
            super.onDestroy()
            return
        }
        u.setBackEnable()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume with wrap-content height. Nothing happens when there is no
        // dialog or window yet.
        dialog?.window?.setLayout(sheetWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override val loader: Dialog by lazy {
        // Built on first use with requireContext, so the first access must happen while the
        // fragment is attached. The dialog cannot be cancelled and has a transparent window.
        Dialog(requireContext()).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.loader_view)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration waits until the view exists, and it follows the super call.
        registerApiHandler()
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return super.show(transaction, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    fun Float.dpToPx(): Int =
        (this * Resources.getSystem().displayMetrics.density).toInt()

}
