package unnamed

/**
 * How the receiver form takes an address in the working country (the "Sp" preference countryId,
 * the shop server's ids). México ([CountryIds.MEXICO]) looks the address up with the address
 * search, which also gives state, city and postal code; every other country types it in.
 */
sealed class CountryType {
    /** The address search view shows the address picked in the search. */
    object AddressSearch : CountryType()

    /** The address is typed in; a search result only fills the address line. */
    object NoAddressSearch : CountryType()

    companion object {
        /** An unknown or missing id gives [NoAddressSearch]. */
        @JvmStatic
        fun from(countryId: String?): CountryType =
                if (countryId?.trim()?.toIntOrNull() == CountryIds.MEXICO) AddressSearch else NoAddressSearch
    }
}
