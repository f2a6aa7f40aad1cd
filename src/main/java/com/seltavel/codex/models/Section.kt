package com.seltavel.codex.models

/**
 * A header row of the Clap products list: the category name shown above its highlighted
 * products.
 */
data class Section(val text: String)
