package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.rallemex.rallemex.network.model.Subject

/**
 * Arguments of the support subject screen: the subject whose FAQs it shows ("subject" from the
 * navigation's directions, "SUBJECT" from SupportDetailFragment.newInstance).
 */
data class SupportDetailFragmentArgs(val subject: Subject) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportDetailFragmentArgs {
            bundle.classLoader = SupportDetailFragmentArgs::class.java.classLoader
            return SupportDetailFragmentArgs(requireNotNull(bundle.getParcelable<Subject>("subject") ?: bundle.getParcelable<Subject>("SUBJECT")) { "SUBJECT is missing" })
        }
    }
}
