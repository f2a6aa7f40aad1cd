/*
 * Edits one saved card passed in through navigation arguments. It pre-fills the name and formatted
 * number and sends a new title through CreditCardViewModel.updateCard. A toolbar menu offers
 * deletion behind a confirmation dialog. Results come back through the view model's response
 * LiveData, where an empty message counts as success: the success alert is shown and the screen is
 * popped off the back stack.
 */
package com.rallemex.rallemex.ui.cards

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.base.extensions.modalDialog
import com.rallemex.rallemex.network.model.CardModel
import unnamed.CreditCardViewModel
import com.rallemex.corev2.extension.debounceClick
import com.rallemex.corev2.extension.fragmentViewBinding
import com.rallemex.corev2.extension.noOpBindingCallback
import com.rallemex.corev2.ui.BaseFragment
import com.rallemex.corev2.util.cardIcon
import com.rallemex.corev2.widget.disableEmoji
import com.rallemex.databinding.FragmentCardEditBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CreditCardMessageResponse

internal class CardEditFragment : BaseFragment(R.layout.fragment_card_edit) {

    private val binding by fragmentViewBinding({ fragment ->
        FragmentCardEditBinding.bind(fragment.requireView())
    }, noOpBindingCallback())
    private val viewModel by viewModels<CreditCardViewModel> { viewModelFactory }
    private val cardModel by navArgs<CardModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardName.setText(cardModel.cardModel.title)
        binding.cardNumber.setText(cardModel.cardModel.formattedCard)
        binding.cardName.disableEmoji()

        binding.updateCard.debounceClick {
            // Sends the card id with whatever the name field holds at click time; the outcome
            // arrives later in the response observer below.
            viewModel.updateCard(cardModel.cardModel.id, binding.cardName.text.toString())
        }
        // The first six digits of the card number pick the card brand icon
        binding.cardNumberLayout.endIconDrawable =
            ContextCompat.getDrawable(requireContext(), cardModel.cardModel.cardPan.substring(0, 6).cardIcon())

        viewModel.response.observe(viewLifecycleOwner) { response: CreditCardMessageResponse ->
            if (response.message.isEmpty()) {
                alerterFactory.create(this, true).showSuccess(response.successMessage)
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this opt-in onCreateOptionsMenu is not called and the delete icon never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_delete_icon, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                // Disabling the item keeps repeated taps from opening a second dialog; the dismiss
                // listener below enables it again once the dialog is dismissed.
                item.isEnabled = false
                modalDialog {
                    setTitleRes(R.string.card_delete)
                    setMessage(getString(R.string.delete_confirm_new, cardModel.cardModel.formattedCard))
                    setIconRes(R.drawable.vc_delete_card)
                    setNegativeButton(com.rallemex.corev2.R.string.warning_cancel, null)
                    setPositiveButton(com.rallemex.corev2.R.string.warning_yes) {
                        viewModel.deleteCard(cardModel.cardModel.id)
                    }
                    setOnDismissListener {
                        item.isEnabled = true
                    }
                }
                // Returning true marks the delete tap as handled, so it is not passed to the
                // superclass.
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun screenName(): String? = null
}
