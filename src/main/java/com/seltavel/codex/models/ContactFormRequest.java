package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Every field starts null, and every field except orderId has a kr5 key.
 */
public class ContactFormRequest {

    @kr5("applicationType")
    private Integer applicationType = null;

    @kr5("name")
    private String name = null;

    @kr5("email")
    private String email = null;

    @kr5("phone")
    private String phone = null;

    @kr5("orderNumber")
    private String orderNumber = null;

    @kr5("subjectId")
    private Integer subjectId = null;

    @kr5("message")
    private String message = null;

    @kr5("phoneCountryId")
    private Integer phoneCountryId = null;

    /**
     * The only field here without a kr5 annotation.
     */
    private String orderId = null;
}
