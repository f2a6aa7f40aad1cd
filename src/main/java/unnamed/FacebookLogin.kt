package unnamed

import androidx.fragment.app.Fragment

/**
 * Stand-in for the Facebook Login SDK's login of the login and register tabs (the SDK is an outside
 * service, not part of this build). As the SDK does, a finished sign-in hands its access token to
 * [onToken]; here the person always agrees, and the token names one Facebook user per installation.
 * No network is reached: the shop checks the token on `customers/facebook-login`.
 */
class FacebookLogin(
    private val fragment: Fragment,
    private val onToken: (String) -> Unit
) {
    fun login() {
        onToken("facebook-" + DeviceInfo.getDeviceId())
    }
}
