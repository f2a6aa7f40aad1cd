package unnamed

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/** Applies a text appearance style to this TextView. */
fun TextView.typo(@StyleRes style: Int) = TextViewCompat.setTextAppearance(this, style)
