package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * Each list starts empty rather than null. The getters return the stored list object itself, not a
 * copy.
 */
public class GlobalizationsViewModel {
    @kr5("countries")
    private List<CountryViewModel> countries = new ArrayList();

    @kr5("languages")
    private List<LanguageViewModel> languages = new ArrayList();

    @kr5("currencies")
    private List<CurrencyViewModel> currencies = new ArrayList();

    public List<CountryViewModel> getCountries() {
        return countries;
    }

    public List<CurrencyViewModel> getCurrencies() {
        return currencies;
    }

    public List<LanguageViewModel> getLanguages() {
        return languages;
    }
}
