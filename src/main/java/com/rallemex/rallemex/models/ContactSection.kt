/*
 * The title int is also the value passed to ContactAdapterModel.
 */
package com.rallemex.rallemex.models

import androidx.annotation.Keep

@Keep
data class ContactSection(
    val title: Int,
) : ContactAdapterModel(title)
