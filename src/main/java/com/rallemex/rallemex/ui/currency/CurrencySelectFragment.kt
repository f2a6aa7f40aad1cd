/*
 * Shows a list of currencies, lets the user pick one, and stores the choice. When the view is
 * created, the adapter is attached and two LiveData streams from the view model are observed.
 * Loaded currencies fill the list and set the initial choice, and taps on list items replace that
 * choice. On Save, a user with a token sends the choice to the view model together with the stored
 * country id, and any message that comes back saves the choice locally and restarts the app. A
 * user without a token saves locally straight away.
 */
package com.rallemex.rallemex.ui.currency

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.dividerDecoration
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.databinding.FragmentCurrencySelectBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CurrencyViewModel
import com.seltavel.codex.models.GlobalizationsViewModel
import com.seltavel.codex.models.MessageViewModel
import unnamed.CoreFragment
import unnamed.CurrencyAdapter
import unnamed.CurrencySelectViewModel
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.viewBinding

class CurrencySelectFragment :
    CoreFragment(R.layout.fragment_currency_select) {
    private val viewModel: CurrencySelectViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentCurrencySelectBinding::bind) {
        // Release the adapter when the view is destroyed
        it.currencies.detach()
    }
    /**
     * Created once per fragment, so the same adapter is re-attached each time the view is rebuilt;
     * its click callback records the tapped currency as the current choice.
     */
    private val adapter by lazy { CurrencyAdapter(::setSelectedCurrency) }
    private val layoutManager: LinearLayoutManager by lazy { linearLayoutManager() }
    private val dividerDecoration: DividerItemDecoration by lazy { dividerDecoration() }

    /**
     * Stays null until a loaded currency is flagged selected or the user taps one; while it is
     * null, saving does nothing.
     */
    private var selectedCurrency: CurrencyViewModel? = null

    /**
     * Must be assigned before Save is pressed or a message arrives, or reading it throws.
     */
    lateinit var localRepo: PreferenceStore

    private fun setSelectedCurrency(currency: CurrencyViewModel) {
        selectedCurrency = currency
    }

    /**
     * A null emission is ignored; if several currencies are flagged selected, the last one in the
     * list becomes the choice, replacing any earlier tap.
     */
    private fun onCurrenciesLoaded(globalizations: GlobalizationsViewModel?) {
        globalizations?.apply {
            adapter.addItems(currencies)
            globalizations.currencies.forEach { if (it.selected) selectedCurrency = it }
        }
    }

    /**
     * Stores both the code and the whole model, then asks the host activity to restart the app; if
     * there is no activity, the values are still stored.
     */
    private fun saveSelectedCurrency() {
        val currency = selectedCurrency
        if (currency != null) {
            localRepo.setPreference(PreferenceKey.CS_CURRENCY, currency.code)
            localRepo.setPreference(
                PreferenceKey.CS_CURRENCY_MODEL,
                currency
            )
            coreFragmentActivity?.restartApplication()
        }
    }

    override fun screenName(): String? {
        return null
    }

    /**
     * Any emission, including null, triggers the local save; the message content is never read.
     */
    private fun onMessageReceived(message: MessageViewModel?) {
        saveSelectedCurrency()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                // Signed-in users save through the server; others only locally
                if (localRepo.hasToken()) {
                    // With no currency picked or loaded, or no stored country id, nothing is
                    // sent, yet the item still reports as handled.
                    selectedCurrency?.let {
                        // The country id is stored as text, so "42" becomes 42, while "" or
                        // non-numeric text gives null and skips the request.
                        localRepo.getString(PreferenceKey.CS_COUNTRY_ID, "")
                            .toIntOrNull()?.let { countryId ->
                                viewModel.saveLocalizationSettings(
                                    currencyCode = it.code,
                                    countryId = countryId
                                )
                            }
                    }
                } else saveSelectedCurrency()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.currency_change)
        binding.currencies.attach(
            adapter, layoutManager, listOf(dividerDecoration)
        )

        // Both observers are tied to the view's lifecycle, so they stop when the view is
        // destroyed.
        viewModel.getGlobalizations().observe(viewLifecycleOwner) { onCurrenciesLoaded(it) }
        viewModel.getMessage().observe(viewLifecycleOwner) { onMessageReceived(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
