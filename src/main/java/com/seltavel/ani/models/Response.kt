/*
 * Result holder whose fields all default, so callers set only what applies.
 */
package com.seltavel.ani.models

data class Response(
    val rawSuccess: String? = null,
    val error: String? = null,
    val httpStatus: Int = 0,
    val products: List<ProductModel>? = null,
    val productsCode: List<String>? = null
)
