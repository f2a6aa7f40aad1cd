package unnamed

/**
 * The ways a screen declares that it handles the back button itself: BaseActivity asks the
 * visible screen's onBackPressed first, and a true result consumes the press. They are all
 * CoreFragmentActivity.OnBackPressListener.
 */
interface BackPressHandler {
    interface Listener : CoreFragmentActivity.OnBackPressListener
}

object BackPressSupport {
    interface BackPressHandler : CoreFragmentActivity.OnBackPressListener
}

object BackPressDispatcher {
    interface BackPressHandler : CoreFragmentActivity.OnBackPressListener
}
