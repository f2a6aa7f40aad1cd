/*
 * Gson-mapped credentials body with an order id, email, password and a nested
 * CustomerTrackingRequest, all null by default and declared with no accessors.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class AuthenticationModel {
    @SerializedName("orderId")
    private Integer orderId = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("customerTracking")
    private CustomerTrackingRequest customerTracking = null;
}
