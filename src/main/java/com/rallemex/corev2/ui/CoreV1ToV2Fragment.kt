/*
 * Lets a fragment built on CoreFragment take its layout from a resource id given to the
 * constructor. onCreateView sends a screen event and inflates that layout without attaching it,
 * and onViewCreated then registers the API handler. The three injected fields are lateinit, so
 * reading one before injection throws. The loader dialog is created lazily on first use, and
 * onDestroyView hides it before the superclass tears the view down.
 */
package com.rallemex.corev2.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.seltavel.core.CoreFragment
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.CSApiHandlerRegister
import com.rallemex.corev2.R
import unnamed.TopAlerter
import javax.inject.Inject

/**
 * The base class of core v1 fragments to migrate new core
 */
@Suppress("PropertyName", "ConvertSecondaryConstructorToPrimary")
abstract class CoreV1ToV2Fragment : CoreFragment, CSApiHandlerRegister {
    @Inject
    override lateinit var alerterFactory: TopAlerter.AlerterFactory
    @Inject
    override lateinit var apiHandler: ApiHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val contentLayoutId: Int

    /**
     * The layout id is kept only for onCreateView. The true passed to CoreFragment is fixed for
     * every subclass.
     */
    constructor(contentLayoutId: Int) : super(true) {
        this.contentLayoutId = contentLayoutId
    }

    /**
     * Built on first access through requireContext(), so that first access must happen while the
     * fragment is attached. It has no title and a transparent window background, and
     * setCancelable(false) stops back presses and outside taps from dismissing it.
     */
    override val loader: Dialog by lazy {
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.loader_view)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sendScreenEvent(screenName())

        return inflater.inflate(contentLayoutId, container, false)
    }

    override fun onDestroyView() {
        hideLoader()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerApiHandler()
    }

    override fun putFragmentToBackStack(fragment: Fragment, options: NavOptions?, extras: Navigator.Extras?) {
        super.putFragmentToBackStack(fragment, options, extras)
    }

    /**
     * layout() returns 0 and the no-argument onViewCreated does nothing, because the view comes
     * from contentLayoutId in onCreateView instead.
     */
    override fun layout(): Int? = 0
    override fun onViewCreated() {
        // Do nothing
    }
}
