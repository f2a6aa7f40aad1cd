/*
 * Holds the teardown step paired with BindingInflater: it calls the shared detach extension on the
 * home list's RecyclerView.
 */
package com.rallemex.rallemex.ui.home

import com.rallemex.corev2.extension.detach
import com.rallemex.databinding.FragmentHomeBinding

object DetachRecyclerViewAction : (FragmentHomeBinding) -> Unit {

    override fun invoke(binding: FragmentHomeBinding) {
        binding.homeRv.detach()
    }
}
