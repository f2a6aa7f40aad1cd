package unnamed

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Thin divider line between the rows of a vertical list (the theme's list divider).
 */
class ListItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
