/*
 * Gson request body for verifying an address given as text, coordinates or both; every field stays
 * null until set.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AddressVerifyRequest {
    @SerializedName("address")
    private String address = null;
    @SerializedName("latitude")
    private Double latitude = null;
    @SerializedName("longitude")
    private Double longitude = null;
    /**
     * The Java field addressId is written under the JSON key selectedAddressId, so a search for
     * one name will not find the other.
     */
    @SerializedName("selectedAddressId")
    private Integer addressId = null;
    @SerializedName("secondAddress")
    private String secondAddress = null;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSecondAddress(String secondAddress) {
        this.secondAddress = secondAddress;
    }
}
