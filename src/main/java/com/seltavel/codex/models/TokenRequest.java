/*
 * A Gson request body whose three fields all start null, and Gson's default settings leave null
 * fields out of the JSON.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

/*
Müşteri login işlemi için gönderilen token modeli
 */
public class TokenRequest {

    @SerializedName("mail")
    private String mail = null;
    @SerializedName("password")
    private String password = null;
    @SerializedName("customerTracking")
    private CustomerTrackingRequest customerTracking = null;
}
