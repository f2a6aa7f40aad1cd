/*
 * Groups four non-null strings for a success message, its title and button.
 */
package com.rallemex.data.models

import androidx.annotation.Keep

@Keep
data class SuccessMessageModel(
    val success: String,
    val successMessage: String,
    val title: String,
    val buttonText: String,
)
