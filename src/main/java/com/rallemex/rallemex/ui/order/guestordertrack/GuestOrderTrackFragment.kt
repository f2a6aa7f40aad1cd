package com.rallemex.rallemex.ui.order.guestordertrack

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.rallemex.corev2.ui.CoreV1ToV2Fragment
import com.rallemex.lolaflora.R
import com.rallemex.rallemex.order.OrderDetailFragment
import com.seltavel.codex.models.order.OrdersModel
import unnamed.DeepLinkArgs
import unnamed.GuestOrderTrackViewModel

/**
 * Order tracking for guests: the customer enters the e-mail or phone of the order and its number,
 * and the order found opens in the order detail screen. The IVR help row shows only while IVR is
 * active.
 */
class GuestOrderTrackFragment : CoreV1ToV2Fragment(R.layout.fragment_guest_order_track) {

    private val viewModel: GuestOrderTrackViewModel by viewModels { viewModelFactory }

    override fun screenName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.order_tracking)
        val customerInfo = view.findViewById<EditText>(R.id.guestEmail)!!
        val orderNo = view.findViewById<EditText>(R.id.guestOrderNo)!!
        view.findViewById<View>(R.id.guestOrderCheck)!!.setOnClickListener {
            val info = customerInfo.text?.toString()?.trim().orEmpty()
            val number = orderNo.text?.toString()?.trim().orEmpty()
            // Both fields are required: an empty one is marked and nothing is sent.
            if (info.isEmpty()) customerInfo.error = getString(R.string.error_required_field)
            if (number.isEmpty()) orderNo.error = getString(R.string.error_required_field)
            if (info.isNotEmpty() && number.isNotEmpty()) {
                hideKeyboard()
                viewModel.trackOrder(info, number)
            }
        }
        viewModel.ivrActive.observe(viewLifecycleOwner) {
            view.findViewById<View>(R.id.ivrLayout)!!.isVisible = it
        }
        view.findViewById<View>(R.id.ivrButton)!!.setOnClickListener {
            // The analytics event is sent before navigating away.
            viewModel.trackIvrPage()
            findNavController().navigate(R.id.ivrFragment)
        }
        viewModel.orders.observe(viewLifecycleOwner) { openOrder(it) }
    }

    /**
     * Opens the first tracking result, as the order screens do; a result without orders opens
     * nothing.
     */
    private fun openOrder(model: OrdersModel) {
        val order = model.orderProductTrackingResult?.firstOrNull() ?: return
        findNavController().navigate(
            R.id.orderDetailFragment,
            OrderDetailFragment.createArguments(
                order, model.quickRegister, model.customerToken ?: "", model.email ?: "", false, model.customerVerify
            )
        )
    }

    companion object {
        /**
         * The link that opened the screen is kept as DeepLinkArgs, the arguments DeepLinkDirections
         * gives the same destination.
         */
        fun newInstance(url: String?): GuestOrderTrackFragment = GuestOrderTrackFragment().apply {
            arguments = DeepLinkArgs(deepLink = url).toBundle()
        }
    }
}
