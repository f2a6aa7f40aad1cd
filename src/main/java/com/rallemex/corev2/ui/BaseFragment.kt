package com.rallemex.corev2.ui

import androidx.annotation.LayoutRes

/**
 * Base of the new-core screens: the same as the app's BaseFragment, which injects the screen and
 * reports its requests' errors and loading through the ApiHandler.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int = 0) : unnamed.BaseFragment(layoutId)
