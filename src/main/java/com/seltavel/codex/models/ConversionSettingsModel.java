/*
 * Gson target for the conversion settings object, mapping its install, payment and remarketing
 * keys to nested models that stay null when the key is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ConversionSettingsModel {
    @SerializedName("install")
    private ConversionSettingsInstallModel install=null;

    @SerializedName("payment")
    private ConversionSettingsPaymentModel payment=null;

    @SerializedName("remarketing")
    private ConversionSettingsRemarketingModel remarketing=null;

    public ConversionSettingsInstallModel getInstall()
    {
        return install;
    }

    public ConversionSettingsPaymentModel getPayment() { return payment; }
}
