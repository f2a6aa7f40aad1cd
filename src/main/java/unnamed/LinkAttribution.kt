package unnamed

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

/**
 * Stand-in for the link-attribution service's session (Branch). The app has no attribution account
 * here and talks to no outside host, so a session asks no server: it reports, on the caller's
 * thread, that the opening link carries no attribution parameters (an empty object and no error).
 * The link itself still reaches the screen through the intent, as with any other app link.
 */
object LinkAttribution {
    fun initSession(listener: (JSONObject, Exception?) -> Unit, data: Uri?, activity: Activity) {
        listener(JSONObject(), null)
    }
}
