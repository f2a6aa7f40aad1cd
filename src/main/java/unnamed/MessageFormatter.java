/*
 * Builds a non-null message from a pattern and a required non-null throwable.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface MessageFormatter {
  @NonNull
  String format(String pattern, @NonNull Throwable throwable);
}
