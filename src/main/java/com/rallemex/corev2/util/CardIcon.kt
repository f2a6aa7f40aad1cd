package com.rallemex.corev2.util

/**
 * The icon of the card brand this card number starts with (the plain card icon while the brand is
 * not known).
 */
fun String.cardIcon(): Int = CreditCardUtilKt.cardIcon(this)
