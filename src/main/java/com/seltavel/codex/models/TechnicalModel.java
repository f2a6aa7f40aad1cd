/*
 * Pairs a detail name with its list of values, returns both as stored, and keeps Object's
 * identity-based equals.
 */
package com.seltavel.codex.models;

import java.util.List;

public final class TechnicalModel {

    private String detailName;

    private List<String> detailValueList;

    public final String getDetailName() {
        return this.detailName;
    }

    public final List<String> getDetailValueList() {
        return this.detailValueList;
    }

}
