/*
 * Gson wrapper for a list of addresses. The list is empty rather than null when the JSON has no
 * addresses key.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddressesViewModel {

    @SerializedName("addresses")

    private List<AddressViewModel> addresses = new ArrayList<>();

    public List<AddressViewModel> getAddresses() {
        return this.addresses;
    }
}
