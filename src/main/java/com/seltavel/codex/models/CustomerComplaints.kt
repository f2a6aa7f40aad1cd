/*
 * Combines a name and phone number with one ImageUploadDetail.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class CustomerComplaints(
    val fullName : String,
    val phoneNumber : String,
    val customImageUploadDetail: ImageUploadDetail
)
