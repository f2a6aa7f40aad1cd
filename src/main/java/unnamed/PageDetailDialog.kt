/*
 * Shows a cancelable, full-screen dialog pinned to the bottom that lists the given page details
 * under a title, with a button that closes it. The init block must set the content view first,
 * then build the list, and fill it last, because each step depends on the one before.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.ItemListAdapter
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.PageDetail
import com.google.android.material.button.MaterialButton

class PageDetailDialog(
    pContext: Context,
    pList: List<PageDetail>,
    title: String
) : Dialog(pContext, R.style.MaterialDialogSheet) {
    /**
     * Set only in initRecyclerView, so any use before that call throws.
     */
    private lateinit var pageAdapter: ItemListAdapter
    private fun initRecyclerView() {
        pageAdapter = ItemListAdapter(PageDetailViewHolder::class.java, R.layout.wheretogo_page_detail_row)
        // The lookup only finds the view after setContentView has run, which is why init calls
        // this method after inflating.
        val recyclerView = findViewById<RecyclerView>(ViewIds2.pageDetailRv)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = pageAdapter
    }

    init {
        val inflater = pContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setContentView(inflater.inflate(R.layout.wheretogo_page_detail_layout, null))
        setCancelable(true)
        // If the dialog has no window, the sizing and gravity steps are skipped.
        window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.BOTTOM)
        }
        initRecyclerView()
        findViewById<TextView>(ViewIds2.toolbar_tv_title)!!.setText(title)
        val sticky = findViewById<MaterialButton>(ViewIds2.checkout_btn_sticky_goon)
        sticky!!.setOnClickListener { dismiss() }
        // The items are added once, here, after the adapter is attached.
        pageAdapter.addItem(pList)
    }
}
