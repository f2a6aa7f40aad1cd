/*
 * Holds one immutable name/value string pair, the element type of RuleModel.variables.
 */
package com.seltavel.ani.models

data class RuleVariableModel(val name:String,
                             val value:String
)
