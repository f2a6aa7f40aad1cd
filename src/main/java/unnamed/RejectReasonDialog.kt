/*
 * Shows a dialog where the user picks a rejection reason from a drop-down and types a comment,
 * then reports both to a RejectReasonListener. Views are wired once in init. Confirming without a
 * selection opens the drop-down instead, and cancel simply dismisses.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.base.widget.DropDownTextView
import com.rallemex.corev2.widget.CSTextInputEditText
import com.rallemex.data.models.KeyValue
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.BaseItemModel
import com.google.android.material.button.MaterialButton

class RejectReasonDialog(
        context: Context,
        model: List<BaseItemModel>,
        listener: RejectReasonListener
) : AppCompatDialog(context, R.style.RateDialog) {

    interface RejectReasonListener {
        fun onRejectConfirmed(reasonId: Int, comment: String)
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setContentView(inflater.inflate(R.layout.image_confirmation_reject_reason, null))

        // Each BaseItemModel becomes a KeyValue with the same key and value, in list order. An
        // empty model leaves the drop-down with no items.
        findViewById<DropDownTextView>(ViewIds2.confRejectReason)!!.setItems(
            model.map { KeyValue(it.key, it.value) }
        )

        findViewById<MaterialButton>(ViewIds2.imgConfReject)!!.setOnClickListener {
            onConfirmClick(listener, it)
        }
        findViewById<MaterialButton>(ViewIds2.imgConfCancel)!!.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onConfirmClick(listener: RejectReasonListener, v: View) {
        // With nothing selected, the click opens the drop-down instead of confirming, so the
        // listener is not called without a reason.
        if (findViewById<DropDownTextView>(ViewIds2.confRejectReason)!!.selectedItem == null) {
            findViewById<DropDownTextView>(ViewIds2.confRejectReason)!!.performClick()
        } else {
            // The selected item's key is passed as reasonId, and the comment text is passed as
            // typed, possibly empty. The dialog closes after the listener returns.
            listener.onRejectConfirmed(findViewById<DropDownTextView>(ViewIds2.confRejectReason)!!.selectedItem?.key!!,
                    findViewById<CSTextInputEditText>(ViewIds2.imgConfComment)!!.text.toString())
            this.dismiss()
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }
}
