/*
 * Parcelable pair of long and short campaign texts, with parcel code generated by Parcelize.
 */
package com.seltavel.codex.models

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CampaignDescription(val long: String, val short: String): Parcelable
