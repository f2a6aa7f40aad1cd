/*
 * Contact form payload mapped by Gson: application type, sender name, email and phone, order
 * number, subject id, message and phone country.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ContactFormRequest {

    @SerializedName("applicationType")
    private Integer applicationType = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("orderNumber")
    private String orderNumber = null;

    @SerializedName("subjectId")
    private Integer subjectId = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;

    /**
     * This field has no SerializedName, so Gson uses the field name orderId as its key.
     */
    private String orderId = null;
}
