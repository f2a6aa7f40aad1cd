/*
 * Builds the Clap product detail screen. It asks ClapProductDetailViewModel to load the product
 * named by the "link" argument, then fills the page from the view model's observable fields:
 * category links, info rows, recent and similar products, payment and installment images, price,
 * comments, profile data and highlight videos. The profile video plays in an ExoPlayer that is
 * built only after a video URL arrives. The player is released on pause and stop, and its
 * position, window and play flag are saved in fields and restored on the next build. Likes,
 * purchases and clicks go through the view models, through EventBus subscriptions that are live
 * only between onResume and onPause, and through the base fragment's route and back-stack helpers.
 */
package com.rallemex.rallemex.clap.detail

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.base.adapter.ItemListAdapter
import com.rallemex.rallemex.BaseFragment
import com.rallemex.rallemex.basket.BasketFragment
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.rallemex.rallemex.home.event.ItemClickEvent
import com.rallemex.rallemex.productcomment.ProductCommentFragment
import com.rallemex.rallemex.productdetail.adapter.PaymentTypesRecyclerAdapter
import com.rallemex.rallemex.productdetail.adapter.SimilarRecyclerAdapter
import com.rallemex.rallemex.productdetail.adapter.viewholder.CategoryLinkViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.InstallmentViewHolder
import com.rallemex.rallemex.productdetail.adapter.viewholder.PaymentTypeViewHolder
import com.rallemex.rallemex.productdetail.event.CategoryLinkEvent
import com.rallemex.rallemex.productlist.adapter.list.viewholder.SingleProductItemViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.WishlistCollectionEventPage
import com.willy.ratingbar.BaseRatingBar
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_clap_product_detail.*
import unnamed.AnalyticsHub
import unnamed.AnalyticsManager
import unnamed.BackPressHandler
import unnamed.ClapProductDetailViewModel
import unnamed.ClapScreenTracker
import unnamed.HighlightAdapter
import unnamed.OrderStepHelper
import com.google.android.exoplayer2.Player
import unnamed.PreferenceHelper
import unnamed.FavoriteViewModel
import unnamed.ClapPopup
import unnamed.RatingUtils
import org.greenrobot.eventbus.EventBus
import com.google.android.exoplayer2.SimpleExoPlayer
import unnamed.SpaceItemDecoration
import org.greenrobot.eventbus.Subscribe
import unnamed.VideoCache
import unnamed.FavoriteLikeHandler
import unnamed.withArgs
import unnamed.formatTwoDecimalPlace
import unnamed.buildPriceText

/**
 * Also acts as a BackPressHandler listener, so leaving the screen by back press is reported to
 * ClapScreenTracker.
 */
class ClapProductDetailFragment : BaseFragment(), BackPressHandler.Listener {

    @Inject lateinit var spHelper: PreferenceHelper
    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Created lazily from the base fragment's viewModelFactory. It is the single source for
     * everything the observers in onViewCreated() render.
     */
    private val productDetailViewModel by lazy {
        viewModel<ClapProductDetailViewModel>(viewModelFactory)
    }
    private val wishlistViewModel by lazy { viewModel<FavoriteViewModel>(viewModelFactory) }
    /**
     * Adapter for the recently visited products. A heart tap on a row goes to likeClick, the same
     * path the similar list uses.
     */
    private val recentAdapter by lazy {
        SimilarRecyclerAdapter(
            SingleProductItemViewHolder::class.java, R.layout.product_item_single,
            likeCallback = { likeClick(it) }
        )
    }
    /**
     * Adapter for related products. Besides likes, it reports each advert product it shows back to
     * the view model as seen.
     */
    private val similarAdapter by lazy {
        SimilarRecyclerAdapter(
            SingleProductItemViewHolder::class.java, R.layout.product_item_single,
            advertCallback = { productDetailViewModel.sendAdProductDetailSeen(it) },
            likeCallback = { likeClick(it) }
        )
    }
    private val highlightAdapter by lazy {
        // Java constructor: openOnItemClick, the popup (video URL) and the highlight click.
        HighlightAdapter(
            false,
            { url ->
                progressDialog = ClapPopup(requireContext())
                // Clearing the field on dismiss stops onPause/onResume from pausing or resuming a
                // popup that is already closed.
                progressDialog!!.setOnDismissListener { progressDialog = null }
                progressDialog!!.show(url)
            },
            { detail -> route(detail.shareLink) }
        )
    }
    private val categoryAdapter by lazy {
        ItemListAdapter(
            CategoryLinkViewHolder::class.java,
            R.layout.productdetail_category_link_item
        )
    }

    /**
     * The "link" argument set by newInstance. It falls back to an empty string when the arguments
     * or the key are missing, so loadProduct and the analytics calls always get a non-null value.
     */
    private val link by lazy {
        arguments?.getString("link", "") ?: ""
    }

    /**
     * The basket badge inside the menu action view. It stays null until onCreateOptionsMenu runs.
     */
    private var cartCountView: TextView? = null
    /**
     * The open highlight video popup, if any. It is kept so the lifecycle callbacks can pause and
     * resume its playback.
     */
    private var progressDialog: ClapPopup? = null

    /**
     * Non-null only between initPlayer and releasePlayer. The null check in initPlayer keeps the
     * onStart and onResume calls from building a second player.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Lets the highlight list be nudged only once per visit. It is set false after the first nudge
     * and reset in onPause.
     */
    private var shouldAutoScroll = true
    /**
     * The next three fields survive player release, so a paused and resumed screen continues the
     * video from the same window, position and play state.
     */
    private var playbackPosition: Long = 0
    private var playbackWindowIndex: Int = 0
    private var playWhenReady: Boolean = false

    /**
     * Set by the clap observer from the profile video. While it is null, initPlayer does nothing.
     */
    private var videoUrl: String? = null

    /**
     * The info rows this fragment inflated. On a re-emission only these are removed from
     * infoContainer, and any other children of that container stay.
     */
    private val infoRowViews = mutableListOf<View>()

    override fun isClapScreen() = true
    override fun screenName(): String? = null
    override fun layout() = R.layout.fragment_clap_product_detail

    /**
     * Pairs with onEnter in onViewCreated() and returns false after recording the exit.
     */
    override fun onBackPressed(): Boolean {
        ClapScreenTracker.getInstance().onExit()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so onCreateOptionsMenu is called and the basket action with its count badge
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_productdetail, menu)
        val menuItem = menu.findItem(R.id.action_basket)
        val actionView = menuItem.actionView
        // The click is set on the action view because a menu item with a custom action view does
        // not deliver clicks through the normal item selection.
        actionView.setOnClickListener { view -> openBasket(view) }

        cartCountView = actionView.findViewById<View>(R.id.notif_count) as TextView

        // The badge count is read once, when the menu is built. For example, a cart with 3 items
        // shows "3", and a null cart or item list counts as 0 and hides the badge.
        val productCount =
            OrderStepHelper.cartDetail?.shoppingCartItems?.size ?: 0

        if (productCount != 0) {
            cartCountView!!.visibility = View.VISIBLE
            cartCountView?.text = productCount.toString()
        } else {
            cartCountView!!.visibility = View.GONE
        }
    }

    override fun onPause() {
        // Reset here so the highlight list is nudged again the next time it scrolls into view
        // after resuming.
        shouldAutoScroll = true
        // Unregistering here, with registration in onResume, means the @Subscribe handlers only
        // fire while the fragment is resumed.
        EventBus.getDefault().unregister(this)
        progressDialog?.pause()
        // Saves the playback state and frees the player. onStop calls this again, but it then only
        // sets the already-null field.
        releasePlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Refreshes the heart state of both product lists, since favorites may have changed on
        // another screen.
        recentAdapter.updateFavorites()
        similarAdapter.updateFavorites()
        // Rebuilds the player released in onPause, restoring the saved position. Nothing happens
        // if onStart already built it or if no video URL is known yet.
        initPlayer()
        progressDialog?.resume()
    }

    override fun onStart() {
        super.onStart()

        initPlayer()
    }

    override fun onStop() {
        releasePlayer()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendScreenEvent(page = "Product Detail", clap = true)
    }

    /**
     * Builds the player once per start/resume cycle from VideoCache.Factory. It binds the player
     * to the videoPlayer view and prepares the cached media source for videoUrl, then restores the
     * saved play flag, window and position.
     */
    private fun initPlayer() {
        if (videoUrl == null) return

        if (player == null) {
            val videoCache = VideoCache.Factory
            val context = requireContext()
            player = videoCache.createPlayer(context)

            videoPlayer.player = player

            val mediaSource = videoCache.createMediaSource(requireContext(), videoUrl!!, true)

            // Restores the state saved in releasePlayer
            player!!.playWhenReady = playWhenReady
            player!!.prepare(mediaSource, true, false)
            player!!.seekTo(playbackWindowIndex, playbackPosition)
        }

        player!!.addListener(object : Player.EventListener {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // When playback ends, the video is rewound and paused, so the next tap on
                // videoPlay starts it from the beginning.
                if (playbackState == Player.STATE_ENDED) {
                    player!!.seekTo(0)
                    player!!.playWhenReady = false
                }
            }

            // Keeps the overlay icon in step with the real playing state, whether playback was
            // toggled by the button, by scrolling or by reaching the end.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    videoPlay.setImageResource(R.drawable.vc_video_pause)
                } else {
                    videoPlay.setImageResource(R.drawable.vc_video_play)
                }
            }
        })
    }

    /**
     * Copies the position, window index and play flag into fields before release, because
     * initPlayer restores them on the next build. With no player, the saved values stay as they
     * were.
     */
    private fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            playbackWindowIndex = it.currentWindowIndex
            playWhenReady = it.playWhenReady
            it.release()
        }

        player = null
    }

    private fun openBasket(view: View) {
        // The view parameter is unused. The basket screen is pushed onto the back stack with null
        // for the two extra arguments.
        putFragmentToBackStack(BasketFragment.newInstance(), null, null)
    }

    /**
     * Delegates the like or unlike to FavoriteLikeHandler, passing the login state so the handler
     * can tell signed-out users apart, and tags the event with the ProductDetail page.
     */
    private fun likeClick(likeEvent: LikeEvent) {
        FavoriteLikeHandler.handle(
            this,
            wishlistViewModel,
            spHelper.isLoggedIn(),
            likeEvent,
            WishlistCollectionEventPage.ProductDetail
        )
    }

    /**
     * Wires every observer and click path and starts the product load. The observers fire whenever
     * the view model publishes, so each one must handle null and empty values as well as repeated
     * emissions.
     */
    override fun onViewCreated() {
        ClapScreenTracker.getInstance().onEnter()

        // The comments screen can ask to go straight to checkout. callOnClick runs whatever
        // listener the clap observer has set on addToBasket, so nothing happens if the clap data
        // has not arrived yet.
        setFragmentResultListener("ProductCommentFragment") { _, bundle ->
            if (bundle.getBoolean("is_to_checkout", false)) {
                addToBasket.callOnClick()
            }
        }

        productDetailViewModel.loadProduct(link)

        val scrollBounds = Rect()
        // getLocalVisibleRect below overwrites this rectangle on each call, so it serves only as a
        // reusable output buffer.
        scrollView.getHitRect(scrollBounds)

        // Pauses the video once it leaves the screen and nudges the highlight list once it appears
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!videoPlayer.getLocalVisibleRect(scrollBounds)) {
                // Pauses the player only when no part of the player view is on screen. Scrolling
                // it back into view does not resume playback.
                player?.playWhenReady = false
            }

            if (lastVideosRv.getLocalVisibleRect(scrollBounds)) {
                if (shouldAutoScroll) {
                    // Scrolls the highlight list 1 pixel sideways the first time it becomes
                    // visible.
                    lastVideosRv.smoothScrollBy(1, 0, LinearInterpolator())

                    shouldAutoScroll = false
                }
            } else {

                // Once the highlight list is fully off screen, every item that reports it is
                // playing is paused.
                lastVideosRv.filterBy { it.isPlaying }.forEach { it.pause() }
            }
        })

        categoryLinkRv.layoutManager =
            LinearLayoutManager(requireContext())
        categoryLinkRv.adapter = categoryAdapter

        recentRv.layoutManager =
            LinearLayoutManager(requireContext())
        similarRv.layoutManager =
            LinearLayoutManager(requireContext())

        // An empty or null list hides the section. Otherwise the adapter list is replaced as a
        // whole.
        observe(productDetailViewModel.categoriesLink) { categoryLinks ->
            if (categoryLinks.isNullOrEmpty()) {
                categoryLinkRv.visibility = View.GONE
            } else {
                categoryLinkRv.visibility = View.VISIBLE

                categoryAdapter.changeListReference(categoryLinks)
            }
        }

        observe(productDetailViewModel.isActive) { isActive ->
            if (isActive == false) {
                responseTimeContainer.visibility = View.GONE
                isActiveContainer.visibility = View.VISIBLE
                addToBasket.setText(R.string.product_detail_btn_similar_product)
            } else {
                responseTimeContainer.visibility = View.VISIBLE
                isActiveContainer.visibility = View.GONE
                addToBasket.setText(R.string.purchase)
            }
        }

        // Every non-empty emission rebuilds the rows from scratch. Null or empty strings are
        // skipped, and each text is parsed as HTML in compact mode.
        observe(productDetailViewModel.infoList) { infoList ->
            if (infoList.isNullOrEmpty()) {
                infoContainer.visibility = View.GONE
            } else {
                infoContainer.visibility = View.VISIBLE

                val inflater = LayoutInflater.from(requireContext())

                infoRowViews.forEach { infoContainer.removeView(it) }
                infoRowViews.clear()

                infoList.forEach { text ->
                    if (!text.isNullOrEmpty()) {
                        val view = inflater.inflate(
                            R.layout.list_item_subscription_info,
                            infoContainer,
                            false
                        )

                        val textView = view.findViewById<TextView>(butterknife.R.id.text)
                        textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)

                        infoContainer.addView(view)
                        infoRowViews.add(view)
                    }
                }
            }
        }

        // The adapter is attached the first time the list is non-empty. A later empty emission
        // hides the container but keeps the old data in the adapter.
        observe(productDetailViewModel.lastVisitedProducts) { products ->
            if (products.isNullOrEmpty()) {
                recentContainer.visibility = View.GONE
            } else {
                recentContainer.visibility = View.VISIBLE

                recentRv.adapter = recentAdapter
                recentAdapter.changeListReference(products)
            }
        }

        observe(productDetailViewModel.relatedProducts) { products ->
            if (products.isNullOrEmpty()) {
                similarContainer.visibility = View.GONE
            } else {
                similarContainer.visibility = View.VISIBLE

                similarRv.adapter = similarAdapter
                similarAdapter.changeListReference(products)
            }
        }

        // A new adapter is created on every emission. A null list is shown as an empty one.
        observe(productDetailViewModel.installmentImages) { links ->

            val installmentImageAdapter = ItemListAdapter(
                InstallmentViewHolder::class.java,
                R.layout.productdetail_installment_image_item
            )

            // The 8-unit spacing is added only once, because the decoration count survives across
            // emissions while the adapter does not.
            if (installmentRv.itemDecorationCount == 0) {
                installmentRv.addItemDecoration(
                    SpaceItemDecoration(context, 8)
                )
            }

            installmentRv.adapter = installmentImageAdapter

            installmentImageAdapter.changeListReference(links ?: listOf<String>())
        }

        // Null hides the whole payment section. Otherwise a fresh grid adapter is filled with the
        // image list, or with an empty list when that list is null.
        observe(productDetailViewModel.paymentImages) { images ->

            if (images == null) {
                paymentImagesContainer.visibility = View.GONE
            } else {
                paymentImagesContainer.visibility = View.VISIBLE
                paymentInfo.text = images.paymentInfoText

                val adapter = PaymentTypesRecyclerAdapter(
                    PaymentTypeViewHolder::class.java,
                    R.layout.productdetail_payment_type_item
                )

                paymentTypesRv.apply {
                    layoutManager =
                        GridLayoutManager(
                            this@ClapProductDetailFragment.context,
                            if (Resources.getSystem().displayMetrics.widthPixels < 1000) 3 else 4
                        )
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    this.adapter = adapter
                }

                adapter.addItem(images.images ?: listOf<String>())
            }
        }

        // Fills the profile part and sets up the two actions that depend on the loaded data: the
        // video toggle and the purchase button.
        observe(productDetailViewModel.clap) {
            it?.let {
                role.text = it.role

                // The response time is only shown here when the product is already known to be
                // active, so a product that is not active keeps the container hidden.
                if (productDetailViewModel.isActive.value == true) {
                    responseTimeContainer.visibility = View.VISIBLE
                }

                responseTime.text = it.responseTimeText
                profileDescription.text = it.profileDescription

                clapBanner.visibility = View.VISIBLE

                clapWhatIs.text = it.whatIsClapText

                videoUrl = it.profileVideo

                // Now that videoUrl is set, this builds the player if the fragment is already
                // started. Otherwise onStart will do it.
                initPlayer()

                videoPlay.setOnClickListener {
                    player?.let {
                        it.playWhenReady = !it.playWhenReady
                    }
                }

                addToBasket.setOnClickListener {
                    // Active products apply the tracking config before creating the cart. Inactive
                    // ones route to the last category link, or to an empty link when there are no
                    // categories.
                    if (productDetailViewModel.isActive.value == true) {
                        productDetailViewModel.applyTrackingConfig()

                        shoppingCartViewModel.createShoppingCart()
                    } else {
                        route(
                            productDetailViewModel.categoriesLink.value
                                ?.lastOrNull()?.link ?: ""
                        )
                    }
                }
            }
        }

        // A null or empty list leaves the section as it is. No branch hides it.
        observe(productDetailViewModel.videos) {
            if (!it.isNullOrEmpty()) {
                lastVideos.visibility = View.VISIBLE

                lastVideosRv.apply {
                    setPlayerDispatcher {
                        1000
                    }

                    isNestedScrollingEnabled = false

                    // The height is 65 % of the screen width scaled to 16:9. For a 1080 px wide
                    // screen, 1080 × 0.65 × 16 / 9 gives 1248 px.
                    updateLayoutParams<LinearLayout.LayoutParams> {
                        height =
                            (Resources.getSystem().displayMetrics.widthPixels * 0.65 * 16 / 9).roundToInt()
                    }

                    // Snaps the horizontal list so one highlight settles in place after a fling.
                    LinearSnapHelper().attachToRecyclerView(this)
                }

                highlightAdapter.submitList(it)

                lastVideosRv.adapter = highlightAdapter
                lastVideosRv.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        }

        observe(productDetailViewModel.variant) {
            it?.let {
                scrollView.visibility = View.VISIBLE
                // post defers the sizing until the container has been laid out, so measuredWidth
                // is real. For example, a 1000 px wide container gives a 1100 px tall player.
                videoPlayerContainer.post {
                    videoPlayer.updateLayoutParams<FrameLayout.LayoutParams> {
                        height =
                            (videoPlayerContainer.measuredWidth * 1.1).toInt()
                        width =
                            videoPlayerContainer.measuredWidth
                    }
                    videoPlayer.visibility = View.VISIBLE
                }

                name.text = it.name
            }
        }

        // A null price leaves the previous price views untouched. Each of the three parts is
        // hidden on its own when its value is zero or missing.
        observe(productDetailViewModel.price) { priceViewModel ->

            if (priceViewModel != null) {
                if (priceViewModel.newOld > 0.0) {
                    oldPriceView.visibility = View.VISIBLE

                    // The formatted amount is split at the dot and handed to buildPriceText
                    // together with the price model to build the displayed text.
                    val oldPriceSplitList = priceViewModel.newOld.formatTwoDecimalPlace()
                        .split(".")

                    oldPriceView.setText(oldPriceSplitList.buildPriceText(priceViewModel))
                } else {
                    oldPriceView.visibility = View.GONE
                }

                if (priceViewModel.newCurrent > 0.0) {
                    currentPriceView.visibility = View.VISIBLE

                    val currentPriceSplitList = priceViewModel.newCurrent.formatTwoDecimalPlace()
                        .split(".")

                    currentPriceView.setText(currentPriceSplitList.buildPriceText(priceViewModel))
                } else {
                    currentPriceView.visibility = View.GONE
                }

                // A null discount counts as 0 and hides the label.
                if ((priceViewModel.discountPercentage ?: 0) > 0) {
                    discount.visibility = View.VISIBLE
                    discount.text =
                        getString(
                            R.string.product_placeholder_percentage,
                            priceViewModel.discountPercentage
                        )
                } else {
                    discount.visibility = View.GONE
                }
            }
        }

        // At most maxComment reviews are inlined. For example, with a limit of 3 and 5 reviews, 3
        // rows are built and the show-all link becomes visible.
        observe(this.productDetailViewModel.comments) {
            val maxCommentCount = resources.getInteger(R.integer.maxComment)
            commentShowAll.visibility =
                if ((it?.reviewsModelList?.size ?: 0) > maxCommentCount) View.VISIBLE else View.GONE

            if (it != null && it.reviewsModelList.size > 0) {
                val commentCount = it.informationModelList.totalCount
                // The average rate feeds both rating bars and is also passed on to the full
                // comments screen.
                val commentRating = it.informationModelList.averageRate!!.toFloat()

                commentRatingTop.rating = commentRating
                commentRatingBottom.rating = commentRating

                commentCountTop.text = getString(R.string.comments, commentCount)
                commentCountBottom.text = getString(R.string.comments, commentCount)
                // Tapping the top count scrolls down to the inline comments.
                commentCountTop.setOnClickListener { scrollToItem(commentsContainer) }
                commentShowAll.setOnClickListener {
                    showCommentDialog(commentRating)
                }

                commentsContainer.visibility = View.VISIBLE
                commentTopContainer.visibility = View.VISIBLE

                val commentList = it.reviewsModelList.take(maxCommentCount)
                val commentSize = commentList.size

                // Old rows are removed first, so a re-emission replaces the list instead of
                // appending to it.
                commentsList.removeAllViews()
                for (i in 0 until commentSize) {
                    val reviewModel = commentList[i]
                    val inflater = LayoutInflater.from(requireContext())
                    val v = inflater
                        .inflate(
                            R.layout.comments_row_dialog,
                            commentsList,
                            false
                        )
                    v.findViewById<TextView>(R.id.comments_row_tv_name).text =
                        reviewModel.name
                    val ratingBar =
                        v.findViewById<BaseRatingBar>(R.id.comments_row_rating)
                    var rating = reviewModel.rating?.toFloat()
                    // Each review's rating is rounded by RatingUtils before it is shown on that
                    // row's bar.
                    rating = RatingUtils.roundRating(rating!!)
                    ratingBar.rating = rating
                    val dateValue = reviewModel.createOn
                    val dateText =
                        v.findViewById<TextView>(R.id.comments_row_tv_date)
                    dateText.text = String.format("%s", dateValue)
                    val commentTextView =
                        v.findViewById<TextView>(R.id.comments_row_comment)
                    // The comment text is made visible only when it is non-empty. Otherwise it
                    // keeps the row layout's own visibility.
                    if (!reviewModel.comment.isNullOrEmpty()) {
                        commentTextView.visibility = View.VISIBLE
                        commentTextView.text = reviewModel.comment
                    }
                    commentsList.addView(v)

                    commentShowAll.setOnClickListener {
                        showCommentDialog(commentRating)
                    }
                }
            } else {
                // Hides both the top rating summary and the inline list when there are no reviews.
                commentTopContainer.visibility = View.GONE
                commentsContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Gets ItemClickEvent from EventBus while resumed.
     */
    @Subscribe
    fun onSimilarProductClick(event: ItemClickEvent) {
        // The event's title carries the clicked product's code and its widget sequence the
        // position (see SingleProductItemViewHolder).
        analyticsManager.sendEvent("Ürün Seçimi", event.title)

        if (event.title != null) {
            analyticsManager.sendProductClick(
                event.title ?: "",
                link,
                event.title ?: "",
                (event.widgetSequence ?: 0).toInt(),
                productDetailViewModel.selectedVariant?.name ?: ""
            )
        }

        // TextUtils.isEmpty treats null as empty, so only a real link is routed.
        if (!TextUtils.isEmpty(event.link)) {
            route(event.link)
        }
    }

    /**
     * The target equals view.bottom + scrollView.height / 2 - view.height, that is the view's top
     * plus half the scroll view's height. With a view at bottom 2000 and height 300, in an 800 px
     * scroll view, that is 2000 + 400 - 300 = 2100.
     */
    private fun scrollToItem(view: View) {
        val index = scrollView.height / 2
        scrollView.smoothScrollTo(0, view.bottom + index - view.height)
    }

    /**
     * Opens the full comments screen with the product and group ids, the rating (0 when null), the
     * selected variant's code and name, the category name, the current price and currency, and the
     * current purchase button label.
     */
    private fun showCommentDialog(reviewRating: Float?) {
        putFragmentToBackStack(
            ProductCommentFragment.newInstance(
                productDetailViewModel.productId,
                productDetailViewModel.groupId,
                reviewRating ?: 0f,
                false,
                productDetailViewModel.selectedVariant?.code ?: "",
                productDetailViewModel.selectedVariant?.name,
                productDetailViewModel.product?.ecommerceCategoryName,
                productDetailViewModel.price.value?.newCurrent,
                productDetailViewModel.price.value?.currency,
                true,
                addToBasket.text.toString(),
                false
            ),
            null,
            null
        )
    }

    /**
     * Category rows post CategoryLinkEvent, and the link is routed like any other deep link.
     */
    @Subscribe
    fun onCategoryClick(pCategoryLinkEvent: CategoryLinkEvent) {
        route(pCategoryLinkEvent.getLink())
    }

    companion object {
        /**
         * Stores the link under the "link" key that the lazy link property reads.
         */
        fun newInstance(link: String): ClapProductDetailFragment {
            return ClapProductDetailFragment().withArgs("link" to link)
        }
    }
}
