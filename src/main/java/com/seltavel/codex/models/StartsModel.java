package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * All three Integer fields start as null. The class has no constructor or accessors.
 */
public class StartsModel {

    @kr5("point")
    private Integer point = null;

    @kr5("percent")
    private Integer percent = null;

    @kr5("count")
    private Integer pocountint = null;
}
