/*
 * Runs Google One Tap sign-in and sign-up for a fragment, falls back to a separate helper when
 * sign-up finds no account, and saves credentials through another helper. Each flow builds a
 * BeginSignInRequest, asks the lazily created SignInClient to begin it, and opens the returned
 * pending intent through an activity result launcher. That launcher is registered when the
 * fragment reaches CREATED. The launcher's result is parsed into a token or a username and
 * password. Results and errors from all paths meet in finish, which hides the fragment's loader
 * before calling onResult; paths that only log also hide the loader, through logError.
 */
package unnamed

import android.app.PendingIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.rallemex.corev2.managers.CSApiHandlerRegister
import com.rallemex.lolaflora.R
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

/**
 * Wraps the Google One Tap sign-in, sign-up and credential saving flows for a fragment.
 * The activity result launcher is registered once the fragment's lifecycle reaches CREATED.
 */

class GoogleOneTapManagement(
    private val fragment: Fragment,
    private val onResult: (GoogleResult) -> Unit) {

    /**
     * Stays null until the fragment reaches CREATED, so a launch attempted before then is skipped
     * by the safe call and opens no UI.
     */
    private var intentLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Created on first use because requireContext throws while the fragment is not attached.
     */
    private val oneTapClient: SignInClient by lazy {
        Identity.getSignInClient(fragment.requireContext())
    }

    /**
     * Both helpers report through finish, so their results also hide the loader before reaching
     * onResult.
     */
    private val signUpHelper = GoogleSignInManagement(fragment, ::finish)

    private val credentialSaver = CredentialSaver(fragment, ::finish)

    init {
        // The launcher is registered inside launchWhenCreated rather than in the constructor, so
        // it is set only after the fragment has reached CREATED.
        fragment.lifecycleScope.launchWhenCreated {
            intentLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                handleSignInResult(it)
            }
        }
    }

    // Called when no credentials are found in SignIn flow
    private fun onSignInFailure(e: Exception) {
        setLoading(false)
        // No result is delivered here; the caller receives nothing through onResult when no saved
        // credential exists.
        logError("signIn", "No saved credentials found. Launch the One Tap sign-up flow, or ${e.localizedMessage}", e)
    }

    // Called when no accounts are found in SignUp flow
    private fun onSignUpFailure(e: Exception) {
        logError("signUp", "No Google Accounts found. Just continue presenting the signed-out UI or ${e.localizedMessage}", e)
        // When One Tap finds no Google account, sign-up falls back to the helper's own signIn,
        // which reports through finish.
        signUpHelper.signIn()
    }

    /**
     * Builds the Google ID token options of the request
     * [filterByAuthorizedAccounts] is passed on to the options as is
     * @return the `GoogleIdTokenRequestOptions`
     */
    fun buildPasswordOptions(filterByAuthorizedAccounts: Boolean): BeginSignInRequest.GoogleIdTokenRequestOptions {
        return BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
            .setSupported(true)
            .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
            .setServerClientId(fragment.requireContext().getString(R.string.default_web_client_id))

            .build()
    }

    /**
     * Builds `IntentSenderRequest` used by `signin` and `signup` functions to launch the One Tap UI
     * @return a `IntentSenderRequest`
     */
    fun buildIntentSenderRequest(intent: PendingIntent): IntentSenderRequest {
        return IntentSenderRequest.Builder(intent.intentSender).build()
    }

    /**
     * Builds `BeginSignInRequest` used to create Google `Intent`
     * [filterByAuthorizedAccounts] = true for signin, which also requests saved passwords
     * [filterByAuthorizedAccounts] = false for signup
     * @return the `BeginSignInRequest`
     */
    fun buildSignInRequest(filterByAuthorizedAccounts: Boolean): BeginSignInRequest {
        return BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(buildPasswordOptions(filterByAuthorizedAccounts))
            .apply {
                // Saved passwords are requested only in the filtered (sign-in) mode; sign-up asks
                // for ID tokens alone.
                if (filterByAuthorizedAccounts)
                    setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder()
                        .setSupported(true)
                        .build())
            }
            .build()
    }

    /**
     * Called when a flow ends with a result.
     * Hides the loader and passes the result on to [onResult]
     */
    private fun finish(result: GoogleResult) {
        // The loader is hidden first so the UI is settled before onResult runs.
        setLoading(false)
        onResult(result)
    }

    /**
     * Does nothing unless the fragment implements CSApiHandlerRegister.
     */
    fun setLoading(loading: Boolean) {
        (fragment as? CSApiHandlerRegister)?.apply {
            if (loading) showLoader() else hideLoader()
        }
    }

    fun handleApiException(e: ApiException) {
        // Only NETWORK_ERROR delivers a result; a closed dialog or any other status is just
        // logged, and onResult is not called.
        when (e.statusCode) {
            CommonStatusCodes.CANCELED -> logError("onSignInActivityResult", "One-tap dialog was closed.", e)
            CommonStatusCodes.NETWORK_ERROR -> {

                logError("onSignInActivityResult", "One-tap encountered a network error.", e)
                finish(GoogleResult.Error(e))
            }
            else -> logError("onSignInActivityResult", "Couldn't get credential from result. (${e.localizedMessage})", e)
        }
    }

    fun handleSignInResult(result: ActivityResult) {
        setLoading(false)
        try {
            // Throws ApiException when the intent holds no credential, for example when the user
            // cancelled, which is routed to handleApiException.
            val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
            val googleIdToken = credential.googleIdToken
            val username = credential.id
            val password = credential.password

            // An ID token wins over a password when both are present; with neither, only a log is
            // written and no result is delivered.
            when {
                googleIdToken != null -> finish(GoogleResult.Token(googleIdToken))
                password != null -> finish(GoogleResult.Credential(username, password))
                else -> logError("onSignInActivityResult", "Shouldn't happen")
            }
        } catch (e: ApiException) {
            handleApiException(e)
        }
    }

    fun launchSignInIntent(result: BeginSignInResult) {
        try {

            result.pendingIntent.run {
                // A synchronous failure here is caught below; in the sign-in path it is logged
                // only, unlike sign-up.
                intentLauncher?.launch(buildIntentSenderRequest(this))
            }
        } catch (e: Exception) {
            logError("onSignInSuccess", "Couldn't start One Tap UI: ${e.localizedMessage}", e)
        }
    }

    fun launchSignUpIntent(result: BeginSignInResult) {
        try {

            result.pendingIntent.run {
                intentLauncher?.launch(buildIntentSenderRequest(this))
            }
        } catch (e: Exception) {
            logError("onSignUpSuccess", "Couldn't start One Tap UI: ${e.localizedMessage}", e)
            // Sign-up reports the launch failure to onResult as an error, while the sign-in path
            // above only logs it.
            finish(GoogleResult.Error(e))
        }
    }

    fun saveCredential(id: String, password: String) {
        try {
            // Only exceptions thrown synchronously by saveCredential are caught here.
            credentialSaver.saveCredential(id, password)
        } catch (e: Exception) {
            logError("saveCredential", "Couldn't start One Tap UI: ${e.localizedMessage}", e)
        }
    }

    fun logError(method: String, message: String, exception: Exception? = null) {
        // Its only effect is hiding the loader, which is why each logged failure path leaves the
        // UI out of its loading state.
        setLoading(false)
    }

    fun signIn() {
        // Unlike signUp, the loader is not shown here.
        oneTapClient.beginSignIn(buildSignInRequest(true))
            .addOnSuccessListener { launchSignInIntent(it) }
            .addOnFailureListener { onSignInFailure(it) }
    }

    fun signUp() {
        // Set before the request so the loader stays up until a launch failure, a network error or
        // finish hides it.
        setLoading(true)
        oneTapClient.beginSignIn(buildSignInRequest(false))
            .addOnSuccessListener { launchSignUpIntent(it) }
            .addOnFailureListener { e ->
                onSignUpFailure(e)
            }
    }
}
