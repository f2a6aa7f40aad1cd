package unnamed

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Shared preferences class that serialize the JSON text to store complex objects in application
 * shared preferences.
 *
 * @property preferences The sharedPreferences instance.
 * @property moshi The moshi object to use to parse the complex objects to store in the preferences.
 */
class PreferenceStore(
    private val preferences: SharedPreferences,
    private val moshi: Moshi,
) {

    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly. Keys not in
     * PreferenceKey, including a null key, are reported as NOT_FOUND.
     */
    private val preferenceListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            listener?.invoke(
                PreferenceKey.values().find { it.key == key } ?: PreferenceKey.NOT_FOUND
            )
        }

    /**
     * The callback for the registered preferences in [PreferenceKey] enum class.
     */
    private var listener: ((key: PreferenceKey) -> Unit)? = null

    /**
     * Function to get the preference by simple data types. Unsupported types throw an [Error].
     *
     * @param T The type of the value to read, the type's own empty value is the default.
     */
    private inline fun <reified T : Any> PreferenceKey.getValue(): T {
        return when (T::class) {
            Boolean::class -> getPreferences().getBoolean(key, false) as T
            Float::class -> getPreferences().getFloat(key, 0.0F) as T
            Int::class -> getPreferences().getInt(key, 0) as T
            Long::class -> getPreferences().getLong(key, 0L) as T
            String::class -> getPreferences().getString(key, "") as T
            else -> throw Error(
                "Unable to get shared preference with value type '${T::class.java.simpleName}'. Use getObject"
            )
        }
    }

    /**
     * Function to set the preference by simple data types. If the value is not a simple data type
     * or a [Set], the value is stored as a JSON raw value as [String] type, or as null if it could
     * not be serialized.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> PreferenceKey.setValue(value: T) {
        val editor = getPreferences().edit()
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Float::class -> editor.putFloat(key, value as Float)
            Int::class -> editor.putInt(key, value as Int)
            Long::class -> editor.putLong(key, value as Long)
            String::class -> editor.putString(key, value as String)
            else -> {
                // The cast is unchecked, so every element must already be a String.
                if (value is Set<*>) {
                    editor.putStringSet(key, value as Set<String>)
                } else {
                    editor.putString(
                        key,
                        runCatching {
                            // If serialization throws, null is stored, which removes the key, so a
                            // later read returns the type's empty value.
                            getMoshi().adapter(value.javaClass).toJson(value)
                        }.getOrNull()
                    )
                }
            }
        }
        // Writes synchronously and blocks the caller. Each setValue commits on its own, so
        // registered listeners get one callback per key.
        editor.commit()
    }

    /**
     * Function to check if has token token to determine if the user has active session.
     *
     * @return true if the user has active session
     */
    fun hasToken(): Boolean {
        // A missing token and a cleared one both read as "", so either means no active session.
        return PreferenceKey.TOKEN.getValue<String>()
            .isNotEmpty()
    }

    /**
     * Function to reset the user session.
     */
    @SuppressLint("ApplySharedPref")
    fun resetSession() {

        PreferenceKey.TOKEN.setValue("")

        PreferenceKey.CUSTOMER_IDENTIFIER.setValue("")

        PreferenceKey.USERNAME.setValue("")

        PreferenceKey.CUSTOMER_EMAIL.setValue("")

        // Stored as an Int, so it must be read back with getValue<Int>.
        PreferenceKey.MARKET_SHOP_ID.setValue(-1)

        PreferenceKey.MARKET_LOCAL_ADDRESS_ID.setValue("")

        PreferenceKey.MARKET_LOCAL_ADDRESS_NAME.setValue("")

        PreferenceKey.MARKET_LOCAL_REGION_IDS.setValue("")

        PreferenceKey.CS_BASKET_TOKEN.setValue("")

        PreferenceKey.CS_USER_LEGAL_PERM.setValue(false)

        PreferenceKey.CS_GUEST_LEGAL_PERM.setValue(false)

    }

    /**
     * The value stored under [key], or [default] while none is stored. Boolean, Int, Long, Float
     * and String values are read as such; any other type is read from the JSON stored for it.
     */
    inline fun <reified T : Any> get(key: PreferenceKey, default: T): T =
        getSimple(key, default) ?: getObject<T>(key) ?: default

    /**
     * [default] when nothing is stored under [key]; the stored value when [default] is of a simple
     * type; null otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getSimple(key: PreferenceKey, default: T): T? {
        if (!preferences.contains(key.key)) return default
        return when (default) {
            is Boolean -> preferences.getBoolean(key.key, default) as T
            is Int -> preferences.getInt(key.key, default) as T
            is Long -> preferences.getLong(key.key, default) as T
            is Float -> preferences.getFloat(key.key, default) as T
            is String -> (preferences.getString(key.key, default) ?: default) as T
            else -> null
        }
    }

    /**
     * The object whose JSON is stored under [key], or null when there is none or it cannot be read
     * as a [T].
     */
    inline fun <reified T : Any> getObject(key: PreferenceKey): T? =
        getJson(key, object : TypeToken<T>() {}.type)

    inline fun <reified T : Any> getObject(key: PreferenceKey, default: T): T =
        getObject<T>(key) ?: default

    /**
     * The stored object, or a failure saying why there is none.
     */
    inline fun <reified T : Any> getInternal(key: PreferenceKey): Result<T> =
        runCatching { getObject<T>(key) ?: throw NoSuchElementException("Nothing readable under ${key.key}") }

    fun <T> getJson(key: PreferenceKey, type: Type): T? = runCatching {
        val json = preferences.getString(key.key, null) ?: return null
        moshi.adapter<T>(type).fromJson(json)
    }.getOrNull()

    fun getString(key: PreferenceKey, default: String): String =
        preferences.getString(key.key, default) ?: default

    fun putString(key: PreferenceKey, value: String) = key.setValue(value)

    /**
     * Stores [value] under [key] as setValue does: simple types as such, anything else as JSON.
     */
    fun put(key: PreferenceKey, value: Any) {
        when (value) {
            is Boolean -> key.setValue(value)
            is Int -> key.setValue(value)
            is Long -> key.setValue(value)
            is Float -> key.setValue(value)
            is String -> key.setValue(value)
            else -> key.setValue(value)
        }
    }

    fun setPreference(key: PreferenceKey, value: Any) = put(key, value)

    fun isLogin(): Boolean = hasToken()

    /**
     * Sets the change callback and starts listening, so it hears every later change.
     */
    fun setListener(listener: (PreferenceKey) -> Unit) {
        setOnPreferenceChangeListener(listener)
        registerListener()
    }

    fun getSharedPreferences(): SharedPreferences = preferences

    fun setOnPreferenceChangeListener(listener: (PreferenceKey) -> Unit) {
        // Holds a single callback, replacing any earlier one. It only fires between
        // registerListener and unregisterListener.
        this.listener = listener
    }

    fun getMoshi(): Moshi = moshi

    fun getPreferences(): SharedPreferences = preferences

    fun registerListener(){
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    fun unregisterListener(){
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }
}
