package unnamed

import android.content.SharedPreferences

/**
 * Flags a screen keeps on the device (a tooltip already shown, ...), stored in the app's
 * preferences under the [LocalKey] names. [clear] forgets these flags only; the session and the
 * settings in the same file stay.
 */
class LocalRepo(val preferences: SharedPreferences) {

    /**
     * The stored value, or the type's empty value (false, 0, "") when nothing is stored.
     */
    inline fun <reified T : Any> get(key: LocalKey): T =
        when (T::class) {
            Boolean::class -> preferences.getBoolean(key.name, false) as T
            Int::class -> preferences.getInt(key.name, 0) as T
            Long::class -> preferences.getLong(key.name, 0L) as T
            String::class -> (preferences.getString(key.name, "") ?: "") as T
            else -> throw IllegalArgumentException("Unsupported type ${T::class.java.simpleName} for $key")
        }

    fun put(key: LocalKey, value: Any) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key.name, value)
            is Int -> editor.putInt(key.name, value)
            is Long -> editor.putLong(key.name, value)
            is String -> editor.putString(key.name, value)
            else -> throw IllegalArgumentException("Unsupported type ${value.javaClass.simpleName} for $key")
        }
        editor.apply()
    }

    fun clear() {
        val editor = preferences.edit()
        LocalKey.values().forEach { editor.remove(it.name) }
        editor.apply()
    }
}
