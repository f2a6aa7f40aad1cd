package unnamed

import android.content.Context
import android.widget.EditText
import com.mobsandgeeks.saripaar.QuickRule
import com.rallemex.lolaflora.R

/**
 * A text field rule: the field must hold some text other than blanks.
 */
class TextRule : QuickRule<EditText>() {

    override fun isValid(view: EditText): Boolean = view.text?.toString()?.isNotBlank() == true

    override fun getMessage(context: Context): String = context.getString(R.string.error_required_field)
}
