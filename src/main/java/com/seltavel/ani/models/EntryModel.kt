/*
 * Holds an entry's id, sequence and revenue, with an optional dynamic URL id.
 */
package com.seltavel.ani.models

data class EntryModel(
    var id: String,
    var sequence: Int,
    var revenue: Double,
    val dynamicUrlId: Int?
)
