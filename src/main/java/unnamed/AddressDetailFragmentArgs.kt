package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.rallemex.rallemex.network.model.Address

/**
 * Arguments of the address detail screen: the address to edit, or null for a new one.
 */
data class AddressDetailFragmentArgs(val address: Address? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("address", address) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressDetailFragmentArgs {
            bundle.classLoader = AddressDetailFragmentArgs::class.java.classLoader
            val address: Address? = if (bundle.containsKey("address")) bundle.getParcelable("address") else null
            return AddressDetailFragmentArgs(address)
        }
    }
}
