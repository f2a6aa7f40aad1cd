package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * All fields start null. Within this class only selected can change after construction, so
 * getCode, getSymbol and getText may return null.
 */
public class CurrencyViewModel {
    @kr5("code")

    private String code = null;

    @kr5("symbol")

    private String symbol = null;

    @kr5("text")

    private String text = null;

    @kr5("selected")

    private Boolean selected = null;


    /**
     * Para birimi kodu
     **/

    public String getCode() {
        return code;
    }


    /**
     * Para birimi seçili mi
     **/

    public Boolean getSelected() {
        return selected;
    }


    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * Para birimi sembolü
     **/

    public String getSymbol() {
        return symbol;
    }


    /**
     * Para birimi text
     **/

    public String getText() {
        return text;
    }

}
