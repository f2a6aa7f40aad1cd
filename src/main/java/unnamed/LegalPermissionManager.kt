package unnamed

import androidx.lifecycle.LifecycleOwner
import com.base.utility.`ImageLegalPermissionUtilsKt$observeLegalPermissionDelegate$1`
import kotlin.properties.Delegates

/**
 * Follows the customer's image legal permission (the consent to see pictures that need it); the
 * state is ImageBinder's, read through ImageLegalPermission.
 */
object LegalPermissionManager {

    /**
     * Whether the permission is given now, for the signed-in customer or else the guest.
     */
    @JvmStatic
    fun isGranted(): Boolean = ImageLegalPermission.isAllowed(ImageLegalPermission.getState())

    /**
     * Calls [onChanged] with the new state each time [owner] resumes after the permission changed,
     * for as long as [owner] lives. The state when this is called counts as the starting one. Wired
     * as FavoriteFragment wires its observer: an observable flag, refreshed on every resume.
     */
    @JvmStatic
    fun observeLegalPermissionDelegate(owner: LifecycleOwner, onChanged: (Boolean) -> Unit) {
        val delegate = Delegates.observable(isGranted()) { _, oldValue, newValue -> if (oldValue != newValue) onChanged(newValue) }
        owner.lifecycle.addObserver(`ImageLegalPermissionUtilsKt$observeLegalPermissionDelegate$1`(delegate))
        ImageLegalPermission.addObserver(delegate)
    }
}
