package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/**
 * Stand-in for the link-attribution service's session (Branch). The app has no attribution account
 * here and talks to no outside host, so a session asks no server: as the service does for an app
 * link, it hands the opening link's query parameters over as the referring parameters (an empty
 * object when the app was not opened by a link), with no error. As the service answers later, the
 * callback is posted to the main looper, not called inside the caller.
 * The link itself still reaches the screen through the intent, as with any other app link.
 */
object LinkAttribution {
    fun initSession(listener: (JSONObject, Exception?) -> Unit, data: Uri?, activity: Activity) {
        val params = JSONObject()
        if (data != null && data.isHierarchical) {
            for (name in data.queryParameterNames) params.put(name, data.getQueryParameter(name))
        }
        Handler(Looper.getMainLooper()).post { listener(params, null) }
    }
}
