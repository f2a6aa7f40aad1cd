/*
 * Maps a JSON response that pairs a deep link URL with optional location and header data. Moshi
 * skips the transient webLink, so it keeps its default unless set in code.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SeoToDeepLinkModel(
    val location: LocationModel?,
    @field:Json(name = "deeplinkUrl")
    val appUrl: String,
    @field:Json(name = "headerViewModel")
    val header: HeaderModel?,
    val shouldOpenBrowser: Boolean,
    @Transient
    val webLink: String = ""
)
