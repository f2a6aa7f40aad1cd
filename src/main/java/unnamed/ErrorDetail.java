/*
 * Error value with a code string and a message string, stored unchecked.
 */
package unnamed;

public class ErrorDetail extends ErrorBase {
    public final String code;
    public final String message;

    public ErrorDetail(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
