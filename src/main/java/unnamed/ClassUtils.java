/*
 * Checks once, at class load, whether the runtime memory class and the Robolectric class can be
 * loaded, and combines the two results to tell a real Android runtime apart.
 */
package unnamed;

public final class ClassUtils {
   public static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");
   public static final boolean IS_ROBOLECTRIC = loadClass("org.robolectric.Robolectric") != null;

   // Returns null when the class cannot be loaded.
   public static <T> Class<T> loadClass(String name) {
      try {
         Class loaded = Class.forName(name);
         return loaded;
      } catch (Throwable e) {
         return null;
      }
   }

   public static Class<?> getMemoryClass() {
      return MEMORY_CLASS;
   }

   public static boolean isAndroidRuntime() {
      // True only when the memory class loaded and the Robolectric class did not.
      return MEMORY_CLASS != null && !IS_ROBOLECTRIC;
   }
}
