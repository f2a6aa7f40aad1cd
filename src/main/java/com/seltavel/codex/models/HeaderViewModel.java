/*
 * Holds a country model, a language model and a currency model, each read from JSON under its own
 * key; all three start null, and the getters return them as they are.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class HeaderViewModel {
    @SerializedName("country")
    private CountryViewModel country = null;

    @SerializedName("language")
    private LanguageViewModel language = null;

    @SerializedName("currency")
    private CurrencyViewModel currency = null;

    public CountryViewModel getCountry() {
        return country;
    }

    public CurrencyViewModel getCurrency() {
        return currency;
    }

    public LanguageViewModel getLanguage() {
        return language;
    }

}
