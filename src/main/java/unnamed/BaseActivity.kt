package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rallemex.lolaflora.R
import dagger.android.AndroidInjection
import permissions.dispatcher.PermissionRequest
import kotlin.reflect.KClass

/**
 * Base of the activities that host the app's screens. It injects the activity, sets the content
 * and the toolbar, and runs the bottom navigation with one NavHostFragment per tab, so each tab
 * keeps its own back stack. Subclasses describe the layout through the open id methods.
 */
abstract class BaseActivity : AppCompatActivity(), NavController.OnDestinationChangedListener, FragmentBackStack,
    CoreViewModel.CoreViewCallbacks {

    private var tabNavController: NavController? = null
    private var selectedTabIndex = 0
    private var lastDestinationChange = 0L

    open fun rootLayout(): View? = null

    open fun toolbarLayoutId(): Int = 0

    open fun toolbarId(): Int? = null
    open fun bottomNavigationId(): Int? = null

    open fun fragmentContainerId(): Int = 0

    /**
     * One graph per bottom navigation item, in menu order.
     */
    open fun navGraphIds(): List<Int> = emptyList()

    open fun setupActionBar() {}

    open fun activityOptions(): Bundle? = null

    /**
     * Back presses within this many milliseconds of a destination change are swallowed.
     */
    open fun backPressDelay(): Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        rootLayout()?.let { setContentView(it) }
        installToolbar()
        installTabs()
        if (tabNavController != null) {
            setupActionBar()
        }
        if (savedInstanceState == null) {
            intent?.data?.let { openLinkDeferred(it.toString()) }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.data?.let { openLinkDeferred(it.toString()) }
    }

    override fun onDestroy() {
        errorDialog?.dismiss()
        if (callbackLoaderLazy.isInitialized()) callbackLoader.dismiss()
        super.onDestroy()
    }

    private fun installToolbar() {
        val id = toolbarId() ?: return
        val toolbar = findViewById<Toolbar>(id) ?: return
        setSupportActionBar(toolbar)
        if (toolbarLayoutId() != 0) {
            val customView = LayoutInflater.from(this).inflate(toolbarLayoutId(), toolbar, false)
            supportActionBar?.setCustomView(
                customView,
                ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
            supportActionBar?.setDisplayShowCustomEnabled(true)
        }
    }

    /**
     * Menu item i of the bottom navigation shows navGraphIds()[i]. Only the selected tab's host is
     * attached; the others are created on first selection and detached when left.
     */
    private fun installTabs() {
        val navId = bottomNavigationId() ?: return
        val graphIds = navGraphIds()
        val bottomNav = findViewById<BottomNavigationView>(navId) ?: return
        if (graphIds.isEmpty() || fragmentContainerId() == 0) return

        val restoredTag = supportFragmentManager.primaryNavigationFragment?.tag
        selectedTabIndex = graphIds.indices.firstOrNull { getFragmentTag(it) == restoredTag }
            ?: menuIndexOf(bottomNav, bottomNav.selectedItemId).coerceAtLeast(0)
        val fm = supportFragmentManager
        // After a recreation the hosts are restored by the fragment manager; only the selected one
        // is attached.
        val host = findOrAddNavHost(fm, getFragmentTag(selectedTabIndex), graphIds[selectedTabIndex], fragmentContainerId())
        fm.beginTransaction()
            .apply {
                graphIds.indices.filter { it != selectedTabIndex }.forEach { index ->
                    fm.findFragmentByTag(getFragmentTag(index))?.let { detach(it) }
                }
            }
            .attach(host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        switchNavController(host.navController)

        bottomNav.setOnItemSelectedListener { item ->
            val index = menuIndexOf(bottomNav, item.itemId)
            if (index < 0 || index >= graphIds.size || fm.isStateSaved) {
                false
            } else {
                if (index != selectedTabIndex) {
                    selectTab(index)
                }
                true
            }
        }
        // Reselecting a tab brings it back to its root screen; on the root screen the screens
        // that listen (to scroll to the top, say) are told.
        bottomNav.setOnItemReselectedListener { item ->
            if (tabNavController?.previousBackStackEntry != null) {
                resetToTabRoot()
            } else {
                AppHolder.getComponent()?.getMultipleItemReselectedListener()?.onNavigationItemReselected(item)
            }
        }
    }

    private fun selectTab(index: Int) {
        val graphIds = navGraphIds()
        val fm = supportFragmentManager
        val newHost = findOrAddNavHost(fm, getFragmentTag(index), graphIds[index], fragmentContainerId())
        val oldHost = fm.findFragmentByTag(getFragmentTag(selectedTabIndex))
        fm.beginTransaction()
            .apply { if (oldHost != null && oldHost !== newHost) detach(oldHost) }
            .attach(newHost)
            .setPrimaryNavigationFragment(newHost)
            .setReorderingAllowed(true)
            .commitNow()
        selectedTabIndex = index
        switchNavController(newHost.navController)
    }

    private fun switchNavController(controller: NavController) {
        tabNavController?.removeOnDestinationChangedListener(this)
        tabNavController = controller
        // The host's view (which sets the controller on the container) is only made once the
        // activity starts; set it now so findNavController(container) works from onCreate on.
        findViewById<View>(fragmentContainerId())?.let { androidx.navigation.Navigation.setViewNavController(it, controller) }
        controller.addOnDestinationChangedListener(this)
    }

    private fun menuIndexOf(bottomNav: BottomNavigationView, itemId: Int): Int {
        val menu = bottomNav.menu
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == itemId) return i
        }
        return -1
    }

    /**
     * The selected tab's NavHostFragment is attached and has its view.
     */
    fun isNavigationReady(): Boolean {
        val host = supportFragmentManager.findFragmentByTag(getFragmentTag(selectedTabIndex))
        return host != null && host.isAdded && !host.isDetached && host.view != null && !supportFragmentManager.isStateSaved
    }

    fun resetToTabRoot() {
        val controller = tabNavController ?: return
        controller.popBackStack(controller.graph.startDestination, false)
    }

    fun currentDestinationId(): Int? = tabNavController?.currentDestination?.id

    fun toolbarView(): View? = toolbarId()?.let { findViewById<View>(it) }

    fun toolbarOrNull(): Toolbar? = toolbarView() as? Toolbar

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        lastDestinationChange = SystemClock.elapsedRealtime()
    }

    /**
     * Opens a link that may arrive before the navigation is set up.
     */
    open fun openLinkDeferred(link: String) {
        openLink(link)
    }

    open fun openLink(link: String) {
        fragmentForLink(link)?.let { putFragmentToBackStack(it) }
    }

    open fun fragmentForLink(link: String): Fragment? = null

    /**
     * The screen of an app link, for the screens that push it themselves.
     */
    open fun createFragment(id: String): Fragment? = fragmentForLink(id)

    /**
     * A screen asks the host to follow a link (a login-guarded page, a redirect of the shop).
     */
    open fun onSessionError(route: String) {
        openLink(route)
    }

    /**
     * A redirect link of the shop: an empty one goes back to the root of the selected tab.
     */
    open fun openRedirectUrl(url: String?) {
        if (url.isNullOrEmpty()) resetToTabRoot() else openLink(url)
    }

    /**
     * Navigates the selected tab to the destination whose class is the fragment's class, with the
     * fragment's arguments. The instance itself is not shown.
     */
    fun putFragmentToBackStack(fragment: Fragment) = putFragmentToBackStack(fragment, null, null)

    override fun putFragmentToBackStack(fragment: Fragment, options: NavOptions?, extras: Navigator.Extras?) {
        val controller = tabNavController ?: return
        val destination = findDestination(controller.graph, fragment.javaClass.name) ?: return
        controller.navigate(destination.id, fragment.arguments, options ?: getDefaultFragmentAnimation().build(), extras)
    }

    /**
     * Pushes the fragment after popping the stack back to [destination], that one included.
     */
    open fun pushFragmentAnimated(fragment: Fragment, destination: Int) {
        putFragmentToBackStack(fragment, getDefaultFragmentAnimation().setPopUpTo(destination, true).build(), null)
    }

    /**
     * Pushes the fragment after popping the stack back to [destination], which stays.
     */
    open fun pushFragmentInstant(fragment: Fragment, destination: Int) {
        putFragmentToBackStack(fragment, getDefaultFragmentAnimation().setPopUpTo(destination, false).build(), null)
    }

    /**
     * The fragment takes the place of the screen on top.
     */
    open fun pushFragmentToBackStack(fragment: Fragment) {
        putFragmentToBackStack(fragment, getDefaultFragmentAnimation().setPopUpTo(currentDestinationId() ?: 0, true).build(), null)
    }

    open fun onSetupComplete() {}

    open fun setToolbarTitleRes(@StringRes resId: Int) {
        supportActionBar?.setTitle(resId)
    }

    open fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    private fun findDestination(graph: NavGraph, className: String): NavDestination? {
        for (destination in graph) {
            when (destination) {
                is FragmentNavigator.Destination -> if (destination.className == className) return destination
                is DialogFragmentNavigator.Destination -> if (destination.className == className) return destination
                is NavGraph -> findDestination(destination, className)?.let { return it }
            }
        }
        return null
    }

    fun applyTransition(enterAnim: Int, exitAnim: Int) {
        overridePendingTransition(enterAnim, exitAnim)
    }

    fun launchActivity(intent: Intent) {
        startActivity(intent, activityOptions())
    }

    open fun startActivityOf(activityName: Class<*>) {
        startActivity(Intent(this, activityName), activityOptions())
    }

    fun <T> observeData(liveData: LiveData<T>, observer: (T?) -> Unit) {
        liveData.observe(this) { observer(it) }
    }

    fun <T : ViewModel> obtainViewModel(clazz: KClass<T>, factory: ViewModelProvider.Factory): T {
        return ViewModelProvider(this, factory).get(clazz.java)
    }

    /**
     * Screen views of the hosted fragments. The login state is read from the stored token.
     */
    open fun sendScreenEvent(page: String?, clap: Boolean?, productCd: String?, upc: String?, categoryNo: String?) {
        val settings = AppHolder.getComponent()?.getSettings()
        val loggedIn = settings != null && settings.getToken().isNotEmpty()
        trackScreenView(page, loggedIn, if (productCd != null) "productCd" else null, productCd, categoryNo)
    }

    open fun trackScreenView(name: String?, isLogged: Boolean, additionalKey: String?, additionalValue: String?, category: String?) {}

    /**
     * Gives the visible fragment the first say on back and swallows presses that come right after
     * a destination change.
     */
    fun handleBackPress(): Boolean {
        if (SystemClock.elapsedRealtime() - lastDestinationChange < backPressDelay()) return true
        val fragment = visibleFragment()
        if (fragment is CoreFragmentActivity.OnBackPressListener) {
            return fragment.onBackPressed()
        }
        return false
    }

    private fun visibleFragment(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            ?: supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()

    /**
     * At the root of a tab other than the first, back returns to the first tab instead of leaving.
     */
    override fun onBackPressed() {
        val controller = tabNavController
        val bottomNav = bottomNavigationId()?.let { findViewById<BottomNavigationView>(it) }
        if (controller != null && bottomNav != null && selectedTabIndex != 0 &&
            controller.previousBackStackEntry == null
        ) {
            bottomNav.selectedItemId = bottomNav.menu.getItem(0).itemId
            return
        }
        super.onBackPressed()
    }

    override fun showError(message: String) {
        if (isFinishing) return
        errorDialog = AlertDialog.Builder(this)
            .setTitle(R.string.warning_info)
            .setMessage(message)
            .setPositiveButton(R.string.warning_okay, null)
            .show()
    }

    /**
     * An error of the shop; one without a message shows the generic text.
     */
    override fun showError(error: ApiError?) {
        error?.let { showError(if (it.message.isNullOrEmpty()) getString(R.string.error_internal) else it.message) }
    }

    // The screens' CoreViewCallbacks (loader and errors of their view models), as CoreFragmentActivity has them.
    private var errorDialog: AlertDialog? = null

    private val callbackLoaderLazy = lazy {
        android.app.Dialog(this).apply {
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            setContentView(R.layout.loader_view)
            setCancelable(false)
        }
    }
    private val callbackLoader by callbackLoaderLazy

    override fun showLoading() {
        if (!isFinishing && !callbackLoader.isShowing) callbackLoader.show()
    }

    override fun hideLoading() {
        callbackLoader.dismiss()
    }

    override fun showDefaultError() {
        showError(getString(R.string.error_internal))
    }

    override fun hideError() {
        errorDialog?.dismiss()
    }

    override fun showUnAuthenticatedDialog(error: ApiError?) {
        error?.let { showUnAuthenticatedDialog(UnauthorizedError(com.rallemex.corev2.data.ApiError(401, it.message.orEmpty(), "", ""))) }
    }

    override fun showRedirectDialog(message: String, redirectLink: String?) {
        if (isFinishing) return
        hideLoading()
        errorDialog = AlertDialog.Builder(this)
            .setTitle(R.string.warning_info)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.warning_okay) { _, _ -> openRedirectUrl(redirectLink) }
            .setNegativeButton(R.string.warning_cancel, null)
            .show()
    }

    override fun showDialogWithBack(message: String) {
        if (isFinishing) return
        errorDialog = AlertDialog.Builder(this)
            .setTitle(R.string.warning_info)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.warning_okay) { _, _ -> onBackPressed() }
            .show()
    }

    override fun onError() {}

    /**
     * The session is no longer valid: the dialog can only be confirmed, which restarts the app.
     */
    open fun showUnAuthenticatedDialog(reason: UnauthorizedError) {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(R.string.warning_info)
            .setMessage(reason.message ?: getString(R.string.warning_info))
            .setCancelable(false)
            .setPositiveButton(R.string.warning_okay) { _, _ -> restartApplication() }
            .show()
    }

    override fun restartApplication() {
        val launch = packageManager.getLaunchIntentForPackage(packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finish()
        startActivity(launch)
    }

    fun showRationaleDialog(@StringRes message: Int, request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setTitle(R.string.warning_info)
            .setMessage(message)
            .setPositiveButton(R.string.warning_okay) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.warning_cancel) { _, _ -> request.cancel() }
            .show()
    }
}
