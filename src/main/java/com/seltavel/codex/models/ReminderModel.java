/*
 * Holds one reminder: its id, day and month, message, recipient name and phone data, how many days
 * ahead to remind, whether to send email or SMS, a special-day id and name, an optional order
 * product token, and an isFromThanks flag. As a Parcelable, it is written by writeToParcel and
 * rebuilt by the Creator in the same thirteen-value order, with booleans stored as ints. equals
 * and hashCode cover all thirteen fields, and ReminderDiff relies on equals to decide whether an
 * item's contents changed. Four of the string fields must be non-null; orderProductToken may be
 * null.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderModel implements Parcelable {
    /**
     * Android looks for a public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ReminderModel> CREATOR = new Creator();
    private final int id;
    private final int day;
    private final int month;
    private final String message;
    private final String name;
    private final String phoneNumber;
    private final int beforeRemindDay;
    private final boolean isSendEmailOrSms;
    private final int specialDayId;
    private final String specialDayName;
    private final int phoneCountryId;
    /**
     * orderProductToken is the only string field the constructor does not null-check. These last
     * two fields are not final, unlike the rest.
     */
    private String orderProductToken;
    private boolean isFromThanks;

    public static final class Creator implements Parcelable.Creator<ReminderModel> {
        @Override
        public final ReminderModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads thirteen values in the exact order writeToParcel writes them. Each boolean is
            // stored as an int, and any nonzero int reads back as true.
            return new ReminderModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final ReminderModel[] newArray(int size) {
            return new ReminderModel[size];
        }
    }

    public ReminderModel(int id, int day, int month, String message, String name, String phoneNumber, int beforeRemindDay, boolean isSendEmailOrSms, int specialDayId, String specialDayName, int phoneCountryId, String orderProductToken, boolean isFromThanks) {
        // message, name, phoneNumber and specialDayName must be non-null, or checkNotNullParameter
        // throws. This also applies when any of them is read back as null from a parcel.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(specialDayName, "specialDayName");
        this.id = id;
        this.day = day;
        this.month = month;
        this.message = message;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.beforeRemindDay = beforeRemindDay;
        this.isSendEmailOrSms = isSendEmailOrSms;
        this.specialDayId = specialDayId;
        this.specialDayName = specialDayName;
        this.phoneCountryId = phoneCountryId;
        this.orderProductToken = orderProductToken;
        this.isFromThanks = isFromThanks;
    }

    public final int getDay() {
        return this.day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderModel)) {
            return false;
        }
        ReminderModel reminderModel = (ReminderModel) obj;
        // Every one of the thirteen fields takes part. The strings are compared null-safely and
        // the rest by value, so any single difference, even in isFromThanks, makes two reminders
        // unequal.
        return this.id == reminderModel.id && this.day == reminderModel.day && this.month == reminderModel.month && Intrinsics.areEqual(this.message, reminderModel.message) && Intrinsics.areEqual(this.name, reminderModel.name) && Intrinsics.areEqual(this.phoneNumber, reminderModel.phoneNumber) && this.beforeRemindDay == reminderModel.beforeRemindDay && this.isSendEmailOrSms == reminderModel.isSendEmailOrSms && this.specialDayId == reminderModel.specialDayId && Intrinsics.areEqual(this.specialDayName, reminderModel.specialDayName) && this.phoneCountryId == reminderModel.phoneCountryId && Intrinsics.areEqual(this.orderProductToken, reminderModel.orderProductToken) && this.isFromThanks == reminderModel.isFromThanks;
    }

    public final int getMonth() {
        return this.month;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrderProductToken() {
        return this.orderProductToken;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31. The four checked strings are hashed
        // directly, each boolean adds 1 or 0, and a null orderProductToken adds 0.
        int hashCode = ((((((((((((this.id * 31) + this.day) * 31) + this.month) * 31) + this.message.hashCode()) * 31) + this.name.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.beforeRemindDay) * 31;
        boolean sendEmailOrSms = this.isSendEmailOrSms;
        int sendFlag = sendEmailOrSms ? 1 : 0;
        if (sendEmailOrSms) {
            sendFlag = 1;
        }
        int hashCode2 = (((((((hashCode + sendFlag) * 31) + this.specialDayId) * 31) + this.specialDayName.hashCode()) * 31) + this.phoneCountryId) * 31;
        String token = this.orderProductToken;
        int tokenHash = token == null ? 0 : token.hashCode();
        int hashCode3 = (hashCode2 + tokenHash) * 31;
        boolean fromThanks = this.isFromThanks;
        int thanksFlag = fromThanks ? 1 : 0;
        if (fromThanks) {
            thanksFlag = 1;
        }
        return hashCode3 + thanksFlag;
    }

    public final int getPhoneCountryId() {
        return this.phoneCountryId;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final int getSpecialDayId() {
        return this.specialDayId;
    }

    public final String getSpecialDayName() {
        return this.specialDayName;
    }

    public final boolean getIsFromThanks() {
        return this.isFromThanks;
    }

    public final boolean getIsSendEmailOrSms() {
        return this.isSendEmailOrSms;
    }

    @Override
    public String toString() {
        return "ReminderModel(id=" + this.id + ", day=" + this.day + ", month=" + this.month + ", message=" + this.message + ", name=" + this.name + ", phoneNumber=" + this.phoneNumber + ", beforeRemindDay=" + this.beforeRemindDay + ", isSendEmailOrSms=" + this.isSendEmailOrSms + ", specialDayId=" + this.specialDayId + ", specialDayName=" + this.specialDayName + ", phoneCountryId=" + this.phoneCountryId + ", orderProductToken=" + this.orderProductToken + ", isFromThanks=" + this.isFromThanks + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The label "out" is only the parameter name reported if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeInt(this.day);
        parcel.writeInt(this.month);
        parcel.writeString(this.message);
        parcel.writeString(this.name);
        parcel.writeString(this.phoneNumber);
        parcel.writeInt(this.beforeRemindDay);
        // Booleans are written as 1 or 0 because the Creator reads an int and tests it against 0.
        parcel.writeInt(this.isSendEmailOrSms ? 1 : 0);
        parcel.writeInt(this.specialDayId);
        parcel.writeString(this.specialDayName);
        parcel.writeInt(this.phoneCountryId);
        // Parcel.writeString accepts null, so a missing token makes the round trip and comes back
        // as null.
        parcel.writeString(this.orderProductToken);
        parcel.writeInt(this.isFromThanks ? 1 : 0);
    }
}
