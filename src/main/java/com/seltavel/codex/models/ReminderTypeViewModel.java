package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

public class ReminderTypeViewModel {

    /**
     * Starts as an empty list rather than null.
     */
    @kr5("reminderTypes")
    private List<BaseItemModel> reminderTypes = new ArrayList<>();

}
