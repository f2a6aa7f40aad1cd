package unnamed

/**
 * Model of the home activity itself. It holds no data of its own; loading and error events of
 * the activity go through the CoreViewModel base.
 */
class HomeViewModel : CoreViewModel()
