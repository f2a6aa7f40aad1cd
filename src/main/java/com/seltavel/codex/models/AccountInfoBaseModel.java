/*
 * Carries a user's account details as a Gson-annotated object that is filled only through setters.
 * Every field starts null, and each @SerializedName value fixes its JSON key, so renaming a Java
 * field leaves the JSON keys unchanged.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AccountInfoBaseModel {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("email")
    private String email = null;

    /**
     * Nested object; Gson writes it as its own JSON object under the tax key.
     */
    @SerializedName("tax")
    private TaxInfoModel tax = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("phone")
    private String phone = null;

    /**
     * Numeric fields here are Integer, not int, so an unset city, country, phoneCountryId or
     * useOfInvoice stays null rather than becoming 0.
     */
    @SerializedName("city")
    private Integer city = null;

    @SerializedName("country")
    private Integer country = null;

    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;

    @SerializedName("companyName")
    private String companyName = null;

    /**
     * Boxed like the numbers above it, so it can be left unset.
     */
    @SerializedName("useOfInvoice")
    private Integer useOfInvoice = null;

    /**
     * Postal code is kept as text, so any leading zeros in it are not lost.
     */
    @SerializedName("senderPostalCode")
    private String senderPostalCode = null;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountryId(Integer phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }

    public void setSenderPostalCode(String senderPostalCode) {
        this.senderPostalCode = senderPostalCode;
    }

    public void setTax(TaxInfoModel tax) {
        this.tax = tax;
    }

    public void setUseOfInvoice(Integer useOfInvoice) {
        this.useOfInvoice = useOfInvoice;
    }
}
