/*
 * Base activity that hosts a Navigation-component graph behind a bottom navigation view, turns
 * fragment pushes into navigation to graph destinations matched by class name, and shows a loader
 * and error dialogs for view-model callbacks. onCreate builds the loader, sets up the toolbar,
 * registers fragment lifecycle callbacks and starts bottom-navigation setup, whose LiveData later
 * supplies navController; until it arrives, the navigation helpers return without acting. Back
 * presses are gated by backEnabled: a move to a non-dialog destination clears it, and
 * setBackEnable restores it after delayMillis from a coroutine. A single alertDialog slot holds
 * the current error dialog, and the unauthenticated dialog has its own slot.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.seltavel.util.MultipleItemReselectedListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * Subclasses supply the layout, toolbar ids, bottom navigation ids, graph id, transition bundle
 * and back-press delay that onCreate and the navigation helpers read.
 */
@SuppressLint("RestrictedApi")
abstract class CoreFragmentActivity: BaseActivity(), CoreViewModel.CoreViewCallbacks, FragmentBackStack,
    NavController.OnDestinationChangedListener, BackEnabledProvider {

    /**
     * Must be assigned before onCreate runs, because onCreate passes it to
     * BottomNavigationHelper.setup; an unassigned value throws
     * UninitializedPropertyAccessException there.
     */
    lateinit var mMultipleItemReselectedListener: MultipleItemReselectedListener

    /**
     * Takes the last fragment in the activity's manager, normally the nav host, then the last
     * fragment in its child manager; it is null if either list is empty.
     */
    protected val currentFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull()
            ?.childFragmentManager
            ?.fragments
            ?.lastOrNull()

    /**
     * Passed to setContentView, so it must be a fresh view with no parent.
     */
    protected abstract val layoutView: View
    protected abstract val toolbarLayoutId: Int
    /**
     * When null, toolbar setup is skipped, and setToolbarTitle then depends on an action bar
     * coming from elsewhere.
     */
    protected abstract val toolbarId: Int?
    protected abstract val navHostId: Int
    /**
     * Passed to BottomNavigationHelper.setup together with bottomNavItemIds.
     */
    protected abstract val navGraphId: Int
    /**
     * Used as the options bundle by startActivityOf.
     */
    protected abstract val transitionBundle: Bundle?
    protected abstract val delayMillis: Long
    /**
     * Null until the bottom navigation LiveData has delivered a controller.
     */
    val currentDestinationId: Int?
        get() = navController?.currentDestination?.id
    protected abstract fun sendScreenEvent(
        name: String,
        isCritical: Boolean = false,
        category: String? = null,
        action: String? = null,
        label: String? = null
    )

    /**
     * Created in onCreate, so showLoading or hideLoading called earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loader: Dialog
    /**
     * Shared by the network, generic, message, redirect and ApiError dialogs; a new dialog
     * overwrites the reference.
     */
    private var alertDialog: DialogInterface? = null
    private var unauthenticatedDialog: AlertDialog? = null
    /**
     * Keeps repeated connection-state emissions from stacking network dialogs.
     */
    private var _networkErrorShown = false

    var navController: NavController? = null
    var toolbar: MaterialToolbar? = null
    /**
     * Built once at construction and used by pushFragment whenever the caller passes no
     * NavOptions.
     */
    val defaultAnimation = getDefaultFragmentAnimation().build()
    abstract override fun openRedirectUrl(url: String?)

    /**
     * Registered recursively in onCreate, so fragments nested in the nav host also report here.
     */
    private val backStackListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(fm, fragment)
            // A bottom sheet coming to the front starts the timer that re-enables back.
            if(fragment is BottomSheetDialogFragment)
            {
                setBackEnable()
            }
        }
        override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentPaused(fm, fragment)
            // Any other fragment being paused, as when navigation replaces it, starts the same
            // timer.
            if(fragment !is BottomSheetDialogFragment)
            {
                setBackEnable()
            }
        }
    }

    /**
     * Starts true, so back works before the first destination change.
     */
    private var backEnabled = true

    override fun isBackEnabled(): Boolean = backEnabled

    // Re-enables back navigation once the configured delay has passed.
    fun setBackEnable() {
        // Each call starts its own coroutine in lifecycleScope, so pending timers are cancelled
        // when the activity is destroyed. With delayMillis 500, a change at t=0 clears the flag
        // and t=500 sets it again; overlapping calls each set true after their own delay.
        lifecycleScope.launch(Dispatchers.Default) {
            val delay = delayMillis
            delay(delay)
            backEnabled = true
        }
    }

    fun enableBackNavigation() {
        backEnabled = true
    }

    /**
     * Returns true when the back press is consumed: either back navigation is
     * disabled or the current fragment handled it.
     */
    fun consumeBackPress(): Boolean {
        // While disabled, the press is swallowed even if the fragment would have handled it.
        if (!backEnabled) return true
        val fragment = currentFragment
        // Returns the fragment's own answer, so false lets the caller run its default back
        // handling.
        if (fragment is OnBackPressListener) {
            return fragment.onBackPressed()
        }
        return false
    }

    protected abstract val bottomNavItemIds: List<Int>

    abstract override fun onSessionError(route: String)

    override fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Any move to a non-dialog destination blocks back presses. They are turned on again by
        // setBackEnable after delayMillis, started here (the start destination has no fragment
        // that pauses) and from the lifecycle callbacks below. Dialog destinations leave the
        // current state unchanged.
        if(destination.navigatorName != "dialog") {
            // Cleared before the timer starts, so a press in the gap between is swallowed.
            backEnabled = false
            setBackEnable()
        }
    }

    override fun setToolbarTitleRes(@StringRes resId: Int) {
        // Throws IllegalStateException when no action bar was set, for instance when toolbarId is
        // null.
        checkNotNull(supportActionBar)
        supportActionBar!!.setTitle(resId)
    }

    override fun setToolbarTitle(title: String) {
        checkNotNull(supportActionBar)
        supportActionBar!!.title = title
    }

    abstract override fun createFragment(id: String): Fragment

    fun <T : CoreViewModel> obtainViewModel(clazz: KClass<T>, factory: ViewModelProvider.Factory?): T {
        // The view model is scoped to this activity and survives configuration changes; a null
        // factory means the default one is used.
        return ViewModelProviders.of(this, factory).get(clazz.java)
    }

    /**
     * Navigates to the graph destination whose class name matches [fragment].
     */
    fun pushFragment(
        fragment: Fragment,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras? = null
    ) {
        // Silently ignored until the bottom navigation setup has delivered a controller.
        val controller = navController ?: return

        val graph = controller.graph
        // Only the graph's direct children are searched, so destinations inside nested graphs
        // never match. The passed fragment supplies just its class name and arguments; the
        // navigator creates its own instance.
        val destination = graph.firstOrNull { dest ->
                    when (dest) {
                        is FragmentNavigator.Destination ->
                            dest.className == fragment.javaClass.name
                        is DialogFragmentNavigator.Destination ->
                            dest.className == fragment.javaClass.name
                        else -> false
                    }
                } ?: return

        // Caller options win; without them the default animation applies and nothing is popped.
        val finalNavOptions = navOptions ?: defaultAnimation
        controller.navigate(
            destination.id,
            fragment.arguments,
            finalNavOptions,
            navigatorExtras
        )
    }

    fun reloadCurrentDestination() {
        val controller = navController ?: return
        // Pops back to the graph's start destination and keeps it; if the start is not on the back
        // stack, nothing changes.
        controller.popBackStack(
            controller.graph.startDestination,
            false
        )
    }

    override fun putFragmentToBackStack(
        fragment: Fragment,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        pushFragment(fragment, navOptions, navigatorExtras)
    }


    override fun onSetupComplete() {}

    protected fun createLoaderDialog() {
        // Untitled, transparent and not cancellable, so only hideLoading removes it.
        loader = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.loader_view)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }
    }

    fun setupToolbar() {
        toolbarId?.let { id ->
            toolbar = findViewById(id)
            setSupportActionBar(toolbar)
            // Inflated against the toolbar for layout params but not attached, since setCustomView
            // adds it to the action bar.
            val customView = LayoutInflater.from(this)
                .inflate(toolbarLayoutId, toolbar, false) as View
            supportActionBar!!.setCustomView(
                customView,
                ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    }

    fun getToolbarOrNull(): MaterialToolbar? = toolbar

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A process-wide flag set before super.onCreate so vector resources inflated from here on
        // can use it.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Passing null drops the saved state, so fragments are not restored after recreation and
        // the navigation is rebuilt by setupBottomNavigation.
        super.onCreate(null)
        setContentView(layoutView)
        createLoaderDialog()
        toolbarId?.let { setupToolbar() }

        // The true argument makes the callbacks cover child fragment managers as well.
        supportFragmentManager.registerFragmentLifecycleCallbacks(backStackListener, true)
        setupBottomNavigation()
        // Every emitted value, whatever it holds, leads to showNetworkError; the flag there stops
        // repeats while the dialog is up.
        SessionManager.instance.connectionState.observe(this){
            showNetworkError()
        }

    }


    private fun showNetworkError() {
        if (!isFinishing && !_networkErrorShown) {
            // The flag is cleared when this dialog goes, by the retry button or when another
            // error dialog dismisses it. The dialog cannot be cancelled.
            _networkErrorShown = true
            // Unlike the other error dialogs, this one does not dismiss a dialog already in the
            // slot before replacing the reference.
            alertDialog = alert(
                ::AlertDialogBuilder,
                ResourceIds.error_network,
                ResourceIds.warning_network
            ) {
                isCancelable = false
                // Retry clears the session and resets the flag so a later emission can show the
                // dialog again.
                positiveButton(ResourceIds.warning_retry) {
                    SessionManager.instance.clearSession()
                    _networkErrorShown = false
                }
                isCancelable = false
            }.show().apply { setOnDismissListener { _networkErrorShown = false } }
        }
    }
    override fun onDestroy() {
        // Unregistering first stops fragment teardown during destruction from starting more
        // back-enable timers.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(backStackListener)
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        alertDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Observe this LiveData and invoke [data] with its value.
     */
    fun <T> MutableLiveData<T>.observeData(data: (T) -> Unit) {
        // Observes with the activity as owner, so the observer is removed when the activity is
        // destroyed.
        observe(this@CoreFragmentActivity) { data(it) }
    }


    /**
     * Show generic internal error dialog.
     */
    override fun showDefaultError() {
        if (isFinishing) return
        // The previous dialog is closed first, so only one error dialog is shown at a time.
        alertDialog?.dismiss()
        alertDialog = alert(
            ::AlertDialogBuilder,
            ResourceIds.error_internal,
            ResourceIds.warning_info
        ) {
            positiveButton(ResourceIds.warning_okay) { }
            isCancelable = false
        }.show()
    }


    /**
     * Show a dialog with [pMessage] and allow back navigation.
     */
    override fun showDialogWithBack(pMessage: String) {
        if (isFinishing) return
        alertDialog = alert(
            ::AlertDialogBuilder,
            pMessage
        ) {
            titleResource = ResourceIds.warning_info
            positiveButton(ResourceIds.warning_okay) {
                // Confirming routes through onBackPressed, so the activity's normal back handling
                // runs.
                onBackPressed()
            }
            isCancelable = false
        }.show()
    }

    /**
     * Display an error dialog based on [ApiError].
     */
    override fun showError(error: ApiError?) {
        if (isFinishing) return
        alertDialog?.dismiss()
        // A null error shows nothing, although any previous dialog has already been dismissed.
        error?.run {
            if (message.isNullOrEmpty())
                // Writes the fallback into the error object itself, so callers holding it see the
                // changed message.
                message = getString(ResourceIds.error_internal)

            alertDialog = alert(
                ::AlertDialogBuilder,
                message ?: "",
                description ?: ""
            ) {
                // Confirming also hides the loader, which may still be showing from the failed
                // request.
                positiveButton(ResourceIds.warning_okay) { hideLoading() }
                isCancelable = false
            }.show()
        }
    }

    /**
     * Show a simple error message dialog.
     */
    override fun showError(pMessage: String) {
        if (isFinishing) return
        alertDialog?.dismiss()
        // An empty string, for example, shows the internal error text, while a string of spaces is
        // shown as it is.
        val finalMsg = if (pMessage.isEmpty()) getString(ResourceIds.error_internal) else pMessage
        alertDialog = alert(
            ::AlertDialogBuilder,
            finalMsg
        ) {
            titleResource = ResourceIds.warning_info
            positiveButton(ResourceIds.warning_okay) { }
            isCancelable = false
        }.show()
    }

    /**
     * Show the loader dialog.
     */
    override fun showLoading() {
        if (isFinishing) return
        // The isShowing check keeps repeated calls from showing the loader again.
        if (!loader.isShowing) loader.show()
    }

    protected open fun startActivityWithFade(intent: Intent) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this, R.anim.fade_in, R.anim.fade_out
        ).toBundle()
        startActivity(intent, options)
    }

    /**
     * Starts the activity with transitionBundle as options instead of the fade used by
     * startActivityWithFade.
     */
    override fun startActivityOf(activityName: Class<*>) {
        val intent = Intent(this, activityName)
        startActivity(intent, transitionBundle)
    }

    /**
     * Show a dialog that allows redirect.
     */
    override fun showRedirectDialog(pMessage: String, redirectUrl: String?) {
        if (isFinishing) return
        hideLoading()
        // An empty or null-like message falls back to the literal "Message".
        val finalMsg = if (TextUtils.isEmpty(pMessage)) "Message" else pMessage
        alertDialog = alert(
            ::AlertDialogBuilder,
            finalMsg
        ) {
            titleResource = ResourceIds.warning_info
            isCancelable = false
            // Only confirming opens the URL; cancelling just closes the dialog.
            positiveButton(ResourceIds.warning_okay) { openRedirectUrl(redirectUrl) }
            negativeButton(ResourceIds.warning_cancel) { }
        }.show()
    }

    fun popBackStackTo(@IdRes id: Int, inclusive: Boolean): Boolean  {
        // Returns false when no controller exists yet or nothing was popped.
        return  navController?.popBackStack(id, inclusive)?:false
    }

    /**
     * Dismiss the current error dialog.
     */
    override fun hideError() {
        alertDialog?.dismiss()
    }
    override fun hideLoading() {
        loader.dismiss()
    }

    /**
     * Show an unauthenticated dialog that restarts the application.
     */
    override fun showUnAuthenticatedDialog(error: ApiError?) {
        if (isFinishing) return
        // A dialog already showing is kept, so repeated session failures show one prompt.
        if (unauthenticatedDialog?.isShowing == true) return
        unauthenticatedDialog?.dismiss()
        error?.run {
            if (message.isNullOrEmpty())
                message = getString(ResourceIds.error_internal)

            unauthenticatedDialog = alert(
                ::AlertDialogBuilder,
                message
            ) {
                titleResource = ResourceIds.warning_info
                isCancelable = false
                // The dialog cannot be cancelled, so confirming and restarting the application is
                // the only way out.
                positiveButton(ResourceIds.warning_okay) { restartApplication() }
            }.show()
        }
    }


    override fun onError() {
        // Optional hook for subclasses
    }

    override fun onSupportNavigateUp(): Boolean {
        // The graph's up navigation is tried first; the superclass handles it only if that does
        // nothing.
        return (navController?.navigateUp() ?: false) || super.onSupportNavigateUp()
    }


    protected fun setupBottomNavigation() {
        // The view is looked up under navHostId, so that id must point to a BottomNavigationView.
        val bottomNav = findViewById<BottomNavigationView>(navHostId)

        val navSetupLiveData =
            BottomNavigationHelper.setup(
                bottomNavView = bottomNav,
                topLevelDestinations = bottomNavItemIds,
                fragmentManager = supportFragmentManager,
                navGraphId = navGraphId,
                intent = intent,
                activity = this,
                multipleItemReselectedListener = mMultipleItemReselectedListener
            )

        // Removing before adding keeps this listener registered only once when the same controller
        // is emitted again.
        navSetupLiveData.observe(this) { navController ->
            navController.removeOnDestinationChangedListener(this)
            navController.addOnDestinationChangedListener(this)
            this.navController = navController
        }
    }



    /**
     * Navigate to [fragment], popping up to [destination] inclusively.
     */
    override fun pushFragmentAnimated(fragment: Fragment, destination: Int) {
        // Inclusive popping removes [destination] itself before the new fragment is shown.
        val options = getDefaultFragmentAnimation().setPopUpTo(destination, true).build()
        pushFragment(fragment, options)
    }

    override fun pushFragmentInstant(fragment: Fragment, destination: Int) {
        // Pops above [destination] but keeps it beneath the new fragment.
        val options = getDefaultFragmentAnimation().setPopUpTo(destination, false).build()
        pushFragment(fragment, options)
    }
    override fun pushFragmentToBackStack(fragment: Fragment){
        val  optionBuilder = getDefaultFragmentAnimation()
        // Pops the current destination inclusively, so the new fragment takes its place; with no
        // current destination the id falls back to 0.
        val options = optionBuilder.setPopUpTo(navController?.currentDestination?.id?:0, true).build()
        putFragmentToBackStack(fragment,options,null)
    }

    interface BackPressHandler : OnBackPressListener
    /**
     * Implemented by fragments that consumeBackPress asks; true means the press was handled.
     */
    interface OnBackPressListener {
        fun onBackPressed(): Boolean
    }

}
