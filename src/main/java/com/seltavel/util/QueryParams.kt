package com.seltavel.util

/**
 * The parameters of a deep-link query as strings, read as [queryToMap] reads them: "p1=a&p2=b"
 * (or a link ending in it) gives {p1=a, p2=b}, a parameter without "=" maps to "", and an empty
 * query gives an empty map.
 */
fun parseQueryParams(queryParams: String): Map<String, String> =
    queryToMap(queryParams).mapValues { it.value?.toString().orEmpty() }
