/*
 * Describes a homepage switch popup, with its tooltip and its items, so it can be passed through a
 * Parcel. The four flags are written first as 1 or 0 ints, then title, showHour, tooltip, and the
 * item list as a count plus items. createFromParcel must read them in exactly that order.
 * isShowPop and isShowTooltip are var, so callers can change them after creation.
 */
package com.rallemex.rallemex.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SwitchPopup(
    val isShow: Boolean,
    var isShowPop: Boolean,
    var isShowTooltip: Boolean,
    val isCloseButtonShow: Boolean,
    val title: String,
    val showHour: Int,
    val tooltip: String,
    val homepageSwitchPopupItems: List<SwitchPopupItem>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each Boolean becomes 1 or 0 here and is read back as true for any non-zero int.
        out.writeInt(if (isShow) 1 else 0)
        out.writeInt(if (isShowPop) 1 else 0)
        out.writeInt(if (isShowTooltip) 1 else 0)
        out.writeInt(if (isCloseButtonShow) 1 else 0)
        out.writeString(title)
        out.writeInt(showHour)
        out.writeString(tooltip)
        // The item count comes before the items so the reader can size the list.
        out.writeInt(homepageSwitchPopupItems.size)
        homepageSwitchPopupItems.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SwitchPopup> {
        override fun createFromParcel(parcel: Parcel): SwitchPopup {
            return SwitchPopup(
                isShow = parcel.readInt() != 0,
                isShowPop = parcel.readInt() != 0,
                isShowTooltip = parcel.readInt() != 0,
                isCloseButtonShow = parcel.readInt() != 0,
                title = parcel.readString()!!,
                showHour = parcel.readInt(),
                tooltip = parcel.readString()!!,
                homepageSwitchPopupItems = MutableList(parcel.readInt()) { SwitchPopupItem.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SwitchPopup?> = arrayOfNulls(size)
    }
}
