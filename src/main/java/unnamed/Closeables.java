/*
 * Closes an input stream, ignoring a null stream and logging any IOException from close instead of
 * throwing it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jetbrains.annotations.Nullable;

public final class Closeables {
	public static final Logger LOGGER = Logger.getLogger(Closeables.class.getName());

	public static void closeQuietly(@Nullable InputStream inputStream) {
		if (inputStream == null) {
			return;
		}

		try {
			inputStream.close();
		} catch (IOException e) {
			// The exception is logged at WARNING and swallowed, so callers never see a close
			// failure.
			LOGGER.logp(Level.WARNING, "com.google.common.io.Closeables", "close",
					"IOException thrown while closing Closeable.", e);
		}
	}
}
