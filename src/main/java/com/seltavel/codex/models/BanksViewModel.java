/*
 * Holds the Gson-mapped banks list, which starts as an empty ArrayList, so a fresh instance
 * returns an empty list rather than null.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BanksViewModel {
    @SerializedName("banks")
    private List<BankViewModel> banks = new ArrayList<>();

    public List<BankViewModel> getBanks() {
        return this.banks;
    }
}
