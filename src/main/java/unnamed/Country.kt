package unnamed

/**
 * How the shop's contract texts are shown for the working country (the "Sp" preference countryId;
 * the shop server's ids: Türkiye 1, México 51 ([CountryIds.MEXICO]), United States 3).
 * - [Turkey]: the preliminary information form and the distance selling contract.
 * - [ContractCountry]: one agreement line linking privacy policy, terms and cancellation policy.
 * - [Other]: a country the app has no contract rules for ("0" until one is chosen).
 */
enum class Country(val ids: List<String>) {
    Turkey(listOf("1")),
    ContractCountry(listOf(CountryIds.MEXICO.toString(), "3")),
    Other(emptyList());

    companion object {
        /** The rule group of a stored country id; an unknown or missing id gives [Other]. */
        @JvmStatic
        fun fromId(countryId: String?): Country =
                values().firstOrNull { countryId != null && countryId.trim() in it.ids } ?: Other
    }
}
