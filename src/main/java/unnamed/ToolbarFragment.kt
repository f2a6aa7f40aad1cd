package unnamed

import androidx.annotation.LayoutRes

/**
 * Base of the screens that name themselves in the activity's toolbar with setToolbarTitle.
 */
abstract class ToolbarFragment(@LayoutRes layoutId: Int = 0) : BaseFragment(layoutId)
