/*
 * Holds one currency option as read by Gson from the keys code, symbol, text and selected; each
 * field stays null when its key is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CurrencyViewModel {
    @SerializedName("code")

    private String code = null;

    @SerializedName("symbol")

    private String symbol = null;

    @SerializedName("text")

    private String text = null;

    @SerializedName("selected")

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


    /**
     * selected is the only field with a setter, so it is the only value that can change after
     * parsing.
     */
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
