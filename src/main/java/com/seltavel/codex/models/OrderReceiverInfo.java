/*
 * Receiver and delivery details of an order, mapped between JSON and Java by Gson: the receiver's
 * name, the phone and its country id, sending reason and place, address text and description,
 * country, city, region and district ids, postal code, receiverExtIntNo with a flag for showing
 * it, and several yes/no flags. Callers read the decoded values through getters. Only some fields
 * have setters, so only those can be changed before the object is sent again.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class OrderReceiverInfo {

    @SerializedName("receiverName")
    private String receiverName = null;

    @SerializedName("phone")
    private String phone = null;

    /**
     * sendingReasonId has no accessor in this class and is carried only through JSON. Like the
     * other boxed Integers, it stays null when its key is absent, which callers can tell apart
     * from 0.
     */
    @SerializedName("sendingReasonId")
    private Integer sendingReasonId = null;

    /**
     * sendingPlaceId and addressDescription have no getters or setters here. Only
     * sendingPlaceValue can be read or written.
     */
    @SerializedName("sendingPlaceId")
    private Integer sendingPlaceId = null;

    @SerializedName("sendingPlaceValue")
    private String sendingPlaceValue = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("addressDescription")
    private String addressDescription = null;

    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;

    /**
     * countryId can be read but has no setter, unlike the city, region and district ids.
     */
    @SerializedName("countryId")
    private Integer countryId = null;

    @SerializedName("postalCode")
    private String postalCode = null;

    @SerializedName("receiverExtIntNo")
    private String receiverExtIntNo = null;

    /**
     * Primitive booleans stay false when the key is missing, unlike the Boolean fields below,
     * which stay null.
     */
    @SerializedName("isCargo")
    private boolean isCargo = false;

    @SerializedName("showReceiverExtIntNo")
    private boolean showReceiverExtIntNo = false;

    @SerializedName("cityId")
    private Integer cityId = null;

    @SerializedName("regionId")
    private Integer regionId = null;

    @SerializedName("districtId")
    private Integer districtId = null;

    /**
     * isAddressChange has a setter but no getter here, so its value goes out only through
     * serialization.
     */
    @SerializedName("isAddressChange")
    private Boolean isAddressChange = null;

    /**
     * Tri-state: getIsAddressUpdatable returns null when the server sent no value, so callers must
     * check for null before unboxing.
     */
    @SerializedName("isAddressUpdatable")
    private Boolean isAddressUpdatable = null;

    /**
     * The receiver's name must hold a surname as well; false when the server leaves it out.
     */
    @SerializedName("isSurnameRequired")
    private boolean isSurnameRequired = false;

    public OrderReceiverInfo() {
    }

    public String getAddress() {
        return this.address;
    }

    public Boolean getIsAddressUpdatable() {
        return this.isAddressUpdatable;
    }

    public Integer getCityId() {
        return this.cityId;
    }

    public Integer getCountryId() {
        return this.countryId;
    }

    public Integer getDistrictId() {
        return this.districtId;
    }

    public String getPhone() {
        return this.phone;
    }

    public Integer getPhoneCountryId() {
        return this.phoneCountryId;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getReceiverExtIntNo() {
        return this.receiverExtIntNo;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public Integer getRegionId() {
        return this.regionId;
    }

    public String getSendingPlaceValue() {
        return this.sendingPlaceValue;
    }

    public boolean isCargo() {
        return this.isCargo;
    }

    public boolean isShowReceiverExtIntNo() {
        return this.showReceiverExtIntNo;
    }

    public boolean isSurnameRequired() {
        return this.isSurnameRequired;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsAddressChange(Boolean isAddressChange) {
        this.isAddressChange = isAddressChange;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountryId(Integer phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setSendingPlaceValue(String sendingPlaceValue) {
        this.sendingPlaceValue = sendingPlaceValue;
    }
}
