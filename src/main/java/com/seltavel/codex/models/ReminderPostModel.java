/*
 * Holds the body of a reminder to be created: date, recipient name and phone, how many days ahead
 * to remind, a send flag, a type, a description, a phone country id and an optional order product
 * token. Every field is a nullable wrapper and is fixed at construction. The mask constructor lets
 * callers supply only some values and leave the rest null. equals, hashCode and toString cover all
 * ten fields in declaration order, and ReminderPutModel reuses this class as its payload.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderPostModel {
    private final Integer day;
    private final Integer month;
    private final String name;
    private final String phoneNumber;
    private final Integer reminderDaysAgo;
    private final Boolean isSendSmsOrEmail;
    private final Integer reminderType;
    private final String reminderDescription;
    private final Integer phoneCountryId;
    private final String orderProductToken;

    /**
     * Stores the arguments as given. No field is checked for null, so any subset may be absent.
     */
    public ReminderPostModel(Integer day, Integer month, String name, String phoneNumber, Integer reminderDaysAgo, Boolean isSendSmsOrEmail, Integer reminderType, String reminderDescription, Integer phoneCountryId, String orderProductToken) {
        this.day = day;
        this.month = month;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.reminderDaysAgo = reminderDaysAgo;
        this.isSendSmsOrEmail = isSendSmsOrEmail;
        this.reminderType = reminderType;
        this.reminderDescription = reminderDescription;
        this.phoneCountryId = phoneCountryId;
        this.orderProductToken = orderProductToken;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ReminderPostModel(Integer day, Integer month, String name, String phoneNumber, Integer reminderDaysAgo, Boolean isSendSmsOrEmail, Integer reminderType, String reminderDescription, Integer phoneCountryId, String orderProductToken, int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 9 map to day through orderProductToken in order, and every default is null.
        // For example, mask 516 (4 + 512) sets bits 2 and 9, so name and orderProductToken become
        // null and the other eight arguments are kept. The marker argument is never read.
        this((mask & 1) != 0 ? null : day, (mask & 2) != 0 ? null : month, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : phoneNumber, (mask & 16) != 0 ? null : reminderDaysAgo, (mask & 32) != 0 ? null : isSendSmsOrEmail, (mask & 64) != 0 ? null : reminderType, (mask & 128) != 0 ? null : reminderDescription, (mask & 256) != 0 ? null : phoneCountryId, (mask & 512) != 0 ? null : orderProductToken);
    }

    public ReminderPostModel() {
        // 1023 sets all ten bits, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderPostModel)) {
            return false;
        }
        ReminderPostModel reminderPostModel = (ReminderPostModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two all-null instances are equal.
        return Intrinsics.areEqual(this.day, reminderPostModel.day) && Intrinsics.areEqual(this.month, reminderPostModel.month) && Intrinsics.areEqual(this.name, reminderPostModel.name) && Intrinsics.areEqual(this.phoneNumber, reminderPostModel.phoneNumber) && Intrinsics.areEqual(this.reminderDaysAgo, reminderPostModel.reminderDaysAgo) && Intrinsics.areEqual(this.isSendSmsOrEmail, reminderPostModel.isSendSmsOrEmail) && Intrinsics.areEqual(this.reminderType, reminderPostModel.reminderType) && Intrinsics.areEqual(this.reminderDescription, reminderPostModel.reminderDescription) && Intrinsics.areEqual(this.phoneCountryId, reminderPostModel.phoneCountryId) && Intrinsics.areEqual(this.orderProductToken, reminderPostModel.orderProductToken);
    }

    @Override
    public int hashCode() {
        Integer day = this.day;
        // Folds the fields in equals order with multiplier 31, counting null as 0. The last field
        // is added without a final multiply. An all-null instance therefore hashes to 0.
        int hashCode = (day == null ? 0 : day.hashCode()) * 31;
        Integer month = this.month;
        int hashCode2 = (hashCode + (month == null ? 0 : month.hashCode())) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int hashCode4 = (hashCode3 + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        Integer reminderDaysAgo = this.reminderDaysAgo;
        int hashCode5 = (hashCode4 + (reminderDaysAgo == null ? 0 : reminderDaysAgo.hashCode())) * 31;
        Boolean isSendSmsOrEmail = this.isSendSmsOrEmail;
        int hashCode6 = (hashCode5 + (isSendSmsOrEmail == null ? 0 : isSendSmsOrEmail.hashCode())) * 31;
        Integer reminderType = this.reminderType;
        int hashCode7 = (hashCode6 + (reminderType == null ? 0 : reminderType.hashCode())) * 31;
        String reminderDescription = this.reminderDescription;
        int hashCode8 = (hashCode7 + (reminderDescription == null ? 0 : reminderDescription.hashCode())) * 31;
        Integer phoneCountryId = this.phoneCountryId;
        int hashCode9 = (hashCode8 + (phoneCountryId == null ? 0 : phoneCountryId.hashCode())) * 31;
        String orderProductToken = this.orderProductToken;
        return hashCode9 + (orderProductToken != null ? orderProductToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReminderPostModel(day=" + this.day + ", month=" + this.month + ", name=" + this.name + ", phoneNumber=" + this.phoneNumber + ", reminderDaysAgo=" + this.reminderDaysAgo + ", isSendSmsOrEmail=" + this.isSendSmsOrEmail + ", reminderType=" + this.reminderType + ", reminderDescription=" + this.reminderDescription + ", phoneCountryId=" + this.phoneCountryId + ", orderProductToken=" + this.orderProductToken + ')';
    }
}
