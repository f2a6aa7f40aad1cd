/*
 * Holds validation settings for Moshi: phone patterns, a password count, a surname pattern and
 * per-country postal code lists. Moshi reads each list into a nullable underscore field under its
 * JSON name. A matching non-null property returns that list, or an empty list when it is absent,
 * so callers need no null checks.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Validations(val phone: String,
                       val turkeyPhone: String,
                       val passwordCount: Int,
                       @field:Json(name = "postalCodeRequiredCountries")
                       val _postalCodeRequiredCountries: List<Int>?,
                       @field:Json(name = "postalCodeHideCountries")
                       val _postalCodeHideCountries: List<Int>?,
                       @field:Json(name = "postalCodeNumericKeyboardCountries")
                       val _postalCodeNumericKeyboardCountries: List<Int>?,
                       @field:Json(name = "postalCodeCountCountries")
                       val _postalCodeCountCountries: List<PostalCode>?,
                       val surnameRegex: String?) {
    /**
     * Example: if the JSON leaves out postalCodeRequiredCountries, the field is null and this
     * getter returns an empty list, so contains on it yields false.
     */
    val postalCodeRequiredCountries: List<Int>
        get() = _postalCodeRequiredCountries ?: emptyList<Int>()
    val postalCodeHideCountries: List<Int>
        get() = _postalCodeHideCountries ?: emptyList<Int>()
    val postalCodeNumericKeyboardCountries: List<Int>
        get() = _postalCodeNumericKeyboardCountries ?: emptyList<Int>()
    val postalCodeCountCountries: List<PostalCode>
        get() = _postalCodeCountCountries ?: emptyList<PostalCode>()
}
