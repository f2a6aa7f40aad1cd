package unnamed

/**
 * What the Google sign-in and credential flows report back to the auth screen: a failure, an ID
 * token, a saved e-mail/password pair to fill in, or the end of the save-password flow.
 */
sealed class GoogleResult {
    data class Error(val exception: Exception) : GoogleResult()

    data class Token(val token: String) : GoogleResult()

    data class Credential(val email: String, val password: String) : GoogleResult()

    /** The save-password flow ended, whether the user saved, dismissed or it failed. */
    object CredentialSaveFinished : GoogleResult()
}
