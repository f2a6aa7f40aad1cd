package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model class that represents a response from a rest call for updating Order Receiver Info.
 */

public class UpdateOrderReceiverInfoViewModel {

    /**
     * All three fields stay null when the response omits their keys, so callers must check each
     * getter.
     */
    @SerializedName("successMessage")
    private String successMessage = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("locationName")
    private String locationName = null;

    public String getAddress() {
        return address;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getSuccessMessage() {
        return successMessage;
    }
}
