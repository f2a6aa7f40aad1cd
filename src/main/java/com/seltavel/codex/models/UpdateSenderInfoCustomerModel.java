/*
 * Customer part of a sender-info update, nested in UpdateSenderInfoSenderModel under "customer".
 * Every field starts null, setters fill the address, location ids, name and phone fields, and Gson
 * writes each field under its annotated key.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateSenderInfoCustomerModel {

    @SerializedName("id")
    private String id = null;

    @SerializedName("guid")
    private String guid = null;

    @SerializedName("address")
    private String address = null;

    // City, country, region and phone country are numeric ids held as boxed Integers, so each can
    // stay null.
    @SerializedName("city")
    private Integer city = null;

    @SerializedName("country")
    private Integer country = null;

    @SerializedName("region")
    private Integer region = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("phoneNumber")
    private String phoneNumber = null;

    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;

    public void setAddress(String value) {
        address = value;
    }

    public void setCity(Integer value) {
        city = value;
    }

    public void setCountry(Integer value) {
        country = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setPhoneCountryId(Integer value) {
        phoneCountryId = value;
    }

    public void setPhoneNumber(String value) {
        phoneNumber = value;
    }
}
