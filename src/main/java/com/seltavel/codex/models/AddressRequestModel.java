/*
 * Describes one address as a Gson-annotated object whose keys come from @SerializedName. It has no
 * setters or getters, so its private fields are only filled by reflection such as Gson; all start
 * null. Ids for phone country, city and place type are Integer so they can be absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AddressRequestModel {
    @SerializedName("contactName")
    private String contactName = null;
    @SerializedName("phoneNumber")
    private String phoneNumber = null;
    @SerializedName("addressLine")
    private String addressLine = null;
    @SerializedName("addressDescription")
    private String addressDescription = null;
    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;
    @SerializedName("placeName")
    private String placeName = null;
    @SerializedName("extIntNo")
    private String extIntNo = null;
    @SerializedName("postalCode")
    private String postalCode = null;
    @SerializedName("cityId")
    private Integer cityId = null;
    @SerializedName("placeTypeId")
    private Integer placeTypeId = null;
}
