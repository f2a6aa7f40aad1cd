package unnamed

/**
 * The app's preferences as HomeActivity holds them: the same PreferenceHelper over "Sp".
 */
typealias SharedPrefHelper = PreferenceHelper
