/*
 * Shows the reminder list, loading it once when the fragment is created and again whenever the
 * detail screen reports a change. The view model's list is passed to the adapter, and each new
 * list scrolls the view back to the top. The view model's empty-state flag swaps the placeholder
 * for the list and the add button. Both the add button and the placeholder open the detail screen.
 */
package com.rallemex.rallemex.ui.reminder.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.rallemex.rallemex.ui.reminder.detail.ReminderDetailFragment
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.debounceClick
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.databinding.FragmentReminderListBinding
import com.rallemex.lolaflora.R
import unnamed.BaseFragment
import unnamed.GlobalDirections
import unnamed.ReminderListAdapter
import unnamed.ReminderListViewModel
import unnamed.viewBinding

class ReminderListFragment : BaseFragment(R.layout.fragment_reminder_list) {

    companion object {
        fun newInstance(): ReminderListFragment {
            return ReminderListFragment()
        }
    }

    private val binding by viewBinding({ fragment: Fragment ->
        FragmentReminderListBinding.bind(fragment.requireView())
    }) { it.listRv.detach() }
    private val viewModel by viewModels<ReminderListViewModel> { viewModelFactory }
    private val adapter by lazy { ReminderListAdapter() }
    /**
     * One lazily created instance is reused for every view this fragment builds, and it is the one
     * scrollToTop moves.
     */
    val layoutManager by lazy { linearLayoutManager() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated means that returning to this screen does not
        // reload on its own; the refresh listener below covers that case.
        lifecycleScope.launchWhenCreated {
            viewModel.loadReminders()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reload the list when the detail screen reports a change
        ReminderDetailFragment.setRefreshListener(this) { isAdded ->
            if (isAdded) {
                // Reloads only when the callback passes true; a false result leaves the current
                // list as it is.
                viewModel.loadReminders()
            }
        }

        binding.listRv.attach(adapter, layoutManager)

        viewModel.reminderList.observe(viewLifecycleOwner) {
            // The scroll is done in the commit callback, so it acts on the new list instead of the
            // one being replaced.
            adapter.submitList(it) {
                scrollToTop()
            }
        }

        viewModel.noDataVisibility.observe(viewLifecycleOwner) {
            updateVisibility(it)
        }

        binding.add.debounceClick {
            findNavController().navigate(GlobalDirections.actionToReminderDetail())
        }
        binding.noData.debounceClick {
            findNavController().navigate(GlobalDirections.actionToReminderDetail())
        }
    }

    private fun scrollToTop() {
        layoutManager.scrollToPosition(0)
    }

    /**
     * Passing true hides the list and the add button and shows only the placeholder; false does
     * the reverse.
     */
    private fun updateVisibility(visible: Boolean) = binding.apply {
        noData.isVisible = visible
        listRv.isVisible = !visible
        add.isVisible = !visible
    }

    override fun screenName(): String {
        return "Reminder List"
    }
}
