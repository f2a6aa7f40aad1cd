package unnamed

import android.app.Activity
import org.greenrobot.eventbus.EventBus

/**
 * Facebook sign-in of the account screens. Activity results are passed to [callbackManager].
 * The Facebook login SDK is not part of this build, so [login] starts nothing and no result ever
 * arrives; the other sign-in ways stay available.
 */
class FacebookLoginHelper(
    private val eventBus: EventBus,
    val callbackManager: FacebookCallbackManager
) {
    fun login(activity: Activity) {
        AppLogger.log("Facebook sign-in is not available in this build")
    }
}

/**
 * Posted (sticky) when a Facebook sign-in ends.
 */
class FacebookLoginEvent
