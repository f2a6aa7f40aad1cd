/*
 * Holds a remarketing label and id read from JSON; each stays null when missing.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ConversionSettingsRemarketingModel
{
    @SerializedName("label")
    private String label=null;

    @SerializedName("id")
    private String id=null;
}
