/*
 * Gson model for a list of image strings, initialized to an empty list rather than null.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DigitalMessageTutorialImages {
   @SerializedName("images")
   private List<String> images = new ArrayList<>();
}
