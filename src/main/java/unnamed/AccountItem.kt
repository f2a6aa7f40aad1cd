package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the account menu: its title, its icon (-1 for none; the settings row shows the
 * country [flag] instead), where it leads, and a count shown beside it (gift checks).
 */
data class AccountItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val type: DeepLinkDestination? = null,
    val flag: String? = null,
    val count: Int = 0
)
