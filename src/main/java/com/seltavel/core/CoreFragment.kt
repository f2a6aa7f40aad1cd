/*
 * Base Fragment that inflates its layout once and caches it, runs dependency injection, and
 * forwards loading, error, dialog, toolbar and navigation calls to the hosting BaseActivity.
 * onCreate injects fields and stores the activity as mActivityIteractor. onCreateView reports a
 * screen event and reuses the cached view. onViewCreated runs the subclass's no-argument
 * onViewCreated() only the first time, unless isMigration is set. The viewModel helpers subscribe
 * to each ViewModel's coreInteractor stream and route its events to the same forwarding methods,
 * so ViewModels can drive loading and error UI without holding a view reference.
 */
package com.seltavel.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import com.seltavel.util.MultipleItemReselectedListener
import com.seltavel.util.alert
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError

import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ApiError
import unnamed.Check
import unnamed.BaseActivity
import unnamed.CoreViewModel
import unnamed.CoreViewModel.CoreViewCallbacks
import unnamed.EventLiveData
import unnamed.FragmentBackStack
import dagger.android.support.AndroidSupportInjection
import unnamed.R
import permissions.dispatcher.PermissionRequest

/**
 * When isMigration is true, the subclass setup in onViewCreated() runs on every view creation
 * instead of once per instance.
 */
@SuppressLint("RestrictedApi")
abstract class CoreFragment(private val isMigration: Boolean = false) : Fragment(), CoreViewCallbacks, FragmentBackStack {

    /**
     * Kept after onDestroyView, so a fragment returning from the back stack gets its old view
     * hierarchy and state back instead of a fresh inflation.
     */
    private var inflatedView: View? = null

    /**
     * Set in onCreate. It stays null if the host does not implement CoreViewCallbacks, and then
     * every forwarding method below silently does nothing.
     */
    var mActivityIteractor: CoreViewCallbacks? = null

    /**
     * Must be assigned before onViewCreated when the subclass implements OnItemReselectedListener;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mMultipleItemReselectedListener : MultipleItemReselectedListener

    /**
     * Remembered so onResume can write it back to the toolbar the fragments share.
     */
    private var title: String? = null
    /**
     * Returns null while detached or if the host is another Activity type; the type test is passed
     * to Check.isTrue first.
     */
    val coreFragmentActivity: BaseActivity?
        get() {
            Check.isTrue(activity is BaseActivity)
            return activity as? BaseActivity
        }

    /**
     * Uses the window token of whichever view in the activity has focus; with no focused view
     * nothing happens.
     */
    open fun hideKeyboard() {
        val mCurrentFocus = coreFragmentActivity?.currentFocus

        if (mCurrentFocus != null) {
            val imm = coreFragmentActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(mCurrentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * An EditText is assumed to sit two parents below its TextInputLayout, which is the nesting
     * TextInputLayout creates; the cast throws otherwise. Any other view type is ignored.
     */
    fun hideValidationError(pView: View) {
        when (pView) {
            is EditText -> {
                val l = pView.parent.parent as TextInputLayout
                if (l.isErrorEnabled) {
                    l.isErrorEnabled = false
                }
            }
            is TextInputLayout -> {
                if (pView.isErrorEnabled) {
                    pView.isErrorEnabled = false
                }
            }
        }
    }

    /**
     * Returning null on first creation means nothing is inflated, and the !! in onCreateView then
     * throws.
     */
    abstract fun layout(): Int?

    abstract fun screenName() : String?

    open fun isClapScreen(): Boolean {
        return false
    }

    /**
     * Subclass setup hook; with the isFirst guard it normally runs once per fragment instance, not
     * once per view.
     */
    abstract fun onViewCreated()

    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(): Boolean {
        val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        return cm?.activeNetworkInfo?.isConnected == true
    }

    /**
     * The bottom of the visible frame rises when the soft keyboard covers the window. Example:
     * density 2.75 gives a 275 px threshold, and a root bottom of 2200 against a visible bottom of
     * 1400 gives a difference of 800, so the result is true.
     */
    fun keyboardShown(rootView: View): Boolean {
        val softKeyboardHeight = 100
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        val heightDiff = rootView.bottom - r.bottom
        return heightDiff > softKeyboardHeight * dm.density
    }

    /**
     * Both observe functions would compile to the same JVM signature (LiveData, Function1), so
     * this one gets a different JVM name.
     */
    @JvmName("observeLiveData")
    fun <T> observe(liveData: LiveData<T>, data: (T) -> Unit) = liveData.observe(data)

    @Keep
    fun <T> LiveData<T>.observe(data: (T) -> Unit) {
        // Observes with the fragment itself as lifecycle owner, not viewLifecycleOwner, so the
        // observer lasts until the fragment is destroyed rather than until its view is.
        this.observe(this@CoreFragment) {
            data(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so that injected fields are ready before onCreateView and
        // onViewCreated use them.
        AndroidSupportInjection.inject(this)

        mActivityIteractor = coreFragmentActivity as? CoreViewCallbacks
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button triggers pressBack only when this fragment has declared an options
        // menu.
        return if (item.itemId == android.R.id.home && this.hasOptionsMenu()) {
            pressBack()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sent on every view creation, including returns from the back stack.
        sendScreenEvent(screenName())
        // inflate the layout for this fragment
        if (inflatedView == null) {
            layout()?.let{
                inflatedView = inflater.inflate(
                        it,
                        container, false)
            }
        } else {
            // A reused view can still be attached to its previous container, and adding a view
            // that already has a parent throws IllegalStateException.
            inflatedView?.parent?.let { (it as ViewGroup).removeView(inflatedView) }
        }
        if (inflatedView?.background == null) {
            // Gives a layout that has no background of its own an opaque default.
            inflatedView?.setBackgroundColor(Color.parseColor("#ececec"))
        }

        return inflatedView!!
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // Another fragment may have changed the shared toolbar while this one was paused.
        if(title != null) {
            setToolbarTitle(title!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coreFragmentActivity?.onSetupComplete()
        // Only called here; its return value is not used.
        useToolbarIcon()

        // Registered with viewLifecycleOwner every time a view is created, because the reused view
        // still goes through this callback.
        if (this is NavigationBarView.OnItemReselectedListener) {
            mMultipleItemReselectedListener.addListener(
                viewLifecycleOwner,
                this as NavigationBarView.OnItemReselectedListener
            )
        }

        // isFirst cleared before the subclass hook runs, so view re-creation from the back stack
        // skips setup that the cached view already has.
        if (isFirst || isMigration) {
            isFirst = false

            // A subclass that postpones must later call startPostponeEnter or
            // startPostponedEnterTransition, or the enter transition never starts.
            if (usePostponeEnter()) {
                postponeEnterTransition()
            }
            onViewCreated()
            onStartAnimationEnd()
        }
    }

    open fun usePostponeEnter(): Boolean {
        return false
    }

    open fun onStartAnimationEnd() {}

    /**
     * Not saved in the instance state bundle, so a fragment recreated by the system runs setup
     * again.
     */
    private var isFirst = true

    open fun openKeyboard() {
        val view = coreFragmentActivity?.currentFocus

        if (view != null) {
            val imm = coreFragmentActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * These navigation helpers do nothing while the fragment is detached, because
     * coreFragmentActivity is then null.
     */
    override fun putFragmentToBackStack(fragment: Fragment, options: NavOptions?, extras: Navigator.Extras?) {
        coreFragmentActivity?.putFragmentToBackStack(fragment, options, extras)
    }

    open fun putFragmentToBackStackWithPop(fragment: Fragment, resId: Int) {
        coreFragmentActivity?.pushFragmentAnimated(fragment, resId)
    }

    open fun putFragmentToBackStackWithPopExclusive(fragment: Fragment, resId: Int) {
        coreFragmentActivity?.pushFragmentInstant(fragment, resId)
    }

    open fun useToolbarIcon(): Boolean = true

    fun removeToolbarIcon() {
        coreFragmentActivity?.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            it.setHomeButtonEnabled(false)
        }
    }

    open fun replaceCurrentFragment(fragment: Fragment) {
        coreFragmentActivity?.pushFragmentToBackStack(fragment)
    }

    /**
     * A null clap falls back to the subclass's isClapScreen() answer.
     */
    fun sendScreenEvent(
        page: String?,
        clap: Boolean? = null,
        productCd: String? = null,
        upc: String? = null,
        categoryNo: String? = null,
    ) {
        coreFragmentActivity?.sendScreenEvent(page, clap ?: isClapScreen(), productCd, upc, categoryNo)
    }

    open fun setToolbarTitle(title: Int) {
        // Stored as resolved text so that onResume can reapply it through the String overload.
        this.title = getString(title)
        coreFragmentActivity?.setToolbarTitleRes(title)
    }

    override fun showDialogWithBack(pMessage: String) {
        mActivityIteractor?.showDialogWithBack(pMessage)
    }

    /**
     * OK lets the permission request continue and Cancel aborts it.
     */
    fun showRationaleDialog(message : Int, request : PermissionRequest) {
        alert(this, message, R.string.warning_info) {
            positiveButton(R.string.warning_okay) {
                request.proceed()
            }
            negativeButton(R.string.warning_cancel) {
                request.cancel()
            }
        }.show()
    }

    override fun showError(error: ApiError?) {
        mActivityIteractor?.showError(error)
    }

    override fun showUnAuthenticatedDialog(error: ApiError?) {
        mActivityIteractor?.showUnAuthenticatedDialog(error)
    }

    open fun setToolbarTitle(title: String) {
        this.title = title
        coreFragmentActivity?.setToolbarTitle(title)
    }

    override fun showRedirectDialog(pMessage: String, redirectUrl: String?) {
        mActivityIteractor?.showRedirectDialog(pMessage, redirectUrl)
    }

    override fun hideLoading() {
        mActivityIteractor?.hideLoading()
    }

    override fun showLoading() {
        mActivityIteractor?.showLoading()
    }

    /**
     * Every error is applied in list order, and each one requests focus, so focus ends on the last
     * field in the list. Errors on unrecognised views each open their own dialog.
     */
    fun showValidationError(errors: List<ValidationError>) {
        errors.forEach { validationError ->
            val view = validationError.view
            val message = validationError.getCollatedErrorMessage(context)
            when (view) {
                is TextInputLayout -> {
                    view.error = message
                    view.requestFocus()
                }
                is EditText -> {
                    (view.parent.parent as TextInputLayout).error = message
                    view.requestFocus()
                }
                is AppCompatSpinner -> {
                    // Spinner items often keep their label in android.R.id.text1; otherwise the
                    // selected view itself is assumed to be the TextView.
                    val errorText = view.selectedView?.findViewById<TextView>(android.R.id.text1)
                    if (errorText != null) {
                        errorText.setTextColor(Color.RED)
                    } else {
                        (view.selectedView as TextView?)?.setTextColor(Color.RED)
                    }

                    // Opens the spinner dropdown so the user is prompted to make a choice.
                    view.performClick()
                }
                else -> {
                    alert(this, message, getString(R.string.warning_info)) {
                        positiveButton(R.string.warning_okay) {}
                    }.show()
                }
            }
        }
    }

    override fun hideError() {
        mActivityIteractor?.hideError()
    }

    override fun onError() {
        mActivityIteractor?.onError()
    }

    open fun startActivityResult(activityName: Class<*>, requestCode: Int) {
        startActivityForResult(Intent(context, activityName), requestCode)
    }

    open fun startActivityWithAnimation(intent: Intent) {
        coreFragmentActivity?.startActivity(intent)
    }

    open fun startActivityWithAnimation(activityName: Class<*>) {
        coreFragmentActivity?.startActivityOf(activityName)
    }

    override fun showDefaultError() {
        mActivityIteractor?.showDefaultError()
    }

    /**
     * Scoped to this fragment. viewModelFromActivity is scoped to the activity, so fragments
     * sharing that activity get the same instance. Each call registers another observer, so
     * fetching the same ViewModel twice delivers each event twice.
     */
    fun <T : CoreViewModel> viewModel(
        clazz: KClass<T>,
        viewModelProviderFactory: ViewModelProvider.Factory?,
    ): T {
        Check.isTrue(activity is BaseActivity)
        val viewModel = ViewModelProviders.of(this, viewModelProviderFactory)[clazz.java]
        registerInteractor(viewModel.coreInteractor)
        return viewModel
    }

    fun <T : CoreViewModel> viewModelFromActivity(
        clazz: KClass<T>,
        viewModelProviderFactory: ViewModelProvider.Factory?,
    ): T {
        Check.isTrue(activity is BaseActivity)
        val viewModel = ViewModelProviders.of(requireActivity(), viewModelProviderFactory)[clazz.java]
        registerInteractor(viewModel.coreInteractor)
        return viewModel
    }

    override fun showError(pMessage: String) {
        mActivityIteractor?.showError(pMessage)
    }

    override fun restartApplication() {
        mActivityIteractor?.restartApplication()
    }

    /**
     * Null events and unhandled event types are ignored; a null message or redirect link becomes
     * an empty string.
     */
    private fun registerInteractor(liveData: LiveData<CoreViewModel.CoreInteractor>) {
        liveData.observe { event ->
            if (event != null) {
                when (event.type) {
                    CoreViewModel.EventType.HIDE_ERROR -> hideError()
                    CoreViewModel.EventType.HIDE_LOADING -> hideLoading()
                    CoreViewModel.EventType.ON_ERROR -> onError()
                    CoreViewModel.EventType.SHOW_DEFAULT_ERROR -> showDefaultError()
                    CoreViewModel.EventType.SHOW_ERROR_MESSAGE -> showError(event.message ?: "")
                    CoreViewModel.EventType.SHOW_ERROR_BASE_MESSAGE -> showError(event.baseMessage)
                    CoreViewModel.EventType.SHOW_LOADING -> showLoading()
                    CoreViewModel.EventType.SHOW_REDIRECT -> showRedirectDialog(event.message ?: "", event.redirectLink ?: "")
                    else -> {}
                }
            }
        }
    }

    /**
     * Resumes the postponed enter transition just before the view's next draw, when its layout is
     * complete.
     */
    fun startPostponeEnter(view : View?) {
        view?.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    open fun pressBack() {
        // Runs on the main thread within lifecycleScope, so the back press is dropped if the
        // fragment is destroyed before the coroutine starts.
        lifecycleScope.launch(Dispatchers.Main) {
            if (coreFragmentActivity != null) {
                coreFragmentActivity?.onBackPressed()
            }
        }
    }


    companion object {
        const val BSDBackButtonEnable = "BSDBackButtonEnable"
    }

    /**
     * A null path is passed on as an empty string.
     */
    fun route(path: String?) {
        coreFragmentActivity?.onSessionError(path ?: "")
    }
}
