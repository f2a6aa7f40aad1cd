/*
 * Holds a suggestion's name, image path, URL and optional legal-permission flag.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class Suggest(
        val name: String,
        val imagePath: String,
        val url: String,
        val isRequiredLegalPermission: Boolean?
)
