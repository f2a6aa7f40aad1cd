package com.rallemex.rallemex

import androidx.lifecycle.ViewModelProvider
import unnamed.CoreViewModel

/**
 * Base of the screens that buy a product (the clap detail): [PreCheckoutFragment] gives them the
 * activity's shopping cart view model and follows its next page and its same-product and clap
 * dialogs; view models come from the injected factory.
 */
abstract class BaseFragment : PreCheckoutFragment() {

    inline fun <reified T : CoreViewModel> viewModel(factory: ViewModelProvider.Factory?): T =
        viewModel(T::class, factory)
}
