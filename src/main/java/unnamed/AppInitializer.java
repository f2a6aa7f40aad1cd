/*
 * Exposes a static init hook that takes the Application and performs no work.
 */
package unnamed;

import android.app.Application;

public class AppInitializer {
    public static void init(Application application) {
    }
}
