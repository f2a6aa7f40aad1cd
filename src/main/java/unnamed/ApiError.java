package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An error of a call through Api: the "error" object of the server's reply (message, title,
 * returnUrl) with the HTTP status of the reply as its code. The code is null when the reply carried
 * no status, and message is null when the server sent none.
 */
public class ApiError {
    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("returnUrl")
    private String returnUrl;

    private transient Integer code;

    public ApiError() {
    }

    public ApiError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Sets the HTTP status once the reply is known; the server's JSON does not carry it.
     */
    ApiError withCode(int code) {
        this.code = code;
        return this;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * The HTTP status, or 0 when there is none.
     */
    public int getStatusCode() {
        return code == null ? 0 : code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The line shown under the message in the error dialog: the server's title.
     */
    public String getDescription() {
        return title;
    }

    /**
     * The page the server asks the app to open, or null.
     */
    public String getRedirectLink() {
        return returnUrl;
    }

    public String getRedirectUrl() {
        return returnUrl;
    }
}
