package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.seltavel.codex.models.PersResponseItemModel

/**
 * Pages of the card design preview: one image per personalization result, loaded from its url.
 * [updateImages] replaces the list; the caller then calls notifyDataSetChanged.
 */
class PreviewPagerAdapter : PagerAdapter() {

    private val images = mutableListOf<PersResponseItemModel>()

    fun updateImages(list: List<PersResponseItemModel>) {
        images.clear()
        images.addAll(list)
    }

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    // Pages are always recreated after a data change.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = SimpleDraweeView(container.context)
        page.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        page.setImageURI(images[position].url)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
