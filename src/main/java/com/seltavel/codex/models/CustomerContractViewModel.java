/*
 * Wraps the single CustomerContractModel that Gson reads from the contracts key; it stays null
 * when that key is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CustomerContractViewModel {
    @SerializedName("contracts")
    private CustomerContractModel contracts = null;


    /**
     * Get contracts
     * @return contracts
     **/
    public CustomerContractModel getContracts() {
        return contracts;
    }
}
