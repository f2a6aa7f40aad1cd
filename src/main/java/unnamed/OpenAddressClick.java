package unnamed;

import android.view.View;

import com.rallemex.rallemex.network.model.Address;

public final class OpenAddressClick extends FunctionBase implements SingleArgFunction {
    public final Address address;

    /**
     * Finds the navigation controller from the clicked view and opens the captured address.
     */
    public final void onClick(View it) {
        ViewNavigation.findNavController(it).navigate(AddressDirections.Companion.toAddress(address));
    }

    public OpenAddressClick(Address address) {
        super(1);
        this.address = address;
    }

    /**
     * Treats the argument as the clicked view and returns the unit value.
     */
    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return UnitValue.INSTANCE;
    }
}
