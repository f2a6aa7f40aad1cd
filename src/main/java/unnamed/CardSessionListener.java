package unnamed;

import android.os.IInterface;

/**
 * The client side callback of a {@link RemoteCardService}: registered with the service, or handed
 * to {@link RemoteCardService#createSession}, so the remote side can reach its client.
 */
public interface CardSessionListener extends IInterface {
}
