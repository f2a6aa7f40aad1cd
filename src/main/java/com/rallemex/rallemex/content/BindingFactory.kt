/*
 * Binds the content layout to a fragment's existing view; requireView throws before that view
 * exists.
 */
package com.rallemex.rallemex.content

import androidx.fragment.app.Fragment
import com.rallemex.databinding.FragmentContentBinding

internal class BindingFactory : (Fragment) -> FragmentContentBinding {
    override fun invoke(fragment: Fragment) = FragmentContentBinding.bind(fragment.requireView())
}
