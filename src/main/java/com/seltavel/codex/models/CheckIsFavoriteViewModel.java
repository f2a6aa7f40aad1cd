/*
 * Gson-mapped reply carrying one nullable flag, which stays null when "isFavorite" is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CheckIsFavoriteViewModel
{
    @SerializedName("isFavorite")
    private Boolean isFavorite = null;
    public Boolean getIsFavorite()
    {
        return isFavorite;
    }
}
