package unnamed

/**
 * Looks enum constants up by the number the server sends for them: their ordinal, the same number
 * the requests send (see CheckCustomerPhoneUseCase).
 */
object EnumUtils {

    /** The constant of [values] whose ordinal is [value], or null when there is none. */
    @JvmStatic
    fun <T : Enum<T>> findByValue(values: Array<T>, value: Int): T? = values.firstOrNull { it.ordinal == value }
}
