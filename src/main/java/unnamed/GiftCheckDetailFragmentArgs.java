/*
 * Carries the gift check shown by the detail screen from the navigation graph to the fragment.
 * toBundle writes it as a Parcelable under "giftCheck" and fromBundle reads it back, so both must
 * use the same key.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.seltavel.codex.models.GiftCheck;

import java.util.Objects;

/**
 * Arguments of the gift check detail screen: the gift check under "giftCheck". The key is
 * required, its value may be null.
 */
public final class GiftCheckDetailFragmentArgs implements NavArgs {
    private final GiftCheck giftCheck;

    public GiftCheckDetailFragmentArgs(GiftCheck giftCheck) {
        this.giftCheck = giftCheck;
    }

    public GiftCheck getGiftCheck() {
        return giftCheck;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("giftCheck", giftCheck);
        return bundle;
    }

    public static GiftCheckDetailFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the Parcelable GiftCheck can be recreated when
        // the bundle was restored from a parcel.
        bundle.setClassLoader(GiftCheckDetailFragmentArgs.class.getClassLoader());
        // Only the key is checked, not the value: a bundle mapping "giftCheck" to null passes and
        // gives args with a null gift check.
        if (!bundle.containsKey("giftCheck")) {
            throw new IllegalArgumentException("Required argument \"giftCheck\" is missing and does not have an android:defaultValue");
        }
        return new GiftCheckDetailFragmentArgs((GiftCheck) bundle.getParcelable("giftCheck"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof GiftCheckDetailFragmentArgs && Objects.equals(giftCheck, ((GiftCheckDetailFragmentArgs) other).giftCheck);
    }

    @Override
    public int hashCode() {
        // Null gives 0, which matches equals, where two null gift checks make equal args.
        return giftCheck != null ? giftCheck.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GiftCheckDetailFragmentArgs(giftCheck=" + giftCheck + ")";
    }
}
