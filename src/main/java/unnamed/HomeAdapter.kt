/*
 * Feeds a home-screen list of mixed rows: sliders, banners with or without a count-down, brand
 * stories, feature tiles, products, search suggestions, section titles, see-all links and an
 * other-categories row. getItemViewType maps each model to a layout resource id,
 * onCreateViewHolder builds the holder for that id, and onBindViewHolder casts the model back to
 * the type that holder expects. Each holder reports taps by building a ClickEvent and passing it
 * to the adapter's callback, and product rows also get likeCallback. updateFavorites and
 * updateImagesByLegalPermission send string payloads that only product rows act on, through the
 * payload overload of onBindViewHolder.
 */
package unnamed

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.rallemex.rallemex.network.usecases.products.segment.SegmentPromotionCreativeType
import com.rallemex.rallemex.productlist.adapter.list.viewholder.SingleProductItemViewHolder
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.widget.CSBindingHolder
import com.rallemex.corev2.widget.CSListAdapter
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AdsModel
import com.seltavel.codex.models.HomeAdapterDiff
import com.seltavel.codex.models.HomeAdapterModel
import com.seltavel.codex.models.HomeSectionElementViewModel
import com.seltavel.codex.models.SearchSuggestItem

/**
 * The holders are inner classes so they can call callback directly, while likeCallback reaches
 * only product rows. HomeAdapterDiff.INSTANCE is handed to the superclass as the rule for
 * comparing old and new lists.
 */
class HomeAdapter(val callback: (ClickEvent) -> Unit, val likeCallback: (LikeEvent) -> Unit) :
    CSListAdapter<HomeAdapterModel, RecyclerView.ViewHolder>(HomeAdapterDiff.INSTANCE) {

    /**
     * Uses layout resource ids as view types, so onCreateViewHolder must switch on exactly the
     * same ids. A model type not listed here yields 0, which no branch there matches, so that row
     * gets the empty holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val homeAdapterModel = currentList[position]) {
            is HomeAdapterModel.Slider -> R.layout.list_item_home_slider_vp
            is HomeAdapterModel.Banner -> if ((homeAdapterModel.countDownMillisecond ?: 0L) > 0L) {
                // Chosen only when countDownMillisecond is above zero. For example, 5000 picks
                // this layout, while null (read as 0L), 0 or a negative value falls to the plain
                // image layout below.
                R.layout.list_item_home_count_down
            } else R.layout.list_item_home_image
            is HomeAdapterModel.Brands -> R.layout.list_item_home_brands
            is HomeAdapterModel.Features -> R.layout.list_item_home_features
            is HomeAdapterModel.Product -> R.layout.list_item_product
            is HomeAdapterModel.SearchSuggest -> R.layout.list_item_home_search_keys
            is HomeAdapterModel.Section -> R.layout.list_item_home_section
            is HomeAdapterModel.SeeAll -> R.layout.list_item_home_see_all
            // Matched by equality with the single INSTANCE rather than by type, so only that
            // object picks this layout.
            HomeAdapterModel.OtherCategories.INSTANCE -> R.layout.list_item_home_other_categories
            else -> 0
        }
    }

    /**
     * Each holder class was created for the view type that getItemViewType derived from the
     * model's type, so the cast in each branch matches that model. A holder from the empty branch
     * matches no case and gets nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeAdapterModel = currentList[position]
        // Product rows are bound through bindWithItemClick with both callbacks instead of
        // bindData.
        when (holder) {
            is SliderViewHolder -> holder.bindData(homeAdapterModel as HomeAdapterModel.Slider)
            is BannerViewHolder -> holder.bindData(homeAdapterModel as HomeAdapterModel.Banner)
            is CountDownBannerViewHolder -> holder.bindData(homeAdapterModel as HomeAdapterModel.Banner)
            is BrandsViewHolder -> holder.bindData(homeAdapterModel as HomeAdapterModel.Brands)
            is FeaturesViewHolder -> holder.bindData(homeAdapterModel as HomeAdapterModel.Features)
            is SingleProductItemViewHolder -> holder.bindWithItemClick((homeAdapterModel as HomeAdapterModel.Product).item, callback, likeCallback)
            is SearchSuggestViewHolder -> holder.bindData(homeAdapterModel as HomeAdapterModel.SearchSuggest)
            is SectionViewHolder -> holder.bindData(homeAdapterModel as HomeAdapterModel.Section)
            is SeeAllViewHolder -> holder.bindData(homeAdapterModel as HomeAdapterModel.SeeAll)
            is OtherCategoriesViewHolder -> holder.bindData(homeAdapterModel as HomeAdapterModel.OtherCategories)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every branch inflates with attachToParent set to false, which leaves RecyclerView to add
        // the item view itself.
        return when (viewType) {
            R.layout.list_item_home_slider_vp -> {
                val binding = ListItemHomeSliderVpBinding.inflate(inflater, parent, false)
                SliderViewHolder(binding)
            }

            R.layout.list_item_home_image -> {
                val binding = ListItemHomeImageBinding.inflate(inflater, parent, false)
                BannerViewHolder(binding)
            }

            R.layout.list_item_home_count_down -> {
                val binding = ListItemHomeCountDownBinding.inflate(inflater, parent, false)
                CountDownBannerViewHolder(binding)
            }

            R.layout.list_item_home_brands -> {
                val binding = ListItemHomeBrandsBinding.inflate(inflater, parent, false)
                BrandsViewHolder(binding)
            }

            R.layout.list_item_home_features -> {
                val binding = ListItemHomeFeaturesBinding.inflate(inflater, parent, false)
                FeaturesViewHolder(binding)
            }

            R.layout.list_item_product -> {
                val binding = ListItemProductBinding.inflate(inflater, parent, false)
                // Unlike the other rows, the product holder is given only the inflated root view,
                // not the binding.
                SingleProductItemViewHolder(binding.root)
            }

            R.layout.list_item_home_search_keys -> {
                val binding = ListItemHomeSearchKeysBinding.inflate(inflater, parent, false)
                SearchSuggestViewHolder(binding)
            }

            R.layout.list_item_home_section -> {
                val binding = ListItemHomeSectionBinding.inflate(inflater, parent, false)
                SectionViewHolder(binding)
            }

            R.layout.list_item_home_see_all -> {
                val binding = ListItemHomeSeeAllBinding.inflate(inflater, parent, false)
                SeeAllViewHolder(binding)
            }

            R.layout.list_item_home_other_categories -> {
                val binding = ListItemHomeOtherCategoriesBinding.inflate(inflater, parent, false)
                OtherCategoriesViewHolder(binding)
            }

            else -> {
                // Reached for view type 0 and for any id not listed above.
                emptyViewHolder(parent.context)
            }
        }
    }

    /**
     * Handles the partial updates sent by updateFavorites and updateImagesByLegalPermission
     * without rebinding whole rows.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payloads the full rebind is left to the superclass.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only product rows react to payloads. Any other row with a non-empty payload list
            // keeps its current contents and is not rebound at all.
            when (currentList[position]) {
                is HomeAdapterModel.Product -> {
                    // Payloads from several pending notifications can arrive together, so each one
                    // is handled in turn, and strings other than the two below are ignored. These
                    // strings must match the ones sent by updateFavorites and
                    // updateImagesByLegalPermission character for character.
                    payloads.forEach {
                        when (it) {
                            "PAYLOAD_UPDATE_FAVORITE" -> {
                                (holder as SingleProductItemViewHolder).refreshFavorite()
                            }

                            "PayloadLegalPermission" -> {
                                (holder as SingleProductItemViewHolder).bindProductImage()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Marks every row from 0 up to itemCount as changed, with the favorite payload. Product rows
     * then refresh only their favorite state, and other rows skip the rebind because their payload
     * list is not empty.
     */
    fun updateFavorites() {
        notifyItemRangeChanged(
            0,
            itemCount,
            "PAYLOAD_UPDATE_FAVORITE"
        )
    }

    /**
     * Makes the same whole-list pass as updateFavorites, but product rows reload their image
     * through bindProductImage.
     */
    fun updateImagesByLegalPermission() {
        notifyItemRangeChanged(
            0,
            itemCount,
            "PayloadLegalPermission"
        )
    }

    /**
     * Builds one child view per feature item inside its root. A tap on a child is reported as a
     * navigation event carrying that item's url.
     */
    inner class FeaturesViewHolder(val binding: ListItemHomeFeaturesBinding) :
        CSBindingHolder<HomeAdapterModel.Features>(binding) {

        private fun onFeatureClicked(homeFeature: HomeSectionElementViewModel) {
            callback.invoke(
                ClickEvent(
                    type = ClickType.NAVIGATION,
                    link = homeFeature.url,
                )
            )
        }

        override fun bindData(data: HomeAdapterModel.Features) {
            // Holders are reused, so the children from the previous bind are cleared first.
            // Without this, tiles from earlier rows would pile up in the same container.
            binding.root.removeAllViews()
            data.items.forEach {
                // Inflated without attaching, so the child can be added explicitly below. The
                // parent is still passed so that layout params come from it.
                ListItemHomeFeatureBinding.inflate(
                    LayoutInflater.from(context),
                    binding.root,
                    false
                ).apply {
                    binding.root.addView(this.root)
                    this.featureImage.setImageURI(it.image)
                    this.featureName.text = it.name
                    // The listener captures this item, so each tile reports its own url.
                    this.root.setOnClickListener { _: View ->
                        onFeatureClicked(
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows brand stories in a nested list driven by one StoryAdapter per holder. After
     * construction, the holder only feeds that adapter new lists.
     */
    inner class BrandsViewHolder(binding: ListItemHomeBrandsBinding) :
        CSBindingHolder<HomeAdapterModel.Brands>(binding) {

        val storyAdapter: StoryAdapter by lazy {
            // A story tap is reported as both a brand and a promotion. It carries the story's
            // brand name, promotion id and position, with the HOME_STORY creative description.
            StoryAdapter(
                onitemClick = { storyItem: StoryAdapter.StoryItem ->
                    callback.invoke(
                        ClickEvent(
                            type = ClickType.NAVIGATION,
                            link = storyItem.link,
                            isBrand = true,
                            brandName = storyItem.brandName,
                            promotionId = storyItem.promotionId,
                            isPromotion = true,
                            promotionPosition = storyItem.promotionPosition,
                            creative = SegmentPromotionCreativeType.HOME_STORY.desc
                        )
                    )
                }
            )
        }

        /**
         * Reading storyAdapter here forces the lazy value at construction time, so the nested list
         * is wired once and bindData only submits lists.
         */
        init {
            binding.root.attach(
                adapter = storyAdapter,
                layoutManager = linearLayoutManager(true)
            )
            // Nested scrolling is turned off on the inner list so that it does not take part in
            // nested scrolling with the outer list.
            binding.root.isNestedScrollingEnabled = false
        }

        override fun bindData(data: HomeAdapterModel.Brands) {
            // Each item's position becomes promotionPosition, which is the value a later story tap
            // reports.
            storyAdapter.submitList(data.items.map {
                StoryAdapter.StoryItem(
                    id = it.id,
                    imageUrl = it.image,
                    title = it.name,
                    link = it.url,
                    promotionPosition = it.position,
                    promotionId = it.promotionId
                )
            })
        }

    }

    /**
     * Shows slider items in a nested list that snaps one page at a time and drives a page
     * indicator.
     */
    inner class SliderViewHolder(val binding: ListItemHomeSliderVpBinding) :
        CSBindingHolder<HomeAdapterModel.Slider>(binding) {

        val sliderAdapter: SliderAdapter by lazy {
            SliderAdapter(callback)
        }
        /**
         * Held per holder, so the same layout manager is reused across binds instead of a new one
         * being made each time.
         */
        val layoutManager: LinearLayoutManager by lazy {
            linearLayoutManager(true)
        }
        /**
         * PagerSnapHelper ignores a repeat attach to the list it is already attached to, so
         * calling attachToRecyclerView on every bind does not add a second snap behaviour.
         */
        val snapHelper = PagerSnapHelper()

        override fun bindData(data: HomeAdapterModel.Slider) {
            // The root is sized from data.ratio against 1f, and the same ratio is passed on to the
            // slider adapter.
            binding.root.setRatio(data.ratio, 1f)
            binding.sliderRv.attach(sliderAdapter, layoutManager)
            // Attached before the page indicator, which is given this same snap helper on the last
            // line.
            snapHelper.attachToRecyclerView(binding.sliderRv)
            sliderAdapter.submitItems(data.items, data.ratio)
            binding.pageIndicator.attach(binding.sliderRv, snapHelper)
        }
    }

    /**
     * Shows a plain banner image that reports a tap as a promotion with the HOME creative
     * description.
     */
    inner class BannerViewHolder(val binding: ListItemHomeImageBinding) :
        CSBindingHolder<HomeAdapterModel.Banner>(binding) {

        override fun bindData(data: HomeAdapterModel.Banner) {
            binding.root.setAspectRatio(data.aspectRation)
            binding.root.setImageURI(data.image)
            // The listener is replaced on each bind, so it always captures the banner currently
            // shown.
            binding.root.setOnClickListener { _: View ->
                callback.invoke(
                    ClickEvent(
                        type = ClickType.NAVIGATION,
                        link = data.link,
                        bannerName = data.name,
                        promotionId = data.promotionId,
                        isPromotion = true,
                        promotionPosition = data.position,
                        creative = SegmentPromotionCreativeType.HOME.desc
                    )
                )
            }
        }
    }

    /**
     * Sends the same tap event as the plain banner, but the image and a count-down view sit in
     * separate children of the root.
     */
    inner class CountDownBannerViewHolder(val binding: ListItemHomeCountDownBinding) :
        CSBindingHolder<HomeAdapterModel.Banner>(binding) {

        override fun bindData(data: HomeAdapterModel.Banner) {
            binding.root.setOnClickListener { _: View ->
                callback.invoke(
                    ClickEvent(
                        type = ClickType.NAVIGATION,
                        link = data.link,
                        bannerName = data.name,
                        creative = SegmentPromotionCreativeType.HOME.desc,
                        promotionPosition = data.position,
                        promotionId = data.promotionId,
                        isPromotion = true
                    )
                )
            }
            binding.bannerImage.setAspectRatio(data.aspectRation)
            binding.bannerImage.setImageURI(data.image)
            // The count-down view receives the whole banner, including countDownMillisecond,
            // together with an empty lambda.
            binding.countDownView.bind(data) { }
        }
    }

    /**
     * Adds one key view per suggestion and clears the old ones first, as the feature holder does.
     * A tap navigates to the item's value, not its text.
     */
    inner class SearchSuggestViewHolder(val binding: ListItemHomeSearchKeysBinding) :
        CSBindingHolder<HomeAdapterModel.SearchSuggest>(binding) {
        override fun bindData(data: HomeAdapterModel.SearchSuggest) {
            binding.root.removeAllViews()
            data.items.forEach {
                val keyBinding =
                    ListItemHomeSearchKeyBinding.inflate(
                        LayoutInflater.from(context),
                        binding.root,
                        false
                    )
                keyBinding.root.text = it.text
                keyBinding.root.setOnClickListener { _: View -> onSearchSuggestClicked(it) }
                binding.root.addView(keyBinding.root)
            }
        }

        private fun onSearchSuggestClicked(item: SearchSuggestItem) {
            callback.invoke(
                ClickEvent(
                    type = ClickType.NAVIGATION,
                    link = item.value,
                )
            )
        }
    }

    inner class SectionViewHolder(val binding: ListItemHomeSectionBinding) :
        CSBindingHolder<HomeAdapterModel.Section>(binding) {
        override fun bindData(data: HomeAdapterModel.Section) {
            binding.title.text = data.title
        }
    }

    inner class SeeAllViewHolder(val binding: ListItemHomeSeeAllBinding) :
        CSBindingHolder<HomeAdapterModel.SeeAll>(binding) {
        override fun bindData(data: HomeAdapterModel.SeeAll) {
            // Adding the underline flag with or keeps the existing flags, so the result is the
            // same however many times the row is rebound.
            binding.seeAll.paintFlags = binding.seeAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.seeAll.setOnClickListener { _: View ->
                onSeeAllClicked(data)
            }
        }

        /**
         * Sends SEE_ALL rather than NAVIGATION, together with the row's link.
         */
        private fun onSeeAllClicked(data: HomeAdapterModel.SeeAll) {
            callback.invoke(
                ClickEvent(
                    type = ClickType.SEE_ALL,
                    link = data.link,
                )
            )
        }
    }

    inner class OtherCategoriesViewHolder(val binding: ListItemHomeOtherCategoriesBinding) :
        CSBindingHolder<HomeAdapterModel.OtherCategories>(binding) {
        /**
         * The model is not read. The row always sends an OTHER_CATEGORY event with no link.
         */
        override fun bindData(data: HomeAdapterModel.OtherCategories) {
            binding.root.setOnClickListener { onOtherCategoriesClicked() }
        }

        private fun onOtherCategoriesClicked() {
            callback.invoke(
                ClickEvent(
                    type = ClickType.OTHER_CATEGORY,
                )
            )
        }
    }

    /**
     * One event type covers every tap, so each caller fills only the fields it needs and the rest
     * keep their defaults. The fields are var, so an event can be changed after it is built. page
     * is declared in the body, which keeps it out of equals, hashCode, toString and copy, so a
     * copy starts with page set to null.
     */
    data class ClickEvent(
        var type: ClickType,
        var link: String? = null,
        var productCode: String? = null,
        var position: Int? = null,
        var productGroupId: Int? = null,
        var productVariantCode: String? = null,
        var isAdvert: Boolean = false,
        var webLink: String? = null,
        var adsModel: AdsModel? = null,
        var widgetName: String? = null,
        var widgetSequence: Int = 0,
        var sharedElement: SharedElementModel? = null,
        var isBrand: Boolean = false,
        var brandName: String? = null,
        var bannerName: String? = null,
        var promotionId: String? = null,
        var isPromotion: Boolean = false,
        var promotionPosition: String? = null,
        var creative: String? = null,
    ) {
        /** The listing page the clicked row was loaded with, for lists that page; null elsewhere. */
        var page: Int? = null

        // Leaves the banner and promotion fields at their defaults.
        constructor(
            type: ClickType,
            link: String?,
            productCode: String?,
            position: Int?,
            productGroupId: Int?,
            productVariantCode: String?,
            isAdvert: Boolean,
            webLink: String?,
            adsModel: AdsModel?,
            widgetName: String?,
            widgetSequence: Int,
            sharedElement: SharedElementModel?,
            isBrand: Boolean,
            brandName: String?,
        ) : this(
            type = type,
            link = link,
            productCode = productCode,
            position = position,
            productGroupId = productGroupId,
            productVariantCode = productVariantCode,
            isAdvert = isAdvert,
            webLink = webLink,
            adsModel = adsModel,
            widgetName = widgetName,
            widgetSequence = widgetSequence,
            sharedElement = sharedElement,
            isBrand = isBrand,
            brandName = brandName,
            bannerName = null,
        )
    }

    /**
     * Pairs a view with its transition name. No code in this adapter fills
     * ClickEvent.sharedElement.
     */
    data class SharedElementModel(val view: View, val transitionName: String)

    /**
     * In this adapter, NAVIGATION is sent by feature, story, banner and suggestion taps. SEE_ALL
     * comes from the see-all row, and OTHER_CATEGORY from the other-categories row.
     */
    enum class ClickType {
        NAVIGATION,
        OTHER_CATEGORY,
        SEE_ALL,
    }

}
