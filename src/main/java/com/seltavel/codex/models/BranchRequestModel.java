/*
 * Gson-mapped request with a link, a sort type and a page number, all null by default and with no
 * setters declared.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class BranchRequestModel {
    @SerializedName("link")
    private String link = null;

    @SerializedName("sortType")
    private Integer sortType = null;

    @SerializedName("page")
    private Integer page = null;
}
