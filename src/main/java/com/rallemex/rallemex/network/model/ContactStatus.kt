/*
 * Three flags for whether live chat, the contact form and IVR are active.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class ContactStatus(
    val liveChat: Boolean,
    val contactForm: Boolean,
    val isIvrActive: Boolean
)
