/*
 * Holds four display strings for a country and language pairing, set once by the constructor and
 * read through getters; none is checked for null.
 */
package com.seltavel.codex.models;

public class CountryAndLanguageModel
{
    private String mCountryFlag;
    private String mCountryText;
    private String mCountryShort;
    private String mLanguageText;

    /**
     * Arguments run flag, text, short code, language; the assignment order differs but each field
     * gets its own argument.
     */
    public CountryAndLanguageModel(String countryFlag,String countryText,String countryShort,String languageText)
    {
        this.mCountryFlag = countryFlag;
        this.mCountryText= countryText;
        this.mLanguageText = languageText;
        this.mCountryShort = countryShort;
    }

    public String getCountryFlag()
    {
        return mCountryFlag;
    }

    public String getCountryShort() {
        return mCountryShort;
    }

    public String getCountryText() {
        return mCountryText;
    }

    public String getLanguageText() {
        return mLanguageText;
    }
}
