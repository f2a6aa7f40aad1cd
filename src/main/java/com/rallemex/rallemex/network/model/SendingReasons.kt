/*
 * Pairs two KeyValue lists, reasons and places, with @Keep shielding it from shrinking.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep
import com.rallemex.data.models.KeyValue

@Keep
data class SendingReasons(val sendingReasons: List<KeyValue>, val sendingPlaces: List<KeyValue>)
