/*
 * Wraps Google Sign-In for a fragment. signIn shows the fragment's loader and launches the sign-in
 * intent through a launcher that is registered once the fragment's lifecycle reaches CREATED. The
 * activity result goes to handleActivityResult, which hides the loader and reports a Token, or
 * reports an Error only for network failures, through onResult. The options and client are built
 * lazily on first use, so the fragment must be attached to a context by then.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.rallemex.corev2.managers.CSApiHandlerRegister
import com.rallemex.lolaflora.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

class GoogleSignInManagement (
    private val fragment: Fragment,
    private val onResult: (GoogleResult) -> Unit
) {
    /**
     * Stays null until the lifecycle coroutine registers it; a signIn before that launches
     * nothing.
     */
    private var signInLauncher: ActivityResultLauncher<Intent>? = null

    private val googleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(fragment.requireContext().getString(R.string.default_web_client_id))
            .requestEmail()
            .requestProfile()
            .build()
    }

    private val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(fragment.requireContext(), googleSignInOptions)
    }

    init {
        // Registration waits until the fragment is at least CREATED rather than happening directly
        // in the constructor.
        fragment.lifecycleScope.launchWhenCreated {
            signInLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                handleActivityResult(result)
            }
        }
    }

    /**
     * The result is Unit in every branch; a fragment that does not implement CSApiHandlerRegister
     * gets no loader shown or hidden.
     */
    private fun setLoading(visible: Boolean) =
        if (fragment is CSApiHandlerRegister) {
            if (visible) fragment.showLoader() else fragment.hideLoader()
        } else Unit

    private fun handleSignInError(e: ApiException) {
        // Only NETWORK_ERROR reaches onResult; cancellations and all other codes are just logged,
        // so the caller gets no callback for them.
        when (e.statusCode) {
            CommonStatusCodes.CANCELED -> {
                logError("onSignInActivityResult", "Google dialog was closed.", e)
            }
            CommonStatusCodes.NETWORK_ERROR -> {
                logError(
                    "onSignInActivityResult",
                    "Google Sign In encountered a network error.",
                    e
                )
                onResult(GoogleResult.Error(e))
            }
            else -> {
                logError("onSignInActivityResult", "signInResult:failed code (${e.localizedMessage})", e)
            }
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        setLoading(false)

        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // getResult throws ApiException when sign-in failed, which the catch below routes to
            // handleSignInError.
            val account =
                task.getResult(ApiException::class.java)!!

            val idToken = account.idToken
            // A missing id token is reported as an empty-string Token, so callers must check for
            // empty.
            onResult(GoogleResult.Token(idToken.orEmpty()))
        } catch (e: ApiException) {
            handleSignInError(e)
        }
    }

    fun signIn() {
        setLoading(true)

        try {
            val signInIntent = googleSignInClient.signInIntent
            signInLauncher?.launch(signInIntent)
        } catch (e: Exception) {
            logError("signIn", "-", e)
            // The loader shown at the start of signIn is hidden before the error is reported.
            setLoading(false)
            onResult(GoogleResult.Error(e))
        }
    }

    // Intentionally a no-op.
    private fun logError(source: String, message: String, t: Exception) {
    }
}
