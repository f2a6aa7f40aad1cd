package unnamed;

/**
 * Outcome of an awaited Api call: SUCCESS when the server answered with a result, ERROR when it
 * answered with an error.
 */
public enum ResultStatus {
    SUCCESS,
    ERROR
}
