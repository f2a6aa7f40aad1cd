package unnamed

/**
 * Whether [text] contains [part]; letter case counts only when [ignoreCase] is false.
 */
fun matchesText(text: String, part: String, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)
