package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Country, language and currency selections. Each getter returns null while its field is unset.
 */
public class HeaderViewModel {
    @kr5("country")
    private CountryViewModel country = null;

    @kr5("language")
    private LanguageViewModel language = null;

    @kr5("currency")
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
