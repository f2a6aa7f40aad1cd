/*
 * HomeActivity hosts the app's bottom-navigation tabs, each with its own navigation graph, and
 * turns links into screens. Links arrive as intent actions, launcher shortcuts, link-attribution
 * parameters, server-resolved deep links and pushed links. They go either straight to
 * navigateByLink on the nav controller, or through routerHelper.buildIntent and then
 * createFragment, which maps an activity_id extra to a fragment and sends some of them through a
 * login check. putFragmentToBackStack first moves to the tab a fragment belongs to, then pushes
 * it. onCreate wires the view models, and onResume/onPause register and unregister EventBus, so
 * sticky login events are handled only while the activity is resumed.
 */
package com.rallemex.rallemex.home

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.base.helper.DeepLinkOpenHandler
import com.rallemex.rallemex.ShoppingCartViewModel
import com.rallemex.rallemex.address.AddressListFragment
import com.rallemex.rallemex.basket.BasketFragment
import com.rallemex.rallemex.celebrity.CelebrityVideoCreateFragment
import com.rallemex.rallemex.celebrity.CelebrityVideoReceiverPreviewFragment
import com.rallemex.rallemex.changepassword.ChangePasswordFragment
import com.rallemex.rallemex.checkout.AdditionalProductsFragment
import com.rallemex.rallemex.checkout.OtherPaymentFragment
import com.rallemex.rallemex.checkout.WhereToGoFragment
import com.rallemex.rallemex.citysearch.CitySearchFragment
import com.rallemex.rallemex.clap.detail.ClapProductDetailFragment
import com.rallemex.rallemex.clap.home.ClapHomeFragment
import com.rallemex.rallemex.clap.products.ClapProductsFragment
import com.rallemex.rallemex.clap.view.ClapViewFragment
import com.rallemex.rallemex.content.ContentFragment
import com.rallemex.rallemex.coupon.coupons.CouponsFragment
import com.rallemex.rallemex.dock.account.AccountFragment
import com.rallemex.rallemex.favorite.FavoriteFragment
import com.rallemex.rallemex.home.event.GiftCityEvent
import com.rallemex.rallemex.ivr.IvrFragment
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.Subject
import com.rallemex.rallemex.notifications.NotificationsFragment
import com.rallemex.rallemex.productcustomize.ProductCustomizeFragment
import com.rallemex.rallemex.productdetail.ProductDetailFragment
import com.rallemex.rallemex.support.SupportDetailFragment
import com.rallemex.rallemex.support.SupportFragment
import com.rallemex.rallemex.ui.auth.AuthPagerFragment
import com.rallemex.rallemex.ui.auth.forgot.ForgotPasswordSheet
import com.rallemex.rallemex.ui.campaigns.list.CampaignsFragment
import com.rallemex.rallemex.ui.cards.CardsStoredFragment
import com.rallemex.rallemex.ui.categories.CategoriesFragment
import com.rallemex.rallemex.ui.contactsettings.ContactSettingsFragment
import com.rallemex.rallemex.ui.collection.collectiondetail.CollectionDetailFragment
import com.rallemex.rallemex.ui.collection.createorupdate.CollectionCreateOrUpdateSheet
import com.rallemex.rallemex.ui.collection.newproduct.CollectionAddNewProductSheet
import com.rallemex.rallemex.ui.giftchecks.GiftChecksFragment
import com.rallemex.rallemex.ui.home.HomeFragment
import com.rallemex.rallemex.ui.imagecomplaint.ImageComplaintFragment
import com.rallemex.rallemex.ui.imageconfirmation.ImageConfirmationFragment
import com.rallemex.rallemex.ui.order.comment.OrderCommentFragment
import com.rallemex.rallemex.ui.order.guestordertrack.GuestOrderTrackFragment
import com.rallemex.rallemex.ui.order.pager.OrdersPagerFragment
import com.rallemex.rallemex.ui.products.list.ProductListFragment
import com.rallemex.rallemex.ui.reminder.list.ReminderListFragment
import com.rallemex.rallemex.ui.search.SearchFragment
import com.rallemex.rallemex.ui.videocard.VideoCardFragment
import com.rallemex.rallemex.userinfo.UserInfoFragment
import com.rallemex.rallemex.wallet.mywallet.WalletFragment
import com.rallemex.corev2.data.ApiError
import com.rallemex.corev2.extension.toParcelableObject
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AppVersionViewModel
import com.seltavel.codex.models.WishlistCollectionEventPage
import com.seltavel.core.CoreFragment
import com.seltavel.util.hideKeyboard
import com.seltavel.util.queryToMap
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.net.URLDecoder
import javax.inject.Inject
import kotlin.reflect.KClass
import unnamed.ActionBarBinder
import unnamed.AccountSettingsViewModel
import unnamed.ActivityType
import unnamed.AnalyticsManager
import unnamed.AppBarDefaults
import unnamed.AppLogger
import unnamed.AppServices
import unnamed.AuthArgs
import unnamed.BaseActivity
import unnamed.ChangePasswordArgs
import unnamed.CollectionAddNewProductSheetArgs
import unnamed.CollectionCreateOrUpdateSheetArgs
import unnamed.CollectionDetailFragmentArgs
import unnamed.CrashReporter
import unnamed.DeepLinkViewModel
import unnamed.ErrorPlugins
import unnamed.ExternalBrowser
import unnamed.FacebookLoginEvent
import unnamed.FacebookLoginHelper
import unnamed.FragmentTabRelation
import unnamed.GeneralViewModel
import unnamed.HomeViewModel
import unnamed.ImageComplaintFragmentArgs
import unnamed.ImageConfirmationFragmentArgs
import unnamed.LinkAttribution
import unnamed.LocalCache
import unnamed.LocalRepo
import unnamed.LoginStateChangeEvent
import unnamed.LoginStatus
import unnamed.MarketingSession
import unnamed.OrderCommentArgs
import unnamed.PreferenceKey
import unnamed.RemoteSettings
import unnamed.RouterHelper
import unnamed.SessionData
import unnamed.SessionManager
import unnamed.SharedPrefHelper
import unnamed.SingleFragmentActivityBinding
import unnamed.TrackingManager
import androidx.core.app.ActivityOptionsCompat
import unnamed.UnauthorizedError
import unnamed.UserCache
import unnamed.animateHeight
import unnamed.alert
import unnamed.getFragmentTag
import unnamed.localeFrom
import unnamed.navigateByLink
import unnamed.obtainNavHostFragment
import unnamed.parseNavigationTarget
import unnamed.stringValue
import unnamed.viewBinding
import unnamed.withValue

/**
 * Single activity for the tabbed part of the app; BaseActivity drives it through the overridden
 * ids, link hooks and back-stack methods below.
 */
class HomeActivity : BaseActivity() {

    /**
     * Inflated on first access; rootLayout, the nav view and the fragment container are all read
     * through this binding, so it must not be touched before the activity has a context.
     */
    internal val binding by viewBinding { _: HomeActivity ->
        SingleFragmentActivityBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Injected fields are lateinit: reading any of them before injection throws
     * UninitializedPropertyAccessException, and deepLinkViewModel and every view model need this
     * factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var spHelper: SharedPrefHelper

    @Inject
    lateinit var routerHelper: RouterHelper

    @Inject
    lateinit var facebookLoginHelper: FacebookLoginHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var apiHandler: ApiHandler

    @Inject
    lateinit var localRepo: LocalRepo

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appBehaviour: AppBehaviour

    /**
     * Set in onCreate; null until then.
     */
    private var homeViewModel: HomeViewModel? = null
    /**
     * Assigned in onCreate; onResume, openLinkDeferred and the dialogs all use it and rely on
     * onCreate having run first.
     */
    private lateinit var generalViewModel: GeneralViewModel
    private var cartViewModel: ShoppingCartViewModel? = null

    /**
     * Created on first access with the injected factory; the first access is in onCreate, after
     * injection.
     */
    private val deepLinkViewModel: DeepLinkViewModel by viewModels { viewModelFactory }

    /**
     * Looked up on first use; the non-null assertion throws if the current layout has no
     * R.id.toolbar view.
     */
    private val toolbar: MaterialToolbar by lazy { findViewById<MaterialToolbar>(R.id.toolbar)!! }

    /**
     * Destinations on which the bottom bar is shown and clickable (see updateNavViewVisibility);
     * any other destination slides the bar away.
     */
    private val tabIds = arrayOf(
        R.id.favoriteFragment,
        R.id.accountFragment,
        R.id.categoriesFragment,
        R.id.productListFragment,
        R.id.clapHomeFragment,
        R.id.clapProductsFragment,
        R.id.favoriteFragment,
        R.id.homeFragment,
        R.id.collectionFragment,
        R.id.collectionTabItemFragment,
        R.id.collectionDetailFragment,
        R.id.couponsFragment,
        R.id.categoriesFragment
    )

    /**
     * Root fragment classes of the tabs; when one of these is requested on its own selected tab,
     * putFragmentToBackStack resets the tab to its root instead of pushing a second copy.
     */
    private val tabFragmentClasses = arrayOf<KClass<out Fragment>>(
        HomeFragment::class,
        CategoriesFragment::class,
        FavoriteFragment::class,
        AccountFragment::class,
        BasketFragment::class
    )

    /**
     * Built on first access from the nav view, the tab graphs, the fragment manager and the
     * container id.
     */
    private val deepLinkOpenHandler by lazy {
        DeepLinkOpenHandler(binding.navView, navGraphIds(), supportFragmentManager, fragmentContainerId())
    }

    /**
     * Basket tab click goes through the global basket action instead of the bottom bar's own tab
     * switching; returning true consumes the click, so the menu's item-selected callback is not
     * called for it.
     */
    private val basketClickListener = MenuItem.OnMenuItemClickListener { _ ->
        getNavController()?.navigate(ActionOnlyNavDirections(R.id.action_global_basketFragment))
        true
    }

    /**
     * Boolean intent extra read by onBackPressed; when true, back restarts HomeActivity instead of
     * leaving.
     */
    private val redirectKey = "redirect"

    /**
     * onFacebookLogin acts only while this is true and sets it back to false after handling one
     * event.
     */
    private var pendingFacebookLogin = false

    /**
     * Kept so onResume can show the update dialog again if it is no longer showing.
     */
    var versionDialog: Dialog? = null

    /**
     * Same lookup as findNavController, but returns null instead of throwing when the host view
     * has no NavController yet, so callers chain with ?. and do nothing in that case.
     */
    fun getNavController(): NavController? {
        return try {
            findNavController(navHostId())
        } catch (e: Exception) {
            AppLogger.log("Restore State'de navController setlenmediği için oluşan hata " + e.message)
            null
        }
    }

    /**
     * Ids BaseActivity uses to find the bottom bar and the container that hosts the tab graphs.
     */
    override fun bottomNavigationId(): Int {
        return R.id.navView
    }

    override fun fragmentContainerId(): Int {
        return R.id.fragment_container
    }

    /**
     * One graph per tab, in the order home, category, favorite, cart, account.
     */
    override fun navGraphIds(): List<Int> {
        return listOf(
            R.navigation.nav_graph_tab_home,
            R.navigation.nav_graph_tab_category,
            R.navigation.nav_graph_tab_favorite,
            R.navigation.nav_graph_tab_cart,
            R.navigation.nav_graph_tab_account
        )
    }

    /**
     * The link's screen opens once the general settings its screens read are stored: at once when
     * they are, else when they arrive (freeShipping is set with them), unless a screen was opened
     * meanwhile (the link attribution's sign-in), which stays on top.
     */
    override fun openLinkDeferred(link: String) {
        // Deferred through withNavController, so nothing happens if no nav controller can be
        // found.
        withNavController {
            if (spHelper.generalSettings != null) it.navigateByLink(link)
            else {
                // Remembered so the callback can tell whether navigation happened while settings
                // were loading; if the top entry changed, the link is dropped.
                val waiting = it.currentBackStackEntry
                generalViewModel.freeShipping.observe(this, object : Observer<Boolean> {
                    override fun onChanged(value: Boolean?) {
                        // Removed before navigating so the link opens at most once, however often
                        // freeShipping changes later.
                        generalViewModel.freeShipping.removeObserver(this)
                        if (it.currentBackStackEntry == waiting) it.navigateByLink(link)
                    }
                })
            }
        }
    }

    override fun trackScreenView(
        name: String?,
        isLogged: Boolean,
        additionalKey: String?,
        additionalValue: String?,
        category: String?
    ) {
        // A null name tracks nothing; the crash-report breadcrumb is written for any non-null
        // name.
        name?.let {
            CrashReporter.getInstance().log("Screen: $it")
            val loginStatus = LoginStatus.of(isLogged)
            // Analytics is sent only once a country is chosen; before that the screen view is
            // logged only to the crash reporter.
            spHelper.getCountryAndLanguage()?.countryShort?.let { countryShort ->
                analyticsManager.trackScreen(name, this, loginStatus, countryShort, additionalKey, additionalValue, category)
            }
        }
    }

    /**
     * Runs on every destination change: bar visibility, toolbar height and basket badge are all
     * updated here.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        super.onDestinationChanged(controller, destination, arguments)
        updateNavViewVisibility(destination)
        // The canvas screen collapses the toolbar to zero height over 200 ms; every other
        // destination animates it back to csToolbarHeight.
        if (destination.id == R.id.canvasFragment) {
            toolbarView()?.animateHeight(0, 200L, LinearInterpolator())
        } else {
            toolbarView()?.animateHeight(resources.getDimensionPixelSize(R.dimen.csToolbarHeight), 200L, LinearInterpolator())
        }
        // The badge is hidden when the destination id is the basket item id and shown (if the cart
        // has items) everywhere else.
        updateBasketBadge(destination.id != R.id.bottomBarBasket)
    }

    fun updateNavViewVisibility(destination: NavDestination) {
        // Dialog destinations leave the bar as the screen beneath them set it.
        if (destination is DialogFragmentNavigator.Destination) {
            return
        }
        if (destination.id in tabIds) {
            binding.navView.isClickable = true
            // Tab destination: the bar slides back to its resting position and accepts clicks
            // again.
            binding.navView.animate().translationY(0f)
        } else {
            binding.navView.isClickable = false
            // Any other destination: the bar is moved down by its own height, out of view, and
            // stops being clickable.
            binding.navView.animate()
                .translationY(resources.getDimensionPixelSize(R.dimen.csNavBarHeight).toFloat())
        }
    }

    override fun toolbarLayoutId(): Int {
        return R.layout.layout_toolbar_logo
    }

    override fun toolbarId(): Int? {
        return R.id.toolbar
    }

    override fun setupActionBar() {
        // Unlike getNavController this throws if the host has no NavController, so it needs the
        // nav host to be set up already.
        val navController: NavController = findNavController(navHostId())

        supportActionBar?.let {
            // Without a current destination the action bar is left untouched.
            val currentDestination = navController.currentDestination ?: return
            ActionBarBinder.bind(it, navController, currentDestination, AppBarDefaults.configuration())
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before any view is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        setupShortcuts()

        try {
            // Android 8.0 throws IllegalStateException when a translucent activity asks for a
            // fixed orientation; the error is recorded and the activity keeps running in any
            // orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {
            CrashReporter.getInstance().recordException(e)
        }

        // Result arrives later through deepLinkViewModel's LiveData observed at the end of
        // onCreate.
        deepLinkViewModel.fetchDeferredAppLink()
        binding.navView.menu.findItem(R.id.bottomBarBasket).setOnMenuItemClickListener(basketClickListener)

        homeViewModel = obtainViewModel(HomeViewModel::class, viewModelFactory)
        generalViewModel = obtainViewModel(GeneralViewModel::class, viewModelFactory)
        cartViewModel = obtainViewModel(ShoppingCartViewModel::class, viewModelFactory)
        // The app-wide settings (general settings, resources, rules, server time, campaign count)
        // feed AppBehaviour for every screen of this activity.
        obtainViewModel(AccountSettingsViewModel::class, viewModelFactory).observeSettings()

        // A non-null app version payload opens the update dialog; its reference is kept in
        // versionDialog.
        observeData(generalViewModel.appVersion) {
            it?.let {
                showAppVersionDialog(it)
            }
        }
        // Every API error event opens the non-cancelable error dialog, whose OK button logs out.
        generalViewModel.errorEvents.observe(this) {
            showApiErrorDialog(it)
        }

        // Server-resolved links from seoToDeepLink land here: a browser link opens externally,
        // otherwise a non-empty appLink restarts this activity on that link.
        observeData(generalViewModel.deepLink) {
            val deepLinkUrl = it?.appLink
            if (it != null && it.shouldOpenBrowser) {
                ExternalBrowser.open(this, it.webLink)
            } else if (!TextUtils.isEmpty(deepLinkUrl)) {
                val intent = routerHelper.buildIntent(this, deepLinkUrl ?: "")

                // A country change uses NEW_TASK with CLEAR_TASK so the whole task is rebuilt
                // under the new country; otherwise CLEAR_TOP only clears activities above the
                // target.
                if (it != null && it.isCountryChanged) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                } else {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                // The link is carried as the intent action, which the started activity reads in
                // onCreate or onNewIntent through handleDeepLinkAction.
                intent.action = deepLinkUrl
                launchActivity(intent)
                finish()
            }
        }

        // Result of postFranchiseOrder from a QR link: success opens order tracking, failure shows
        // the returned message.
        observeData(generalViewModel.franchiseOrder) {
            if (it?.success!!) {
                openLink(ActivityType.ORDER_TRACK.value)
            } else {
                showError(it!!.message)
            }
        }

        // Version, settings, conversion settings and cart are requested on every creation;
        // onResume requests settings and cart again.
        generalViewModel.run {
            fetchAppVersion()
            fetchGeneralSettings(); fetchConversionSettings(); loadShoppingCart()
        }

        // Every cart update refreshes the basket badge whatever its success flag.
        generalViewModel.cartUpdated.observe(this) {
            onCartUpdated(it)
        }

        // Any action on the intent, including a launcher's, is handed to navigateByLink.
        intent.action?.let {
            handleDeepLinkAction(it)
        }
        // A launcher start carries no link: it opens the HOME link, which shows the language and
        // country picker while none is chosen.
        if (savedInstanceState == null && !isDeepLinkIntent()) handleDeepLinkAction(ActivityType.HOME.value)

        // Errors passed to ErrorPlugins' handler are recorded in the crash reporter.
        ErrorPlugins.setErrorHandler {
            CrashReporter.getInstance().recordException(it)
        }

        deepLinkViewModel.isFacebookLink.observe(this) {
            onFacebookLinkResult(it)
        }
    }

    /** True when the activity was started by a link (data, or a link carried as the action) rather than the launcher. */
    fun isDeepLinkIntent(): Boolean = intent?.let { it.data != null || (!it.action.isNullOrEmpty() && it.action != Intent.ACTION_MAIN) } ?: false

    /**
     * Queued on the main thread through withNavController, so it runs after the current work and
     * only when a nav controller exists.
     */
    fun handleDeepLinkAction(action: String) {
        withNavController {
            it.navigateByLink(action)
        }
    }

    /**
     * Dynamic shortcuts exist only from API 25; the list replaces any dynamic shortcuts set
     * earlier, and a failure is recorded without stopping onCreate.
     */
    fun setupShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                val shortcutList = listOf(
                    createShortcut("orderTrack", R.string.order_track, R.mipmap.ic_shortcut_order_track, ActivityType.ORDER_TRACK.value, 1),
                    createShortcut("contact", R.string.section_contact_us, R.mipmap.ic_shortcut_chat, ActivityType.CONTACT.value, 2),
                    createShortcut("search", R.string.menu_search, R.mipmap.ic_shortcut_search, ActivityType.SEARCH.value, 3)
                )

                ShortcutManagerCompat.setDynamicShortcuts(this, shortcutList)
            } catch (ex: Exception) {
                CrashReporter.getInstance().recordException(ex)
            }
        }
    }

    fun createShortcut(shortcut: String, shortLabel: Int, icon: Int, intentAction: String, rank: Int): ShortcutInfoCompat {
        return ShortcutInfoCompat.Builder(this, shortcut)
            .setRank(rank)
            .setShortLabel(getString(shortLabel))
            .setIcon(IconCompat.createWithResource(this, icon))
            .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://appUrl/$intentAction")))
            .build()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back on the thanks screen navigates up and consumes the key; every other key and
        // destination goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            currentDestinationId()?.let {
                if (it == R.id.thanksFragment) {
                    withNavController { navCtrl ->
                        navCtrl.navigateUp()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun activityOptions(): Bundle? {
        // Slide-in-from-right and out-to-left animation for activities launched by BaseActivity.
        return ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_right_in, R.anim.anim_left_out).toBundle()
    }

    override fun onPause() {
        // Pairs with register at the end of onResume; EventBus throws when a subscriber registers
        // twice, so these two calls must stay matched.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // Night mode is forced off and the locale comes from the stored culture name, read
            // with an empty default.
            overrideConfiguration.uiMode = Configuration.UI_MODE_NIGHT_NO
            val lang = AppServices.instance().localRepo().get(PreferenceKey.CS_CULTURE_NAME_APP, "")
            overrideConfiguration.setLocale(localeFrom(lang))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        // ContextThemeWrapper allows applyOverrideConfiguration only before resources are first
        // used, which is why it is called right after attaching the base context.
        super.attachBaseContext(newBase)
        val configuration = Configuration()
        applyOverrideConfiguration(configuration)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results reach the Facebook callback manager.
        if (resultCode == Activity.RESULT_OK)
            facebookLoginHelper.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFacebookLogin(loginEvent: FacebookLoginEvent) {
        // Ignored unless a login is pending; sticky events stay queued and are delivered again on
        // the next register.
        if (!pendingFacebookLogin) return

        EventBus.getDefault().removeStickyEvent(loginEvent)
        pendingFacebookLogin = false
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoginStateChanged(pLoginStateChangeEvent: LoginStateChangeEvent) {
        // The sticky event is removed first so the next register in onResume does not deliver it
        // again.
        EventBus.getDefault().removeStickyEvent(pLoginStateChangeEvent)
        clearUserDataIfLoggedOut(pLoginStateChangeEvent.isLoggedIn)
    }

    /**
     * The home gift finder's city row: the city search in its gift mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftCity(event: GiftCityEvent) {
        // Pushed with no navigation options or extras, so putFragmentToBackStack switches tabs
        // without a transition.
        putFragmentToBackStack(CitySearchFragment.factory.newInstance(true, false, false, false, false), null, null)
    }

    fun clearUserDataIfLoggedOut(pLoginState: Boolean) {
        // A logged-in state does nothing; a logged-out state wipes tracking, stored preferences,
        // analytics user, session user, address, cart, user cache, session store and the local
        // cache.
        if (!pLoginState) {

            TrackingManager.getInstance().clear()

            localRepo.clear()

            analyticsManager.clearUser()

            SessionData.setCurrentUser(null)
            SessionData.setCurrentAddress(null)
            SessionData.setCurrentCart(null)

            UserCache.getInstance().clear()

            AppServices.instance().sessionStore().clear()

            LocalCache.from(this).clear()
        }
    }

    /**
     * Settings are requested on each resume so changes made while the app was in the background
     * are picked up.
     */
    override fun onResume() {
        super.onResume()
        generalViewModel.fetchGeneralSettings()

        /* Check current destination, not necessary to fetch user data all time */
        val currFragment = getNavController()?.currentDestination as? FragmentNavigator.Destination

        // A dialog destination is not a FragmentNavigator.Destination, so the cast gives null and
        // the cart is still loaded; only the basket screen itself skips it.
        if (currFragment?.className != BasketFragment::class.java.name)
            generalViewModel.loadShoppingCart()
        generalViewModel.trackCustomer()

        // An update dialog dismissed or hidden earlier is shown again on each resume.
        versionDialog?.let {
            if (!it.isShowing)
                it.show()
        }
        EventBus.getDefault().register(this)
    }

    override fun backPressDelay(): Long {
        // Remote value in milliseconds; 0 falls back to 350 ms, so 500 gives 500 and 0 gives 350.
        val timeout = RemoteSettings.getInstance().getLong("back_press_delay_time_out")

        return if (timeout == 0L)
            350L
        else
            timeout
    }

    override fun rootLayout(): RelativeLayout {
        return binding.root
    }

    private fun showAppVersionDialog(appVersion: AppVersionViewModel) {
        // Example: message "Update" and whatsNew "Fixes" give "Update\n\nFixes"; a null message
        // gives an empty first part, and a null title uses the app name.
        var message: String = appVersion.message ?: ""
        message += if (appVersion.whatsNew != null) "\n\n" + appVersion.whatsNew else ""
        val title = appVersion.title ?: getString(R.string.dialog_app_name)
        versionDialog = alert(message, title, UpdateAlertDialogBuilder(appVersion, this)).show()
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        // setIntent makes later reads of intent (onStart's data, onBackPressed's extras,
        // isDeepLinkIntent) see the new intent, not the launch one.
        setIntent(newIntent)
        newIntent?.let {
            it.action?.let {
                handleDeepLinkAction(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A link-attribution session starts on every start with the current intent data; only
        // error-free results are routed, and errors are ignored.
        LinkAttribution.initSession(
            { referringParams, error ->
                if (error == null)
                    handleBranchDeepLink(referringParams)
            }, intent.data, this
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Order matters: keyboard hidden, then BaseActivity's handler, then the redirect extra,
        // then the platform back.
        hideKeyboard()
        try {
            if (handleBackPress()) {
                return
            }
            val extra = intent.extras
            extra.let {
                if (it != null) {
                    // A redirect launch returns to a fresh HomeActivity with CLEAR_TOP instead of
                    // closing the app.
                    if (it.getBoolean(redirectKey, false)) {
                        val mainIntent = Intent(this, HomeActivity::class.java)
                        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(mainIntent)
                        return
                    }
                }
            }
            super.onBackPressed()
        } catch (exc: IllegalStateException) {
            // A back press after state is saved can throw IllegalStateException; it is recorded
            // instead of crashing.
            CrashReporter.getInstance().recordException(exc)
        }
    }

    fun fragmentRequiringLogin(additionalScreenName: String?, fragmentToAdd: () -> Fragment): Fragment {
        binding.fragmentContainer.let {
            // Navigates the container's controller by the screen name before the login check, so
            // this happens whether or not the user is logged in.
            it.findNavController().navigateByLink(additionalScreenName)
        }

        var deepLinkModel: NavDirections? = null
        additionalScreenName?.let {
            deepLinkModel = parseNavigationTarget(it)
        }

        // fragmentToAdd runs only when logged in; otherwise the auth pager gets the parsed target
        // as its redirect, so the requested screen can open after login.
        return if (spHelper.isLoggedIn()) {
            fragmentToAdd.invoke()
        } else {
            AuthPagerFragment.newInstanceForRedirect(deepLinkModel!!.toParcelableObject())
        }
    }

    fun withNavController(action: (NavController) -> Unit) {
        // Runs in the activity's lifecycle scope on the main thread, so it is cancelled when the
        // activity is destroyed and skipped when no controller is found.
        lifecycleScope.launch(Dispatchers.Main) {
            getNavController()?.let { action(it) }
        }
    }

    private fun showApiErrorDialog(error: ApiError?) {
        // A null error shows nothing.
        if (error == null) return

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.warning_info)
            .setMessage(error.message)
            .setPositiveButton(R.string.warning_okay) { dialog, _ ->
                try {
                    // OK logs out and restarts on the login link as a VIEW intent, then finishes;
                    // any failure is recorded and the dialog is still dismissed.
                    generalViewModel.logout()

                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse("shopapp://4/" + ActivityType.LOGIN.value)

                    launchActivity(intent)
                    finish()
                } catch (t: Throwable) {
                    CrashReporter.getInstance().recordException(t)
                }
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    private fun handleBranchDeepLink(obj: JSONObject) {
        // Keys are checked in a fixed order: deep link path, then canonical URL, then fallback
        // URL, then QR card id; only the first present key is used.
        if (obj.has("\$android_deeplink_path")) {
            val extras = obj.optString("\$android_deeplink_path", null)
            if (!extras.isNullOrEmpty()) {
                try {
                    // The path is URL-decoded before navigation, e.g. "product%2F12" becomes
                    // "product/12"; charset names are case-insensitive, so "Utf-8" resolves to
                    // UTF-8.
                    handleDeepLinkAction(URLDecoder.decode(extras, "Utf-8"))
                } catch (exc: Exception) {
                    CrashReporter.getInstance().recordException(exc)
                }
            }
        } else if (obj.has("\$canonical_url")) {
            // Canonical and fallback web URLs are sent to seoToDeepLink; the resolved link comes
            // back through the deepLink observer in onCreate.
            generalViewModel.seoToDeepLink(obj.optString("\$canonical_url"))
        } else if (obj.has("\$fallback_url")) {
            generalViewModel.seoToDeepLink(obj.optString("\$fallback_url"))
        } else if (obj.has("\$qr_card_id")) {
            // A QR card needs a login: guests get the auth pager, logged-in users post the
            // franchise order, whose result arrives through franchiseOrder.
            if (!spHelper.isLoggedIn()) {
                putFragmentToBackStack(AuthPagerFragment.newInstance())
            } else {
                generalViewModel.postFranchiseOrder(obj.optString("\$qr_card_id"))
            }
        }
    }

    override fun showUnAuthenticatedDialog(reason: UnauthorizedError) {
        // User data is cleared before BaseActivity shows its dialog, so the dialog runs against a
        // logged-out state.
        clearUserDataIfLoggedOut(false)
        super.showUnAuthenticatedDialog(reason)
    }

    fun isLaunchedFromLink(): Boolean {
        with(intent) {
            // Like isDeepLinkIntent, plus a true "From.Notification" extra counts as a link
            // launch.
            return (!action.isNullOrEmpty() && action != Intent.ACTION_MAIN) || data != null || getBooleanExtra("From.Notification", false)
        }
    }

    /**
     * Reads the extras link, querystring, activity_id and deep_link; an unknown or missing
     * activity_id matches no branch and returns null.
     */
    fun createFragment(intent: Intent): Fragment? {
        intent.let {
            val url = it.getStringExtra("link")
            var targetFragment: Fragment? = null
            val qs: String? = it.getStringExtra("querystring")
            val activityId = it.getStringExtra("activity_id")
            val deep_link = it.getStringExtra("deep_link")
            // udp is the URL-decoded link, null when the link is empty or decoding throws; dic is
            // parsed from udp and linkDic from the raw link.
            val udp = try {
                if (!url.isNullOrEmpty()) {
                    URLDecoder.decode(url, "UTF-8")
                } else {
                    null
                }
            } catch (ex: Exception) {
                CrashReporter.getInstance().recordException(ex)
                null
            }
            val dic = queryToMap(udp)

            val linkDic = queryToMap(url ?: "")

            when (activityId) {
                ActivityType.HOME.value -> {
                    // With no culture name chosen yet the language and country picker opens
                    // instead of home.
                    targetFragment = spHelper.getCultureName().let {
                        if (it.isNullOrEmpty())
                            LanguageAndCountryFragment.factory.createDefault()
                        else
                            HomeFragment.newInstance(deep_link)
                    }
                }
                ActivityType.REMINDER_LIST.value -> {
                    // Login-gated screens go through fragmentRequiringLogin with the activity id
                    // as the screen name.
                    targetFragment = fragmentRequiringLogin(activityId) {
                        ReminderListFragment()
                    }
                }
                ActivityType.CHANGEPASSWORD.value -> {
                    targetFragment = fragmentRequiringLogin(activityId) {
                        ChangePasswordFragment().apply { arguments = ChangePasswordArgs().toBundle() }
                    }
                }
                ActivityType.ADDRESS.value -> {
                    targetFragment = fragmentRequiringLogin(activityId) {
                        AddressListFragment()
                    }
                }
                ActivityType.ORDER_COMMENT.value -> {
                    val fragment = OrderCommentFragment()
                    val linkDic = queryToMap(url ?: "")
                    // Missing oid or cid become empty strings; the third argument is false.
                    fragment.arguments = OrderCommentArgs((linkDic["oid"] ?: "") as String, (linkDic["cid"] ?: "") as String, false).toBundle()
                    targetFragment = fragment
                }
                ActivityType.RESETPASSWORD.value -> {
                    targetFragment = ChangePasswordFragment().apply {
                        // Reset-password links carry token and email from the raw link, with
                        // isRecover true.
                        arguments = ChangePasswordArgs(
                            linkDic.stringValue("token"),
                            isRecover = true,
                            email = linkDic.stringValue("email")
                        ).toBundle()
                    }
                }
                ActivityType.PAYMENT.value -> targetFragment = OtherPaymentFragment.Companion.newInstanceWithLink(url ?: "")
                ActivityType.BRANCH.value -> {
                    targetFragment = ProductListFragment.newInstance(activityId ?: "", udp, qs, deep_link ?: "")
                }
                ActivityType.PRODUCT_LIST.value -> {
                    targetFragment = ProductListFragment.newInstance(activityId ?: "", udp, qs, deep_link ?: "")
                }
                ActivityType.SEARCH_RESULT.value -> {
                    // Search results take the query from the decoded link's "qt" parameter,
                    // falling back to the whole decoded link.
                    targetFragment = ProductListFragment.newInstance(
                        activityId ?: "",
                        udp,
                        qs,
                        deep_link ?: "",
                        (dic["qt"] ?: udp) as String?
                    )
                }
                ActivityType.CATEGORY.value -> {
                    targetFragment = ProductListFragment.newInstance(activityId ?: "", udp, qs, deep_link ?: "")
                }
                ActivityType.ADDITIONAL_PRODUCTS.value -> {
                    targetFragment = AdditionalProductsFragment.create()
                }
                ActivityType.STORED_CARDS.value -> {
                    targetFragment = fragmentRequiringLogin(activityId) { CardsStoredFragment() }
                }
                ActivityType.LOGIN.value -> {
                    targetFragment = AuthPagerFragment.newInstance()
                }
                ActivityType.REGISTER.value -> {
                    if (spHelper.isLoggedIn()) {
                        targetFragment = UserInfoFragment.create()
                    } else {
                        // For guests, a raw link containing "Fbadv" marks the marketing session,
                        // and the UTM source and campaign parameters are copied into it before the
                        // auth pager opens.
                        if ((url ?: "").contains("Fbadv")) {
                            MarketingSession.getInstance().setFromFacebookAd(true)
                        }
                        linkDic
                            .withValue(PreferenceKey.UTM_SOURCE.key, MarketingSession.getInstance()::setUtmSource)
                            .withValue(PreferenceKey.UTM_CAMPAIGN.key, MarketingSession.getInstance()::setUtmCampaign)
                        targetFragment = AuthPagerFragment.newInstance().apply {
                            arguments = AuthArgs("", "", -1, null, "", true, "", null).toBundle()
                        }
                    }
                }
                ActivityType.NOTIFICATIONS.value -> {
                    targetFragment = NotificationsFragment.newInstance()
                }
                ActivityType.CAMPAIGNS.value -> {
                    targetFragment = CampaignsFragment.newInstance()
                }
                ActivityType.CONTACT_SETTINGS.value -> {
                    targetFragment = fragmentRequiringLogin(activityId) { ContactSettingsFragment() }
                }
                ActivityType.FORGOT_PASSWORD.value -> {
                    targetFragment = ForgotPasswordSheet.newInstance()
                }
                ActivityType.SUPPORT.value -> {
                    targetFragment = SupportFragment.newInstance()
                }
                ActivityType.SUPPORT_DETAIL.value -> {
                    // The subject comes as a parcelable "SUBJECT" extra, not from the link.
                    targetFragment = SupportDetailFragment.Companion.newInstance(intent.extras?.getParcelable<Subject>("SUBJECT"))
                }
                ActivityType.CONTACT.value -> {
                    targetFragment = SupportFragment.newInstance()
                }
                ActivityType.DISCOUNT.value -> {
                    targetFragment = SearchFragment.newInstance()
                }
                ActivityType.SEARCH.value -> {
                    targetFragment = SearchFragment.newInstance()
                }
                ActivityType.FAVORITE.value -> {
                    targetFragment = FavoriteFragment()
                }
                ActivityType.GIFTCHECKS.value -> {
                    targetFragment = GiftChecksFragment.newInstance()
                }
                ActivityType.CONTENT.value -> {
                    targetFragment = ContentFragment.newInstance(url ?: "")
                }
                ActivityType.WHERE_TO_GO.value -> {
                    targetFragment = WhereToGoFragment.newInstanceForOrder(linkDic["cid"] as String?, linkDic["oid"] as String?)
                }
                ActivityType.IVR.value -> {
                    targetFragment = IvrFragment()
                }
                ActivityType.ORDERS.value -> {
                    // Logged in: the pager opens on the "tab" parameter, e.g. tab=2 gives 2, while
                    // a missing or non-numeric value gives 0; guests get the guest tracker with
                    // the raw link.
                    targetFragment = if (spHelper.isLoggedIn()) {
                        val body = queryToMap(url)
                        val tab = (body["tab"] as String?)?.let {
                            it.toIntOrNull()
                        }
                        OrdersPagerFragment.newInstance(tab ?: 0)
                    } else {
                        GuestOrderTrackFragment.newInstance(url)
                    }
                }
                ActivityType.ORDERDETAILS.value -> {
                    // Order details always use the guest tracker, whatever the login state.
                    targetFragment = GuestOrderTrackFragment.newInstance(url)
                }
                ActivityType.ORDER_TRACK.value -> {
                    targetFragment = if (spHelper.isLoggedIn()) {
                        val body = queryToMap(url)
                        val tab = (body["tab"] as String?)?.let {
                            it.toIntOrNull()
                        }
                        OrdersPagerFragment.newInstance(tab ?: 0)
                    } else {
                        GuestOrderTrackFragment.newInstance(url)
                    }
                }
                ActivityType.PRODUCT_CUSTOMIZE.value -> {
                    targetFragment = ProductCustomizeFragment.newInstance(emptyList())
                }
                ActivityType.PRODUCT.value -> {
                    targetFragment = ProductDetailFragment.newInstance(url, deep_link ?: "")
                }
                ActivityType.PRODUCT_DETAIL.value -> {
                    targetFragment = ProductDetailFragment.newInstance(url, deep_link ?: "")
                }
                ActivityType.USERINFO.value -> {
                    targetFragment = fragmentRequiringLogin(activityId) { UserInfoFragment.create() }
                }
                ActivityType.VIDEO_CARD.value -> {
                    targetFragment = VideoCardFragment()
                }
                ActivityType.IMAGE_CONFIRMATION.value -> {
                    val dic = queryToMap(url ?: "")
                    targetFragment = ImageConfirmationFragment().apply {
                        // Missing p1 or p2 become empty strings.
                        arguments = ImageConfirmationFragmentArgs(
                            (dic["p1"] ?: "") as String,
                            (dic["p2"] ?: "") as String
                        ).toBundle()
                    }
                }
                ActivityType.IMAGE_COMPLAINT.value -> {
                    val leader = queryToMap(url ?: "")
                    targetFragment = ImageComplaintFragment().apply {
                        arguments = ImageComplaintFragmentArgs((leader["oid"] ?: "") as String).toBundle()
                    }
                }
                ActivityType.CLAP_CREATE.value -> {
                    targetFragment = CelebrityVideoCreateFragment.createFragment()
                }
                ActivityType.CLAP_DISPLAY.value -> {
                    targetFragment = CelebrityVideoReceiverPreviewFragment.Companion().newInstance(url)
                }
                ActivityType.CLAP_VIEW.value -> {
                    targetFragment = ClapViewFragment.newInstance(activityId ?: "", url, qs)
                }
                ActivityType.BASKET.value -> {
                    targetFragment = BasketFragment.newInstance()
                }
                ActivityType.CART.value -> {
                    targetFragment = BasketFragment.newInstance()
                }
                ActivityType.CLAP_HOME.value -> {
                    targetFragment = ClapHomeFragment()
                }
                ActivityType.CLAP_PRODUCTS.value -> {
                    targetFragment = ClapProductsFragment.newInstance(url)
                }
                ActivityType.CLAP_PRODUCT_DETAIL.value -> {
                    targetFragment = ClapProductDetailFragment.newInstance(url ?: "")
                }
                ActivityType.PRODUCT_COMMENTS.value -> {
                    targetFragment = ProductDetailFragment.newInstance(url, deep_link ?: "", true)
                }
                ActivityType.WALLET.value -> {
                    // This url shadows the outer one: a non-empty logoutLink for a guest opens
                    // that content page, otherwise the wallet goes through the login check.
                    val url = (dic["logoutLink"] ?: "") as String
                    targetFragment = if (url.isNotEmpty() && !spHelper.isLoggedIn()) {
                        ContentFragment.newInstance(url)
                    } else {
                        fragmentRequiringLogin(activityId) { WalletFragment.newInstance() }
                    }
                }
                ActivityType.COUPONS.value -> {
                    // "c" parses to the coupon argument, e.g. c=7 gives 7; missing or non-numeric
                    // gives -1, the same value MY_COUPONS passes.
                    targetFragment = CouponsFragment.newInstance(((dic["c"] ?: "-1") as String).toIntOrNull() ?: -1)
                }
                ActivityType.MY_COUPONS.value -> {
                    targetFragment = fragmentRequiringLogin(activityId) { CouponsFragment.newInstance(-1) }
                }
                ActivityType.COLLECTIONS.value -> {
                    // No fragment is opened for the collections link
                }
                ActivityType.COLLECTION_DETAIL.value -> {
                    // guid from the raw link, empty when absent; the second detail argument is
                    // true.
                    val id = (queryToMap(url ?: "")["guid"] ?: "") as String
                    val fragment = CollectionDetailFragment()
                    fragment.arguments = CollectionDetailFragmentArgs(id, true).toBundle()
                    targetFragment = fragment
                }
                ActivityType.COLLECTION_CREATE.value -> {
                    val fragment = CollectionCreateOrUpdateSheet()
                    fragment.arguments = CollectionCreateOrUpdateSheetArgs(page = WishlistCollectionEventPage.Deeplink).toBundle()
                    targetFragment = fragment
                }
                ActivityType.ADD_PRODUCT_TO_COLLECTION.value -> {
                    val id = (queryToMap(url ?: "")["guid"] ?: "") as String
                    val fragment = CollectionAddNewProductSheet()
                    fragment.arguments = CollectionAddNewProductSheetArgs(id).toBundle()
                    targetFragment = fragment
                }
            }
            return targetFragment
        }
    }

    override fun fragmentForLink(link: String): Fragment? {
        // Null when the router builds no intent or createFragment has no branch for its activity
        // id.
        return routerHelper.buildIntent(this, link)?.let { intent ->
            createFragment(intent)
        }
    }

    override fun restartApplication() {
        // Finishes this instance and starts a fresh HomeActivity.
        finish()
        launchActivity(Intent(applicationContext, HomeActivity::class.java))
    }

    fun updateBasketBadge(visible: Boolean) {
        // Example: three cart items and visible=true show a badge of 3; an empty or missing cart
        // always hides it.
        if (!SessionData.getShoppingCart()?.shoppingCartItems.isNullOrEmpty()) {
            binding.navView.getOrCreateBadge(R.id.bottomBarBasket).number = SessionData.getShoppingCart().shoppingCartItems!!.size
            binding.navView.getOrCreateBadge(R.id.bottomBarBasket).isVisible = visible
        } else {
            binding.navView.getOrCreateBadge(R.id.bottomBarBasket).isVisible = false
        }
    }

    fun onFacebookLinkResult(isFacebookLogin: Boolean) {
        intent.extras?.getBoolean("IS_FACEBOOK_ORGANIC", true)
    }

    fun onCartUpdated(isSuccess: Boolean) {
        // isSuccess is not read; the badge just follows the current cart.
        updateBasketBadge(true)
    }

    override fun openLink(link: String) {
        try {
            // Navigates on the container's controller; if none is set the IllegalStateException is
            // printed and recorded.
            binding.fragmentContainer.findNavController().navigateByLink(link)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            CrashReporter.getInstance().recordException(e)
        }
    }

    override fun putFragmentToBackStack(fragment: Fragment, pScreenTransitionData: NavOptions?, pAdditionalLauncherData: Navigator.Extras?) {
        hideKeyboard()
        try {
            // Tabs the fragment belongs to; when the selected tab is one of them no tab switch
            // happens.
            val relatedTabs = FragmentTabRelation.tabIdsOf(fragment)
            if (binding.navView.selectedItemId in relatedTabs) {

                if (fragment::class in tabFragmentClasses) {
                    resetToTabRoot()
                } else {
                    super.putFragmentToBackStack(fragment, pScreenTransitionData, pAdditionalLauncherData)
                }
            } else {
                // Otherwise the first related tab is selected and its menu position feeds the
                // fragment tag of its nav host.
                val tabId = relatedTabs.first()

                // Position of tabId in the bottom menu, 0 if it is absent; e.g. menu home,
                // category, favorite, cart, account with tabId favorite gives 2.
                var index = 0
                with(binding.navView.menu) {
                    val size = this.size()
                    var i = 0
                    if (size > 0) {
                        while (true) {
                            val menuItem = getItem(i)
                            if (menuItem.itemId == tabId)
                                index = i

                            i++
                            if (i >= size)
                                break
                        }
                    }
                }

                // With an enter animation the transition starts first and the tab switch waits;
                // without one the tab is selected at once.
                if (pScreenTransitionData?.enterAnim != null && pScreenTransitionData.enterAnim != -1) {
                    applyTransition(pScreenTransitionData.enterAnim, pScreenTransitionData.exitAnim)

                    lifecycleScope.launch(Dispatchers.Default) {
                        // Wait until navigation can take the tab switch
                        while (!isNavigationReady()) {
                            delay(50L)
                        }
                        withContext(Dispatchers.Main) {
                            binding.navView.selectedItemId = tabId
                            // The fragment is pushed on each emission of the tab's nav host flow,
                            // once that host exists.
                            obtainNavHostFragment(supportFragmentManager, getFragmentTag(index), FragmentTabRelation.graphIdForTab(tabId), fragmentContainerId())
                                .collect {
                                    super.putFragmentToBackStack(fragment, pScreenTransitionData, pAdditionalLauncherData)
                                }
                        }
                    }
                } else {
                    binding.navView.selectedItemId = tabId
                    lifecycleScope.launch {
                        obtainNavHostFragment(supportFragmentManager, getFragmentTag(index), FragmentTabRelation.graphIdForTab(tabId), fragmentContainerId())
                            .collect {
                                super.putFragmentToBackStack(fragment, pScreenTransitionData, pAdditionalLauncherData)
                            }
                    }
                }
            }
        } catch (ex: IllegalStateException) {
            // IllegalStateException from this method is recorded as a missing page relation
            // instead of crashing.
            CrashReporter.getInstance().recordException(Throwable("PAGE RELATION NOT FOUND $ex"))
        }
    }

    /**
     * getNavController and setupActionBar look up the nav controller in this view.
     */
    open fun navHostId(): Int = R.id.fragment_container

    /**
     * The tab root classes, for the back-stack helpers.
     */
    internal val tabFragments: List<KClass<out Fragment>>
        get() = tabFragmentClasses.toList()

    /**
     * Graph of the selected tab.
     */
    internal val navGraphId: Int
        get() = FragmentTabRelation.graphIdForTab(binding.navView.selectedItemId)

    /**
     * Resets the selected tab to its root.
     */
    internal fun reloadCurrentDestination() = resetToTabRoot()

    /**
     * Pushes the fragment onto the selected tab's stack.
     */
    internal fun showFragment(fragment: Fragment, entry: NavOptions, options: Navigator.Extras) {
        // Goes straight to BaseActivity's push, skipping this class's tab switching.
        super.putFragmentToBackStack(fragment, entry, options)
    }

    companion object
}
