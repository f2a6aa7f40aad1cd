/*
 * Gson-mapped text block with a title and a description. @Expose marks both fields for serializers
 * configured to honour that annotation.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Content {

    @Expose
    @SerializedName("title")
    private String title;


    @Expose
    @SerializedName("description")
    private String description;

}
