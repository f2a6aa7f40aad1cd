package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ImageComplaintUploadResponse

/**
 * The images uploaded for a complaint, in upload order. Each row shows the uploaded picture and a
 * remove button that hands the row's response to [onRemove]; the screen then calls [remove].
 */
class ImageComplaintAdapter(
    private val onRemove: (ImageComplaintUploadResponse) -> Unit
) : RecyclerView.Adapter<ImageComplaintAdapter.ImageViewHolder>() {

    private val uploaded = mutableListOf<ImageComplaintUploadResponse>()

    /** A copy of the responses shown, in order. */
    fun items(): List<ImageComplaintUploadResponse> = uploaded.toList()

    /**
     * Adds [list] after the images already shown. A response already in the list is not added
     * again, so the same upload delivered twice (for example to a recreated view) shows once.
     */
    fun submitList(list: List<ImageComplaintUploadResponse>) {
        val added = list.filter { it !in uploaded }
        if (added.isEmpty()) return
        val start = uploaded.size
        uploaded.addAll(added)
        notifyItemRangeInserted(start, added.size)
    }

    /** Takes [response] off the list; nothing happens when it is not shown. */
    fun remove(response: ImageComplaintUploadResponse) {
        val index = uploaded.indexOf(response)
        if (index == -1) return
        uploaded.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int = uploaded.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_complaint, parent, false)
        )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(uploaded[position])
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: SimpleDraweeView = view.findViewById(R.id.complaintImage)
        private val remove: ImageView = view.findViewById(R.id.complaintImageRemove)

        fun bind(response: ImageComplaintUploadResponse) {
            image.setImageURI(response.Path)
            // The listener is set on each bind so that it removes the row's current response.
            remove.setOnClickListener { onRemove(response) }
        }
    }
}
