package unnamed

/**
 * Base of the screens' view models that call the Api through CoreViewModel's call helpers and
 * report loading and errors to the screen the same way.
 */
open class BaseViewModel : CoreViewModel()
