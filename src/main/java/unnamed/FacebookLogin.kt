package unnamed

import androidx.fragment.app.Fragment

/**
 * Facebook sign-in of the login and register tabs; a finished sign-in hands its access token to
 * [onToken]. The Facebook login SDK is not part of this build (see [AppConfig]), so [login] only
 * logs and no token ever arrives; the other sign-in ways stay available.
 */
class FacebookLogin(
    private val fragment: Fragment,
    private val onToken: (String) -> Unit
) {
    fun login() {
        AppLogger.log("Facebook sign-in is not available in this build")
    }
}
