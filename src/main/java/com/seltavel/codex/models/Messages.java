/*
 * Gson target for one message record. Boxed types keep absent keys as null, so getIsRead and
 * getType can return null, and unboxing them without a check throws.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class Messages {

    @SerializedName("type")
    private Integer type = null;
    @SerializedName("message")
    private String message = null;
    @SerializedName("isRead")
    private Boolean isRead = null;
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("createdOn")
    private String createdOn = null;

    public Boolean getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public Integer getType() {
        return type;
    }
}
