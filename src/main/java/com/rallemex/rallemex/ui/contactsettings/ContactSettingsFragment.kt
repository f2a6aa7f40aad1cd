/*
 * Shows a contact-permission screen with three channel switches and an optional list of
 * special-day permissions, and sends each user change back to ContactPermissionViewModel. Data
 * comes in through the permissions LiveData to bindPermissions, which sets the switches while
 * their listeners are removed. User changes go out through savePermissions. It sends the state of
 * all three switches plus every adapter item, tagged with the channel that changed. lastToggled is
 * shared between the switch listener and onError, so a failed save can flip that one switch back.
 */
package com.rallemex.rallemex.ui.contactsettings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.gone
import com.rallemex.corev2.extension.linearDivider
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.extension.visible
import com.rallemex.databinding.ContactSettingsFragmentBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.PermissionThoughtful
import com.seltavel.codex.models.PermissionsViewModel
import com.seltavel.codex.models.ThoughtfulRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.BaseFragment
import unnamed.ContactPermissionViewModel
import unnamed.PermissionsAdapter
import unnamed.viewBinding

class ContactSettingsFragment :
    BaseFragment(R.layout.contact_settings_fragment),
    CompoundButton.OnCheckedChangeListener {

    /**
     * The cleanup detaches the list and clears lastToggled and adapter, so a recreated view gets a
     * fresh adapter from bindSpecialDays instead of reusing one attached to the old view.
     */
    private val binding by viewBinding(
        bindingInflater = ContactSettingsFragmentBinding::bind,
        onViewDestroyed = {
            it.dynamicSettings.detach()
            lastToggled = null
            adapter = null
        }
    )

    private val viewModel by viewModels<ContactPermissionViewModel> { viewModelFactory }

    /**
     * Switch whose change was last sent. It is null after a special-day change or once the view is
     * gone, and then onError reverts nothing.
     */
    private var lastToggled: CompoundButton? = null

    private var adapter: PermissionsAdapter? = null

    /**
     * Only user changes reach this, because bindPermissions and onError detach the listener while
     * they set switches. The change is saved at once, with the channel of the switch that moved.
     */
    override fun onCheckedChanged(viewButton: CompoundButton?, viewValue: Boolean) {
        lastToggled = viewButton
        savePermissions(viewButton, false)
    }

    override fun onError() {
        // Revert the last switch without re-triggering the listeners
        setSwitchListeners(null)
        // If the last change came from the special-day list, lastToggled is null and no switch is
        // touched.
        lastToggled?.toggle()
        setSwitchListeners(this)
        super.onError()
    }

    private fun setSwitchListeners(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.run {
            mailSwitch.setOnCheckedChangeListener(listener)
            smsSwitch.setOnCheckedChangeListener(listener)
            phoneSwitch.setOnCheckedChangeListener(listener)
        }
    }

    override fun screenName() = "Contact Permissions"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.contact_settings_title)

        viewModel.singleMessage.observe(viewLifecycleOwner, Observer {
            showWarning(it)
        })

        viewModel.permissions.observe(viewLifecycleOwner, Observer {
            bindPermissions(it)
        })
    }

    private fun bindPermissions(permissions: PermissionsViewModel) {
        // A null permission list leaves the screen as it was, listeners included.
        permissions.permissions?.let { permissionList ->
            setSwitchListeners(null)
            binding.run {

                //per-channel
                mailSwitch.isChecked = permissionList.mail
                smsSwitch.isChecked = permissionList.sms
                phoneSwitch.isChecked = permissionList.phone

                // Listeners return only after all three values are set. Reattaching earlier would
                // save each programmatic change as if the user had made it.
                setSwitchListeners(this@ContactSettingsFragment)

                //per-day
                specialDayTitle.text = permissionList.specialDayTitle
                specialDayDescription.text = permissionList.specialDayDescription
                // The group and the list are both hidden when the special-day list is null or
                // empty, so no empty section shows.
                if (!permissionList.specialDayPermissions.isNullOrEmpty()) {
                    bindSpecialDays(permissionList.specialDayPermissions)
                    permissionGroup.visible()
                    dynamicSettings.visible()
                } else {
                    permissionGroup.gone()
                    dynamicSettings.gone()
                }
            }
        }
    }

    private fun bindSpecialDays(optInPermissions: List<PermissionThoughtful>) {
        // The adapter is built and attached once per view. Later calls only submit the new list.
        if (adapter == null) {
            // A change in the list saves under the opt-out channel. lastToggled is cleared first,
            // so a later onError does not flip a switch the user did not touch.
            adapter = PermissionsAdapter {
                lastToggled = null
                savePermissions(null, true)
            }
            binding.dynamicSettings.run {
                attach(
                    adapter!!,
                    linearLayoutManager(),
                    listOf(linearDivider())
                )
                isNestedScrollingEnabled = false
            }
        }
        // Runs on every permissions update and replaces the adapter's items, which savePermissions
        // later reads back.
        adapter!!.submitList(optInPermissions)
    }

    private fun showWarning(s: String?) {
        // A null message shows nothing. The dialog cannot be cancelled, so its button is the only
        // way out, and that button asks the view model to fetch permissions again.
        s?.let {
            MaterialAlertDialogBuilder(requireContext(), R.style.CsDialog)
                .setTitle(R.string.warning_info)
                .setMessage(it)
                .setPositiveButton(R.string.warning_okay) { _, _ ->
                    viewModel.fetchPermissions()
                }
                .setCancelable(false)
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun savePermissions(
        viewButton: CompoundButton?,
        isOptOut: Boolean
    ) {
        // The request carries every special-day item as id and value, not only the changed one.
        // Before the adapter exists, this list is empty.
        val adapterList = arrayListOf<ThoughtfulRequest>()
        adapter?.items?.map {
            adapterList.add(ThoughtfulRequest(it.id, it.value))
        }
        // isOptOut is checked first because list changes pass a null button. Example: turning the
        // SMS switch off sends sms = false, the current mail and phone states, and opt_in_sms as
        // the updated field.
        val channel = when {
            isOptOut -> CHANNEL_OPT_OUT
            viewButton == binding.mailSwitch -> CHANNEL_EMAIL
            viewButton == binding.smsSwitch -> CHANNEL_SMS
            viewButton == binding.phoneSwitch -> CHANNEL_PHONE
            else -> ""
        }

        viewModel.updatePermissions(
            email = binding.mailSwitch.isChecked,
            sms = binding.smsSwitch.isChecked,
            phone = binding.phoneSwitch.isChecked,
            list = adapterList,
            updatedSegmentField = channel
        )
    }

    companion object {
        /**
         * Takes no arguments, because all screen data comes from the view model.
         */
        fun create(): ContactSettingsFragment = ContactSettingsFragment()

        /**
         * Mail channel
         */
       private const val CHANNEL_EMAIL = "opt_in_email"

        /**
         * SMS channel
         */
        private const val CHANNEL_SMS = "opt_in_sms"

        /**
         * Phone channel
         */
        private const val CHANNEL_PHONE = "opt_in_phone"

        /**
         * Special day opt-out channel
         */
        private const val CHANNEL_OPT_OUT = "opt_out_parents_day_sms_email"
    }
}
