package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * Combines pattern with throwable into a message. Implementations must never return null.
 */
public interface MessageFormatter {
  @RecentlyNonNull
  String format(String pattern, @RecentlyNonNull Throwable throwable);
}
