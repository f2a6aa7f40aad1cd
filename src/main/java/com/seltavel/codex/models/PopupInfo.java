/*
 * Holds a message, two dates and a flag that Gson fills from the JSON keys named in each
 * @SerializedName. There are no setters and no explicit constructor, so after parsing the values
 * are read only through the getters. specialDayStartDate has no getter and shows up only in
 * equals, hashCode and toString.
 */
package com.seltavel.codex.models;

import java.util.Date;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PopupInfo  {
	/**
	 * This is a primitive boolean with no initializer, so a JSON document without this key leaves
	 * it false.
	 */
	@SerializedName(value = "disableDeliveryDate")
	private  boolean disableDeliveryDate;
	@SerializedName(value = "message")
	private String message;
	@SerializedName(value = "nextAvailableDate")
	private Date nextAvailableDate;

	public final boolean getDisableDeliveryDate() {
		return this.disableDeliveryDate;
	}

	public final String getMessage() {
		return this.message;
	}

	public final Date getNextAvailableDate() {
		return this.nextAvailableDate;
	}

	@SerializedName(value = "specialDayStartDate")
	private Date specialDayStartDate;

	@Override
	public boolean equals(java.lang.Object other) {
		if (this != other) {
			if (!(other instanceof PopupInfo)) {
				return false;
			} else {
				PopupInfo info = (PopupInfo) other;
				if (!Intrinsics.areEqual(this.message, info.message)) {
					return false;
				} else if (!Intrinsics.areEqual(this.nextAvailableDate,
						info.nextAvailableDate)) {
					return false;
				} else if (!Intrinsics.areEqual(this.specialDayStartDate,
						info.specialDayStartDate)) {
					return false;
				} else if (this.disableDeliveryDate != info.disableDeliveryDate) {
					return false;
				} else {
					return true;
				}
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Multiplying the message hash by 31 here gives the same result as the usual (message * 31
		// + next) fold. Null fields count as 0, and the flag adds 1 when true and 0 when false.
		int messageHash = (this.message == null ? 0 : this.message.hashCode()) * 31;
		Date date = this.nextAvailableDate;
		int specialDayStartDateHash = 0;
		int nextAvailableDateHash;
		if (date == null) {
			nextAvailableDateHash = 0;
		} else {
			nextAvailableDateHash = date.hashCode();
		}

		date = this.specialDayStartDate;
		if (date != null) {
			specialDayStartDateHash = date.hashCode();
		}

		return ((messageHash + nextAvailableDateHash) * 31 + specialDayStartDateHash) * 31
				+ (this.disableDeliveryDate ? 1 : 0);
	}

	@Override
	public String toString() {
		return "PopupInfo(message=" + this.message + ", nextAvailableDate="
				+ this.nextAvailableDate + ", specialDayStartDate="
				+ this.specialDayStartDate + ", disableDeliveryDate="
				+ this.disableDeliveryDate + ')';
	}
}
