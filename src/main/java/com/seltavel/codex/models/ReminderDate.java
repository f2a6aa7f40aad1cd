/*
 * Holds a day and month as numbers together with their names, and can be passed between Android
 * components as a Parcelable. writeToParcel writes the four fields in a fixed order, and the
 * Creator reads them back in that same order to build a new instance. Both names must be non-null,
 * and the mask constructor swaps in empty strings so that a default instance passes that check.
 * Equality and hashing cover all four fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderDate implements Parcelable {
    /**
     * Android looks for a public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ReminderDate> CREATOR = new Creator();
    private int day;
    private String dayName;
    private int month;
    private String monthName;

    public static final class Creator implements Parcelable.Creator<ReminderDate> {
        @Override
        public final ReminderDate createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads int, string, int, string to match writeToParcel. Changing the order on only
            // one side would put values into the wrong fields.
            return new ReminderDate(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final ReminderDate[] newArray(int size) {
            return new ReminderDate[size];
        }
    }

    public ReminderDate(int day, String dayName, int month, String monthName) {
        // checkNotNullParameter throws when either name is null, and this also applies to strings
        // read back from a parcel.
        Intrinsics.checkNotNullParameter(dayName, "dayName");
        Intrinsics.checkNotNullParameter(monthName, "monthName");
        this.day = day;
        this.dayName = dayName;
        this.month = month;
        this.monthName = monthName;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ReminderDate(int day, String dayName, int month, String monthName, int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 3 map to day, dayName, month and monthName. Numbers default to 0 and names
        // default to empty strings. For example, mask 2 replaces only dayName and keeps the other
        // three arguments.
        this((mask & 1) != 0 ? 0 : day, (mask & 2) != 0 ? "" : dayName, (mask & 4) != 0 ? 0 : month, (mask & 8) != 0 ? "" : monthName);
    }

    public ReminderDate() {
        // 15 sets all four bits, so the nulls passed here are replaced by defaults before the
        // constructor's null checks run.
        this(0, null, 0, null, 15, null);
    }

    public final int getDay() {
        return this.day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDayName() {
        return this.dayName;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderDate)) {
            return false;
        }
        ReminderDate reminderDate = (ReminderDate) obj;
        return this.day == reminderDate.day && Intrinsics.areEqual(this.dayName, reminderDate.dayName) && this.month == reminderDate.month && Intrinsics.areEqual(this.monthName, reminderDate.monthName);
    }

    public final int getMonth() {
        return this.month;
    }

    public final String getMonthName() {
        return this.monthName;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals with multiplier 31. The name hashes are called
        // directly because the constructor guarantees the names are non-null.
        return (((((this.day * 31) + this.dayName.hashCode()) * 31) + this.month) * 31) + this.monthName.hashCode();
    }

    @Override
    public String toString() {
        return "ReminderDate(day=" + this.day + ", dayName=" + this.dayName + ", month=" + this.month + ", monthName=" + this.monthName + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The label "out" is only the parameter name reported if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.day);
        parcel.writeString(this.dayName);
        parcel.writeInt(this.month);
        parcel.writeString(this.monthName);
    }
}
