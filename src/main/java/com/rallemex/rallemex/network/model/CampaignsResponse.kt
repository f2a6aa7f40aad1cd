/*
 * Response wrapper exposing the returned promotions as a single list.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CampaignsResponse(val promotions: List<Promotion>)
