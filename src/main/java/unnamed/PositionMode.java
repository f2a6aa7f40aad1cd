package unnamed;

/**
 * How a position is computed.
 */
public enum PositionMode
{
	ABSOLUTE,
	RELATIVE_TO_SENSOR;
	
	/**
	 * Enum constructors are always private; this one holds no state.
	 */
	private PositionMode()
	{
	}
}
