/*
 * Lets the user pick an offer from a drop-down, optionally enter a custom URL, and request a link
 * through TuneLinkCreateViewModel, then copy or share the returned URL. The offers response fills
 * the drop-down. applyOffer stores the chosen offer's id and whether it allows a custom URL in
 * fields that the submit listener checks before calling createLink. The link response either
 * reveals the copy/share row with the URL or puts its error under the custom URL field. Editing
 * either input clears that input's error.
 */
package com.rallemex.rallemex.tune

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.rallemex.rallemex.tune.sss.TuneFaqFragment
import com.rallemex.data.models.KeyValue
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.Offer
import com.seltavel.util.onTextChanged
import unnamed.BaseFragment
import unnamed.FragmentTuneLinkCreateBinding
import unnamed.ShareUtils
import unnamed.TuneLinkCreateViewModel

class TuneLinkCreateFragment : BaseFragment(R.layout.fragment_tune_link_create) {

    private val binding by viewBinding(
        viewBinder = { fragment: Fragment -> FragmentTuneLinkCreateBinding.bind(fragment.requireView()) }
    )

    private val viewModel: TuneLinkCreateViewModel by viewModels { viewModelFactory }

    /**
     * Set only by applyOffer; a null selectedOfferId means no offer has been chosen, and submit is
     * blocked.
     */
    private var customUrlEnabled: Boolean = false
    private var selectedOfferId: Int? = null
    private var customUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_link_create, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_sss -> {
            putFragmentToBackStack(TuneFaqFragment.newInstance())
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.createButton.setOnClickListener(onSubmitClick)
        binding.copyButton.setOnClickListener(onCopyClick)
        binding.shareButton.setOnClickListener { ShareUtils.shareText(context, binding.linkTv.text.toString()) }

        binding.edtCustomUrl.onTextChanged {
            binding.lytCustomUrl.isErrorEnabled = false
        }

        binding.offerDropDown.onTextChanged {
            binding.tilTune.isErrorEnabled = false
        }

        viewModel.offersResponse.observe(viewLifecycleOwner) { response ->
            val message = response.createOfferLinkDescriptionText.orEmpty()
            // A missing or empty description hides the info text instead of leaving a blank gap.
            binding.txtInfo.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
            binding.txtInfo.text = message

            val offers = response.offers.orEmpty()
            // Keys are list positions, so a key indexes straight back into offers. For example,
            // the third offer gets key 2 and resolves to offers[2].
            val names = offers.mapIndexed { index, offer -> KeyValue(index, offer.name) }
            binding.offerDropDown.setItems(names)
            // A selection already present after setItems is applied with firstCall true, which
            // keeps the typed custom URL and any shown link.
            binding.offerDropDown.selectedItem?.let {
                applyOffer(offers[it.key], firstCall = true)
            }
            binding.offerDropDown.setOnItemSelectedListener { keyValue ->
                applyOffer(offers[keyValue.key], firstCall = false)
            }
        }

        viewModel.createLinkResponse
            .observe(viewLifecycleOwner) { o ->
                val response = o.orElseGet { null }
                if (response != null) {
                    if (response.isSuccess) {
                        // Resets the copy label so a new link does not show the "copied" state
                        // left from an earlier link.
                        binding.txtCopy.text = getString(R.string.notification_btn_text_copy)
                        binding.lytCopyShare.visibility = View.VISIBLE
                        binding.linkTv.text = response.url
                    } else {
                        binding.lytCustomUrl.error = response.errorMessage
                    }
                }
            }
    }

    private fun applyOffer(offer: Offer, firstCall: Boolean) {
        // Picking another offer discards the previously created link
        if (!firstCall) {
            // Clears the custom URL text, the link text, and the copy/share row, and tells the
            // view model to drop its link.
            binding.edtCustomUrl.setText("")

            binding.linkTv.text = ""
            binding.txtCopy.text = getString(R.string.notification_btn_text_copy)
            binding.lytCopyShare.visibility = View.GONE

            viewModel.clearLink()
        }

        customUrlEnabled = offer.createCustomUrl
        selectedOfferId = offer.id
        binding.lytCustomUrl.visibility = if (offer.createCustomUrl) View.VISIBLE else View.GONE
    }

    private val onSubmitClick = View.OnClickListener {
        if (selectedOfferId == null) {
            binding.tilTune.error = getString(R.string.required_select_offer)
            return@OnClickListener
        }

        // A custom URL is required only when the selected offer allows one. Otherwise, whatever
        // text is in the hidden field, usually empty, is sent.
        if (customUrlEnabled && binding.edtCustomUrl.text.toString().isEmpty()) {
            binding.lytCustomUrl.error = getString(R.string.valid_require_field)
            return@OnClickListener
        }
        // The assignment makes customUrl non-null, which the !! on the next line depends on.
        // selectedOfferId was checked above.
        customUrl = binding.edtCustomUrl.text.toString()
        viewModel.createLink(selectedOfferId!!, customUrl!!)
    }

    private val onCopyClick = View.OnClickListener {
        val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the displayed link as plain text and switches the label to "copied" until a new
        // link or offer resets it.
        val clip = ClipData.newPlainText("linkCode", binding.linkTv.text.toString())
        clipboardManager.setPrimaryClip(clip)
        binding.txtCopy.text = getString(R.string.copied)
    }

    companion object {}

    override fun screenName(): String = "Influencer Link Add"
}
