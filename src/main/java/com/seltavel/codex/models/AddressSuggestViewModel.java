/*
 * Gson response wrapper for address suggestion pairs. The list is empty, not null, when the key is
 * absent from the JSON.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddressSuggestViewModel {

    @SerializedName("addressList")
    private List<AddressSecondaryViewModel> addressList = new ArrayList<>();

    public List<AddressSecondaryViewModel> getAddressList() {
        return this.addressList;
    }
}
