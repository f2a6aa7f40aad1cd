package unnamed

/**
 * A view model's private one-off event (a dialog to show): each value is handed to the observer
 * once, as [SingleLiveEvent].
 */
open class MutableSingleEvent<T> : SingleLiveEvent<T>()
