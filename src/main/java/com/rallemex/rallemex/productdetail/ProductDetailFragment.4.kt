package com.rallemex.rallemex.productdetail

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.productdetail.adapter.CommentAdapter
import com.rallemex.rallemex.productdetail.adapter.SimilarRecyclerAdapter
import com.base.adapter.ItemListAdapter
import com.seltavel.codex.models.CommentWithStarViewModel
import com.seltavel.codex.models.ProductDetailRegionDeliveryViewModel
import com.seltavel.codex.models.ProductDetailVariantViewModel
import com.seltavel.codex.models.ProductTagCategory
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.ReviewsModel
import com.seltavel.util.applySpan
import com.seltavel.widget.CsNestedScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.willy.ratingbar.BaseRatingBar
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt
import unnamed.CartHolder
import unnamed.CoreFragmentActivity
import unnamed.FontUtils
import unnamed.OrderStepHelper
import unnamed.RatingConverter
import com.rallemex.lolaflora.R

class ProductDetailFragment :
    PreCheckoutFragment(),
    CoreFragmentActivity.BackPressHandler {

    lateinit var productDetailViewModel: ProductDetailViewModel

    private lateinit var categoryLinkAdapter: ItemListAdapter
    private lateinit var collaborativeProductsAdapter: SimilarRecyclerAdapter

    private var productIsFavorite: Boolean = false
    private var mCategoryLink: String? = null

    private var warningStub: View? = null
    var selectedVariant: ProductDetailVariantViewModel? = null

    private fun setCategoryLink(categoryList: List<ProductTagCategory>) {
        categoryLinkAdapter.changeListReference(categoryList)
        // Holds the first category's link, or an empty string when there are no categories.
        mCategoryLink = if (categoryList.isNotEmpty()) categoryList[0].link else ""

        val rvCategoryLinks: RecyclerView = requireView().findViewById(R.id.pd_rv_categorylink)
        if (categoryList.isEmpty()) {
            rvCategoryLinks.visibility = View.GONE
        } else {
            rvCategoryLinks.visibility = View.VISIBLE
        }
    }

    private fun setChangeDate() {
        // Nothing changes while deliveryDate is empty. An empty currentStep still yields the "date
        // / " form.
        if (!TextUtils.isEmpty(OrderStepHelper.helper.deliveryDate)) {
            val tvCalendar: TextView = requireView().findViewById(R.id.productdetail_tv_calendar_text)
            tvCalendar.text = String.format(
                Locale.getDefault(), "%s / %s", OrderStepHelper.helper.deliveryDate,
                if (!TextUtils.isEmpty(OrderStepHelper.helper.currentStep)) {
                    OrderStepHelper.helper.currentStep
                } else {
                    ""
                }
            )
            // The store fields are written only when both the cart item and its store exist.
            CartHolder.instance.cartItem?.store?.apply {
                this.deliveryTime = OrderStepHelper.helper.currentStep
                this.shippingNote = OrderStepHelper.helper.reset()
                this.timeSlot = OrderStepHelper.helper.promoCode
                this.deliveryTime = OrderStepHelper.helper.currentStep
            }
        }
    }

    private fun setCollaborativeProducts(collaborativeProductsList: List<ProductViewModel>) {
        if (collaborativeProductsList.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.productdetail_ll_collaborative_products).visibility = View.VISIBLE
            // Items are added to the adapter. An empty list leaves the section's visibility
            // unchanged.
            collaborativeProductsAdapter.addItem(collaborativeProductsList)
        }
    }

    @SuppressLint("InflateParams")
    private fun setCommentDetail(commentWithStarViewModel: CommentWithStarViewModel) {
        val commentList: List<ReviewsModel> = commentWithStarViewModel.reviewsModelList

        if (commentList.isNotEmpty()) {
            requireView().findViewById<MaterialCardView>(R.id.productdetail_tv_comments_cv).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.rating_ll).visibility = View.VISIBLE

            val ratingCount: Int? = commentWithStarViewModel.informationModelList.commentCount
            val averageRating: Float = commentWithStarViewModel.informationModelList.averageRating.toFloat()
            val commentCountTextView = requireView().findViewById<TextView>(R.id.productdetail_tv_comments_count)
            commentCountTextView.text = getString(
                R.string.comments,
                ratingCount
            )

            val comment_count_tv = requireView().findViewById<TextView>(R.id.comment_count_tv)
            comment_count_tv.text = getString(
                R.string.comments,
                ratingCount
            )
            comment_count_tv.paintFlags = comment_count_tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            requireView().findViewById<LinearLayout>(R.id.rating_ll).setOnClickListener {
                val cv = requireView().findViewById<MaterialCardView>(R.id.productdetail_tv_comments_cv)
                // Scrolls so the card's vertical midpoint is the target. For example, y = 1200 and
                // height = 400 give 1400.
                val cvLocation = cv.y.roundToInt()
                val centeredLocationY = cvLocation + cv.height / 2
                requireView().findViewById<CsNestedScrollView>(R.id.productdetail_sv).smoothScrollTo(0, centeredLocationY)
            }

            requireView().findViewById<BaseRatingBar>(R.id.comments_rating).rating = RatingConverter.convert(averageRating)
            requireView().findViewById<BaseRatingBar>(R.id.top_comment_rating).rating =
                RatingConverter.convert(averageRating)

            // Example: with maxComment = 3 and commentCount = 10, three reviews are shown. take()
            // returns the whole list when it holds fewer items. A null commentCount throws at the
            // !! below.
            val limitCount = resources.getInteger(R.integer.maxComment)
            val itemCount = min(
                limitCount,
                commentWithStarViewModel.informationModelList.commentCount!!
            )

            val adapter = CommentAdapter()
            requireView().findViewById<RecyclerView>(R.id.comments).apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            adapter.addItems(
                commentWithStarViewModel.reviewsModelList
                    .take(itemCount)
            )
            // The show-all button depends on the size of the received list, not on commentCount.
            if (commentWithStarViewModel.reviewsModelList.size > limitCount) {
                requireView().findViewById<MaterialButton>(R.id.productdetail_ll_comments_showall_btn).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.productdetail_ll_comments_showall_btn).setOnClickListener {
                    showCommentDialog(requireView().findViewById<BaseRatingBar>(R.id.comments_rating).rating)
                }
            } else {
                requireView().findViewById<MaterialButton>(R.id.productdetail_ll_comments_showall_btn).visibility = View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.rating_ll).visibility = View.GONE
            requireView().findViewById<MaterialCardView>(R.id.productdetail_tv_comments_cv).visibility = View.GONE
        }
        // The open_comment argument opens the dialog even when there are no comments. It then uses
        // the rating bar's current value, because the bar was not set from averageRating.
        arguments?.let {
            if (it.getBoolean("open_comment", false)) {
                showCommentDialog(requireView().findViewById<BaseRatingBar>(R.id.comments_rating).rating)
            }
        }
    }

    private fun setDate() {
        val store = CartHolder.instance.cartItem?.store
        val selectedDate = store?.selectedDate

        // A non-empty selectedDate implies store is non-null, since selectedDate is read through
        // store?.
        if (!TextUtils.isEmpty(selectedDate)) {
            requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.productdetail_ll_calendar_change).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.productdetail_tv_calendar_arrow).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text_label).setText(R.string.productdetail_calendar_text_selected)

            // A date note or a quick order gives "date / note", or "date / " followed by the
            // quickorder string when the note is empty.
            if (TextUtils.isEmpty(store!!.dateNote) && !store.isQuickOrder) {
                if (store.startHour != -1 && store.endHour != -1) {
                    requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text).text =
                        String.format(
                            Locale.getDefault(),
                            "%s / %s",
                            selectedDate,
                            store.dateNote
                        )
                } else {
                    requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text).text = selectedDate
                }
            } else {
                requireView().findViewById<TextView>(R.id.productdetail_tv_calendar_text).text = String.format(
                    Locale.getDefault(),
                    "%s / %s",
                    selectedDate,
                    if (!TextUtils.isEmpty(store.dateNote)) {
                        store.dateNote
                    } else {
                        getString(R.string.quickorder)
                    }
                )
            }
        } else {
            clearCalendar()
        }
    }

    private fun setDeliveryWarningMessage(deliveryViewModel: ProductDetailRegionDeliveryViewModel?) {
        // A null selectedVariant counts as inactive. This path clears the stored same-day choice
        // to null and hides the warning area, which may not have been inflated yet.
        if (deliveryViewModel == null || selectedVariant?.isActive != true) {
            CartHolder.instance.cartItem?.isSameDay = null
            warningStub?.visibility = View.GONE
            return
        }

        // A ViewStub inflates only once and is then removed from the hierarchy, so a second
        // findViewById on the stub id would return null. The inflated view is cached in
        // warningStub for that reason. If the stub is not found, warningStub stays null and every
        // lookup below becomes a no-op.
        if (warningStub == null) {
            warningStub = requireView().findViewById<ViewStub>(R.id.productdetail_warning_item_stub)?.inflate() as ViewGroup?
        }
        val warningContainer: View? = warningStub?.findViewById(R.id.productDetailWarningContainer)
        val sameDayLayout: MaterialCardView? = warningStub?.findViewById(R.id.fastDeliveryRoot)
        val warningMessageTextView: TextView? = warningStub?.findViewById(R.id.productdetail_tv_warning_message)
        val warningDateTextView: TextView? = warningStub?.findViewById(R.id.productdetail_tv_warning_date)
        val useSameDay: SwitchMaterial? = sameDayLayout?.findViewById(R.id.useSameDay)

        if (deliveryViewModel.showSameDay && OrderStepHelper.cardMessage.isNullOrEmpty().not()) {
            sameDayLayout?.visibility = View.VISIBLE
            useSameDay?.run {
                text = deliveryViewModel.sameDayText
                (parent as ViewGroup).visibility = View.VISIBLE
                // The listener is attached before isChecked is assigned below. That assignment
                // fires it only when the switch's checked state actually changes.
                setOnCheckedChangeListener { _, isChecked ->
                    val isSameDay = CartHolder.instance.cartItem?.isSameDay

                    // A stored null differs from both true and false, so the first callback always
                    // stores the choice and calls checkSameDay.
                    val isChangedOption = isSameDay != isChecked
                    if (isChangedOption) {
                        CartHolder.instance.cartItem?.isSameDay = isChecked
                        productDetailViewModel.checkSameDay()
                    }
                    // With neither estimation text nor warning message, the container's visibility
                    // is left as it is.
                    if (deliveryViewModel.deliveryEstimationInfo?.text.isNullOrEmpty() &&
                        deliveryViewModel.warningMessage?.message.isNullOrEmpty()
                    ) {
                        return@setOnCheckedChangeListener
                    } else {
                        warningContainer?.visibility = if (isChecked) View.GONE else View.VISIBLE
                    }
                }
                isChecked = CartHolder.instance.cartItem?.isSameDay ?: false
                // When there is no content, the container is only ever hidden here (when checked),
                // never shown.
                if (deliveryViewModel.deliveryEstimationInfo?.text.isNullOrEmpty() &&
                    deliveryViewModel.warningMessage?.message.isNullOrEmpty()
                ) {
                    if (isChecked) {
                        warningContainer?.visibility = View.GONE
                    }
                } else {
                    warningContainer?.visibility = if (isChecked) View.GONE else View.VISIBLE
                }
            }
        } else {
            // Same-day is not offered, so any earlier choice is reset to null.
            CartHolder.instance.cartItem?.isSameDay = null
            if (!(deliveryViewModel.deliveryEstimationInfo?.text.isNullOrEmpty() &&
                    deliveryViewModel.warningMessage?.message.isNullOrEmpty())
            ) {
                warningContainer?.visibility = View.VISIBLE
            }
            sameDayLayout?.visibility = View.GONE
        }
        if (deliveryViewModel.warningMessage?.link.isNullOrEmpty().not()) {
            warningStub?.setOnClickListener {
                coreFragmentActivity?.onSessionError(deliveryViewModel.warningMessage.link)
            }
        }
        // The warning area becomes visible if either the message or the estimation text is
        // non-empty. Each check shows only its own text view.
        if (deliveryViewModel.warningMessage?.message.isNullOrEmpty().not()) {
            warningStub?.visibility = View.VISIBLE
            warningMessageTextView?.run {
                text = deliveryViewModel.warningMessage.message
                visibility = View.VISIBLE
            }
        }
        if (deliveryViewModel.deliveryEstimationInfo?.text.isNullOrEmpty().not()) {
            warningStub?.visibility = View.VISIBLE
            warningDateTextView?.run {
                val spannableContent = SpannableStringBuilder(deliveryViewModel.deliveryEstimationInfo.text)
                // The date, when present, is given to applySpan with a bold typeface. The text is
                // assigned only after the span is applied.
                deliveryViewModel.deliveryEstimationInfo.date?.let {
                    val opensansBold = FontUtils.getTypeface(requireContext(), R.font.open_sans_bold)
                    applySpan(spannableContent, it) { textPaint -> textPaint.typeface = opensansBold }
                }
                text = spannableContent
                visibility = View.VISIBLE
            }
        }
    }

    private fun setDiscountBanner(isDiscountBanner: Boolean?) {
        if (isDiscountBanner == true) {
            requireView().findViewById<AppCompatImageView>(R.id.productdetail_img_discountbadge).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.productdetail_img_discountbadge).visibility = View.GONE
        }
    }

    /**
     * Keeps productIsFavorite and the like icon in step. Both must be updated together.
     */
    internal fun setFavorite(favori: Boolean) {
        productIsFavorite = favori
        if (favori) {
            requireView().findViewById<ImageView>(R.id.productdetail_image_like).setImageResource(R.drawable.vc_like_selected)
        } else {
            requireView().findViewById<ImageView>(R.id.productdetail_image_like).setImageResource(R.drawable.vc_like)
        }
    }
}
