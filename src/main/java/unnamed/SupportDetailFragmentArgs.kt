package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.rallemex.rallemex.network.model.Subject

/**
 * Arguments of the support subject screen: the subject whose FAQs it shows ("SUBJECT").
 */
data class SupportDetailFragmentArgs(val subject: Subject) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportDetailFragmentArgs {
            bundle.classLoader = SupportDetailFragmentArgs::class.java.classLoader
            return SupportDetailFragmentArgs(requireNotNull(bundle.getParcelable("SUBJECT")) { "SUBJECT is missing" })
        }
    }
}
