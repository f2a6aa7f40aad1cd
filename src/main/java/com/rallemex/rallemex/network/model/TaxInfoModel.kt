/*
 * Carries a tax number and a tax office, and either one may be null.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class TaxInfoModel(val number: String?, val office: String?)
