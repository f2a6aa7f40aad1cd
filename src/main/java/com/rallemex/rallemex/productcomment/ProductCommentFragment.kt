/*
 * Shows a product's comments with a star filter, a city filter, a favorite toggle and a checkout
 * button. Bundle arguments fill fields of ProductCommentViewModel, and the comment list is driven
 * by its commentResult stream. A changed city from the activity-wide SharedViewModel, or a star
 * chip arriving as a sticky EventBus event, stores a filter value in the view model and calls
 * resetComments. Each result pair either replaces the list or appends a page, and isFirstLoad
 * picks which loader is shown. EventBus is registered in onResume and unregistered in onPause,
 * right after the current favorite state is posted.
 */
package com.rallemex.rallemex.productcomment

import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.rallemex.citysearch.CitySearchFragment
import com.rallemex.rallemex.productdetail.adapter.CommentAdapter
import com.rallemex.rallemex.productdetail.adapter.viewholder.StarsViewHolder
import com.rallemex.rallemex.productdetail.event.FavoriteEvent
import com.rallemex.rallemex.productdetail.model.StarsClickModel
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CommentWithStarViewModel
import com.seltavel.codex.models.WishlistCollectionEventPage
import com.seltavel.core.CoreFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.product_comment_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FavoriteActionHelper
import unnamed.CountryAndLanguagePreferences
import unnamed.MultiTypeAdapter
import unnamed.PagingScrollListener
import unnamed.ProductCommentViewModel
import unnamed.FavoriteViewModel
import unnamed.RatingConverter
import unnamed.SharedViewModel
import unnamed.ViewTransitionUtils
import unnamed.withArgs

class ProductCommentFragment : CoreFragment() {

    /**
     * Must be injected before onViewCreated, which builds all three view models from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created once per fragment instance; showComments clears it before refilling, and
     * resetComments empties it.
     */
    private val commentAdapter = CommentAdapter()
    /**
     * Null until initAdapter runs; showComments resets it so paging restarts after a new first
     * page.
     */
    private var scrollListener: PagingScrollListener? = null
    /**
     * Stays null until the arguments are read; updateHeader skips the rating bar while it is null.
     */
    private var productRate: Float? = null
    /**
     * Local copy of the favorite state: it picks the toggle direction in sendFavoriteRequest and
     * is posted in onPause.
     */
    private var isFavorite: Boolean = false
    /**
     * True after a reset, false once the scroll listener asks for another page; showLoading and
     * hideLoading branch on it.
     */
    private var isFirstLoad = true

    @Inject
    lateinit var spHelper: CountryAndLanguagePreferences

    /**
     * Assigned in setupStarRecycler, which onViewCreated calls before setupStarItems fills it.
     */
    private lateinit var commentStarAdapter: MultiTypeAdapter

    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var commentViewModel: ProductCommentViewModel
    private lateinit var favoriteViewModel: FavoriteViewModel

    @LayoutRes
    override fun layout(): Int? = R.layout.product_comment_fragment

    private fun openCitySearch(view: View) {
        // Opened from the comments: the chosen city comes back through the shared view model.
        putFragmentToBackStack(
            CitySearchFragment.factory.newInstance(false, false, true, false, false),
            null,
            null
        )
    }

    /**
     * Both like buttons run the same request; the direction comes from isFavorite, not from which
     * button was tapped.
     */
    private fun onLikeClick(v: View) {
        sendFavoriteRequest()
    }

    public fun onLikeSelectedClick(v: View) {
        sendFavoriteRequest()
    }

    private fun onCheckoutClick(v: View) {
        // The result is set before popping, so the listener registered under this key receives
        // is_to_checkout = true once this screen leaves the stack.
        setFragmentResult(
            "ProductCommentFragment",
            bundleOf("is_to_checkout" to true)
        )
        findNavController().popBackStack()
    }

    /**
     * False when there are no arguments or the key is missing.
     */
    override fun isClapScreen(): Boolean = arguments?.getBoolean("is_clap") ?: false

    private fun setupStarItems() {

        val tempList = ArrayList<StarsClickModel>()

        tempList.add(StarsClickModel(context?.getString(R.string.pd_comment_five_star), 5))
        tempList.add(StarsClickModel(context?.getString(R.string.pd_comment_four_star), 4))
        tempList.add(StarsClickModel(context?.getString(R.string.pd_comment_three_star), 3))
        tempList.add(StarsClickModel(context?.getString(R.string.pd_comment_two_star), 2))
        tempList.add(StarsClickModel(context?.getString(R.string.pd_comment_one_star), 1))
        // Chips run from 5 down to 1, then an "all" chip with id 0; the id becomes the view
        // model's pageSize in onClickStar. Only the last chip is built with the third argument
        // true.
        tempList.add(StarsClickModel(context?.getString(R.string.pd_comment_all_star), 0, true))

        commentStarAdapter.addItem(tempList)
    }

    /**
     * Needs informationModelList to be non-null, which showComments checks before calling. It only
     * switches to the selected button and never back; updateLikeButton handles both directions.
     */
    private fun updateHeader(pModel: CommentWithStarViewModel) {
        productRate?.let {
            comments_dialog_rating.rating = RatingConverter.toRating(it)
        }

        comments_count.text =
            getString(
                R.string.comments,
                pModel.informationModelList.totalCount
            )

        if (isFavorite) {
            comments_like_btn.visibility = View.GONE
            comments_like_selected_btn.visibility = View.VISIBLE
        }
    }

    private fun setupStarRecycler() {
        // Three spans, orientation 1 (vertical), not reversed, so the six chips fill two rows of
        // three.
        val staggeredGridLayoutManager = GridLayoutManager(context, 3, 1, false)

        commentStarAdapter =
            MultiTypeAdapter(
                R.layout.comment_stars_row,
                StarsViewHolder::class.java,
                StarsClickModel::class.java
            )
        comment_rv_star.layoutManager = staggeredGridLayoutManager
        comment_rv_star.adapter = commentStarAdapter
    }

    private fun sendFavoriteRequest() {

        // The current time in milliseconds becomes the transition name, and the same string goes
        // into sharedElement so the shared-element transition can match the like button.
        val txId = System.currentTimeMillis().toString()
        ViewTransitionUtils.setupTransitionName(comments_like_btn, txId)

        // The view model's keyword, filterQuery, brand, averageRating and sortValue hold the
        // variant code, name, category, price and currency read from the arguments.
        FavoriteActionHelper.toggleFavorite(
            fragment = this,
            favoriteViewModel = favoriteViewModel,
            isLoggedIn = spHelper.isLoggedIn,
            select = !isFavorite,
            productId = commentViewModel.productId,
            variantCode = commentViewModel.keyword,
            name = commentViewModel.filterQuery,
            category = commentViewModel.brand,
            price = commentViewModel.averageRating,
            currency = commentViewModel.sortValue,
            sharedElement = Pair(comments_like_btn, txId),
            eventPage = WishlistCollectionEventPage.ProductComments,
            onResult = { liked ->
                updateLikeButton(liked)
            }
        )
    }

    /**
     * Setting isFirstLoad first makes the next load use the full-screen loader instead of the row
     * loader.
     */
    private fun resetComments() {
        isFirstLoad = true
        commentAdapter.clearAllData()
        commentViewModel.reset()
    }

    private fun showComments(model: CommentWithStarViewModel) {
        // if set information
        model.informationModelList?.let {
            updateHeader(model)
        }

        val reviewModelList = model.reviewsModelList
        // A null or empty list hides the recycler, shows the empty message and expands the app
        // bar.
        if (reviewModelList != null && reviewModelList.size > 0) {
            comments_dialog_rv.visibility = View.VISIBLE
            comments_no_data.visibility = View.GONE
            // Clearing first means a repeated first page replaces the rows instead of adding to
            // them.
            commentAdapter.clearAllData()
            commentAdapter.addItems(reviewModelList)
            commentAdapter.notifyDataSetChanged()


            scrollListener?.reset()

            comments_dialog_rv.scrollToPosition(0)
        } else {
            comments_dialog_rv.visibility = View.GONE
            comments_no_data.visibility = View.VISIBLE

            appbar.setExpanded(true)
        }
    }

    /**
     * Empty or null pages are ignored; the existing rows are kept.
     */
    private fun appendComments(model: CommentWithStarViewModel) {
        val reviewModelList = model.reviewsModelList
        if (reviewModelList != null && reviewModelList.size > 0) {
            commentAdapter.addItems(reviewModelList)
        }
    }

    /**
     * A null or empty name shows the placeholder text instead.
     */
    private fun setCity(cityName: String?) {
        if (!TextUtils.isEmpty(cityName)) {
            productdetail_tv_city.text = cityName
        } else {
            productdetail_tv_city.setText(R.string.productlist_citysearch)
        }
    }

    override fun showLoading() {
        // First page: the base full-screen loader; later pages: a loader row inside the comment
        // list.
        if (isFirstLoad)
            super.showLoading()
        else
            commentAdapter.showLoader()
    }

    override fun hideLoading() {
        if (isFirstLoad)
            super.hideLoading()
        else
            commentAdapter.hideLoader()
    }

    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)

        scrollListener = object : PagingScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int) {
                // Cleared before asking, so the loading state of this page shows inside the list.
                isFirstLoad = false
                commentViewModel.loadNextPage()
            }
        }

        comments_dialog_rv.layoutManager = linearLayoutManager
        comments_dialog_rv.setHasFixedSize(true)
        comments_dialog_rv.adapter = commentAdapter
        // Safe to force-unwrap: the listener was assigned just above.
        comments_dialog_rv.addOnScrollListener(scrollListener!!)
    }

    /**
     * Keeps the field and both buttons in step; it is called with the outcome of each favorite
     * toggle.
     */
    private fun updateLikeButton(isFavorite: Boolean) {
        this.isFavorite = isFavorite
        if (isFavorite) {
            comments_like_btn.visibility = View.GONE
            comments_like_selected_btn.visibility = View.VISIBLE
        } else {
            comments_like_btn.visibility = View.VISIBLE
            comments_like_selected_btn.visibility = View.GONE
        }
    }

    //Event Bus put value via pModel
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onClickStar(pModel: StarsClickModel) {
        // Removing the sticky event stops EventBus from delivering the same chip again when
        // onResume registers. Example: the four-star chip sets pageSize to 4, then the list
        // resets.
        EventBus.getDefault().removeStickyEvent(pModel)
        commentViewModel.pageSize = pModel.id
        resetComments()
    }

    override fun screenName(): String? {
        return "Product Review"
    }

    /**
     * Arguments are read before any observer is attached, so productId and the other fields are
     * set before a city change can reset the comments.
     */
    override fun onViewCreated() {
        sharedViewModel = viewModelFromActivity(SharedViewModel::class, viewModelFactory)
        commentViewModel =
            viewModel(ProductCommentViewModel::class, viewModelFactory)
        favoriteViewModel =
            viewModel(FavoriteViewModel::class, viewModelFactory)

        initAdapter()
        setupStarRecycler()
        setupStarItems()

        productdetail_ll_city.setOnClickListener { openCitySearch(it) }

        comments_like_btn.setOnClickListener { onLikeClick(it) }
        comments_like_selected_btn.setOnClickListener { onLikeSelectedClick(it) }
        comments_btn_checkout.setOnClickListener { onCheckoutClick(it) }

        arguments?.let { bndl ->
            commentViewModel.productId = bndl.getInt("product_id")
            commentViewModel.productGroupId = bndl.getInt("product_group_id")
            // getFloat returns 0 when the key is missing, so productRate is non-null from here on.
            productRate = bndl.getFloat("product_rate")
            isFavorite = bndl.getBoolean("product_favorite")
            // This getString overload returns "" for a missing key and also for an explicit null,
            // which newInstance can store.
            commentViewModel.keyword = bndl.getString("product_code", "")
            commentViewModel.filterQuery = bndl.getString("product_name", "")
            commentViewModel.brand = bndl.getString("product_category", "")
            commentViewModel.averageRating =
                bndl.getDouble("product_total_price", 0.0)
            commentViewModel.sortValue =
                bndl.getString("product_currency_code", "")
            comments_btn_checkout.text =
                bndl.getString("checkout_btn_text", "")
            // Hidden when the key is missing, because getBoolean defaults to false.
            favoriteContainer.isVisible =
                bndl.getBoolean("show_favorite")
            val favoriteText =
                bndl.getString("product_favorite_text", "")
            // The favorite counter shows only when the passed text is non-empty.
            comments_favorite_count_tv.isVisible = favoriteText.isNotEmpty()
            comments_favorite_count_tv.text = favoriteText
        }

        // Seeds the observed city with the activity's current one, so the observer below starts
        // from it.
        sharedViewModel.cityModelLiveData?.value = sharedViewModel.cityCurrent.value

        sharedViewModel.cityModelLiveData?.let { cityLiveData ->
            observe(cityLiveData) { model ->
                if (model == null) {
                    // A null city clears sortType; otherwise sortType takes regionIdList and the
                    // label shows districtName, each falling back to "".
                    commentViewModel.sortType = ""
                    setCity("")
                } else {
                    commentViewModel.sortType = model.regionIdList ?: ""
                    setCity(model.districtName ?: "")
                }
                resetComments()
            }
        }

        observe(commentViewModel.commentResult) {
            it?.let { data ->
                if (data.first) {
                    appendComments(data.second)
                } else {
                    showComments(data.second)
                }
            }
        }
    }

    override fun onPause() {
        // Posted before unregistering so other subscribers get the final favorite state. Star
        // events that arrive while paused are not delivered until onResume registers again.
        EventBus.getDefault().post(FavoriteEvent(isFavorite))
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Clears the activity-scoped shared state when this screen is destroyed.
        sharedViewModel.clearState()
        super.onDestroy()
    }

    companion object {
        /**
         * The keys must match the ones read in onViewCreated and isClapScreen. showFavorite
         * defaults to true, and the default empty favoriteText hides the counter.
         */
        fun newInstance(
            productId: Int,
            productGroupId: Int,
            productRate: Float,
            isFavorite: Boolean,
            productCode: String?,
            productName: String?,
            productCategory: String?,
            totalPrice: Double?,
            currencyCode: String?,
            isClap: Boolean,
            checkoutBtnText: String,
            showFavorite: Boolean = true,
            favoriteText: String = ""
        ): ProductCommentFragment = ProductCommentFragment().withArgs(
            "product_id" to productId,
            "product_group_id" to productGroupId,
            "product_rate" to productRate,
            "product_favorite" to isFavorite,
            "product_code" to productCode,
            "product_name" to productName,
            "product_category" to productCategory,
            "product_total_price" to totalPrice,
            "product_currency_code" to currencyCode,
            "is_clap" to isClap,
            "checkout_btn_text" to checkoutBtnText,
            "show_favorite" to showFavorite,
            "product_favorite_text" to favoriteText
        )
    }
}
