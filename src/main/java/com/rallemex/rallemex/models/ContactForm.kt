/*
 * Holds a name and email, both empty by default, built on ContactAdapterModel(-99).
 */
package com.rallemex.rallemex.models

import androidx.annotation.Keep

@Keep
data class ContactForm(
    val name: String = "",
    val email: String = ""
) : ContactAdapterModel(-99)
