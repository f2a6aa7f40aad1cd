/*
 * Bundles three lists read from JSON, for countries, languages and currencies, plus an apply flag
 * kept only in memory. Each list starts as an empty ArrayList, so a key absent from the JSON
 * leaves an empty list rather than null.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GlobalizationsViewModel {
    @SerializedName("countries")
    private List<CountryViewModel> countries = new ArrayList();

    @SerializedName("languages")
    private List<LanguageViewModel> languages = new ArrayList();

    @SerializedName("currencies")
    private List<CurrencyViewModel> currencies = new ArrayList();

    /** Set by the app, not the server: the screen saves the selection as soon as the lists arrive. */
    private transient boolean apply;

    public List<CountryViewModel> getCountries() {
        return countries;
    }

    public List<CurrencyViewModel> getCurrencies() {
        return currencies;
    }

    public List<LanguageViewModel> getLanguages() {
        return languages;
    }

    public boolean isApply() {
        return apply;
    }

    /**
     * Because the field is transient, Gson neither reads nor writes it, so a freshly parsed object
     * holds false until this setter runs.
     */
    public void setApply(boolean apply) {
        this.apply = apply;
    }
}
