/*
 * Read-only Gson model of one address. City, district, region, country and state are nested
 * BaseItemModel objects, and the place type is a PlaceTypeModel. Fields are filled only by
 * deserialization, and every field is boxed or an object. A key absent from the JSON therefore
 * reads back as null, except showState, which starts as FALSE.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AddressViewModel {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("addressName")
    private String addressName = null;

    @SerializedName("addressDescription")
    private String addressDescription = null;
    @SerializedName("contactName")
    private String contactName = null;
    @SerializedName("phoneNumber")
    private String phoneNumber = null;
    @SerializedName("addressLine")
    private String addressLine = null;
    @SerializedName("city")
    private BaseItemModel city = null;
    @SerializedName("district")
    private BaseItemModel district = null;
    @SerializedName("region")
    private BaseItemModel region = null;
    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;
    @SerializedName("country")
    private BaseItemModel country = null;
    @SerializedName("placeName")
    private String placeName = null;
    @SerializedName("placeType")
    private PlaceTypeModel placeType = null;
    @SerializedName("extIntNo")
    private String extIntNo = null;
    /**
     * Boxed flags are three-way: null when the JSON omits them, so unboxing them straight into a
     * boolean throws on null.
     */
    @SerializedName("showExtIntNo")
    private Boolean showExtIntNo = null;
    @SerializedName("postalCode")
    private String postalCode = null;
    /**
     * Double rather than double, so a missing coordinate reads as null instead of 0.0, which is
     * itself a valid position.
     */
    @SerializedName("latitude")
    private Double latitude = null;
    @SerializedName("longitude")
    private Double longitude = null;
    @SerializedName("showDistrict")
    private Boolean showDistrict = null;
    @SerializedName("sendingPlaceId")
    private Integer sendingPlaceId = null;
    @SerializedName("state")
    private BaseItemModel state = null;
    /**
     * Starts as FALSE, so an absent key reads as false. An explicit JSON null still overwrites it
     * with null.
     */
    @SerializedName("showState")
    private Boolean showState = Boolean.FALSE;
    /**
     * Field initializers run in order, so this takes showState's starting value, FALSE.
     */
    private Boolean isSelected = showState;

    public String getAddressLine() {
        return addressLine;
    }

    public BaseItemModel getCity() {
        return city;
    }

    public String getContactName() {
        return contactName;
    }

    public BaseItemModel getCountry() {
        return country;
    }

    public String getExtIntNo() {
        return extIntNo;
    }

    public Integer getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getPhoneCountryId() {
        return phoneCountryId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlaceName() {
        return placeName;
    }

    public PlaceTypeModel getPlaceType() {
        return placeType;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Boolean getShowExtIntNo() {
        return showExtIntNo;
    }

    public Boolean getShowState() {
        return showState;
    }

    public BaseItemModel getState() {
        return state;
    }
}
