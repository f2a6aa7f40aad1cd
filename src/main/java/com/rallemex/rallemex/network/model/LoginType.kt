/*
 * Represents the supported sign-in methods as a closed set: Google, Facebook, and email with
 * password, each carrying a uuid.
 */
package com.rallemex.rallemex.network.model

sealed class LoginType(open val uuid: String) {

    data class Google(val token: String, override val uuid: String) : LoginType(uuid)

    data class Facebook(val token: String, override val uuid: String) : LoginType(uuid)

    /**
     * orderId defaults to null, so callers may leave it out.
     */
    data class EmailAndPassword(val email: String,
                                val password: String,
                                override val uuid: String,
                                val orderId:Int?=null) : LoginType(uuid)
}
