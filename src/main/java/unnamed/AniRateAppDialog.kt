package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rallemex.lolaflora.R

/**
 * The "rate the app" question the account menu's rate row shows. Accepting opens the app's store
 * page (the web store page when no store app handles the market link); declining just closes it.
 */
object AniRateAppDialog {

    @JvmStatic
    fun displayRateAniDialog(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.rate_us_title)
            .setMessage(R.string.rate_us_content)
            .setPositiveButton(R.string.rate_us_positive_text) { _, _ -> openStore(context) }
            .setNegativeButton(R.string.rate_us_negative_text, null)
            .show()
    }

    private fun openStore(context: Context) {
        val packageName = context.packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
