package unnamed

/**
 * Which fields of the auth form the user may edit: a value given in the navigation arguments
 * (an e-mail or password the caller already knows) is shown locked.
 */
object LoginFieldRules {

    @JvmStatic
    fun isEmailEnabled(args: AuthArgs): Boolean = args.email.isNullOrEmpty()

    @JvmStatic
    fun isPasswordEnabled(args: AuthArgs): Boolean = args.password.isNullOrEmpty()
}
