/*
 * Pairs a field name with an optional list of identity strings.
 */
package com.seltavel.ani.models

data class RuleFieldModel(val fieldName:String,
                          val identityList: List<String>?
    )
