/*
 * Response reporting only whether the check succeeded, as one flag.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CheckEmailResponse (val success: Boolean)
