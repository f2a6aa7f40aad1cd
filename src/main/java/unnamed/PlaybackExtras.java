/*
 * Casts the given object to PlaybackState and returns its extras Bundle; any other type throws
 * ClassCastException.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

public class PlaybackExtras
{
    public static Bundle getPlaybackExtras(Object obj)
    {
        return ((PlaybackState) obj).getExtras();
    }
}
