/*
 * Records a product code with a sequence number, and both fields are mutable.
 */
package com.seltavel.ani.models

data class SeenProduct(var productCode: String, var sequence: Int)
