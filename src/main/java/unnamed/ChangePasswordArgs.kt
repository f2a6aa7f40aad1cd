package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the change-password screen (changePasswordFragment in the navigation graphs): the
 * reset token and e-mail of a password-recovery link, and whether the screen was opened from such
 * a link (isFromDeeplink), in which case the old password is not asked for.
 */
data class ChangePasswordArgs(
    val token: String? = null,
    val isRecover: Boolean = false,
    val email: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("token", token)
        putBoolean("isFromDeeplink", isRecover)
        putString("email", email)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordArgs {
            bundle.classLoader = ChangePasswordArgs::class.java.classLoader
            return ChangePasswordArgs(
                bundle.getString("token"),
                bundle.getBoolean("isFromDeeplink", false),
                bundle.getString("email")
            )
        }
    }
}
