package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Contains the basic information of the company.
 */

public class CompanyInformation {


    /**
     * Retrieves or sets the name of the company.
     */

    @kr5("name")

    private String name = null;


    /**
     * Retrieves or sets the address of the company.
     */

    @kr5("address")

    private String address = null;


    /**
     * Retrieves or sets the default phone of the company.
     */

    @kr5("defaultPhone")

    private String defaultPhone = null;


    /**
     * Retrieves or sets the second phone of the company.
     */

    @kr5("secondPhone")

    private String secondPhone = null;


    /**
     * Retrieves or sets the fax of the company.
     */

    @kr5("fax")

    private String fax = null;


    /**
     * Retrieves or sets the email address of the company.
     */

    @kr5("email")

    private String email = null;


    /**
     * Retrieves or sets a value indicating whether to show call us button or not.
     */

    @kr5("showCallUsButton")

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
