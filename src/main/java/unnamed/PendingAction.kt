package unnamed

/**
 * An action a screen keeps until it can run it.
 */
typealias PendingAction = () -> Unit
