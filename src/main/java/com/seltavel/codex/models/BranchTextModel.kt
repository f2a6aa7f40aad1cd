/*
 * Holds a text, its link text and an optional link target.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class BranchTextModel (
    var text: String,
    var textLink: String,
    var link: String? = null
)
