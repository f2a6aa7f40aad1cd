/*
 * Gson-mapped phone, SMS and mail permission flags plus a list of ThoughtfulRequest entries under
 * the key SpecialDayPermissionList.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SetPermissionModel {
    @SerializedName("phone")
    private Boolean phone = null;
    @SerializedName("sms")
    private Boolean sms = null;
    @SerializedName("mail")
    private Boolean mail = null;
    @SerializedName("SpecialDayPermissionList")
    private List<ThoughtfulRequest> specialDayPermissionList = new ArrayList<>();
}
