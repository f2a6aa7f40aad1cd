/*
 * Outer JSON wrapper whose conversion key yields the settings model returned by getConversion, or
 * null when that key is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ConversionSettingsViewModel
{
    @SerializedName("conversion")
    private ConversionSettingsModel conversion=null;

    public ConversionSettingsModel getConversion()
    {
        return conversion;
    }
}
