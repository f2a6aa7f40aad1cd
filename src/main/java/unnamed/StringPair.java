/*
 * Holds two mutable strings, first and second, on a BaseModel.
 */
package unnamed;

public class StringPair extends BaseModel {
	public String first, second;
	
	public StringPair(String f, String s) {
		first = f;
		second = s;
	}
}
