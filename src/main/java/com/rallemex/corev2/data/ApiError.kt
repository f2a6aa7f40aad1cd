/*
 * Models an API error and builds one from a JSON body by reading message, title and returnUrl from
 * its nested error object.
 */
package com.rallemex.corev2.data

import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class ApiError(
    var type: Int = 400,
    val message: String,
    val title: String,
    val returnUrl: String,
    val requiredBack: Boolean = false
) {
    companion object {
        fun fromJson(errorCode: Int, rawJson: String): ApiError {
            // A missing error object or field gives an empty string, and requiredBack keeps false;
            // malformed JSON makes JSONObject throw.
            val errorObject = JSONObject(rawJson).optJSONObject("error")
            val message: String = errorObject?.optString("message", "") ?: ""
            val title: String = errorObject?.optString("title", "") ?: ""
            val returnUrl: String = errorObject?.optString("returnUrl", "") ?: ""
            return ApiError(type = errorCode, message = message, title = title, returnUrl = returnUrl)
        }
    }
}
