package unnamed

import com.mobsandgeeks.saripaar.QuickRule

/**
 * A form rule for one view: isValid(view) and getMessage(context), as saripaar's QuickRule.
 * RequiredTextValidator and MinLengthValidator extend it.
 */
typealias ViewValidator<V> = QuickRule<V>
