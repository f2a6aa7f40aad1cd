package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of a screen, found through the NavHostFragment that holds it (a sheet or
 * dialog shown by navigation finds its host as well), and links opened outside the app.
 */
object NavigationHelper {

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navControllerOf(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun controllerOf(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun from(fragment: Fragment): NavController = findNavController(fragment)

    /**
     * Opens the address in the device's browser; nothing happens when no app can show it.
     */
    @JvmStatic
    fun openInBrowser(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AppLogger.log("No browser for $url")
        }
    }
}
