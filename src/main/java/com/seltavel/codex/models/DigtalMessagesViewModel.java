/*
 * Gson model wrapping the digitalMessages JSON array as a list of DigitalMessages, initialized
 * empty.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DigtalMessagesViewModel {
   @SerializedName("digitalMessages")
   private List<DigitalMessages> digitalMessages = new ArrayList<>();
}
