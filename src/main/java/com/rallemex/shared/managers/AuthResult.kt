/*
 * Holds whether a user is logged in plus a process name, and defines Bundle key constants for
 * passing these values between screens. fromBundle rebuilds an instance from those keys.
 */
package com.rallemex.shared.managers

import android.os.Bundle

import androidx.annotation.Keep

@Keep
data class AuthResult(
    val isLogged: Boolean = false,
    val processingName: String = ""
) {
    companion object {
        const val PROCESS_NAME = "Result.Auth.DeepLink"
        const val KEY = "Result.Auth"
        const val KEY_NEXT_PAGE = "Result.Auth.NextPage"
        const val KEY_PROCESS_NAME = "Result.Auth.ProcessName"
        const val KEY_IS_LOGGED = "Result.Auth.IsLogged"

        /**
         * A missing key yields false and an empty name, matching the constructor defaults.
         */
        fun fromBundle(bundle: Bundle): AuthResult {
            val isLogged = bundle.getBoolean(KEY_IS_LOGGED, false)
            val processingName = bundle.getString(KEY_PROCESS_NAME, "")
            return AuthResult(isLogged, processingName)
        }
    }
}
