package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

/**
 * Arguments of the campaign detail sheet under the keys of the navigation graph: the title
 * ("name"), the HTML description ("description") and the link of its button ("link"); each may
 * be null.
 */
public final class CampaignDetailSheetArgs implements NavArgs {
    private final String title;
    private final String description;
    private final String action;

    public CampaignDetailSheetArgs(String title, String description, String action) {
        this.title = title;
        this.description = description;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAction() {
        return action;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("name", title);
        bundle.putString("description", description);
        bundle.putString("link", action);
        return bundle;
    }

    public static CampaignDetailSheetArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CampaignDetailSheetArgs.class.getClassLoader());
        return new CampaignDetailSheetArgs(bundle.getString("name"), bundle.getString("description"), bundle.getString("link"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CampaignDetailSheetArgs)) return false;
        CampaignDetailSheetArgs that = (CampaignDetailSheetArgs) other;
        return Objects.equals(title, that.title) && Objects.equals(description, that.description) && Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, description, action);
    }

    @Override
    public String toString() {
        return "CampaignDetailSheetArgs(title=" + title + ", description=" + description + ", action=" + action + ")";
    }
}
