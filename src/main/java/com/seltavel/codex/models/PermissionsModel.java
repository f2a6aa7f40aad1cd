/*
 * Gson-mapped contact permissions: boxed flags for phone, sms, mail and general consent, a
 * personal-data flag, and a special-day section with a title, a description and a list of
 * PermissionThoughtful toggles. The boxed flags start null, so an absent key is distinct from
 * false.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PermissionsModel
{

    @SerializedName("phone")
    private Boolean phone = null;

    @SerializedName("sms")
    private Boolean sms = null;

    @SerializedName("mail")
    private Boolean mail = null;

    @SerializedName("general")
    private Boolean general = null;

    @SerializedName("isPermittedData")
    private Boolean isPermittedData = null;

    @SerializedName("specialDayTitle")
    private String specialDayTitle = null;

    @SerializedName("specialDayDescription")
    private String specialDayDescription = null;

    /**
     * Starts as an empty list, so getSpecialDayPermissions returns a non-null list when the key is
     * absent and returns the same instance, which callers can modify.
     */
    @SerializedName("specialDayPermissions")
    private List<PermissionThoughtful> specialDayPermissions = new ArrayList();

    public Boolean getGeneral()
    {
        return general;
    }

    public Boolean getMail()
    {
        return mail;
    }

    public Boolean getPhone()
    {
        return phone;
    }

    public Boolean getSms()
    {
        return sms;
    }

    public String getSpecialDayDescription()
    {
        return specialDayDescription;
    }

    public List<PermissionThoughtful> getSpecialDayPermissions()
    {
        return specialDayPermissions;
    }

    public String getSpecialDayTitle()
    {
        return specialDayTitle;
    }
}
