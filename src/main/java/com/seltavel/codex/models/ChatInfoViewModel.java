/*
 * Maps a chat's JSON to fields through @SerializedName with Gson: a message list, agent and client
 * ids, the chat id, and two flags, each read through a getter.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChatInfoViewModel
{
    @SerializedName("messages")
    private List<Messages> messages = new ArrayList<>();
    public List<Messages> getMessages() { return messages; }

    @SerializedName("agentId")
    private Integer agentId = null;
    public Integer getAgentId() { return agentId; }

    @SerializedName("clientId")
    private Integer clientId = null;
    public Integer getClientId() { return clientId; }

    @SerializedName("chatId")
    private String chatId = null;
    public String getChatId() { return chatId; }

    @SerializedName("canMessagingWithBranch")
    private Boolean canMessagingWithBranch = null;
    public Boolean getCanMessagingWithBranch() { return canMessagingWithBranch; }

    @SerializedName("hasRating")
    private Boolean mHasRating = null;

    public Boolean getHasRating()
    {
        return mHasRating;
    }
}
