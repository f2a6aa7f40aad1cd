/*
 * Settings read from JSON under the annotated keys: two phone strings, a password count, three
 * Integer lists and a PostalCodeModel list for postal codes, and email domain suggestions.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Validations {

    @SerializedName("phone")
    private String phone = null;
    @SerializedName("turkeyPhone")
    private String turkeyPhone = null;

    /**
     * A primitive, so it reads as 0 when nothing sets it.
     */
    @SerializedName("passwordCount")
    private int passwordCount;

    /**
     * The lists start empty, so a getter returns an empty list rather than null unless the field
     * is reassigned.
     */
    @SerializedName("postalCodeRequiredCountries")
    private List<Integer> postalCodeRequiredCountries = new ArrayList<>();

    @SerializedName("postalCodeHideCountries")
    private List<Integer> postalCodeHideCountries = new ArrayList<>();

    @SerializedName("postalCodeNumericKeyboardCountries")
    private List<Integer> postalCodeNumericKeyboardCountries = new ArrayList<>();

    @SerializedName("postalCodeCountCountries")
    private List<PostalCodeModel> postalCodeCountCountries = new ArrayList<>();

    @SerializedName("emailDomainSuggestions")
    private List<String> emailDomainSuggestions = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this object.
     */
    public List<String> getEmailDomainSuggestions() {
        return emailDomainSuggestions;
    }

    public String getPhone() {
        return phone;
    }

    public List<PostalCodeModel> getPostalCodeCountCountries() {
        return postalCodeCountCountries;
    }

    public List<Integer> getPostalCodeHideCountries() {
        return postalCodeHideCountries;
    }

    public List<Integer> getPostalCodeNumericKeyboardCountries() {
        return postalCodeNumericKeyboardCountries;
    }

    public List<Integer> getPostalCodeRequiredCountries() {
        return postalCodeRequiredCountries;
    }

    public String getTurkeyPhone() {
        return turkeyPhone;
    }
}
