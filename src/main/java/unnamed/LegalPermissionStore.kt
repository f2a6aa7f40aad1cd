package unnamed

import kotlin.properties.ObservableProperty

/**
 * The customer's image legal permission (the consent to see pictures that need it) under the names
 * HomeFragment uses; the state and the observers go through ImageLegalPermission and ImageBinder.
 * An observer is an observable Boolean whose afterChange reacts to a real change only.
 */
object LegalPermissionStore {

    /** The current state as it is handed to the observers. */
    val imagePermitted: Boolean
        get() = isImagePermitted(currentPermission())

    /**
     * The stored permission of the signed-in customer, or else of the guest; null when none was
     * ever given.
     */
    @JvmStatic
    fun currentPermission(): Boolean? = ImageLegalPermission.getState()

    @JvmStatic
    fun isImagePermitted(permission: Boolean?): Boolean = ImageLegalPermission.isAllowed(permission)

    @JvmStatic
    fun addListener(listener: ObservableProperty<Boolean>) = ImageLegalPermission.addObserver(listener)

    /** Writes [value] into one observer. */
    @JvmStatic
    fun update(listener: ObservableProperty<Boolean>, value: Boolean) = ImageBinder.observe(listener, value)
}
