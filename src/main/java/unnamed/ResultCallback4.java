/*
 * Receives a result Bundle and, through a separate method, an integer status code.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback4 {

    void onResult(Bundle bundle);

    void onStatus(int code);
}
