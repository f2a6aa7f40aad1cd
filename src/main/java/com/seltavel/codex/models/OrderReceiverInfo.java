package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Every Integer and Boolean field starts null, and the two primitive flags start false. So every
 * getter except isCargo and isShowReceiverExtIntNo can return null.
 */
public class OrderReceiverInfo {

    @kr5("receiverName")
    private String receiverName = null;

    @kr5("phone")
    private String phone = null;

    @kr5("sendingReasonId")
    private Integer sendingReasonId = null;

    @kr5("sendingPlaceId")
    private Integer sendingPlaceId = null;

    @kr5("sendingPlaceValue")
    private String sendingPlaceValue = null;

    @kr5("address")
    private String address = null;

    @kr5("addressDescription")
    private String addressDescription = null;

    @kr5("phoneCountryId")
    private Integer phoneCountryId = null;

    @kr5("countryId")
    private Integer countryId = null;

    @kr5("postalCode")
    private String postalCode = null;

    @kr5("receiverExtIntNo")
    private String receiverExtIntNo = null;

    @kr5("isCargo")
    private boolean isCargo = false;

    @kr5("showReceiverExtIntNo")
    private boolean showReceiverExtIntNo = false;

    @kr5("cityId")
    private Integer cityId = null;

    @kr5("regionId")
    private Integer regionId = null;

    @kr5("districtId")
    private Integer districtId = null;

    @kr5("isAddressChange")
    private Boolean isAddressChange = null;

    @kr5("isAddressUpdatable")
    private Boolean isAddressUpdatable = null;

    public OrderReceiverInfo() {
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * This can return null, and unboxing it straight into a boolean condition throws a
     * NullPointerException.
     */
    public Boolean getIsAddressUpdatable() {
        return this.isAddressUpdatable;
    }

    /**
     * The ids are boxed, so an unset id stays null rather than becoming 0. Unbox only after a null
     * check.
     */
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
