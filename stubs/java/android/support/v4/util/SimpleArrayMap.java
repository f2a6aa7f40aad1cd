// Stand-in for the Android support library, which the served material-dialogs 0.9.6.0 is built against: hands on to AndroidX.
package android.support.v4.util;

/** The support library's SimpleArrayMap: AndroidX's SimpleArrayMap under the old name. */
public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
