/*
 * Wraps a list of Address values under one addresses field.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class AddressesModel(val addresses: List<Address>)
