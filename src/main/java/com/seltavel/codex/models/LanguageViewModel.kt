/*
 * Describes one language option. Gson fills it from JSON through the @SerializedName names, and
 * Android passes it between components as a Parcelable. The parcel constructor and writeToParcel
 * must handle the seven fields in the same order, because a parcel holds no field names. equals,
 * hashCode and toString are written by hand over all seven fields, much as a data class would
 * generate them.
 */
package com.seltavel.codex.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LanguageViewModel(
    @field:SerializedName("code") val code: String? = null,
    @field:SerializedName("text") val text: String? = null,
    @field:SerializedName("uniqueSeoCode") val uniqueSeoCode: String? = null,
    @field:SerializedName("selected") val selected: Boolean = false,
    @field:SerializedName("showText") val showText: String? = null,
    @field:SerializedName("cultureName") val cultureName: String? = null,
    @field:SerializedName("cultureNameApp") val cultureNameApp: String? = null
) : Parcelable {
    /**
     * selected is read with readValue and cast to Boolean, which matches the writeValue call in
     * writeToParcel, so a change to one side must be mirrored in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(text)
        parcel.writeString(uniqueSeoCode)
        parcel.writeValue(selected)
        parcel.writeString(showText)
        parcel.writeString(cultureName)
        parcel.writeString(cultureNameApp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageViewModel> {
        override fun createFromParcel(parcel: Parcel): LanguageViewModel {
            return LanguageViewModel(parcel)
        }

        override fun newArray(size: Int): Array<LanguageViewModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * When showText is null, code fills the last argument, so code "en" with no showText passes
     * "en" there.
     */
    fun toDefaultLanguageModel(): DefaultLanguageModel {
        return DefaultLanguageModel(code, uniqueSeoCode, text, cultureName, cultureNameApp,
            showText ?: code)
    }

    /**
     * All seven fields take part in the comparison, including the nullable ones.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageViewModel) return false
        return (code == other.code && text == other.text && uniqueSeoCode == other.uniqueSeoCode &&
                selected == other.selected && showText == other.showText && cultureName == other.cultureName &&
                cultureNameApp == other.cultureNameApp)
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so missing fields hash without
        // throwing. Any field added to equals must also be added here so that equal objects keep
        // equal hashes.
        var result = code.hashCode()
        result = 31 * result + (text.hashCode())
        result = 31 * result + (uniqueSeoCode.hashCode())
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (showText.hashCode())
        result = 31 * result + (cultureName.hashCode())
        result = 31 * result + (cultureNameApp.hashCode())
        return result
    }

    override fun toString(): String {
        return "LanguageViewModel(code=$code, text=$text, uniqueSeoCode=$uniqueSeoCode, selected=$selected," +
                " showText=$showText, cultureName=$cultureName, cultureNameApp=$cultureNameApp)"
    }


}
