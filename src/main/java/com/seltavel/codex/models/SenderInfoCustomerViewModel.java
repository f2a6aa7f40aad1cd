package com.seltavel.codex.models;

import unnamed.JsonField;

/**
 * Every field starts null. City, country, phoneCountryId and countryId are boxed Integers, so
 * unboxing them needs a null check first.
 */
public class SenderInfoCustomerViewModel {
    @JsonField("id")
    private String id = null;
    @JsonField("guid")
    private String guid = null;
    @JsonField("address")
    private String address = null;
    @JsonField("city")
    private Integer city = null;
    @JsonField("country")
    private Integer country = null;
    @JsonField("email")
    private String email = null;
    @JsonField("name")
    private String name = null;
    @JsonField("phoneNumber")
    private String phoneNumber = null;
    @JsonField("phoneCountryId")
    private Integer phoneCountryId = null;
    @JsonField("countryId")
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
