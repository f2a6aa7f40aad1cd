package unnamed

import java.lang.ref.WeakReference
import kotlin.properties.ObservableProperty

/**
 * The customer's image legal permission (the consent to see pictures that need it), with the
 * screens' observers that follow it. An observer is an observable Boolean: [refresh] writes the
 * current state into every observer, whose afterChange then reacts to a real change only.
 */
object LegalPermissionStore {

    private val listeners = ArrayList<WeakReference<ObservableProperty<Boolean>>>()

    /** The current state as [refresh] hands it to the observers. */
    val imagePermitted: Boolean
        get() = isImagePermitted(currentPermission())

    /**
     * The stored permission of the signed-in customer, or else of the guest; null when none was
     * ever given.
     */
    @JvmStatic
    fun currentPermission(): Boolean? = ImageBinder.currentLegalPermission()

    @JvmStatic
    fun isImagePermitted(permission: Boolean?): Boolean = ImageBinder.hasLegalPermission(permission)

    /**
     * Keeps [listener] (weakly, so a destroyed screen is not held) until [removeListener].
     */
    @JvmStatic
    fun addListener(listener: ObservableProperty<Boolean>) {
        synchronized(listeners) {
            listeners.removeAll { it.get() == null || it.get() === listener }
            listeners.add(WeakReference(listener))
        }
    }

    @JvmStatic
    fun removeListener(listener: ObservableProperty<Boolean>) {
        synchronized(listeners) { listeners.removeAll { it.get() == null || it.get() === listener } }
    }

    /**
     * Writes the current state into every observer; call after the permission was changed.
     */
    @JvmStatic
    fun refresh() {
        val current = imagePermitted
        val alive = synchronized(listeners) { listeners.mapNotNull { it.get() } }
        alive.forEach { update(it, current) }
    }

    /** Writes [value] into one observer. */
    @JvmStatic
    fun update(listener: ObservableProperty<Boolean>, value: Boolean) {
        listener.setValue(this, LegalPermissionStore::imagePermitted, value)
    }
}
