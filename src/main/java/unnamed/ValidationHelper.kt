package unnamed

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.QuickRule as ValidationRule

/**
 * Rules run in the order they were added. Validation stops at the first failure, so
 * onValidationFailed always receives exactly one error.
 */
class ValidationHelper(private val listener: ValidationListener) {

    interface ValidationListener {
        fun onValidationSucceeded()
        fun onValidationFailed(validationErrors: List<ValidationError2>)
        fun onViewValid(view: View)
    }

    private val rules: MutableList<Pair<View, ValidationRule<View>>> = mutableListOf()
    private val failures: MutableList<Pair<View, ValidationRule<View>>> = mutableListOf()


    /**
     * Adds a new rule on a view
     * @param rule The rule should be added.
     * @param <T>  The class of the view.
     */
    fun <T : View> addRule(view: T, rule: ValidationRule<T>) {
        // The unchecked cast holds because each rule is only ever paired with the view it was
        // typed for.
        @Suppress("UNCHECKED_CAST")
        rules.add(Pair(view, rule) as Pair<View, ValidationRule<View>>)
    }

    /**
     * Replaces the given rule with an existing rule on the view. If the given rule is not added before,
     * it adds the rule.
     * @param rule The rule should be replaced.
     * @param <T>  The class of the view.
     */
    fun <T : View> replaceRule(view: T, rule: ValidationRule<T>) {
        // Only the first rule on this view is replaced, and it keeps its position. Any later rules
        // on the same view remain.
        var ruleIndex = -1

        for ((i, pair) in rules.withIndex()) {
            if (pair.first == view) {
                ruleIndex = i
                break
            }
        }
        @Suppress("UNCHECKED_CAST")
        val newPair = Pair(view, rule) as Pair<View, ValidationRule<View>>

        if (ruleIndex == -1) {
            rules.add(newPair)

        } else {
            rules.removeAt(ruleIndex)

            rules.add(ruleIndex, newPair)
        }

    }

    /**
     * The core method that triggers validation. The method first resets the current errors.
     * If validation is succeeded the valid callback otherwise invalid callback will be called.
     */
    fun validate() {
        failures.clear()

        run loop@{
            rules.forEach { pair ->
                val view = pair.first
                val rule = pair.second
                // For a field inside a TextInputLayout, visibility is judged on the layout, and
                // the rule is skipped when the layout is hidden.
                if (view is EditText && view.parent?.parent is TextInputLayout) {
                    val textInputLayout = view.parent.parent as TextInputLayout
                    if (textInputLayout.isShown && !rule.isValid(view)) {
                        failures.add(Pair(
                            view,
                            rule
                        ))

                        notifyFailures(failures)
                        return@loop
                    }

                } else if (!rule.isValid(view) && view.isShown) {
                    failures.add(Pair(
                        view,
                        rule
                    ))
                    notifyFailures(failures)
                    return@loop
                }
                // onViewValid fires for each view checked before the first failure, including
                // hidden ones.
                listener.onViewValid(view)
            }
        }
        // An empty rule list reports success at once.
        if (failures.isEmpty()) {
            listener.onValidationSucceeded()
        }
    }

    private fun notifyFailures(list: List<Pair<View, ValidationRule<View>>>) {
        listener.onValidationFailed(list.map { pair ->
            ValidationError2(
                pair.first,
                pair.second.getMessage(pair.first.context)
            )
        })
    }

    /**
     * Removes all rules.
     */
    fun clearRules() {
        rules.clear()
    }
}
