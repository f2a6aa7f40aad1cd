/*
 * Base fragment for login screens hosted inside a parent fragment, linking a form component to a
 * validation object and sending every login path (email and password, the Google helper, the
 * Facebook helper) to one finish step. The view model's settings result decides which social
 * buttons show, and its login-type result decides whether to save credentials before finishing.
 * setAuthResultAndFinish either navigates to a success direction or posts a "Result.Auth" fragment
 * result to the parent and navigates up. The companion helpers let other fragments receive that
 * result. onViewCreated must run before any click, because it binds the validator, observers and
 * listeners.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.rallemex.rallemex.network.model.GeneralSettingsModel
import com.rallemex.rallemex.network.model.LoginType
import com.rallemex.rallemex.ui.auth.widget.BaseFormComponent
import com.rallemex.corev2.data.ApiError
import com.rallemex.corev2.extension.NavDirectionParcelize
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.shared.managers.AuthResult
import com.seltavel.util.hideKeyboard
import com.rallemex.lolaflora.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.net.HttpURLConnection

abstract class AuthBaseFragment(layoutResId: Int) : BaseFragment(layoutResId) {

    abstract val formComponent: BaseFormComponent

    companion object {

        /**
         * The listener uses the given fragment's parent fragment manager and the same key that
         * setAuthResultAndFinish posts with. A later registration for this key on the same manager
         * replaces an earlier one.
         */
        fun registerResultListener(fragment: Fragment, result: (authResult: AuthResult) -> Unit) {
            fragment.setFragmentResultListener("Result.Auth") { _, bundle ->
                result(AuthResult.fromBundle(bundle))
            }
        }

        /**
         * Results whose processingName differs from processName are dropped, so a caller reacts
         * only to its own auth flow.
         */
        fun registerProcessListener(fragment: Fragment, processName: String, result: (authResult: AuthResult) -> Unit) {
            registerResultListener(fragment) {
                if (it.processingName == processName) {
                    result(it)
                }
            }
        }
    }

    val self get() = this

    /**
     * Holds the last credential pair filled in from the Google helper, so handleLoginType can skip
     * saving that same pair again.
     */
    private var pendingCredentials: GoogleResult.Credential? = null

    // Navigation arguments are read from the parent fragment
    val args by NavArgsLazy(AuthArgs::class) {
        // The first access throws IllegalStateException if there is no parent fragment or the
        // parent has no arguments.
        parentFragment?.arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val authViewModel by viewModels<AuthViewModel> { viewModelFactory }

    val googleLogin = GoogleOneTapManagement(self) {
        handleGoogleActions(it)
    }

    private val facebookLogin = FacebookLogin(self) { token ->
        authViewModel.setToken(token)
    }

    /**
     * authState exposes this object's value; onViewCreated binds it to the form, and the login
     * button calls validate() on it.
     */
    private val authStateLazy = LazyValidation(
        { onAuthStateChanged() },
        ValidationSuccessViewHandler,
        ValidationErrorHandler
    )

    val authState get() = authStateLazy.value
    abstract fun onAuthStateChanged()

    fun sendAddFavoriteResult(isLoggedIn: Boolean) {
        requireParentFragment().setFragmentResult(
            "ADD_FAVORITE_LOGIN_REQUEST_KEY",
            bundleOf("ADD_FAVORITE_IS_LOGGED_IN" to isLoggedIn)
        )
    }

    fun buildResultBundle(isLoggedIn: Boolean): Bundle {
        return bundleOf(
            "Result.Auth.IsLogged" to isLoggedIn,
            "Result.Auth.ProcessName" to args.processName,
            "Result.Auth.NextPage" to args.nextPage
        )
    }

    /**
     * Fills the form from the arguments and hides each social button when the email field is
     * disabled or that provider is off. For example, with Google on, Facebook off and email
     * enabled, only Google shows and the divider stays visible.
     */
    fun updateLoginButtons(googleLogin: Boolean, facebookLogin: Boolean) {
        formComponent.getContent().apply {
            email.setText(args.email)
            if (args.email.isNotEmpty()) {
                email.requestFocus()
            }
            password.setText(args.password)
            email.isEnabled = LoginFieldRules.isEmailEnabled(args)
            passwordInput.isEnabled = LoginFieldRules.isPasswordEnabled(args)

            google.isGone = !LoginFieldRules.isEmailEnabled(args) || !googleLogin
            facebook.isGone = !LoginFieldRules.isEmailEnabled(args) || !facebookLogin
            divider.isGone = !google.isVisible && !facebook.isVisible
        }
        formComponent.performClickOnFirstEmpty()
    }

    private fun handleGoogleActions(it: GoogleResult) {
        when (it) {
            is GoogleResult.Error -> showErrorDialog(it)
            is GoogleResult.Token -> authViewModel.setGoogleToken(it.token)
            is GoogleResult.Credential -> fillCredentials(it)
            is GoogleResult.CredentialSaveFinished -> setAuthResultAndFinish()
        }
    }

    fun bindClickListeners() {
        formComponent.getContent().apply {
            login.clickWithDebounce {
                hideKeyboard()
                formComponent.clearErrors()
                // Errors from the previous attempt are cleared first, so only fresh validation
                // errors appear.
                authState.validate()
            }
            forgotPassword.clickWithDebounce {
                onForgotPasswordClicked()
            }
            google.clickWithDebounce {
                googleLogin.signUp()
            }
            facebook.clickWithDebounce {
                facebookLogin.login()
            }
        }
    }

    fun navigateWithDirection(parcelize: NavDirectionParcelize) {
        val options = navOptions {
            // Removing the auth destination inclusively means Back from the next screen does not
            // return to the login form.
            popUpTo(R.id.authFragment) {
                inclusive = true
            }
        }
        findNavController().navigate(parcelize.actionId, parcelize.args, options)
    }

    fun handleLoginType(loginType: LoginType) {
        // Only email and password logins can offer to save credentials; every other login type
        // finishes straight away.
        val allowSavePasswordOption = loginType.let { it as? LoginType.EmailAndPassword }
        val email: String
        val password: String

        if (allowSavePasswordOption != null && LoginFeatures.isAvailable(this)) {
            email = allowSavePasswordOption.email
            password = allowSavePasswordOption.password

            // If the user logs in with exactly the pair the Google helper filled in, nothing is
            // saved. Otherwise a save starts and finishing waits for CredentialSaveFinished in
            // handleGoogleActions.
            if (pendingCredentials?.password != password || pendingCredentials?.email != email) {
                googleLogin.saveCredential(email, password)
                return
            }
        }
        setAuthResultAndFinish()
    }

    open fun onSettingsLoaded(result: GeneralSettingsModel) {
        // The Google button needs both the server setting and LoginFeatures to allow it; Facebook
        // depends only on the setting.
        updateLoginButtons(
            result.settings.isGoogleLoginActive && LoginFeatures.isAvailable(this),
            result.settings.isFacebookLoginActive
        )
    }

    private fun onBackPressed(callback: OnBackPressedCallback) {
        // The callback is removed first so the activity's own back call below does not run this
        // handler again.
        callback.remove()
        val navController = findNavController()
        val destination = navController.currentDestination
        setAuthResultAndFinish(isLoggedIn = false)
        // If finishing left the destination unchanged, for example because it threw and the error
        // was only recorded, back handling falls through to the activity.
        if (navController.currentDestination == destination) {
            requireActivity().onBackPressed()
        }
    }

    fun showErrorDialog(it: GoogleResult.Error) {
        // A detached fragment shows no dialog.
        val context = this.context ?: return
        val dialog = MaterialAlertDialogBuilder(context)
        dialog.setTitle(getString(R.string.warning_info))
        dialog.setMessage(getString(R.string.error_internal))
        dialog.setPositiveButton(getString(R.string.warning_okay)) { dialogInterface, _ -> dialogInterface.dismiss() }
        dialog.show()
    }

    private fun onForgotPasswordClicked() {
        // Whatever email is currently typed, or an empty string, is carried over to the reset
        // screen.
        findNavController().navigate(GlobalDirections.ActionGlobalForgotPasswordFragment(formComponent.getContent().email.text?.toString().orEmpty()))
    }

    fun fillCredentials(it: GoogleResult.Credential) {
        pendingCredentials = it
        formComponent.getContent().apply {
            email.setText(it.email)
            password.setText(it.password)
        }
    }

    fun setAuthResultAndFinish(isLoggedIn: Boolean = true) {
        try {
            // The favourite result is always sent first, whether or not the user logged in.
            sendAddFavoriteResult(isLoggedIn)
            val nextDirection = args.successDirection
            // A success direction is used only for a completed login; cancelling goes back up with
            // isLoggedIn false in the result bundle.
            if (nextDirection != null && isLoggedIn) {
                navigateWithDirection(nextDirection)
            } else {
                val parentController = requireParentFragment()
                parentController.setFragmentResult(
                    "Result.Auth",
                    buildResultBundle(isLoggedIn)
                )
                parentController.findNavController().navigateUp()
            }
        } catch (ex: Exception) {
            // Exceptions are recorded and swallowed, so callers cannot tell that finishing failed.
            CrashReporter.getInstance().record(ex)
        }
    }

    override fun onHandleError(it: ApiError) {
        // A 400 response is shown as a form error and cancelled on apiHandler; every other error
        // goes to the base handling.
        if (it.type == HttpURLConnection.HTTP_BAD_REQUEST) {
            formComponent.setError(it.message)
            apiHandler.cancelError()
            return
        }
        super.onHandleError(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        authViewModel.settingsResult().observe(viewLifecycleOwner, ::onSettingsLoaded)
        authViewModel.loginTypeResult().observe(viewLifecycleOwner, ::handleLoginType)

        formComponent.bindValidator(authState)
        formComponent.bindViewLifecycle(viewLifecycleOwner)
        bindClickListeners()

        // The back callback also follows the view lifecycle and is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed(this)
        }
    }
}
