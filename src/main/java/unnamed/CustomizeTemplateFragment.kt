/*
 * Shows a horizontal list of templates taken from the fragment arguments and lets the user toggle
 * a template on or off, reporting each change to the parent fragment. The parent must implement
 * OnTemplateFragmentListener, or attaching throws. onViewCreated builds the list and adapter,
 * which fills the lateinit templates, so clicks and deselectOthers only work after that. On a
 * click, onClick clears another selected entry, flips the clicked entry's isSelected flag,
 * refreshes the changed rows and tells the listener about the new selection.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.canvas.view.TemplateView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.Templates

internal class CustomizeTemplateFragment :
    Fragment(),
    View.OnClickListener {
    private lateinit var templates: List<Templates>

    private var listener: OnTemplateFragmentListener ? = null
    private var adapter: TemplateAdapter? = null

    interface OnTemplateFragmentListener {
        fun onTemplateSelected(templates: Templates?)
    }

    companion object {
        fun newInstance(templates: List<Templates>): CustomizeTemplateFragment {
            return CustomizeTemplateFragment().withArguments(
                "templates" to templates
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up on the parent fragment, not the host activity, so nesting this
        // fragment in any other container fails here.
        if (parentFragment is OnTemplateFragmentListener) {
            listener = parentFragment as OnTemplateFragmentListener?
        } else {
            throw RuntimeException(context.toString() + " must implement OnTextFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    // Unselects the first other selected template and returns its index, or -1 if there is none.
    fun deselectOthers(index: Int): Int {
        for (i in templates.indices) {
            if (index != i && templates[i].isSelected) {
                templates[i].isSelected = false
                return i
            }
        }
        return -1
    }

    override fun onClick(pView: View) {
        if (pView is TemplateView) {
            val tv = pView
            val index = tv.position
            // This runs before the clicked entry's own flag is checked, so any other selection is
            // cleared in both branches.
            val deselectedIndex = deselectOthers(index)
            if (templates[index].isSelected) {
                templates[index].isSelected = false
                adapter!!.notifyItemChanged(index)
                // Null tells the listener that no template is selected now.
                listener!!.onTemplateSelected(null)
            } else {
                // The listener receives the template held by the view, not the list entry at
                // index.
                listener!!.onTemplateSelected(tv.templates)
                templates[index].isSelected = true
                adapter!!.notifyItemChanged(index)
                if (deselectedIndex != -1) {
                    // Refreshes the row that deselectOthers cleared so it no longer shows as
                    // selected.
                    adapter!!.notifyItemChanged(deselectedIndex)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.customize_template_fragment, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupAdapter() {
        requireView().findViewById<RecyclerView>(R.id.customize_template)!!.apply {
            layoutManager = LinearLayoutManager(this@CustomizeTemplateFragment.context, LinearLayoutManager.HORIZONTAL, false)
            // Missing or null arguments give an empty list, so the adapter starts with no rows.
            val templatesList = if (arguments?.getParcelableArrayList<Templates>("templates") != null) {
                arguments?.getParcelableArrayList<Templates>("templates")
            } else emptyList()
            templates = templatesList ?: emptyList()
            this@CustomizeTemplateFragment.adapter = TemplateAdapter(
                templates, this@CustomizeTemplateFragment
            )
        }
        requireView().findViewById<RecyclerView>(R.id.customize_template)!!.adapter = adapter
    }


}
