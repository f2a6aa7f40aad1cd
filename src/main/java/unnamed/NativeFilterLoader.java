/*
 * Loads the native library named native-filters through NativeLibraries.
 */
package unnamed;

public class NativeFilterLoader {
  public static void loadNativeFilters() {
    NativeLibraries.load("native-filters");
  }
}
