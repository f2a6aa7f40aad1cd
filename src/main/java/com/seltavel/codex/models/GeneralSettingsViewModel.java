package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Container for settings groups. Every field is null until assigned, so each getter's result must
 * be null-checked. appShare and imageModel have no getter.
 */
public class GeneralSettingsViewModel {

    @kr5("settings")
    private Settings settings = null;

    @kr5("contactStatus")
    private ContactStatus contactStatus;

    @kr5("companyInformation")
    private CompanyInformation companyInformation = null;

    @kr5("appShare")
    private AppShare appShare = null;

    @kr5("validations")
    private Validations mValidations = null;

    @kr5("receiverPhoneCheckbox")
    private ReceiverPhoneCheckbox receiverPhoneCheckbox = null;

    @kr5("whatsApp")
    private WhatsApp whatsApp;

    @kr5("image")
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
