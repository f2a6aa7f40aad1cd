/*
 * Gson-mapped customer record for the sender; ten keys are read, but only address, name, phone
 * number and phone country id have getters.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class SenderInfoCustomerViewModel {
    @SerializedName("id")
    private String id = null;
    @SerializedName("guid")
    private String guid = null;
    @SerializedName("address")
    private String address = null;
    @SerializedName("city")
    private Integer city = null;
    @SerializedName("country")
    private Integer country = null;
    @SerializedName("email")
    private String email = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("phoneNumber")
    private String phoneNumber = null;
    /**
     * phoneCountryId and countryId are separate keys, so each can be null independently of the
     * other.
     */
    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;
    @SerializedName("countryId")
    private Integer countryId = null;

    public String getAddress() {
        return this.address;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPhoneCountryId() {
        return this.phoneCountryId;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }
}
