package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import unnamed.r22;

/**
 * Both fields start null and carry r22 next to their kr5 key.
 */
public class Content {

    @r22
    @SerializedName("title")
    private String title;


    @r22
    @SerializedName("description")
    private String description;

}
