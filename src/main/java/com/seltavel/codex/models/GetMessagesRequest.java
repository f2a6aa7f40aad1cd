/*
 * Carries one nullable orderItemId under the JSON key "orderItemId"; it is null until set.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class GetMessagesRequest {

    @SerializedName("orderItemId")
    private Integer orderItemId = null;

}
