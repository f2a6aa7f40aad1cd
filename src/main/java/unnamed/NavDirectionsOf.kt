package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions to a destination or action id with the given arguments (none by default), for
 * screens that navigate by id rather than through generated directions.
 */
fun navDirectionsOf(actionId: Int, arguments: Bundle = Bundle()): NavDirections = object : NavDirections {
    override fun getActionId(): Int = actionId
    override fun getArguments(): Bundle = arguments
}
