/*
 * Wraps the countries JSON array as CountryViewModel entries.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CountriesViewModel
{
    /**
     * Starts as an empty list, so getCountries returns an empty list rather than null when the key
     * is absent.
     */
    @SerializedName("countries")
    private List<CountryViewModel> countries =new ArrayList<CountryViewModel>();

    public List<CountryViewModel> getCountries()
    {
        return countries;
    }
}
