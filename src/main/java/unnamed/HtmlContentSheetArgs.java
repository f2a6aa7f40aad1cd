/*
 * Carries the five sheet arguments between a navigation Bundle and typed getters: toBundle writes
 * each field under its key and fromBundle reads the same keys back, so a round trip yields an
 * object equal to the first. Equality and hash both compare all five fields, nulls included.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

/**
 * Arguments of the HTML content sheet under the keys of the navigation graph: the inline HTML
 * ("content"), the title ("title"), the page to load when there is no HTML ("contentLink"), and
 * the link ("directionLink") and text ("buttonText") of its button; each may be null.
 */
public final class HtmlContentSheetArgs implements NavArgs {
    private final String html;
    private final String title;
    private final String url;
    private final String navigateUrl;
    private final String navigateText;

    public HtmlContentSheetArgs(String html, String title, String url, String navigateUrl, String navigateText) {
        this.html = html;
        this.title = title;
        this.url = url;
        this.navigateUrl = navigateUrl;
        this.navigateText = navigateText;
    }

    public String getHtml() {
        return html;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getNavigateUrl() {
        return navigateUrl;
    }

    public String getNavigateText() {
        return navigateText;
    }

    /**
     * Null fields are still written, so the bundle always holds all five keys, some with null
     * values.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("content", html);
        bundle.putString("title", title);
        bundle.putString("contentLink", url);
        bundle.putString("directionLink", navigateUrl);
        bundle.putString("buttonText", navigateText);
        return bundle;
    }

    public static HtmlContentSheetArgs fromBundle(Bundle bundle) {
        // The loader is set on the caller's bundle itself before any read; a key absent from the
        // bundle reads as null, so missing arguments become null fields rather than an error.
        bundle.setClassLoader(HtmlContentSheetArgs.class.getClassLoader());
        return new HtmlContentSheetArgs(bundle.getString("content"), bundle.getString("title"),
                bundle.getString("contentLink"), bundle.getString("directionLink"), bundle.getString("buttonText"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HtmlContentSheetArgs)) return false;
        HtmlContentSheetArgs that = (HtmlContentSheetArgs) other;
        // Objects.equals treats two nulls as equal, so two sheets that both lack, say, a button
        // text still match.
        return Objects.equals(html, that.html) && Objects.equals(title, that.title) && Objects.equals(url, that.url)
                && Objects.equals(navigateUrl, that.navigateUrl) && Objects.equals(navigateText, that.navigateText);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal arguments always give equal
        // hashes.
        return Objects.hash(html, title, url, navigateUrl, navigateText);
    }
}
