/*
 * Holds a link, text and image; @Keep exempts it from shrinking.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class WhatsApp(
        val link: String,
        val text: String,
        val image: String
)
