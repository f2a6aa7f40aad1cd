/*
 * Lists the user's saved credit cards and offers a way to add one, or to leave when there are
 * none. SavedCardsViewModel supplies the settings and the cards as one pair. Each emission fills
 * the adapter and decides which buttons and screens are visible. A result from the add-card sheet
 * triggers a reload only when the save succeeded.
 */
package com.rallemex.rallemex.ui.cards

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.rallemex.network.model.Settings
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.debounceClick
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.lolaflora.R
import unnamed.BaseFragment
import com.seltavel.codex.models.SavedCreditCard
import unnamed.CardsStoredAdapter
import unnamed.FragmentCardsStoredBinding
import unnamed.GlobalDirections
import unnamed.SavedCardsViewModel
import unnamed.navigateToDestinationId
import unnamed.viewBinding

class CardsStoredFragment : BaseFragment(R.layout.fragment_cards_stored) {

    /**
     * The list is detached when the binding is torn down. adapter and layoutManager are
     * fragment-level lazies, so every new view of this fragment reuses them.
     */
    private val binding by viewBinding(FragmentCardsStoredBinding::bind) {
        it.storedCards.detach()
    }
    private val viewModel: SavedCardsViewModel by viewModels { viewModelFactory }

    private val adapter: CardsStoredAdapter by lazy {
        CardsStoredAdapter()
    }


    private val layoutManager: LinearLayoutManager by lazy {
        linearLayoutManager()
    }

    private fun onSavedCardsLoaded(card: Pair<Settings, List<SavedCreditCard>>) {
        val (settings, list) = card

        adapter.addItems(list)
        // Both settings flags must be true. For example, disableSavedCardButtonInSavedCardMenu
        // true with registerCustomerCardEnabled false gives false. Then the add button is hidden
        // and the empty screen's button leads home instead of to the add-card sheet.
        val isBasketRoute = (settings.disableSavedCardButtonInSavedCardMenu &&
                settings.registerCustomerCardEnabled)
        binding.addNewCard.isVisible = isBasketRoute
        // Exactly one of the empty screen and the list is shown, depending only on whether any
        // cards came back.
        binding.noDataScreen.isVisible = list.isEmpty()
        binding.storedCards.isVisible = list.isNotEmpty()


        if (isBasketRoute) {
            binding.noDataScreen.setButtonText(getString(R.string.add_new_credit_card))
            binding.noDataScreen.debounceClick {
                NavHostFragment.findNavController(this)
                    .navigate(GlobalDirections.factory.addCardAction())
            }
        } else {
            binding.noDataScreen.setButtonText(getString(R.string.campaigns_dialog_shopping_button))
            binding.noDataScreen.debounceClick {
                NavHostFragment.findNavController(this).navigateToDestinationId(
                    R.id.homeFragment, noAnimation = true, firstLevel = true
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens for the key and Boolean that CardSaveSheet sends. A true value reloads the
        // cards, and a false one leaves the list as it is.
        setFragmentResultListener("CardSaveFragment.Save") { _, bundle ->
            if (bundle.getBoolean("CardSaveFragment.Save")) {
                viewModel.loadCards()
            }
        }
        // Starts the first load. The observer below then receives its settings and cards through
        // onSavedCardsLoaded.
        viewModel.loadCards()
        binding.storedCards.attach(adapter, layoutManager)
        binding.addNewCard.debounceClick {
            NavHostFragment.findNavController(this).navigate(GlobalDirections.factory.addCardAction())
        }
        viewModel.cards.observe(viewLifecycleOwner, ::onSavedCardsLoaded)
    }

    override fun screenName(): String = "Saved Cards"
}
