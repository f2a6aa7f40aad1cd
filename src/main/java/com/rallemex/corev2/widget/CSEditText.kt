/*
 * An AppCompat EditText whose emoji filtering is set by the enableEmoji XML attribute and kept in
 * place whenever its input filters are replaced.
 */
package com.rallemex.corev2.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.rallemex.corev2.R

open class CSEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private val defStyleRes = R.styleable.CSEditText

    private var enableEmoji: Boolean = false

    init {
        attrs?.also { attributeSetStyle ->
            context.obtainStyledAttributes(
                attributeSetStyle,
                defStyleRes,
                0,
                0
            ).apply {
                enableEmoji = getBoolean(R.styleable.CSEditText_enableEmoji, false)
                recycle()
            }
        }

        // Applies the choice once at construction. disableEmoji writes filters, and that write
        // goes through the setFilters override below.
        disableEmoji(!enableEmoji)
    }

    /**
     * Every filter array set on this view, from any caller, is first passed through the
     * EmojiExcluderKt remove or add helper, chosen by enableEmoji.
     */
    override fun setFilters(filters: Array<out InputFilter>?) {
        var filterTemp = filters
        if (enableEmoji) {
            filterTemp = EmojiExcluderKt.removeIfEmojiExcludeFilterToCustomView(filters)?.toTypedArray()
        } else {
            filterTemp = EmojiExcluderKt.addIfEmojiExcludeFilterToCustomView(filters)?.toTypedArray()
        }

        super.setFilters(filterTemp)
    }

}
