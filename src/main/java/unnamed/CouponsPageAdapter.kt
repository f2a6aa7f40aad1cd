/*
 * Shows a coupons page as one vertical RecyclerView built from a list of Any, where each element's
 * runtime class picks the row kind. Item rows carry their own view type, a CouponListModel becomes
 * a horizontal carousel, a List becomes the categories strip and a CouponModel becomes a full
 * coupon card. Callers change content through submitList, appendCoupons or addCouponsToSection,
 * and report collect results through updateCouponState, which changes the matching model and
 * requests a partial rebind with a payload. The payload overload of onBindViewHolder sends those
 * payloads to small update methods on the holders instead of doing a full bind. User clicks leave
 * the adapter only as Action values passed to listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rallemex.rallemex.coupon.component.CouponStatusButton
import com.seltavel.codex.models.CouponListModel
import com.seltavel.codex.models.CouponModel
import com.seltavel.codex.models.CouponsCouponType

/**
 * Any element that is not an Item, CouponListModel, List or CouponModel makes getItemViewType
 * throw, and an Item.type must be one of the constants that onCreateViewHolder handles.
 */
class CouponsPageAdapter constructor(
    private val couponsCategoriesAdapter: CouponsCategoriesAdapter,
    private val listener: (Action) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffUtil) {

    companion object {

        /**
         * BUTTON, TEXT and EMPTY are read from Item.type, while COUPON_LIST, CATEGORIES and COUPON
         * are assigned by getItemViewType from the element's class.
         */
        const val VIEW_TYPE_BUTTON = 0
        const val VIEW_TYPE_TEXT = 1
        const val VIEW_TYPE_EMPTY = 2
        const val VIEW_TYPE_COUPON_LIST = 3
        const val VIEW_TYPE_CATEGORIES = 4
        const val VIEW_TYPE_COUPON = 5

        /**
         * Identity depends on the class: an Item matches on type plus text, coupon lists and
         * category lists match on full equality, and coupons match on campaignId. A pair of mixed
         * or unknown classes never matches, so DiffUtil treats it as one removal plus one
         * insertion.
         */
        val diffUtil = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is Item && newItem is Item -> oldItem.type == newItem.type && oldItem.text == newItem.text
                oldItem is CouponListModel && newItem is CouponListModel -> oldItem == newItem
                oldItem is List<*> && newItem is List<*> -> oldItem == newItem
                oldItem is CouponModel && newItem is CouponModel -> {
                    oldItem.campaignId == newItem.campaignId
                }
                else -> false
            }

            // For a coupon, only the collected flag and productList count as content, so other
            // field changes under the same campaignId do not rebind the card. Item content
            // compares text alone because type already matched for the pair.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is Item && newItem is Item -> oldItem.text == newItem.text
                oldItem is CouponListModel && newItem is CouponListModel -> oldItem == newItem
                oldItem is List<*> && newItem is List<*> -> oldItem == newItem
                oldItem is CouponModel && newItem is CouponModel -> oldItem.isCollected() == newItem.isCollected() &&
                        oldItem.productList == newItem.productList
                else -> false
            }
        }

    }

    /**
     * Created in the first onCreateViewHolder call and then returned for every categories row, so
     * the strip keeps its inner adapter and scroll state; it must not be read before any holder
     * has been created.
     */
    lateinit var couponCategoriesHolder: CategoriesHolder
    /**
     * Index of the categories row in the list that was current just before the latest submitList
     * call, or NO_POSITION (-1) if that list had none; only submitList writes it.
     */
    var selectedCategoryPosition: Int = RecyclerView.NO_POSITION
        private set

    /**
     * The checks run in order, and Item is tested first, so an Item row always uses its own type.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is Item -> item.type
        is CouponListModel -> VIEW_TYPE_COUPON_LIST
        is List<*> -> VIEW_TYPE_CATEGORIES
        is CouponModel -> VIEW_TYPE_COUPON
        else -> throw Exception("Illegal View Type: ${getItem(position)}")
    }

    /**
     * Every event that leaves the adapter and its holders; the page decides how to navigate or
     * collect.
     */
    sealed class Action {
        data class OnNavigate(val link: String, val campaignId: String?) : Action()
        data class OnCollect(val coupon: CouponModel?) : Action()
    }

    /**
     * type selects the row layout, text is the string shown, and payload is read only by
     * empty-state rows.
     */
    data class Item(val type: Int, val text: String? = null, val payload: Payload? = null)

    sealed class Payload {
        data class NoDataPayload(val longMessage: String?) : Payload()
    }

    /**
     * Copies currentList into a new list and adds the coupons after all existing rows. For
     * example, [button, categories, c1] plus [c2, c3] becomes five rows, and the three kept rows
     * diff as unchanged.
     */
    fun appendCoupons(newCoupons: List<CouponModel>) {
        val oldList = ArrayList(currentList)
        oldList.addAll(newCoupons)
        submitList(oldList)
    }

    /**
     * Keeps every row up to and including the first categories List and replaces everything after
     * it with newCoupons. For example, [text, categories, c1, c2] with [c9] becomes [text,
     * categories, c9]; with no categories row, nothing happens.
     */
    fun addCouponsToSection(newCoupons: List<CouponModel>) {
        val index = currentList.indexOfFirst { it is List<*> }
        if(index == -1) return
        val oldList = ArrayList(currentList.take(index + 1))
        oldList.addAll(newCoupons)
        submitList(oldList)
    }

    /**
     * States that are still loading are ignored. A finished state marks the coupon collected in
     * the first standalone card and in the first carousel that holds its campaignId.
     */
    fun updateCouponState(couponState: CouponsCollectManagement.CouponState) {
        if (couponState.isLoading)
            return

        val index = currentList.indexOfFirst { it is CouponModel && it.campaignId == couponState.campaignId }
        if (index != -1) {
            (getItem(index) as CouponModel).setIsCollected(true)
            notifyItemChanged(index, "Payload.Coupon")
        }
        // check for simple widget
        val listIndex = currentList.indexOfFirst {
            it is CouponListModel && it.couponList.any { it.campaignId == couponState.campaignId }
        }
        if (listIndex != -1) {
            val couponListModel = getItem(listIndex) as CouponListModel
            val couponModel = couponListModel.couponList.first { it.campaignId == couponState.campaignId }
            couponModel.setIsCollected(true)
            // The CouponState itself is the payload, so the carousel holder forwards it to its
            // existing inner CouponAdapter instead of building a new one.
            notifyItemChanged(listIndex, couponState)
        }
    }

    /**
     * The categories holder and the button holder bind nothing here, because their adapter and
     * click listener are set once in their init blocks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyCouponsHolder -> {}
            is TextHolder -> holder.bindData((getItem(position) as Item).text)
            is EmptyHolder -> holder.bindEmptyState((getItem(position) as Item))
            is CouponListHolder -> holder.bindCouponList(getItem(position) as CouponListModel)
            is CouponHolder -> holder.bind((getItem(position) as CouponModel))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The categories holder is inflated on the first call whatever viewType is requested, so
        // it exists before any categories row is bound.
        if(!::couponCategoriesHolder.isInitialized) {
            couponCategoriesHolder = CategoriesHolder(
                CouponsCategoriesBinding.inflate(layoutInflater, parent, false)
            )
        }

        return when (viewType) {
            VIEW_TYPE_BUTTON -> MyCouponsHolder(MyCouponsButtonBinding.inflate(layoutInflater, parent, false))
            VIEW_TYPE_TEXT -> TextHolder(CouponsTextBinding.inflate(layoutInflater, parent, false))
            VIEW_TYPE_EMPTY -> EmptyHolder(CouponsEmptyBinding.inflate(layoutInflater, parent, false))
            VIEW_TYPE_COUPON_LIST -> CouponListHolder(CouponsListBinding.inflate(layoutInflater, parent, false))
            // Every request for a categories view type receives this same instance.
            VIEW_TYPE_CATEGORIES -> couponCategoriesHolder
            VIEW_TYPE_COUPON -> CouponHolder(CouponItemBinding.inflate(layoutInflater, parent, false))
            else -> {
                throw Exception("Illegal View Type: $viewType")
            }
        }
    }

    override fun submitList(list: List<Any>?) {
        // position of the categories row in the list being replaced
        selectedCategoryPosition = currentList.indexOfFirst { it is List<*> }
        // The index is read before super.submitList, so it comes from the outgoing list;
        // ListAdapter only makes the new list current after diffing.
        super.submitList(list)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, which the base implementation forwards to the
        // two-argument onBindViewHolder. Non-empty payloads for other holder types cause no
        // rebind.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        when(holder){
            is CouponHolder -> {
                payloads.forEach {
                    when (it) {
                        "Payload.Coupon" -> {
                            // This return leaves the whole method, because forEach is inline, so
                            // any remaining payloads are skipped when the row is no longer a
                            // coupon.
                            val coupon = getItem(position) as? CouponModel ?: return
                            holder.updateStatus(coupon)
                        }
                        "PayloadLegalPermission" -> {
                            val coupon = getItem(position) as? CouponModel ?: return
                            holder.updateProductImages(coupon)
                        }
                    }
                }
            }
            is CouponListHolder -> {
                // Payloads may arrive merged into one list and are handled in turn. CouponState
                // values come from updateCouponState and the string comes from
                // updateImagesByLegalPermission.
                payloads.forEach {
                    when (it) {
                        is CouponsCollectManagement.CouponState -> holder.applyCouponState(it)
                        "PayloadLegalPermission" -> {
                            holder.refreshLegalPermission()
                        }
                    }
                }
            }
        }


    }

    fun updateImagesByLegalPermission() {
        // Every row gets the payload, but only coupon cards and carousels act on it; the payload
        // bind ignores all other holders.
        notifyItemRangeChanged(0, itemCount, "PayloadLegalPermission")
    }

    inner class MyCouponsHolder(private val binding: MyCouponsButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnMyCoupons.setOnClickListener {
                // Opens the MY_COUPONS destination with no campaign id.
                listener(Action.OnNavigate(DeepLinkDestination.MY_COUPONS.value, null))
            }
        }

    }

    inner class TextHolder(private val binding: CouponsTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(text: String?) {
            binding.root.bindText(text)
        }
    }

    inner class EmptyHolder(private val binding: CouponsEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindEmptyState(item: Item?) {
            val payload = item?.payload as? Payload.NoDataPayload
            binding.lytCouponsEmptyLayout.tvCouponsEmptyLayoutText.text = item?.text
            // The long text is hidden when the payload is missing, is not a NoDataPayload, or
            // holds a null or empty message.
            binding.lytCouponsEmptyLayout.tvCouponsEmptyLayoutLongText.visibility = if (payload?.longMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.lytCouponsEmptyLayout.tvCouponsEmptyLayoutLongText.text = payload?.longMessage
        }
    }

    inner class CouponListHolder(private val binding: CouponsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rvCoupons.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The decoration is added once at creation rather than in bind, so rebinding a
                // recycled carousel does not stack the spacing.
                addItemDecoration(SpaceItemDecoration(context, 10))
            }
        }

        fun bindCouponList(couponListModel: CouponListModel) = with(binding) {
            tvCouponListTitle.text = couponListModel.couponListTitle

            return@with rvCoupons.apply {
                // Each full bind creates a new CouponAdapter, so later payload updates must reach
                // it through binding.rvCoupons.adapter, as the two methods below do.
                adapter = CouponAdapter(couponListModel.couponList, listener)
            }
        }

        fun applyCouponState(it: CouponsCollectManagement.CouponState) {
            if (it.isLoading)
                return
            (binding.rvCoupons.adapter as? CouponAdapter)?.applyCouponStatus(it)
        }

        fun refreshLegalPermission() {
            (binding.rvCoupons.adapter as? CouponAdapter)?.updateImagesByLegalPermission()
        }

    }

    inner class CategoriesHolder(private val binding: CouponsCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val categoriesRecycler: RecyclerView = binding.rvCouponCategories
        private var selectedPosition: Int = RecyclerView.NO_POSITION

        init {
            binding.rvCouponCategories.apply {
                isNestedScrollingEnabled = false

                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                adapter = couponsCategoriesAdapter
            }

            selectedPosition = adapterPosition
            // Starts the strip at the categories adapter's own selected position when the holder
            // is created.
            binding.rvCouponCategories.scrollToPosition(couponsCategoriesAdapter.selectedPosition)
        }

        fun getRecyclerView() = categoriesRecycler
    }

    inner class CouponHolder(private val binding: CouponItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Product-type coupons show one product image, name and prices, while other coupons show
         * the basket text and up to three product slots. Both groups' visibility is set on every
         * bind because recycled views may have shown the other kind.
         */
        fun bind(coupon: CouponModel) = binding.run {

            tvBranchName.text = coupon.branchName
            tvCouponCategory.text = coupon.categoryName
            tvCouponInfo.text = coupon.minBasketPriceText
            tvDiscountAmount.text = coupon.discountAmountText
            statusButton.setStatus(coupon)
            imgLogo.setImageUrl(coupon.logo)

            tvCouponCategory.visibility = if (coupon.couponType == CouponsCouponType.Category) View.VISIBLE else View.GONE

            tvCouponInfo.visibility = if (!coupon.isProductType()) View.VISIBLE else View.GONE
            lnrLytProducts.visibility = if (!coupon.isProductType()) View.VISIBLE else View.GONE

            imgProductImage.visibility = if (coupon.isProductType()) View.VISIBLE else View.GONE
            tvProductName.visibility = if (coupon.isProductType()) View.VISIBLE else View.GONE
            tvProductOldPrice.visibility = if (coupon.isProductType()) View.VISIBLE else View.GONE
            tvProductPrice.visibility = if (coupon.isProductType()) View.VISIBLE else View.GONE

            tvBranchName.setOnClickListener {
                openCoupon(coupon)
            }

            imgLogo.setOnClickListener {
                openCoupon(coupon)
            }

            if (coupon.isProductType()) {
                val productModel = coupon.productList?.getOrNull(0)

                if (productModel != null) ImageBinder.loadProductImage(imgProductImage, productModel)

                // Overrides the VISIBLE set above when the coupon has no first product.
                imgProductImage.visibility = if (productModel == null) View.GONE else View.VISIBLE

                imgProductImage.setOnClickListener {
                    openCoupon(coupon)
                }
                tvProductName.text = productModel?.productName
                // Prices are cleared first so a recycled card does not keep the previous coupon's
                // prices when this coupon has no price model.
                tvProductOldPrice.text = null
                tvProductPrice.text = null
                productModel?.productPrice?.let { priceModel ->
                    tvProductOldPrice.text = PriceFormattingKt.formatPrice(priceModel) {
                        it.oldPrice
                    }

                    tvProductPrice.text = PriceFormattingKt.formatPrice(priceModel) {
                        it.effectivePrice
                    }
                }
            } else {
                // Slots take indexes 0 to 2 of productList, and getOrNull passes null for missing
                // entries; for example, a list of two products binds the third slot with null.
                firstProduct.bind(coupon.productList?.getOrNull(0)) {
                    openCoupon(coupon)
                }

                secondProduct.bind(coupon.productList?.getOrNull(1)) {
                    openCoupon(coupon)
                }

                thirdProduct.bind(coupon.productList?.getOrNull(2)) {
                    openCoupon(coupon)
                }
            }

            // COLLECT raises OnCollect, whose result later comes back through updateCouponState.
            // ORDER opens the coupon, and any other status does nothing.
            statusButton.setOnStatusClickListener {
                when (it) {
                    CouponStatusButton.Status.COLLECT -> {
                        listener(Action.OnCollect(coupon))
                    }
                    CouponStatusButton.Status.ORDER -> {
                        openCoupon(coupon)
                    }
                    else -> null
                }
            }
        }

        fun openCoupon(model: CouponModel) {
            // A null link is passed as an empty string and a null campaignId as the string "0".
            listener(Action.OnNavigate(model.link.orEmpty(), model.campaignId ?: "0"))
        }

        fun updateStatus(coupon: CouponModel) {
            // Only the status button is redrawn, so a coupon can show as collected without its
            // images being reloaded.
            binding.statusButton.setStatus(coupon)
        }

        /**
         * Repeats only the image part of bind, leaving text and listeners untouched, for the
         * legal-permission payload.
         */
        fun updateProductImages(coupon: CouponModel) {
            if (coupon.isProductType()) {
                val productModel = coupon.productList?.getOrNull(0)
                if (productModel != null) ImageBinder.loadProductImage(binding.imgProductImage, productModel)
                binding.imgProductImage.isVisible = productModel != null
            } else {
                binding.firstProduct.bindImage(coupon.productList?.getOrNull(0))
                binding.secondProduct.bindImage(coupon.productList?.getOrNull(1))
                binding.thirdProduct.bindImage(coupon.productList?.getOrNull(2))
            }
        }
    }
}
