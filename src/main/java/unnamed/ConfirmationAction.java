/*
 * Names five confirmation actions: verify, continue, next, cancel and resend.
 */
package unnamed;

public enum ConfirmationAction {
    VERIFY,
    CONTINUE,
    NEXT,
    CANCEL,
    RESEND
}
