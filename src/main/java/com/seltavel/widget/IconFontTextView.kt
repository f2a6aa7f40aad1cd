package com.seltavel.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.SalesInformation

/**
 * Text view of the product page's sales information (iftv_sale_info): one line per entry, each
 * starting with an icon for its key (cargo for TRUCK, a tick for the others) followed by the
 * entry's text.
 */
class IconFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setSalesInformation(list: List<SalesInformation>) {
        val text = SpannableStringBuilder()
        list.forEachIndexed { index, info ->
            if (index > 0) text.append('\n')
            val iconRes = if (info.key == SalesInformation.TRUCK) R.drawable.vc_dock_cargo_delivery else R.drawable.vc_check
            ContextCompat.getDrawable(context, iconRes)?.let { icon ->
                val size = textSize.toInt()
                icon.setBounds(0, 0, size, size)
                val start = text.length
                text.append(' ')
                text.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.append(' ')
            }
            text.append(info.value)
        }
        setText(text)
    }
}
