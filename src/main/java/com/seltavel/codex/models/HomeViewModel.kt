/*
 * Groups the home sections, a list of integer page ids and an integer switch status.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class HomeViewModel(
    val sections: List<HomeSectionsViewModel>,
    val scrollPageIds: List<Int>,
    val homepageSwitchStatus: Int
)
