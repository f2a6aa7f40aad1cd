package com.rallemex.rallemex.network.usecases.widget

/**
 * WidgetConstKt.aniCustomFilter under the top-level name the recommendation use cases call.
 */
fun aniCustomFilter(regionList: String): HashMap<String, List<Int>> = WidgetConstKt.aniCustomFilter(regionList)
