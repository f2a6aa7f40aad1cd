/*
 * Callback contract that delivers an event type string with a Bundle of parameters.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener2 {

    void onEvent(String type, Bundle params);
}
