/*
 * Renders a mixed list of product-section rows, section titles, role rows, video rows, single
 * products and link strings, mapping each item class to a view type and a holder. The DiffUtil
 * callback decides which items match and which payload a change carries. Video and product-section
 * changes get an update payload that forces a full bind, while updateFavorites sends a favorite
 * payload that only refreshes single-product cells. Most rows host a horizontal inner RecyclerView
 * that gets a fresh adapter on each bind. Video holders rely on the window attach and detach
 * callbacks arriving in pairs.
 */
package unnamed

import im.ene.toro.ToroPlayer
import kotlin.jvm.functions.Function1
import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.rallemex.rallemex.productlist.adapter.list.viewholder.SingleProductItemViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ClapHomeProductSectionRow
import com.seltavel.codex.models.ClapHomeRolesRow
import com.seltavel.codex.models.ClapHomeVideoRow
import com.seltavel.codex.models.ClapSectionRow
import com.seltavel.codex.models.ProductViewModel
import im.ene.toro.widget.Container
import kotlin.math.roundToInt

/**
 * linkListener is shared by role rows, product sections, single products and link rows.
 * videoListener reaches only the video row's inner adapter, and analytics is called only for
 * single-product clicks.
 */
@SuppressLint("NotifyDataSetChanged")
internal class CategoryAdapter(
    private val analytics: AnalyticsHub,
    private val favoriteListener: (LikeEvent) -> Unit,
    private val linkListener: (String?) -> Unit,
    private val videoListener: (String?) -> Unit
) : ListAdapter<Any?, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<Any?>() {
    /**
     * Products match by id, and every other row matches any row of the exact same class, so
     * DiffUtil may pair two different link strings as one changed item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is ProductViewModel && newItem is ProductViewModel) {
            return oldItem.id == newItem.id
        }

        return oldItem.javaClass == newItem.javaClass
    }

    /**
     * The casts hold because DiffUtil calls this only for pairs that areItemsTheSame accepted, and
     * for these types that means the same exact class.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is ClapHomeProductSectionRow) {
            return oldItem.title == (newItem as ClapHomeProductSectionRow).title && oldItem.products == newItem.products
        }

        if (oldItem is ClapHomeRolesRow) {
            return oldItem.roles == (newItem as ClapHomeRolesRow).roles
        }

        if (oldItem is ClapHomeVideoRow) {
            return oldItem.videos == (newItem as ClapHomeVideoRow).videos
        }

        if (oldItem is ProductViewModel) {
            // Products have already matched by id, so this is always true and a list diff never
            // redraws a product row; updateFavorites is the path here that refreshes product
            // cells.
            return oldItem.id == (newItem as ProductViewModel).id
        }

        if (oldItem is ClapSectionRow) {
            return oldItem.title == (newItem as ClapSectionRow).title
        }

        // Rows of any other type, such as link strings, compare by equality.
        return oldItem == newItem
    }

    /**
     * Other changed rows get the default payload, null in DiffUtil.ItemCallback, which arrives as
     * an empty payload list and also leads to a full bind.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem is ClapHomeVideoRow || oldItem is ClapHomeProductSectionRow) {
            return PAYLOAD_UPDATE
        }

        return super.getChangePayload(oldItem, newItem)
    }
}) {
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]

        // The first matching branch wins. Anything not listed falls to the featured-celebrity
        // type, whose holder casts the item to String when bound.
        return when (item) {
            is ClapHomeProductSectionRow -> ITEM_TYPE_PRODUCT_SECTION
            is ClapSectionRow -> ITEM_TYPE_SECTION
            is ClapHomeRolesRow -> ITEM_TYPE_ROLE
            is ClapHomeVideoRow -> ITEM_TYPE_HIGHLIGHTED
            is ProductViewModel -> ITEM_TYPE_SINGLE_PRODUCT
            else -> ITEM_TYPE_FEATURED_CELEBRITY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoViewHolder -> {
                holder.bindVideo(currentList[position] as ClapHomeVideoRow)
            }

            is RolesViewHolder -> {
                holder.bindRoles(currentList[position] as ClapHomeRolesRow)
            }

            is ProductSectionViewHolder -> {
                holder.bindProductSection(currentList[position] as ClapHomeProductSectionRow)
            }

            is SingleProductItemViewHolder -> {
                // The click lambda reports the widget click with empty strings for null fields
                // before forwarding the link, which is also defaulted to an empty string.
                holder.bindWithItemClick(
                    currentList[position] as ProductViewModel, {
                        analytics.trackWidgetClick(
                            it.productCode ?: "",
                            it.link ?: "",
                            it.widgetName ?: "",
                            it.widgetSequence,
                            null,
                        )
                        linkListener.invoke(it.link ?: "")
                    },
                    favoriteListener
                )
            }

            is SectionViewHolder -> {
                holder.bindSection(currentList[position] as ClapSectionRow)
            }

            is LinkViewHolder -> {
                holder.bindData(currentList[position] as String)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Every view is inflated with attachToRoot false, since RecyclerView attaches holders
        // itself; unknown view types fall through to the link layout.
        return when (viewType) {
            ITEM_TYPE_SINGLE_PRODUCT -> {
                val view = inflater.inflate(R.layout.product_item_single_clap, parent, false)

                return SingleProductItemViewHolder(view)
            }

            ITEM_TYPE_PRODUCT_SECTION -> {
                val view = inflater.inflate(
                    R.layout.list_item_clap_home_products_section,
                    parent,
                    false
                )

                return ProductSectionViewHolder(view)
            }

            ITEM_TYPE_ROLE -> {
                val view = inflater.inflate(R.layout.list_item_clap_home_banner, parent, false)

                return RolesViewHolder(view)
            }

            ITEM_TYPE_HIGHLIGHTED -> {
                val view =
                    inflater.inflate(R.layout.list_item_clap_products_highlighted, parent, false)

                return VideoViewHolder(view)
            }

            ITEM_TYPE_SECTION -> {
                val view =
                    inflater.inflate(R.layout.list_item_clap_home_section, parent, false)

                return SectionViewHolder(view)
            }

            else -> {
                val view =
                    inflater.inflate(
                        R.layout.list_item_clap_home_featured_celebrity,
                        parent,
                        false
                    )

                return LinkViewHolder(view)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is VideoViewHolder) {
            holder.onAttach()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is VideoViewHolder) {
            holder.onDetach()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // With no payload or an update payload, a full bind runs through the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty() || payloads.contains(PAYLOAD_UPDATE)) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Only product items react to the favorite payload, and only the first payload is checked;
        // any other partial payload leaves the holder as it is.
        val item = currentList[position]

        if (item is ProductViewModel) {
            val payload = payloads.getOrNull(0)

            if (payload == PAYLOAD_UPDATE_FAVORITE) {
                (holder as SingleProductItemViewHolder).refreshFavorite()
            }
        }
    }

    fun updateFavorites() {
        // Every position receives the favorite payload directly, without a diff, and non-product
        // rows ignore it in the partial bind.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE_FAVORITE)
    }

    inner class VideoViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The item view is itself the player Container, a RecyclerView, so it serves both as the
         * holder root and as the horizontal video list.
         */
        private val container = view as Container
        private val playerHelper = LinearSnapHelper()

        fun onAttach() {
            // attachToRecyclerView returns early when given the RecyclerView it already holds.
            // Passing null in onDetach removes the helper's listeners, so snapping stops while the
            // row is off screen.
            playerHelper.attachToRecyclerView(container)
        }

        fun onDetach() {
            playerHelper.attachToRecyclerView(null)
        }

        @SuppressLint("WrongConstant")
        fun bindVideo(data: ClapHomeVideoRow) {
            container.setPlayerDispatcher { playable -> this.getPlayerPriority(playable) }
            container.isNestedScrollingEnabled = false
            container.layoutManager =
                LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            // A new adapter and layout manager are set on every bind, so the row's scroll position
            // is not kept across rebinds.
            val videoAdapter = HighlightAdapter(true, videoListener, null)
            val params = container.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, DensityUtils.dpToPx(view.context, 10), 0, 0)
            // The height is 65% of the screen width stretched to a 16:9 portrait box. For a
            // 1080-pixel-wide screen, 1080 × 0.65 = 702 and 702 × 16 / 9 = 1248 pixels. The width
            // comes from the system display metrics, not from the parent view.
            params.height = ((Resources.getSystem().displayMetrics.widthPixels * 0.65) * 16 / 9).roundToInt()
            container.layoutParams = params
            videoAdapter.submitList(data.videos)
            container.adapter = videoAdapter
        }

        /**
         * Returns 1000 for every player, whatever the argument; bindVideo installs it as the
         * container's dispatcher.
         */
        fun getPlayerPriority(playable: ToroPlayer): Int {
            return 1000
        }
    }

    inner class RolesViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        private val categoriesRecycler: RecyclerView = view.findViewById(R.id.categoryRv)

        fun bindRoles(data: ClapHomeRolesRow) {
            categoriesRecycler.isNestedScrollingEnabled = false
            categoriesRecycler.layoutManager =
                LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            categoriesRecycler.adapter = RoleAdapter(data.roles, linkListener)
        }
    }

    inner class ProductSectionViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.section)
        private val productsRecycler: RecyclerView = view.findViewById(R.id.sectionRv)
        private val seeAllView: View = view.findViewById(R.id.seeAll)

        fun bindProductSection(data: ClapHomeProductSectionRow) {
            // The pool is attached on every bind, before the layout manager and adapter are
            // replaced.
            RecyclerPoolManager.getInstance()
                .attachPool(PoolViewType.CLAP_VERTICAL_PRODUCT, productsRecycler)

            productsRecycler.isNestedScrollingEnabled = false
            titleView.text = data.name ?: ""
            productsRecycler.layoutManager =
                LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            productsRecycler.adapter = ClapProductAdapter(data.products, linkListener)

            // The listener is replaced on each bind so it always forwards the current row's link,
            // or an empty string when the link is null.
            seeAllView.setOnClickListener {
                linkListener.invoke(data.link ?: "")
            }
        }
    }

    inner class SectionViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        fun bindSection(data: ClapSectionRow) {
            (view as TextView).setText(data.title)
        }
    }

    inner class LinkViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The whole string item is the link handed to linkListener when the button is tapped.
         */
        fun bindData(link: String) {
            val buttonView = view.findViewById<View>(R.id.button)

            buttonView.setOnClickListener {
                linkListener.invoke(link)
            }
        }
    }

    // Payload strings are matched by equality in the partial bind; the view type numbers only need
    // to be distinct.
    companion object {
        private const val PAYLOAD_UPDATE = "UPDATE"
        private const val PAYLOAD_UPDATE_FAVORITE = "PAYLOAD_UPDATE_FAVORITE"

        private const val ITEM_TYPE_SINGLE_PRODUCT = 4
        private const val ITEM_TYPE_FEATURED_CELEBRITY = 5
        private const val ITEM_TYPE_PRODUCT_SECTION = 1
        private const val ITEM_TYPE_HIGHLIGHTED = 3
        private const val ITEM_TYPE_ROLE = 2
        private const val ITEM_TYPE_SECTION = 6
    }
}
