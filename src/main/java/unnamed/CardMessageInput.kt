@file:JvmName("CardMessageInputKt")

package unnamed

import android.content.Context
import android.text.InputFilter
import android.widget.EditText
import com.rallemex.corev2.widget.EmojiExcludeFilter

/**
 * Prepares a card message field: emoji cannot be typed or pasted into it (the printed card has no
 * glyphs for them). The field's other filters are kept.
 */
fun setup(context: Context?, editText: EditText) {
    if (editText.filters.none { it is EmojiExcludeFilter }) {
        editText.filters = editText.filters + arrayOf<InputFilter>(EmojiExcludeFilter())
    }
}

/**
 * A ready-made card message as it goes into the field: escaped line breaks become real ones and
 * surrounding blanks are dropped. Null gives an empty text.
 */
fun formatMessage(message: String?): String =
    message.orEmpty().replace("\\n", "\n").replace("\r\n", "\n").trim()
