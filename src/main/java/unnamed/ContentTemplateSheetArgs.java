/*
 * Round-trips the content template type through a Bundle under the key "type": toBundle stores it
 * as a Serializable, and fromBundle reads it back. equals, hashCode and toString all use that one
 * field, so two instances with the same type are equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.seltavel.codex.models.ContentTemplateType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Arguments of the content template sheet under the key of the navigation graph: the template
 * to show ("type"), which may be null.
 */
public final class ContentTemplateSheetArgs implements NavArgs {
    private final ContentTemplateType type;

    public ContentTemplateSheetArgs(ContentTemplateType type) {
        this.type = type;
    }

    public ContentTemplateType getType() {
        return type;
    }

    public static ContentTemplateSheetArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ContentTemplateSheetArgs.class.getClassLoader());
        // The key must be present, but its value may be null; a present null is accepted and gives
        // a null type.
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // An enum is stored as Serializable.
        return new ContentTemplateSheetArgs((ContentTemplateType) bundle.get("type"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The cast selects putSerializable's parameter; a null type still writes the key, so
        // fromBundle accepts it.
        bundle.putSerializable("type", (Serializable) type);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentTemplateSheetArgs)) return false;
        return Objects.equals(type, ((ContentTemplateSheetArgs) other).type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return "ContentTemplateSheetArgs(type=" + type + ")";
    }
}
