/*
 * Builds the home screen's view binding from the fragment's existing view, so it only works after
 * the view has been created.
 */
package com.rallemex.rallemex.ui.home

import androidx.fragment.app.Fragment
import com.rallemex.databinding.FragmentHomeBinding

class BindingInflater : (Fragment) -> FragmentHomeBinding {
    override fun invoke(fragment: Fragment) = FragmentHomeBinding.bind(fragment.requireView())
}
