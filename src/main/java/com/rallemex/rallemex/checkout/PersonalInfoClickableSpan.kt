/*
 * A clickable span that toggles the given checkbox when its text is tapped, and draws that text in
 * the main black color without an underline.
 */
package com.rallemex.rallemex.checkout

import android.content.Context
import android.text.TextPaint
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.rallemex.lolaflora.R
import unnamed.ClonableClickableSpan

class PersonalInfoClickableSpan (private val box: AppCompatCheckBox, private val context: Context) :
    ClonableClickableSpan() {

    override fun onClick(widget: View) {
        box.let { box ->
            box.isChecked = !box.isChecked
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super runs first so the color and underline set below override the default link styling.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.mainColorBlack)
        ds.isUnderlineText = false
    }
}
