/*
 * Realtime display settings parsed by Gson: whether a remaining time is shown, and the model
 * describing it. showRemainingTime is a primitive, so a missing key reads as false.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class RealtimeViewModel {
  @SerializedName("showRemainingTime")
  private boolean showRemainingTime;

  /**
   * Package-private rather than private, so classes in the same package can read or assign it
   * without the getter.
   */
  @SerializedName("remainingTimeModel")
  RemainingTimeModel remainingTimeModel;

  public RemainingTimeModel getRemainingTimeModel() {
    return remainingTimeModel;
  }

  public boolean getShowRemainingTime() {
    return showRemainingTime;
  }
}
