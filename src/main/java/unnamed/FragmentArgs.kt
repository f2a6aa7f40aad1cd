package unnamed

import androidx.fragment.app.Fragment

/**
 * Kotlin forms of [FragmentArgumentsUtils]: put the pairs into this fragment's arguments and
 * return the fragment, for one-expression newInstance functions.
 */
fun <T : Fragment> T.withArgs(vararg pairs: Pair<String, Any?>): T =
    FragmentArgumentsUtils.withArguments(this, *pairs)

fun <T : Fragment> T.arg(vararg pairs: Pair<String, Any?>): T =
    FragmentArgumentsUtils.withArguments(this, *pairs)

fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, Any?>): T = FragmentArgumentsUtils.withArguments(this, *pairs)
