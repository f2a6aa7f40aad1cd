/*
 * Saves an id and password to the Google account's password store, then shows the system consent
 * UI. saveCredential sends the request through the Identity saving client. On success, the
 * returned pending intent is launched through the launcher that init registers, and the UI's
 * answer returns through onSavePasswordResult. Every outcome ends with onResult receiving
 * CredentialSaveFinished, and the service-failure and launch-exception paths also hide the host
 * fragment's loader.
 */
package unnamed

import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.CredentialSavingClient
import com.google.android.gms.auth.api.identity.Identity
import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.rallemex.corev2.managers.CSApiHandlerRegister

internal class CredentialSaver(
    private val fragment: Fragment,
    private val onResult: (GoogleResult) -> Unit
) {

    /**
     * Stays null until the init coroutine runs; startOneTapSave then has nothing to launch and
     * reports the flow finished.
     */
    private var oneTapLauncher : ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * lazy delays requireContext, which throws when the fragment is not attached, until the first
     * saveCredential call.
     */
    private val savingClient by lazy {
        Identity.getCredentialSavingClient(fragment.requireContext())
    }

    init {
        // The launcher has to be registered while the fragment is still being created.
        fragment.lifecycleScope.launchWhenCreated {
            oneTapLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                onSavePasswordResult(result)
            }
        }
    }

    /**
     * Initiates the save password flow. When the flow finishes or fails, the provided onResult callback is
     * called.
     */
    fun saveCredential(id: String, password: String) {
        getCredentialClient()
            .savePassword(buildCredential(id, password))
            .addOnSuccessListener { result ->
                startOneTapSave(result)
            }
            .addOnFailureListener {
                onSaveCredentialFailure(it)
            }
    }

    /**
     * The second parameter receives the password from saveCredential and becomes the
     * SignInPassword's password.
     */
    private fun buildCredential(accountId: String, accountName: String): SavePasswordRequest {
        return SavePasswordRequest
            .builder()
            .setSignInPassword(SignInPassword(accountId, accountName))
            .build()
    }

    /**
     * RESULT_OK only changes the message text, so onResult gets the same CredentialSaveFinished
     * whether the user saved or dismissed.
     */
    private fun onSavePasswordResult(result: ActivityResult) {
        logFailure(
            "onSavePasswordActivityResult",
            "is saved password ${result.resultCode == Activity.RESULT_OK}"
        )
        onResult.invoke(GoogleResult.CredentialSaveFinished)
    }

    /**
     * Runs when the savePassword task fails; the caller is told the flow finished before the
     * loader is hidden.
     */
    private fun onSaveCredentialFailure(e: Exception) {
        onResult.invoke(GoogleResult.CredentialSaveFinished)
        setLoading(false)
        logFailure("saveCredential", "Unknown Exception", e)
    }

    private fun setLoading(isLoading: Boolean) {
        // Fragments that do not implement CSApiHandlerRegister are left unchanged, so this does
        // nothing for them.
        if (fragment is CSApiHandlerRegister) {
            when (isLoading) {
                true -> fragment.showLoader()
                else -> fragment.hideLoader()
            }
        }
    }

    private fun startOneTapSave(result: SavePasswordResult) {
        try {
            val request : IntentSenderRequest = IntentSenderRequest.Builder(result.getPendingIntent().intentSender).build()
            // If the launcher is still null or launching throws, the flow is reported as finished
            // and the loader is hidden.
            oneTapLauncher?.launch(request) ?: onResult.invoke(GoogleResult.CredentialSaveFinished)
        } catch (e: IntentSender.SendIntentException) {
            logFailure(
                "onSavedCredentialSuccess",
                "Couldn't start One Tap Save Password UI: " + e.localizedMessage, e
            )
            onResult.invoke(GoogleResult.CredentialSaveFinished)
        } catch (e: Exception) {
            logFailure(
                "onSavedCredentialSuccess",
                "Couldn't start One Tap Save Password UI: " + e.localizedMessage, e
            )
            onResult.invoke(GoogleResult.CredentialSaveFinished)
        }
    }

    private fun getCredentialClient(): CredentialSavingClient {
        return savingClient
    }

    /**
     * Only hides the loader; the method name, message and exception are not used here.
     */
    private fun logFailure(methodName: String, message: String, e: Exception? = null) {
        setLoading(false)
    }

}
