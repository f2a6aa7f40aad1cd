/*
 * Holds a question's id, title, icon, image path and navigation target, and passes the id to
 * ContactAdapterModel. Equality ignores the target.
 */
package com.rallemex.rallemex.models

import androidx.annotation.Keep
import androidx.navigation.NavDirections

@Keep
data class ContactQuestion(
    val id: Int,
    val title: String,
    val mobileIcon: String,
    val imagePath: String,
    val direction: NavDirections
) : ContactAdapterModel(id) {

    // direction is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContactQuestion

        // Only these four fields are compared, so two questions that differ only in their target
        // still count as equal.
        if (id != other.id) return false
        if (title != other.title) return false
        if (mobileIcon != other.mobileIcon) return false
        if (imagePath != other.imagePath) return false

        return true
    }

    /**
     * Hashes the same four fields equals compares, so questions that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + mobileIcon.hashCode()
        result = 31 * result + imagePath.hashCode()
        return result
    }
}
