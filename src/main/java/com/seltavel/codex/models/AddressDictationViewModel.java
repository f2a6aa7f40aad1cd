/*
 * Gson model pairing dictated text with a list of addresses. It has no accessors, and the list
 * starts empty.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddressDictationViewModel {
    @SerializedName("dictationText")
    private String dictationText = null;
    @SerializedName("addresses")
    private List<AddressViewModel> addresses = new ArrayList<>();
}
