package unnamed;

import android.os.IInterface;

/**
 * A session opened on a {@link RemoteCardService} for one listener.
 */
public interface CardSession extends IInterface {
}
