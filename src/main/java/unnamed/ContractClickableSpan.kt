package unnamed

import android.text.TextPaint

/**
 * A tappable contract title inside the payment step's agreement text. Subclasses open the
 * contract in onClick; the title is drawn underlined in the text's link color.
 */
abstract class ContractClickableSpan : ClonableClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
