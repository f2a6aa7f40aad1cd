/*
 * Carries one optional collection id between navigation destinations, stored under the bundle key
 * collectionGUID. fromBundle reads the id back and returns a null id when the key is absent.
 * toBundle always writes the key, so a null id is stored as a null value under it. Equality and
 * hash code depend only on the id.
 */
package unnamed;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class CollectionAddNewProductSheetArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String collectionGuid;

    public CollectionAddNewProductSheetArgs() {
        // Mask 1 marks the argument as defaulted, so this builds an instance with a null id.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public static final CollectionAddNewProductSheetArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionAddNewProductSheetArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.collectionGuid, ((CollectionAddNewProductSheetArgs) obj).collectionGuid);
    }

    public final String getCollectionGuid() {
        return this.collectionGuid;
    }

    public int hashCode() {
        String collectionGuid = this.collectionGuid;
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        if (collectionGuid == null) {
            return 0;
        }
        return collectionGuid.hashCode();
    }

    public String toString() {
        return "CollectionAddNewProductSheetArgs(collectionGUID=" + this.collectionGuid + ")";
    }

    public CollectionAddNewProductSheetArgs(String str) {
        this.collectionGuid = str;
    }

    public CollectionAddNewProductSheetArgs(String str, int i, DefaultConstructorMarker marker) {
        // Bit 0 of the mask picks the default: mask 1 gives null whatever str is, and mask 0 keeps
        // str.
        this((i & 1) != 0 ? null : str);
    }

    public static final class Companion {
        public Companion() {
        }

        public final CollectionAddNewProductSheetArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(CollectionAddNewProductSheetArgs.class.getClassLoader());
            // A missing key and a stored null both give a null id.
            return new CollectionAddNewProductSheetArgs(bundle.containsKey("collectionGUID") ? bundle.getString("collectionGUID") : null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("collectionGUID", this.collectionGuid);
        return bundle;
    }
}
