/*
 * A one-argument Kotlin function used as a click callback. Invoking it with the clicked View finds
 * that view's navigation controller and navigates to the address destination, which is built from
 * the Address captured at construction.
 */
package unnamed;

import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.rallemex.rallemex.network.model.Address;

public final class OpenAddressClick extends Lambda implements Function1 {
    public final Address address;

    public final void onClick(View it) {
        Navigation.findNavController(it).navigate(AddressDirections.Companion.toAddress(address));
    }

    public OpenAddressClick(Address address) {
        super(1);
        this.address = address;
    }

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
    }
}
