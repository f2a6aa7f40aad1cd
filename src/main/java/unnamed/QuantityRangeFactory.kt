package unnamed

/**
 * Builds the choices of a quantity picker.
 */
object QuantityRangeFactory {

    /**
     * The numbers from [from] to [to], both included, as text: create(1, 3) gives "1", "2", "3".
     */
    @JvmStatic
    fun create(from: Int, to: Int): MutableList<String> = (from..to).map { it.toString() }.toMutableList()
}
