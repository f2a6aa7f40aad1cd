/*
 * Groups several settings sections read from one JSON object, each under its own key, and has
 * getters for six of its eight fields. None of the fields has a non-null initial value, so any
 * section missing from the JSON stays null and each getter can return null. The "validations"
 * section is held in mValidations and read through getValidations().
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class GeneralSettingsViewModel {

    @SerializedName("settings")
    private Settings settings = null;

    @SerializedName("contactStatus")
    private ContactStatus contactStatus;

    @SerializedName("companyInformation")
    private CompanyInformation companyInformation = null;

    @SerializedName("appShare")
    private AppShare appShare = null;

    @SerializedName("validations")
    private Validations mValidations = null;

    @SerializedName("receiverPhoneCheckbox")
    private ReceiverPhoneCheckbox receiverPhoneCheckbox = null;

    @SerializedName("whatsApp")
    private WhatsApp whatsApp;

    @SerializedName("image")
    private ImageModel imageModel;

    public CompanyInformation getCompanyInformation() {
        return companyInformation;
    }

    public ContactStatus getContactStatus() {
        return contactStatus;
    }

    public ReceiverPhoneCheckbox getReceiverPhoneCheckbox() {
        return receiverPhoneCheckbox;
    }

    public Settings getSettings() {
        return settings;
    }

    public Validations getValidations() {
        return mValidations;
    }

    public WhatsApp getWhatsApp() {
        return whatsApp;
    }
}
