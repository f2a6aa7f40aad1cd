package com.seltavel.util

/**
 * The query parameters of a link or of a bare query: "product?p1=a&p2=b" and "p1=a&p2=b" both
 * give {p1=a, p2=b}. A parameter without "=" maps to "". Null or empty input gives an empty map.
 */
fun queryToMap(link: String?): HashMap<String, Any?> {
    if (link.isNullOrEmpty()) return hashMapOf()
    val query = if (link.contains('?')) link.substringAfter('?') else link
    val result = hashMapOf<String, Any?>()
    if (!query.contains('=')) return result
    query.split('&').filter { it.isNotEmpty() }.forEach {
        val pair = it.split('=', limit = 2)
        result[pair[0]] = if (pair.size > 1) pair[1] else ""
    }
    return result
}
