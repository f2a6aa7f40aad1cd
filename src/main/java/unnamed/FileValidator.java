/*
 * Decides whether the given data, together with its File and Options, is accepted.
 */
package unnamed;

import java.io.File;

public interface FileValidator<T> {

  boolean accept(
      T data, File file, Options options);
}
