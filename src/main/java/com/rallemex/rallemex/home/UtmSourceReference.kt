/*
 * Writes the given utmSource, null included, to the wrapped CountryAndLanguagePreferences; invoke
 * only forwards to setUtmSource.
 */
package com.rallemex.rallemex.home

import unnamed.CountryAndLanguagePreferences

internal class UtmSourceReference(private val receiver: CountryAndLanguagePreferences) :
    (String?) -> Unit {

    fun setUtmSource(utmSource: String?) {
        receiver.utmSource = utmSource
    }

    override fun invoke(param: String?) = setUtmSource(param)
}
