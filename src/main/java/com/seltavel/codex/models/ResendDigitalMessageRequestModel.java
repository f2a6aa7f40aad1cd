package com.seltavel.codex.models;

import unnamed.kr5;

public class ResendDigitalMessageRequestModel {

    /**
     * Starts as null until assigned.
     */
    @kr5("orderProductToken")
    private String orderProductToken = null;

}
