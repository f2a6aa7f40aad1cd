/*
 * Groups rule field identities and rule variables, and either list may be null.
 */
package com.seltavel.ani.models

data class RuleModel(val ruleIdentities: List<RuleFieldModel>?,
                      val variables: List<RuleVariableModel>?
)
