/*
 * Represents one date-picker entry of either DATE or CALENDAR type. It carries JSON-mapped display
 * text, an icon, flags and a raw "yyyy-MM-dd" value that parseDate turns into a Date. isSelected
 * can be changed later through setSelected, and formattedDate, name and value also have setters
 * that reject null. A bitmask constructor substitutes defaults for chosen parameters, and the
 * no-argument constructor uses it to default all of them. Equality and hashing cover all eight
 * fields, selection state included.
 */
package com.seltavel.codex.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerDateItems {
    /**
     * Has no SerializedName annotation; the bitmask constructor sets DATE when its bit is given.
     */
    private final ViewType viewType;
    private boolean isSelected;

    @SerializedName("formattedDate")
    private String formattedDate;

    @SerializedName("icon")
    private final String icon;

    @SerializedName("isActive")
    private final boolean isActive;

    @SerializedName("isToday")
    private final boolean isToday;

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public enum ViewType {
        CALENDAR,
        DATE
    }

    /**
     * Parses value with the device's default locale. An empty or malformed value raises
     * ParseException, which is rethrown as is, not wrapped, so callers receive the checked
     * exception even though none is declared.
     */
    public final Date parseDate() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this.value);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Mask 255 sets all eight bits, so every argument is replaced: "" for formattedDate, name and
     * value, a null icon, false for all three flags and ViewType.DATE.
     */
    public DatePickerDateItems() {
        this(null, null, false, false, null, null, null, false, 255, null);
    }

    public final ViewType getViewType() {
        return this.viewType;
    }

    public final String getFormattedDate() {
        return this.formattedDate;
    }

    /**
     * formattedDate, name, value and viewType throw if null; icon is the only reference parameter
     * that may be null.
     */
    public DatePickerDateItems(String formattedDate, String icon, boolean isActive, boolean isToday, String name, String value, ViewType viewType, boolean isSelected) {
        Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.formattedDate = formattedDate;
        this.icon = icon;
        this.isActive = isActive;
        this.isToday = isToday;
        this.name = name;
        this.value = value;
        this.viewType = viewType;
        this.isSelected = isSelected;
    }

    public final boolean isToday() {
        return this.isToday;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public String toString() {
        return "DatePickerDateItems(formattedDate=" + this.formattedDate + ", icon=" + this.icon + ", isActive=" + this.isActive + ", isToday=" + this.isToday + ", name=" + this.name + ", value=" + this.value + ", viewType=" + this.viewType + ", isSelected=" + this.isSelected + ")";
    }

    /**
     * Non-null fields are hashed directly and a null icon counts as 0. Because isSelected is
     * included, calling setSelected changes both the hash code and equality.
     */
    public int hashCode() {
        int hashCode = this.formattedDate.hashCode() * 31;
        String iconValue = this.icon;
        int hashCode2 = (hashCode + (iconValue == null ? 0 : iconValue.hashCode())) * 31;
        int activeHash = (hashCode2 + (this.isActive ? 1 : 0)) * 31;
        int hashCode3 = (((((((activeHash + (this.isToday ? 1 : 0)) * 31) + this.name.hashCode()) * 31) + this.value.hashCode()) * 31) + this.viewType.hashCode()) * 31;
        return hashCode3 + (this.isSelected ? 1 : 0);
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatePickerDateItems)) {
            return false;
        }
        DatePickerDateItems datePickerDateItems = (DatePickerDateItems) obj;
        if (!Intrinsics.areEqual(this.formattedDate, datePickerDateItems.formattedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, datePickerDateItems.icon)) {
            return false;
        }
        if (this.isActive != datePickerDateItems.isActive) {
            return false;
        }
        if (this.isToday != datePickerDateItems.isToday) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, datePickerDateItems.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, datePickerDateItems.value)) {
            return false;
        }
        if (this.viewType != datePickerDateItems.viewType) {
            return false;
        }
        return this.isSelected == datePickerDateItems.isSelected;
    }

    public final void setFormattedDate(String formattedDate) {
        Intrinsics.checkNotNullParameter(formattedDate, "<set-?>");
        this.formattedDate = formattedDate;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * True only for a zero-length value; a value of spaces counts as not empty.
     */
    public final boolean isValueEmpty() {
        return this.value.length() == 0;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    /**
     * Each set bit of defaultsMask replaces one parameter with its default: 0x1 formattedDate, 0x2
     * icon, 0x4 isActive, 0x8 isToday, 0x10 name, 0x20 value, 0x40 viewType, 0x80 isSelected. For
     * example, 0x60 keeps every passed argument except value, which becomes "", and viewType,
     * which becomes DATE.
     */
    public DatePickerDateItems(String formattedDate, String icon, boolean isActive, boolean isToday, String name, String value, ViewType viewType, boolean isSelected, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : formattedDate, (defaultsMask & 2) != 0 ? null : icon,
                (defaultsMask & 4) != 0 ? false : isActive, (defaultsMask & 8) != 0 ? false : isToday,
                (defaultsMask & 0x10) != 0 ? "" : name, (defaultsMask & 0x20) == 0 ? value : "",
                (defaultsMask & 0x40) != 0 ? ViewType.DATE : viewType, (defaultsMask & 0x80) == 0 ? isSelected : false);
    }

    // Rethrows the given failure without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
