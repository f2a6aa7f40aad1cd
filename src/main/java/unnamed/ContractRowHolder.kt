package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ContractModel
import com.seltavel.codex.models.DeepLinkModel

/**
 * One row of the contract list: the branch name, and a click that opens the contract's link in
 * the browser. Made by ItemListAdapter through the (View) constructor.
 */
class ContractRowHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.contract_title)!!
    private val arrow: ImageView = view.findViewById(R.id.contract_iv_down)!!

    /**
     * [isSingle] is true when the list holds only this contract; the row then needs no "more"
     * arrow.
     */
    fun bind(contract: ContractModel, isSingle: Boolean, callback: (DeepLinkModel) -> Unit) {
        title.text = contract.branchName
        arrow.visibility = if (isSingle) View.GONE else View.VISIBLE
        itemView.setOnClickListener {
            val link = contract.contract ?: return@setOnClickListener
            callback(DeepLinkModel(link, null, true, false))
        }
    }
}
