package unnamed;

/**
 * Callback that receives a single result.
 */
public interface ResultListener
{
	/**
	 * @param result The result.
	 */
	public void onResult(ResultData result);
}
