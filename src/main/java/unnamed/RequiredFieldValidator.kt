package unnamed

import android.content.Context
import android.widget.EditText
import androidx.annotation.StringRes
import com.mobsandgeeks.saripaar.QuickRule

/**
 * A field that must be filled with at least [minLength] characters, surrounding spaces left out.
 * Empty (or blank) text fails with [requiredMessage]; shorter text fails with
 * [minLengthMessage].
 */
class RequiredFieldValidator(
    private val minLength: Int,
    @StringRes private val requiredMessage: Int,
    @StringRes private val minLengthMessage: Int
) : QuickRule<EditText>() {

    /** isValid sets this and getMessage reads it, so the message describes the last failed check. */
    private var wasEmpty = false

    override fun isValid(view: EditText): Boolean {
        val length = view.text.trim().length
        wasEmpty = length == 0
        return length >= minLength && !wasEmpty
    }

    override fun getMessage(context: Context): String =
        context.getString(if (wasEmpty) requiredMessage else minLengthMessage)
}
