package unnamed

/**
 * Ids of the countries whose phone numbers need a hint next to the country code, in the id space of
 * common/countries (the ids DigitalMessageDetailActivity compares literally: 51, and 82 or 68).
 * Russia and Ukraine are not in the stand-in shop's list; their ids are kept so the hint text
 * still has its countries.
 * Read as constants (MEXICO), as properties (mexicoId) or through the getters (getMexicoId()).
 */
object CountryIds {
    const val MEXICO = 51
    const val RUSSIA = 82
    const val UKRAINE = 68

    @get:JvmName("mexicoIdValue")
    val mexicoId: Int get() = MEXICO

    @get:JvmName("russiaIdValue")
    val russiaId: Int get() = RUSSIA

    @get:JvmName("ukraineIdValue")
    val ukraineId: Int get() = UKRAINE

    @JvmStatic
    fun getMexicoId(): Int = MEXICO

    @JvmStatic
    fun getRussiaId(): Int = RUSSIA

    @JvmStatic
    fun getUkraineId(): Int = UKRAINE
}
