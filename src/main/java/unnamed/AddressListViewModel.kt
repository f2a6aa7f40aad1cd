/*
 * Loads the address list through the use case and stores it in addressesSubject, from which both
 * addressList and noDataVisibility are derived. noDataVisibility maps each stored list to whether
 * it is empty. Calling loadAddresses again disposes the previous subscription before starting a
 * new one, so only the latest request feeds the holder.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.rallemex.rallemex.network.model.Address
import com.rallemex.rallemex.network.usecases.AddressesUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import io.reactivex.disposables.Disposable

class AddressListViewModel internal constructor(
    private val addressesUseCase: AddressesUseCase
) : CSViewModel() {
    private val addressesSubject: MutableLiveData<List<Address>> = MutableLiveData()
    val addressList: LiveData<List<Address>> = addressesSubject.toSingleEvent()

    /**
     * True when the latest loaded list is empty: loading [] gives true, and a non-empty list gives
     * false. Nothing is emitted before the first load.
     */
    val noDataVisibility = liveData {
        emitSource(Transformations.map(addressesSubject, EmptyListMapper()))
    }

    private var addressesDisposable: Disposable? = null

    fun loadAddresses() {
        // Disposing first stops an earlier, slower request from delivering into addressesSubject
        // after a newer one.
        addressesDisposable?.dispose()
        addressesDisposable = attach(
            addressesUseCase.execute(Unit) {
                addressesSubject.setThreadingValue(it)
            }
        )
    }

    private class EmptyListMapper : Function<List<Address>, Boolean> {
        override fun apply(address: List<Address>): Boolean {
            return address.isEmpty()
        }
    }
}
