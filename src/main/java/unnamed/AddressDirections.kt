package unnamed

import androidx.navigation.NavDirections
import com.rallemex.lolaflora.R
import com.rallemex.rallemex.network.model.Address

/**
 * Directions from the address list: to the address detail screen with the address to edit.
 */
class AddressDirections private constructor() {
    companion object {
        fun toAddress(address: Address?): NavDirections = object : NavDirections {
            override fun getActionId(): Int = R.id.action_global_addressDetailFragment
            override fun getArguments() = AddressDetailFragmentArgs(address).toBundle()
        }
    }
}
