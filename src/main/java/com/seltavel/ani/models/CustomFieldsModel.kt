/*
 * Holds one name/value pair as two mutable, non-null strings.
 */
package com.seltavel.ani.models

data class CustomFieldsModel(var Name: String, var Value: String)
