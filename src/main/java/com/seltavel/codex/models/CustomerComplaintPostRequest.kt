/*
 * Holds complaint data for one order product; phoneCountryId defaults to 0 and list to an empty
 * list.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class CustomerComplaintPostRequest(
    val orderProductId : Int,
    val fullName : String,
    val message : String,
    val phoneNumber : String,
    val phoneCountryId : Int = 0,
    val list: List<String?>? = arrayListOf()
)
