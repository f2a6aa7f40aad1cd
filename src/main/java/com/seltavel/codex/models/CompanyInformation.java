package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

/**
 * Contains the basic information of the company.
 */

public class CompanyInformation {


    /**
     * Retrieves or sets the name of the company.
     */

    @SerializedName("name")

    private String name = null;


    /**
     * Retrieves or sets the address of the company.
     */

    @SerializedName("address")

    private String address = null;


    /**
     * Retrieves or sets the default phone of the company.
     */

    @SerializedName("defaultPhone")

    private String defaultPhone = null;


    /**
     * Retrieves or sets the second phone of the company.
     */

    @SerializedName("secondPhone")

    private String secondPhone = null;


    /**
     * Retrieves or sets the fax of the company.
     */

    @SerializedName("fax")

    private String fax = null;


    /**
     * Retrieves or sets the email address of the company.
     */

    @SerializedName("email")

    private String email = null;


    /**
     * Retrieves or sets a value indicating whether to show call us button or not.
     */

    @SerializedName("showCallUsButton")

    private Boolean showCallUsButton = false;


    /**
     * May return null, because the field starts null and no default is set.
     */
    public String getDefaultPhone() {
        return defaultPhone;
    }

    public String getSecondPhone() {
        return secondPhone;
    }

    /**
     * Starts as false rather than null, unlike the String fields of this class.
     */
    public Boolean getShowCallUsButton() {
        return showCallUsButton;
    }

}
