/*
 * Contract for an object that hands out an ActivityResultRegistry through a single getter.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryOwner {
   ActivityResultRegistry getActivityResultRegistry();
}
