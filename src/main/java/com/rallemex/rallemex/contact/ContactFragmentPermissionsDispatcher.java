package com.rallemex.rallemex.contact;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission check of {@link ContactFragment}'s phone call, in the form PermissionsDispatcher
 * generates: with CALL_PHONE granted the call starts at once; when the user refused it before,
 * the fragment's rationale dialog is shown first; otherwise the permission is asked for and the
 * answer comes back through {@link #onRequestPermissionsResult}.
 */
final class ContactFragmentPermissionsDispatcher {
    private static final int REQUEST_CALLPHONE = 12;
    private static final String[] PERMISSION_CALLPHONE = new String[]{"android.permission.CALL_PHONE"};

    private ContactFragmentPermissionsDispatcher() {
    }

    static void callPhoneWithPermissionCheck(ContactFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_CALLPHONE)) {
            target.callPhone();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONE)) {
            target.showCallRationale(new CallPhoneRequest(target));
        } else {
            target.requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }
    }

    /** Starts the call when the permission was just granted; a refusal does nothing. */
    static void onRequestPermissionsResult(ContactFragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CALLPHONE && PermissionUtils.verifyPermissions(grantResults)) {
            target.callPhone();
        }
    }

    /** The pending request behind the rationale dialog: proceed asks again, cancel drops it. */
    private static final class CallPhoneRequest implements PermissionRequest {
        private final WeakReference<ContactFragment> weakTarget;

        CallPhoneRequest(ContactFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ContactFragment target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
            }
        }

        @Override
        public void cancel() {
        }
    }
}
