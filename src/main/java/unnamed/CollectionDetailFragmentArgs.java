/*
 * Navigation argument holder carrying an optional collection GUID and a deep-link flag, converted
 * to and from a Bundle under the keys "collectionGUID" and "isFromDeepLink". fromBundle treats a
 * missing key as that field's default (null or false), and toBundle always writes both keys, so a
 * round trip keeps both values. equals and hashCode cover both fields, so two argument sets
 * compare by value.
 */
package unnamed;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class CollectionDetailFragmentArgs implements NavArgs {
    public final String collectionGUID;
    public final boolean isFromDeepLink;

    public static final Companion Companion = new Companion(null);

    public CollectionDetailFragmentArgs(String str, boolean z) {
        this.collectionGUID = str;
        this.isFromDeepLink = z;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CollectionDetailFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets this class's loader on the bundle before any read, so it is the loader the
            // bundle uses when it unpacks its contents.
            bundle.setClassLoader(CollectionDetailFragmentArgs.class.getClassLoader());
            String string = bundle.containsKey("collectionGUID") ? bundle.getString("collectionGUID") : null;
            // A missing flag key gives false, and a key whose string is null still yields a null
            // GUID.
            return new CollectionDetailFragmentArgs(string, bundle.containsKey("isFromDeepLink") ? bundle.getBoolean("isFromDeepLink") : false);
        }
    }

    /**
     * Bit 1 of the mask selects the default GUID and bit 2 the default flag. For example, mask 3
     * from the no-argument constructor ignores both passed values and gives (null, false).
     */
    public /* synthetic */ CollectionDetailFragmentArgs(String str, boolean z, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? false : z);
    }

    public CollectionDetailFragmentArgs() {
        this(null, false, 3, null);
    }

    public static final CollectionDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getCollectionGUID() {
        return this.collectionGUID;
    }

    public final boolean isFromDeepLink() {
        return this.isFromDeepLink;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("collectionGUID", this.collectionGUID);
        bundle.putBoolean("isFromDeepLink", this.isFromDeepLink);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionDetailFragmentArgs)) {
            return false;
        }
        CollectionDetailFragmentArgs collectionDetailFragmentArgs = (CollectionDetailFragmentArgs) obj;
        return Intrinsics.areEqual(this.collectionGUID, collectionDetailFragmentArgs.collectionGUID) && this.isFromDeepLink == collectionDetailFragmentArgs.isFromDeepLink;
    }

    public int hashCode() {
        String collectionGUID = this.collectionGUID;
        // Hash is hash(GUID) * 31 + (flag ? 1 : 0); for example, a null GUID with the flag true
        // gives 1.
        return ((collectionGUID == null ? 0 : collectionGUID.hashCode()) * 31) + (this.isFromDeepLink ? 1 : 0);
    }

    public String toString() {
        return "CollectionDetailFragmentArgs(collectionGUID=" + this.collectionGUID + ", isFromDeepLink=" + this.isFromDeepLink + ")";
    }
}
