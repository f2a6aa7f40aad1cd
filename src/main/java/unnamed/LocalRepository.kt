package unnamed

/**
 * The app's preference store, under the name the registration use case gives it.
 */
typealias LocalRepository = PreferenceStore
