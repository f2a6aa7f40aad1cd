/*
 * Mutable Gson-mapped record with a URL, an integer type, a phone number and a phone country id,
 * each with a getter and a setter. The numeric fields are boxed Integers that stay null until they
 * are set or found in the JSON, so unboxing them needs a null check first.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ArMessageDetail {
    @SerializedName("url")
    private String url = null;

    @SerializedName("type")
    private Integer type = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;

    public String getPhone() {
        return this.phone;
    }

    public Integer getPhoneCountryId() {
        return this.phoneCountryId;
    }

    public Integer getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountryId(Integer phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
