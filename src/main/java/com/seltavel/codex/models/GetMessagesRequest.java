package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Holds one boxed orderItemId, null by default. No accessors are declared.
 */
public class GetMessagesRequest {

    @kr5("orderItemId")
    private Integer orderItemId = null;

}
