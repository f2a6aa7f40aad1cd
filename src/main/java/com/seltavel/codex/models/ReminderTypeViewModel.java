package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the JSON array "reminderTypes" as a list of BaseItemModel that starts empty rather than
 * null.
 */
public class ReminderTypeViewModel {

    @SerializedName("reminderTypes")
    private List<BaseItemModel> reminderTypes = new ArrayList<>();

}
