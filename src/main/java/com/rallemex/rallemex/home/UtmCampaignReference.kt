/*
 * Writes the given utmCampaign, null included, to the wrapped CountryAndLanguagePreferences;
 * invoke only forwards to setUtmCampaign.
 */
package com.rallemex.rallemex.home

import unnamed.CountryAndLanguagePreferences

internal class UtmCampaignReference(private val receiver: CountryAndLanguagePreferences) :
    (String?) -> Unit {

    fun setUtmCampaign(utmCampaign: String?) {
        receiver.utmCampaign = utmCampaign
    }

    override fun invoke(param: String?) = setUtmCampaign(param)
}
