/*
 * Mutable holder that pairs a tag string with androidx.work input Data.
 */
package unnamed;

public class WorkRequestConfig {
	public String tag;
	public androidx.work.Data inputData;
}
