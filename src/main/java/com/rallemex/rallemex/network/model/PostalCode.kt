/*
 * Pairs a country id with its count of postal codes.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class PostalCode (val countryId:Int, val postalCodeCount:Int)
