/*
 * One page of collections; the list may be null, and isLastPage marks the final page.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class Collections(
    val collections: List<Collection>?,
    val isLastPage: Boolean
) : BaseResult()
