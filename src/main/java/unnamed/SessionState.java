/*
 * Two-valued flag telling whether a session is currently open or absent.
 */
package unnamed;

public enum SessionState {
    OPEN_SESSION,
    NO_SESSION;

    SessionState() {
    }
}
