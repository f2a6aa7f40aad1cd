/*
 * Gson wrapper whose permissions key holds a PermissionsModel, which is null when the key is
 * absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class PermissionsViewModel
{

    @SerializedName("permissions")
    private PermissionsModel permissions = null;

    public PermissionsModel getPermissions()
    {
        return permissions;
    }
}
