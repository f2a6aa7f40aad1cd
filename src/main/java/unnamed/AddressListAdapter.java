/*
 * Renders a list of addresses as card rows. The adapter inflates one item binding per view holder
 * and, on bind, hands the item at that position to the holder. The holder fills in the contact
 * name, the address line, a combined state and city label and a masked phone number, then attaches
 * a click callback that carries the bound address. AddressDiff is passed to the base adapter at
 * construction.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallemex.rallemex.network.model.Address;
import com.rallemex.rallemex.network.model.AddressDiff;
import com.rallemex.corev2.extension.ViewExtensionKt;
import com.rallemex.corev2.widget.CSListAdapter;
import com.rallemex.corev2.widget.CSViewHolder;
import com.rallemex.data.models.KeyValue;
import com.google.android.material.card.MaterialCardView;

public final class AddressListAdapter extends CSListAdapter<Address, AddressListAdapter.AddressViewHolder> {
    @Override
    public AddressViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ItemAddressBinding binding = ItemAddressBinding.inflate(inflater, parent, false);
        return new AddressViewHolder(binding);
    }

    public AddressListAdapter() {
        super(new AddressDiff());
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Address item = getCurrentList().get(position);
        holder.bindData(item);
    }

    public final class AddressViewHolder extends CSViewHolder<Address> {
        public final ItemAddressBinding binding;

        public AddressViewHolder(ItemAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindData(Address data) {
            String str;
            this.binding.contactNameText.setText(data.getContactName());
            this.binding.addressLineText.setText(data.getAddressLine());
            // Any Throwable from formatting leaves the label empty instead of failing the whole
            // bind.
            try {
                str = formatStateCity(data.getState(), data.getCity());
            } catch (Throwable th) {
                str = null;
            }
            TextView stateCityText = this.binding.stateCityText;
            if (str == null) {
                str = "";
            }
            stateCityText.setText(str);
            TextView phoneNumberText = this.binding.phoneNumberText;
            StringBuilder sb = new StringBuilder();
            String phoneNumber = data.getPhoneNumber();
            // Only the first and last two digits of the phone number are shown
            sb.append(StringsKt.take(phoneNumber, 2));
            // For example "0712345678" shows as "07***78", and a one-character number "5" shows as
            // "5***5".
            sb.append("***");
            sb.append(StringsKt.takeLast(phoneNumber, 2));
            phoneNumberText.setText(sb.toString());
            MaterialCardView materialCardView = this.binding.getRoot();
            // The callback keeps this row's Address, so a click navigates using the item bound
            // here.
            ViewExtensionKt.debounceClick(materialCardView, new OpenAddressClick(data));
        }

        /**
         * Returns the state value, or empty text when the state or its value is null, optionally
         * followed by " / " and the city value. For example, state "A" with city "B" under key 3
         * gives "A / B". The same city under key 0 gives "A", and a null state with that city
         * gives " / B".
         */
        public final String formatStateCity(KeyValue keyValue, KeyValue keyValue2) {
            String value;
            String value2 = null;
            String str = "";
            String value3 = keyValue != null ? keyValue.getValue() : null;
            if (value3 == null) {
                value3 = str;
            }
            value = keyValue2 != null ? keyValue2.getValue() : null;
            // The city is appended only when it has a value and a non-zero key
            if (value == null || value.length() == 0 || keyValue2.getKey() == 0) {
                return value3;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(value3);
            sb.append(" / ");
            // keyValue2 is non-null here because a non-null city value was read from it above.
            if (keyValue2 != null) {
                value2 = keyValue2.getValue();
            }
            sb.append(value2 != null ? value2 : str);
            return sb.toString();
        }
    }
}
