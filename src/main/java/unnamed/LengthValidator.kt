package unnamed

import android.content.Context
import android.widget.EditText
import androidx.annotation.StringRes
import com.mobsandgeeks.saripaar.QuickRule

/**
 * Requires at least [minLength] characters once surrounding spaces are trimmed; an empty field
 * fails too. [messageRes] is the message of a failure and may take the length as its argument.
 */
class LengthValidator(
    private val minLength: Int,
    @StringRes private val messageRes: Int
) : QuickRule<EditText>() {

    override fun isValid(view: EditText): Boolean =
        (view.text?.trim()?.length ?: 0) >= minLength

    override fun getMessage(context: Context): String =
        context.getString(messageRes, minLength)
}
