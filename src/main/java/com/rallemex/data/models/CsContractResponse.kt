/*
 * Wraps exactly one CsContractModel under the contracts property.
 */
package com.rallemex.data.models

import androidx.annotation.Keep

@Keep
data class CsContractResponse(
    val contracts: CsContractModel
)
