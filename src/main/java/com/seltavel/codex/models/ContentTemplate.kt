package com.seltavel.codex.models

import androidx.annotation.Keep
import unnamed.qa3

@Keep
data class ContentTemplate(
    val title : String,
    @field:qa3(name = "description")
    val html : String
)
