/*
 * Parcelable campaign discount holding a code, amount, type and value, with parcel code generated
 * by Parcelize.
 */
package com.seltavel.codex.models

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CampaignDiscount(val code: String, val amount: Double, val type: Int, val value: String): Parcelable
