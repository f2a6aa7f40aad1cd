package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class ImageUploadDetail(
    val maxSize: Int,
    val maxCount: Int,
    val url: String,
    val imageFolder: String,
    val bucket: Int
) {
    // The stored value is only written; reads report maxCount.
    var maxImageCount: Int = 5
        get() = maxCount
}
