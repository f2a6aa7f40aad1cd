/*
 * Holds mutable currency, language and country settings, each null by default.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class CustomerLocalizationSettingsModel(
    var currencyCode : String? = null,
    var languageCode : String? = null,
    var countryId : Int? = null
)
