/*
 * Read-only Gson model of an address verification reply. It holds a message, a nested
 * CountryViewModel, state and city ids, a postal code, and regions kept as one string rather than
 * a parsed list. Fields are set only by deserialization, so a key missing from the JSON makes its
 * getter return null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AddressVerifyViewModel {
    @SerializedName("regionIdListStr")
    private String regionIdListStr = null;
    @SerializedName("message")
    private String message = null;
    @SerializedName("country")
    private CountryViewModel country = null;
    @SerializedName("stateId")
    private Integer stateId = null;
    @SerializedName("cityId")
    private Integer cityId = null;
    @SerializedName("postalCode")
    private String postalCode = null;

    public Integer getCityId() {
        return cityId;
    }

    public CountryViewModel getCountry() {
        return country;
    }

    public String getMessage() {
        return message;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRegionIdListStr() {
        return regionIdListStr;
    }

    public Integer getStateId() {
        return stateId;
    }
}
