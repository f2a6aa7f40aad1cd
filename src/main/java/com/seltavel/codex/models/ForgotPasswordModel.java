package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Holds only an email field, null until assigned. No accessors are declared.
 */
public class ForgotPasswordModel {

    @kr5("email")
    private String email = null;

}
