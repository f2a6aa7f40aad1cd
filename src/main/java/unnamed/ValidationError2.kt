package unnamed

import android.view.View

/**
 * A failed rule of ValidationHelper: the view that failed and the rule's message for it.
 */
data class ValidationError2(val view: View, val message: String)
