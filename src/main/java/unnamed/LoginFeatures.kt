package unnamed

import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Whether the Google sign-in and password saving of the auth screens can be offered: they need
 * Google Play services on the device.
 */
object LoginFeatures {

    @JvmStatic
    fun isAvailable(fragment: Fragment): Boolean {
        val context = fragment.context ?: return false
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
