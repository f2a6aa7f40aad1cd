/*
 * Wires a country-code dropdown to a phone field so the phone rules follow the chosen country.
 * handlePhoneWithCountry shows the code area and observes a LiveData list of countries, and each
 * emission goes to observeCountries. That method installs a selection listener, then either
 * preselects a given country id or fills the dropdown. A selection stores the country in the
 * static selectedCountry, sets helper text, replaces the phone length rule, limits and trims the
 * input, and rebuilds the list with that country first. setupValidation adds the starting required
 * and minimum-length rules.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.base.widget.DropDownTextView;
import com.rallemex.rallemex.network.model.Country;
import com.rallemex.corev2.extension.AnyExtensionsKt;
import com.rallemex.corev2.widget.CSTextInputEditText;
import com.rallemex.data.models.KeyValue;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CountryPhoneFieldBinder {
    /**
     * Static, so it is shared by every binding and fragment in the process and stays set after a
     * view is gone; it holds the last country picked or preselected.
     */
    public static Country selectedCountry;

    public static final void handlePhoneWithCountry(Fragment fragment, CountryPhoneBinding countryPhoneBinding, ValidationHelper validationHelper, LiveData<List<Country>> liveData, Integer num) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(countryPhoneBinding, "binding");
        Intrinsics.checkNotNullParameter(validationHelper, "validator");
        Intrinsics.checkNotNullParameter(liveData, "country");
        View countryCodeParent = countryPhoneBinding.countryCodeParent;
        Intrinsics.checkNotNullExpressionValue(countryCodeParent, "binding.countryCodeParent");
        countryCodeParent.setVisibility(View.VISIBLE);
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed. Each new list re-runs observeCountries, which installs a new dropdown
        // listener bound to that list.
        liveData.observe(fragment.getViewLifecycleOwner(), countries -> observeCountries(countryPhoneBinding, num, fragment, validationHelper, countries));
    }

    public static final void observeCountries(CountryPhoneBinding binding, Integer num, Fragment fragment, ValidationHelper validator, List<Country> countries) {
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "$this_handlePhoneWithCountry");
        Intrinsics.checkNotNullParameter(validator, "$validator");

        // The selection callback closes over the list from this emission, so a lookup searches the
        // countries that were current when the listener was installed.
        final class CountrySelectedListener extends Lambda implements Function1 {
            public final void onSelected(KeyValue keyValue) {
                Intrinsics.checkNotNullParameter(keyValue, "selected");
                List<Country> list = countries;
                Intrinsics.checkNotNullExpressionValue(list, "countries");

                Country foundCountry;
                Iterator<Country> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        foundCountry = null;
                        break;
                    }
                    Country country = it.next();
                    // Matches the dropdown key against country ids; the first country with that id
                    // wins.
                    if (country.getId() != keyValue.getKey()) {
                        continue;
                    }
                    foundCountry = country;
                    break;
                }
                // Throws if no country in the captured list has the selected key, so the keys must
                // come from this list.
                Intrinsics.checkNotNull(foundCountry);

                CountryPhoneFieldBinder.setSelectedCountry(foundCountry);
                TextInputLayout phoneParent = binding.phoneParent;
                // Helper text stays null, which clears any earlier hint. It is set only when the
                // country asks for info text and its id is the Mexico, Russia or Ukraine id from
                // CountryIds.
                String helperText = null;
                if (AnyExtensionsKt.isNotNull(CountryPhoneFieldBinder.getSelectedCountry())) {
                    Country selectedCountry = CountryPhoneFieldBinder.getSelectedCountry();
                    Intrinsics.checkNotNull(selectedCountry);
                    if (selectedCountry.getShowPhoneCodeInfoText()) {
                        Country selectedCountry2 = CountryPhoneFieldBinder.getSelectedCountry();
                        Intrinsics.checkNotNull(selectedCountry2);
                        int id = selectedCountry2.getId();
                        CountryIds countryIds = CountryIds.INSTANCE;
                        if (id == countryIds.getMexicoId()) {
                            helperText = fragment.getString(com.rallemex.lolaflora.R.string.digit_info_for_mexico);
                        } else if (id == countryIds.getRussiaId() || id == countryIds.getUkraineId()) {
                            helperText = fragment.getString(com.rallemex.lolaflora.R.string.digit_info_for_russia_or_ukraine);
                        }
                    }
                }
                phoneParent.setHelperText(helperText);
                // Starts from the app-wide length resources, which apply when the country gives no
                // positive maximum.
                int integer = fragment.getResources().getInteger(com.rallemex.lolaflora.R.integer.phoneNumberMin);
                int integer2 = fragment.getResources().getInteger(com.rallemex.lolaflora.R.integer.phoneNumberMax);
                if (AnyExtensionsKt.isNotNull(CountryPhoneFieldBinder.getSelectedCountry())) {
                    Country selectedCountry3 = CountryPhoneFieldBinder.getSelectedCountry();
                    Intrinsics.checkNotNull(selectedCountry3);
                    // A positive country maximum sets both bounds to the same value: with a
                    // maximum of 10, the minimum-length rule and the input filter both use 10.
                    if (selectedCountry3.getPhoneMaxLength() > 0) {
                        Country selectedCountry4 = CountryPhoneFieldBinder.getSelectedCountry();
                        Intrinsics.checkNotNull(selectedCountry4);
                        integer2 = selectedCountry4.getPhoneMaxLength();
                        Country selectedCountry5 = CountryPhoneFieldBinder.getSelectedCountry();
                        Intrinsics.checkNotNull(selectedCountry5);
                        integer = selectedCountry5.getPhoneMaxLength();
                    }
                }
                CSTextInputEditText phone = binding.phone;
                Intrinsics.checkNotNullExpressionValue(phone, "binding.phone");
                // Replaces the phone field's rule with one that uses the per-country minimum and
                // the dynamic phone message.
                validator.replaceRule(phone, new MinLengthValidator(integer, Integer.valueOf(com.rallemex.lolaflora.R.string.valid_require_field), Integer.valueOf(com.rallemex.lolaflora.R.string.valid_dynamic_phone), false, 8, null));
                binding.phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(integer2)});
                CSTextInputEditText phoneInput = binding.phone;
                Editable text = phoneInput.getText();
                // setFilters leaves text already in the field untouched, so the current text is
                // cut to the new maximum. With a maximum of 10, 12 characters become the first 10.
                phoneInput.setText(text == null ? null : StringsKt.take(text, integer2));
                CSTextInputEditText phoneInput2 = binding.phone;
                CharSequence text2 = phoneInput2.getText();
                // Places the cursor after the last character of the rewritten text.
                phoneInput2.setSelection(text2 != null ? text2.length() : 0);
                DropDownTextView dropDownTextView = binding.countryCode;
                Intrinsics.checkNotNullExpressionValue(dropDownTextView, "binding.countryCode");
                List<Country> allCountries = countries;
                Intrinsics.checkNotNullExpressionValue(allCountries, "countries");
                // Rebuilds the dropdown items with the chosen country first.
                CountryPhoneFieldBinder.refreshCountryCodes(
                        dropDownTextView, 
                        allCountries, 
                        CountryPhoneFieldBinder.getSelectedCountry());
            }

            public CountrySelectedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onSelected((KeyValue) obj);
                return Unit.INSTANCE;
            }
        }

        binding.countryCode.setOnItemSelectedListener(new CountrySelectedListener());
        // A null or non-positive preselect id goes to the list-filling path below; any positive id
        // takes the preselect branch.
        int selectedId = num != null ? num.intValue() : -1;
        if (selectedId > 0) {
            Intrinsics.checkNotNullExpressionValue(countries, "countries");
            Country country = null;
            // Inside this branch num is non-null, so each candidate is compared with num and the
            // first match is kept.
            for (Country candidate : countries) {
                int targetId;
                if (num != null) {
                    targetId = num;
                } else {
                    Country current = selectedCountry;
                    Intrinsics.checkNotNull(current);
                    targetId = current.getId();
                }
                if (candidate.getId() == targetId) {
                    country = candidate;
                    break;
                }
            }
            // A match becomes the shared selection and is shown with the same "code - name" label
            // that populateCountryCodes builds. When nothing matches, nothing changes.
            if (country != null) {
                selectedCountry = country;
                binding.countryCode.setSelectedItem(new KeyValue(country.getId(), country.getPhoneCode() + " - " + country.getText()));
            }
            // This branch returns without calling populateCountryCodes, so the dropdown's item
            // list is not set here.
            return;
        }
        DropDownTextView dropDownTextView = binding.countryCode;
        Intrinsics.checkNotNullExpressionValue(dropDownTextView, "binding.countryCode");
        Intrinsics.checkNotNullExpressionValue(countries, "countries");
        // Without a preselect, the items are filled in phone-code order with no country pinned
        // first.
        populateCountryCodes(dropDownTextView, countries, null);
    }

    /**
     * Adds the starting rules: the country dropdown must not be empty, and the phone must reach
     * the phoneNumberMin resource length. This phone rule uses the plain phone-number message, not
     * the dynamic one a selection installs.
     */
    public static final void setupValidation(ValidationHelper validationHelper, CountryPhoneBinding countryPhoneBinding) {
        Intrinsics.checkNotNullParameter(validationHelper, "<this>");
        Intrinsics.checkNotNullParameter(countryPhoneBinding, "binding");
        DropDownTextView dropDownTextView = countryPhoneBinding.countryCode;
        Intrinsics.checkNotNullExpressionValue(dropDownTextView, "binding.countryCode");
        final Integer requiredMessage = Integer.valueOf(com.rallemex.lolaflora.R.string.valid_require_field);
        validationHelper.addRule(dropDownTextView, new RequiredTextValidator(requiredMessage));
        CSTextInputEditText phoneInput = countryPhoneBinding.phone;
        Intrinsics.checkNotNullExpressionValue(phoneInput, "binding.phone");
        int integer = countryPhoneBinding.phone.getContext().getResources().getInteger(com.rallemex.lolaflora.R.integer.phoneNumberMin);
        final Integer phoneMessage = Integer.valueOf(com.rallemex.lolaflora.R.string.valid_phonenumber);
        validationHelper.addRule(phoneInput, new MinLengthValidator(integer, requiredMessage, phoneMessage, false, 8, null));
    }

    /**
     * Builds entries from a copy of the list, so the caller's list is not reordered.
     */
    public static final void populateCountryCodes(DropDownTextView dropDownTextView, List<Country> list, Country country) {
        List<Country> mutableCountries = CollectionsKt.toMutableList((Collection) list);
        // Sorts ascending by phoneCodeSequence through compareValues, which puts nulls first.
        if(mutableCountries.size() > 1) {
            CollectionsKt.sortWith(mutableCountries, new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    return ComparisonsKt.compareValues(((Country) a).getPhoneCodeSequence(), ((Country) b).getPhoneCodeSequence());
                }
            });
        }
        // The given country is pinned at index 0, and distinct then keeps the first copy of equal
        // entries. Sequences 3, 1, 2 with the sequence-3 country pinned become [3, 1, 2, 3] and
        // then [3, 1, 2].
        if(country != null) {
            mutableCountries.add(0, country);
        }

        Iterable<Country> distinctCountries = CollectionsKt.distinct(mutableCountries);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctCountries, 10));
        for(Country country2 : distinctCountries) {
            // Each key is the country id, which the selection listener matches later; the label is
            // the phone code, a dash and the country text.
            arrayList.add(new KeyValue(country2.getId(), country2.getPhoneCode() + " - " + country2.getText()));
        }
        dropDownTextView.setItems(arrayList);
    }

    public static final Country getSelectedCountry() {
        return selectedCountry;
    }

    /**
     * Same as populateCountryCodes; the listener calls it with the selected country so that
     * country leads the list.
     */
    public static final void refreshCountryCodes(DropDownTextView dropDownTextView, List<Country> list, Country country) {
        populateCountryCodes(dropDownTextView, list, country);
    }

    public static final void setSelectedCountry(Country country) {
        selectedCountry = country;
    }
}
