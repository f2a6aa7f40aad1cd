package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;

public class SetPermissionModel {
    @JsonField("phone")
    private Boolean phone = null;
    @JsonField("sms")
    private Boolean sms = null;
    @JsonField("mail")
    private Boolean mail = null;
    /**
     * This JSON key is capitalised, unlike its siblings. The list starts empty rather than null.
     */
    @JsonField("SpecialDayPermissionList")
    private List<ThoughtfulRequest> specialDayPermissionList = new ArrayList<>();
}
