/*
 * Groups a token with a name, a customer identifier, an email and a new-customer flag.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class TokenModel(val token: String, val name: String, val customerIdentifier: String, val email: String, val isNewCustomer: Boolean)
