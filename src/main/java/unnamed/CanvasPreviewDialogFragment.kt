/*
 * Shows a dialog with a pager of preview images passed in through newInstance, along with back,
 * edit and save controls. Back and edit only dismiss it. Save opens a confirmation alert: its
 * positive button notifies the parent fragment through OnPreviewDialogListener, and its negative
 * button closes the preview. The listener is taken from the parent fragment in onAttach and
 * cleared in onDetach, so the dialog must be shown from a fragment that implements the interface.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.seltavel.codex.models.PersResponseItemModel
import com.seltavel.util.alert
import kotlinx.android.synthetic.main.customize_dialog_preview.*
import com.rallemex.lolaflora.R

class CanvasPreviewDialogFragment : DialogFragment() {

    private var adapter: PreviewPagerAdapter? = null
    private var listener: OnPreviewDialogListener? = null

    private fun onCancelClick(view: View) = dismiss()

    private fun onEditClick(view: View) = dismiss()

    private fun onSaveClick(view: View) {
        // Confirming hands the save to the parent fragment without closing the preview; declining
        // also dismisses this dialog.
        val dialog = alert(R.string.canvas_save_warning, com.rallemex.corev2.R.string.warning) {
            isCancelable = true
            positiveButton(R.string.canvas_save_positive) { listener?.onSaveConfirmed() }
            negativeButton(R.string.canvas_save_negative) { dismiss() }
        }.build() as AlertDialog
        dialog.show()
        // AlertDialog creates its buttons during show(), so the colour can only be set after that
        // call.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED)
    }

    private fun setImages(list: List<PersResponseItemModel>) {
        adapter?.updateImages(list)
        adapter?.notifyDataSetChanged()
    }


    fun initAdapter() {
        adapter = PreviewPagerAdapter()
        sliderVP?.adapter = adapter
        sliderPI?.setViewPager(sliderVP)
    }

    interface OnPreviewDialogListener {
        fun onSaveConfirmed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the parent fragment is missing or does not implement the interface, so the
        // dialog never runs without a listener.
        listener = parentFragment as? OnPreviewDialogListener ?: throw RuntimeException("$context must implement OnPreviewDialogListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CanvasPreviewDialog)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.customize_dialog_preview, container, false)

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        toolbar_ib_back.setOnClickListener { onCancelClick(it) }
        customize_edit_btn.setOnClickListener { onEditClick(it) }
        customize_save_btn.setOnClickListener { onSaveClick(it) }
        // The adapter has to exist before setImages runs, because setImages does nothing while
        // adapter is null.
        initAdapter()
        arguments?.getParcelableArrayList<PersResponseItemModel>("images")?.let { setImages(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The list is stored under the "images" key that onViewCreated reads back.
         */
        fun newInstance(images: List<PersResponseItemModel>): CanvasPreviewDialogFragment =
            CanvasPreviewDialogFragment().arg("images" to images)
    }
}
