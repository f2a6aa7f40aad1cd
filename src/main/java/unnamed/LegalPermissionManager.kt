package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the customer's image legal permission (the consent to see pictures that need it).
 */
object LegalPermissionManager {

    /**
     * Whether the permission is given now, for the signed-in customer or else the guest.
     */
    @JvmStatic
    fun isGranted(): Boolean = ImageBinder.hasLegalPermission(ImageBinder.currentLegalPermission())

    /**
     * Calls [onChanged] with the new state each time [owner] resumes after the permission changed,
     * for as long as [owner] lives. The state when this is called counts as the starting one.
     */
    @JvmStatic
    fun observeLegalPermissionDelegate(owner: LifecycleOwner, onChanged: (Boolean) -> Unit) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var last = isGranted()

            override fun onResume(owner: LifecycleOwner) {
                val current = isGranted()
                if (current != last) {
                    last = current
                    onChanged(current)
                }
            }
        })
    }
}
