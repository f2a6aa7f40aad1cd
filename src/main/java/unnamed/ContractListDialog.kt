/*
 * Shows a full-screen, bottom-anchored, cancelable dialog with a title, a close button and a
 * RecyclerView of ContractModel rows. The init block inflates the layout and sizes the window. It
 * then builds the adapter and only afterwards feeds it the list. Tapping a row opens its web link
 * in the browser, or hands its app link to a HomeActivity owner, and dismisses the dialog in
 * either case.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.home.HomeActivity
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ContractModel

class ContractListDialog(pContext: Context, pList: List<ContractModel>, title: String) :
    Dialog(pContext, R.style.MaterialDialogSheet) {

    /**
     * Assigned only inside setupRecyclerView, so any access before that call throws.
     */
    lateinit var webviewAdapter: ContractAdapter

    init {
        val inflater = pContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setContentView(inflater.inflate(R.layout.contract_list_layout,null))
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.BOTTOM)
        }
        setCancelable(true)
        // Must run before addItem below, because it is what initializes webviewAdapter.
        setupRecyclerView()

        findViewById<TextView>(ViewIds2.webview_tv_title)?.text = title
        findViewById<ImageView>(ViewIds2.webview_ib_close)?.setOnClickListener { onCloseClick(it) }

        webviewAdapter.addItem(pList)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun setupRecyclerView() {
        webviewAdapter = ContractAdapter(ContractRowHolder::class.java, R.layout.contract_row) {
            // The browser flag wins over appLink; if neither branch applies (owner not
            // HomeActivity, or appLink null), the tap does nothing and the dialog stays open.
            if (it.shouldOpenBrowser) {
                NavigationHelper.openInBrowser(context, it.webLink)
                dismiss()
            } else if (ownerActivity is HomeActivity && it.appLink != null) {
                (ownerActivity as HomeActivity).openLink(it.appLink!!)
                dismiss()
            }
        }
        // With a safe call, a layout lacking this view leaves the adapter built but never
        // attached.
        findViewById<RecyclerView>(ViewIds2.contractRv)?.apply {
            layoutManager = LinearLayoutManager(this@ContractListDialog.context)
            adapter = webviewAdapter
        }
    }

}
