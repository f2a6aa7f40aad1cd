/*
 * Gson-mapped bank account entry with an id, bank name, branch, account number, IBAN and
 * description, each read through a getter. Only the name has a setter, so it is the one field
 * callers can change after deserialization. Every value starts null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class BankViewModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("branchName")
    private String branchName = null;

    @SerializedName("accountNumber")
    private String accountNumber = null;

    @SerializedName("iban")
    private String iban = null;

    @SerializedName("description")
    private String description = null;

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getBranchName() {
        return this.branchName;
    }

    public String getDescription() {
        return this.description;
    }

    public String getIban() {
        return this.iban;
    }

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
