/*
 * Pairs the oid and cid values with the comment model that is to be sent.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class OrderMakeCommentRequestModel(
    val oid: String,
    val cid: String,
    val comment: MakeCommentCommentModel
)
