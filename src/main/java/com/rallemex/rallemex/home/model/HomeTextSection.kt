/*
 * Holds a mutable name, text resource id, link and type. Equality and hashing cover all four
 * fields, so instances with the same content compare equal.
 */
package com.rallemex.rallemex.home.model

class HomeTextSection {
    var name: String? = null
    var textRes: Int? = null
    var link: String? = null
    var type: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of a subclass never equals a HomeTextSection.
        if (javaClass != other?.javaClass) return false

        other as HomeTextSection

        if (name != other.name) return false
        if (textRes != other.textRes) return false
        if (link != other.link) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the fields in the order equals checks them, counting null as 0. For example,
        // all-null fields with type 2 give 31·0+2 = 2.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (textRes ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "HomeTextSection(name=$name, textRes=$textRes, link=$link, type=$type)"
    }

}
