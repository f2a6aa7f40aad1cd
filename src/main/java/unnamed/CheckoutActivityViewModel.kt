package unnamed

/**
 * The checkout view model scoped to the activity, so every checkout step of one activity gets the
 * same instance (see CoreFragment.viewModelFromActivity). Getting it also registers the step for
 * the model's loading and error events.
 */
class CheckoutActivityViewModel : CoreViewModel()
