package unnamed

/**
 * A permission request waiting for the user after the reason for it was shown: proceed asks for
 * the permission, cancel gives up.
 */
typealias RationaleRequest = permissions.dispatcher.PermissionRequest
