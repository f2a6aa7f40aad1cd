/*
 * Error type that keeps a detail string beside the value passed to BaseError; its title and
 * description are always null.
 */
package unnamed;

public class DetailedError extends BaseError {
    public final String detail;

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    public DetailedError(String str, String str2) {
        super(str);
        this.detail = str2;
    }

    public String getDetail() {
        return this.detail;
    }
}
