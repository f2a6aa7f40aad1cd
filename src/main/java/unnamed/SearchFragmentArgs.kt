package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the search screen (searchFragment destination): the text to search for at once,
 * under "searchKeyword"; null opens the screen empty.
 */
data class SearchFragmentArgs(
    val query: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("searchKeyword", query) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            return SearchFragmentArgs(bundle.getString("searchKeyword"))
        }
    }
}
