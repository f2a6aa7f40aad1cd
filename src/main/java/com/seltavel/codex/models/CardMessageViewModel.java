/*
 * Holds a message type and its list of message strings as read by Gson; the list starts empty.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardMessageViewModel {


    /**
     * Message Type
     */
    @SerializedName("type")
    private String type = null;

    @SerializedName("messages")
    private List<String> messages = new ArrayList<>();




    public List<String> getMessages(){
        // Returns the stored list itself, not a copy.
        return this.messages;
    }

    public String getType(){
        return this.type;
    }

}
