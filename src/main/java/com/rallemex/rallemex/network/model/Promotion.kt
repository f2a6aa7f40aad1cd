/*
 * Holds a promotion's name, descriptions, image and link, all as non-null strings.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class Promotion(
    val description: String,
    val image: String,
    val name: String,
    val link: String,
    val shortDescription: String
)
