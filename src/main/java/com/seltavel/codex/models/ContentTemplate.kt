/*
 * Holds a titled HTML template, with html read from the JSON key "description".
 */
package com.seltavel.codex.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ContentTemplate(
    val title : String,
    @field:Json(name = "description")
    val html : String
)
