package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A destination opened directly by its id (no login gate), carrying [arguments]; no arguments read
 * as Bundle.EMPTY. The same as DeepLinkDirections.plainDestination for the Kotlin screens.
 */
fun plainDestination(actionId: Int, arguments: Bundle? = null): NavDirections = object : NavDirections {
    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle = arguments ?: Bundle.EMPTY
}

/**
 * `R.id.someFragment.plainDestination()`: the destination with this id, opened directly.
 */
@JvmName("plainDestinationOf")
fun Int.plainDestination(arguments: Bundle? = null): NavDirections = plainDestination(this, arguments)
