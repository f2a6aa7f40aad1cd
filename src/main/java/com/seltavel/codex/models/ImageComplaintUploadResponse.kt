/*
 * Reports where an uploaded complaint picture was stored and whether the upload succeeded.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class ImageComplaintUploadResponse(
    val Path: String,
    val BasePictureName: String,
    val IsSuccess: Boolean
)
