package unnamed

/**
 * Ids of the countries whose phone numbers need a hint next to the country code (the shop
 * server's country ids: Mexico is 2 in its country list). Russia and Ukraine are not in the
 * shop's list; their ids are kept so the hint text still has its countries.
 * Read as constants (MEXICO), as properties (mexicoId) or through the getters (getMexicoId()).
 */
object CountryIds {
    const val MEXICO = 2
    const val RUSSIA = 7
    const val UKRAINE = 8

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
