package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.plugins.RxJavaPlugins

/**
 * Errors of RxJava streams that no subscriber takes go to [handler] instead of ending the app.
 */
object ErrorPlugins {
    fun setErrorHandler(handler: (Throwable) -> Unit) {
        RxJavaPlugins.setErrorHandler { handler(it) }
    }
}

object ExternalBrowser {
    /**
     * Opens the address in the device's browser; nothing happens for an empty address or when no
     * app can show it.
     */
    fun open(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AppLogger.log("No browser for $url")
        }
    }
}

enum class LoginStatus {
    LOGGED_IN,
    GUEST;

    companion object {
        fun of(isLoggedIn: Boolean): LoginStatus = if (isLoggedIn) LOGGED_IN else GUEST
    }
}

/**
 * Posted when the customer signs in or out; the screens post it as a [BooleanValue] (the value is
 * the new login state).
 */
interface LoginStateChangeEvent {
    val isLoggedIn: Boolean
}

/**
 * Where the customer came from (an ad, a campaign), kept in the app's settings for the requests
 * that report it.
 */
class MarketingSession private constructor() {
    private val settings: SettingsStore
        get() = AppHolder.getComponent().getSettings()

    fun setFromFacebookAd(fromFacebookAd: Boolean) {
        settings.setFbAdvert(fromFacebookAd)
    }

    fun setUtmSource(utmSource: String) {
        settings.setUtmSource(utmSource)
    }

    fun setUtmCampaign(utmCampaign: String) {
        settings.setUtmCampaign(utmCampaign)
    }

    companion object {
        private val instance = MarketingSession()

        @JvmStatic
        fun getInstance(): MarketingSession = instance
    }
}

/**
 * The marketing source of the session, forgotten when the customer signs out.
 */
class TrackingManager private constructor() {
    fun clear() {
        MarketingSession.getInstance().setUtmSource("")
        MarketingSession.getInstance().setUtmCampaign("")
        MarketingSession.getInstance().setFromFacebookAd(false)
    }

    companion object {
        private val instance = TrackingManager()

        @JvmStatic
        fun getInstance(): TrackingManager = instance
    }
}

/**
 * The signed-in customer's details kept in the settings.
 */
class UserCache private constructor() {
    fun clear() {
        val settings = AppHolder.getComponent().getSettings()
        settings.setCustomerId("")
        settings.setCustomerEmail("")
        settings.setUsername("")
    }

    companion object {
        private val instance = UserCache()

        @JvmStatic
        fun getInstance(): UserCache = instance
    }
}

/**
 * Files the app keeps in its cache folder (downloaded and picked images, ...).
 */
class LocalCache private constructor(private val context: Context) {
    fun clear() {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    companion object {
        fun from(context: Context): LocalCache = LocalCache(context.applicationContext)
    }
}

/**
 * Settings the shop would tune from a remote configuration service. No such service is
 * connected in this build, so every value is the app's own default (0 for numbers), and callers
 * use their fallbacks.
 */
class RemoteSettings private constructor() {
    fun getLong(key: String): Long = 0L

    companion object {
        private val instance = RemoteSettings()

        @JvmStatic
        fun getInstance(): RemoteSettings = instance
    }
}

/**
 * Services of the object graph for code that runs before the activity is injected.
 */
class AppServices private constructor(private val component: AppComponent2) {

    /**
     * The app's stored preferences ("Sp").
     */
    fun localRepo(): PreferenceStore = component.getPreferences()

    /**
     * The signed-in session: clear ends it (token, customer, basket, legal permissions).
     */
    fun sessionStore(): SessionStore = SessionStore(component.getPreferences())

    class SessionStore(private val store: PreferenceStore) {
        fun clear() {
            store.resetSession()
        }
    }

    companion object {
        @JvmStatic
        fun instance(): AppServices = AppServices(AppHolder.getComponent())
    }
}

/**
 * Calls [action] with the value of [key] when the map has a non-empty one; returns the map.
 */
fun Map<String, Any?>.withValue(key: String, action: (String) -> Unit): Map<String, Any?> {
    val value = this[key]?.toString()
    if (!value.isNullOrEmpty()) action(value)
    return this
}

/**
 * The value of [key] as text, "" when missing.
 */
fun Map<String, Any?>.stringValue(key: String): String = this[key]?.toString() ?: ""
