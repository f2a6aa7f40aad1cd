package unnamed

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import com.rallemex.rallemex.checkout.WhereToGoFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * Contact-permission dispatcher of WhereToGoFragment (the receiver's phone and name can be taken
 * from the address book): [pickContactWithPermissionCheck] opens the contact picker once
 * READ_CONTACTS is granted, asking for it first (with the screen's rationale when the platform
 * wants one); [onRequestPermissionsResult] takes the answer.
 */
object WhereToGoFragmentPermissionsDispatcher {
    private const val REQUEST_PICK_CONTACT = 27
    private val PERMISSION_PICK_CONTACT = arrayOf(Manifest.permission.READ_CONTACTS)

    /** Must match WhereToGoFragment's PICK_CONTACT_REQUEST, which onActivityResult checks. */
    private const val PICK_CONTACT_REQUEST = 1991

    @JvmStatic
    fun pickContactWithPermissionCheck(target: WhereToGoFragment) {
        val activity = target.requireActivity()
        if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_PICK_CONTACT)) {
            pickContact(target)
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_PICK_CONTACT)) {
            target.showContactsRationale(PickContactRequest(target))
        } else {
            target.requestPermissions(PERMISSION_PICK_CONTACT, REQUEST_PICK_CONTACT)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: WhereToGoFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_PICK_CONTACT && PermissionUtils.verifyPermissions(*grantResults)) {
            pickContact(target)
        }
    }

    private fun pickContact(target: WhereToGoFragment) {
        target.startActivityForResult(
            Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
            PICK_CONTACT_REQUEST
        )
    }

    private class PickContactRequest(target: WhereToGoFragment) : PermissionRequest {
        private val weakTarget = WeakReference(target)

        override fun proceed() {
            weakTarget.get()?.requestPermissions(PERMISSION_PICK_CONTACT, REQUEST_PICK_CONTACT)
        }

        override fun cancel() {
        }
    }
}
