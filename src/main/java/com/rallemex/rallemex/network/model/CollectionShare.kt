/*
 * Pairs a collection's deep link with its short link, typed as a BaseResult.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CollectionShare(
    val deepLink: String,
    val shortLink: String
) : BaseResult()
