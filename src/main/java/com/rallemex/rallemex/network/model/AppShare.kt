/*
 * Text, image and store links for sharing the app; every field is required.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class AppShare(
    val title: String,
    val link: String,
    val seoTitle: String,
    val description: String,
    val image: String,
    val playStoreLink: String,
    val appStoreLink: String
)
