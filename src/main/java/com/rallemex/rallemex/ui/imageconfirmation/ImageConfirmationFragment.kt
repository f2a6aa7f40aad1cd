package com.rallemex.rallemex.ui.imageconfirmation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rallemex.corev2.ui.CoreV1ToV2Fragment
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ImageConfirmationModel
import unnamed.ImageConfirmationFragmentArgs
import unnamed.ImageConfirmationViewModel
import unnamed.RejectReasonDialog

/**
 * Shows the photo of a prepared order item (the confirmation link's p1 and p2 select it) and lets
 * the customer approve it or reject it with a reason while the answer time runs. Pages already
 * answered (pageType 2 approved, 3 rejected) show only their status text.
 */
class ImageConfirmationFragment : CoreV1ToV2Fragment(R.layout.fragment_image_confirmation) {

    private val viewModel: ImageConfirmationViewModel by viewModels { viewModelFactory }

    private val args: ImageConfirmationFragmentArgs by navArgs()

    override fun screenName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.model.observe(viewLifecycleOwner) { bindModel(view, it) }
        viewModel.result.observe(viewLifecycleOwner) { (timeText, expired) ->
            view.findViewById<TextView>(R.id.imgConfCountTv)!!.text = timeText
            // Once the time is up the answer can no longer be given.
            if (expired) {
                view.findViewById<View>(R.id.imgConfApproveBtn)!!.isEnabled = false
                view.findViewById<View>(R.id.imgConfRejectBtn)!!.isEnabled = false
            }
        }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            // The page is loaded again so that it shows the answer's status.
            fetch()
        }
        // The view model keeps the page across view re-creation, so it is loaded only once.
        if (viewModel.model.value == null) fetch()
    }

    private fun fetch() {
        viewModel.fetchConfirmation(args.p1.orEmpty(), args.p2.orEmpty())
    }

    private fun bindModel(view: View, model: ImageConfirmationModel) {
        view.findViewById<SimpleDraweeView>(R.id.imgConfImage)!!.setImageURI(model.imageUrl)
        view.findViewById<TextView>(R.id.imgConfInfoTv)!!.text = model.text
        view.findViewById<TextView>(R.id.imgConfSenderNameTv)!!.text = model.senderName
        view.findViewById<TextView>(R.id.imgConfProductCode)!!.text = model.productCode
        view.findViewById<TextView>(R.id.imgConfPrice)!!.text = model.price
        view.findViewById<TextView>(R.id.imgConfDate)!!.text = model.date
        val awaitingAnswer = model.pageType == PAGE_AWAITING_ANSWER
        view.findViewById<View>(R.id.imgConfConfirmationBox)!!.isVisible = awaitingAnswer
        view.findViewById<View>(R.id.imgConfStatusTextBox)!!.isVisible = !awaitingAnswer
        view.findViewById<TextView>(R.id.imgConfStatusTv)!!.text = model.text
        view.findViewById<View>(R.id.imgConfTickImg)!!.isVisible = model.showTikIcon
        if (!awaitingAnswer) return
        view.findViewById<TextView>(R.id.imgConfCountTv)!!.text = model.timeText
        // The countdown runs in the view model; it is started only once, not on each re-bind.
        if (model.seconds > 0 && viewModel.result.value == null) viewModel.startCountdown(model.seconds)
        view.findViewById<View>(R.id.imgConfApproveBtn)!!.setOnClickListener {
            viewModel.postConfirmation(model.orderItemImageId, true, model.isCargo)
        }
        view.findViewById<View>(R.id.imgConfRejectBtn)!!.setOnClickListener {
            RejectReasonDialog(requireContext(), model.imageRejectionReasons.orEmpty(), object : RejectReasonDialog.RejectReasonListener {
                override fun onRejectConfirmed(reasonId: Int, comment: String) {
                    viewModel.postConfirmation(model.orderItemImageId, false, model.isCargo, comment, reasonId)
                }
            }).show()
        }
    }

    companion object {
        /** pageType of a photo that is still waiting for the customer's answer. */
        private const val PAGE_AWAITING_ANSWER = 1
    }
}
