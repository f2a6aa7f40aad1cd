package com.rallemex.rallemex

import androidx.lifecycle.ViewModelProvider
import com.seltavel.core.CoreFragment
import unnamed.CoreViewModel

/**
 * Base of the core screens that take their view models from the injected factory.
 */
abstract class BaseFragment : CoreFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    inline fun <reified T : CoreViewModel> viewModel(factory: ViewModelProvider.Factory?): T =
        viewModel(T::class, factory)
}
