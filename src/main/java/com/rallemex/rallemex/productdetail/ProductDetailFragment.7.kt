package com.rallemex.rallemex.productdetail

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.base.WebviewDialog
import com.base.adapter.ItemListAdapter
import com.base.views.DateBasedDiscountProgressView
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.productcomment.ProductCommentFragment
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.LegalPermissionTextData
import com.seltavel.codex.models.NameValueModel
import com.seltavel.codex.models.PopUp
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel
import com.seltavel.widget.StrikeLineView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import androidx.core.content.ContextCompat
import unnamed.CoreFragmentActivity
import unnamed.CsDialogFragment
import unnamed.DensityUtils
import unnamed.DialogAction
import unnamed.DialogBuilder
import unnamed.GravityEnum
import unnamed.MaterialDialog
import unnamed.MenuAction
import unnamed.RefundDialogHelper
import unnamed.Tooltip
import unnamed.alert

/**
 * Product detail screen. It shows or hides sections, stubs and dialogs, and sends user choices to
 * productDetailViewModel.
 */
class ProductDetailFragment : PreCheckoutFragment(), CoreFragmentActivity.BackPressHandler {
	lateinit var productDetailViewModel: ProductDetailViewModel

	private lateinit var vaseAdapter: ItemListAdapter

	private var descriptionStub: View? = null
	private var warningStub: View? = null
	private var isActiveStub: View? = null
	private var mLegalPermissionDialog: CsDialogFragment? = null

	private var deliveryTextHide: Boolean = false
	private var productIsFavorite: Boolean = false
	private lateinit var refundWebviewDialog: WebviewDialog

	var quantityStub: View? = null
	private var ratingToolTip: Tooltip? = null

	private fun setVaseItems(list: List<ProductDetailFeatureItemViewModel>) {
		// On an empty list the vase list is hidden and the adapter keeps its previous items.
		if (list.isNotEmpty()) {
			requireView().findViewById<RecyclerView>(R.id.productdetail_rv_variant_vase).visibility =
				View.VISIBLE
			vaseAdapter.changeListReference(list)
		} else {
			requireView().findViewById<RecyclerView>(R.id.productdetail_rv_variant_vase).visibility =
				View.GONE
		}
	}

	private fun showChangeQuantityDialog(message: String, quantity: Int) {
		val title = getString(R.string.warning_info)
		requireActivity().alert(message, title) {
			positiveButton(R.string.warning_okay, onChangeQuantityOkClicked(quantity))
		}.show()
	}

	private fun showCommentDialog(rating: Float?) {
		val (commentId, commentCount, seeAllCommentsText) =
			productDetailViewModel.commentModel()

		// commentId and commentCount must be non-null or this throws. A missing rating is passed
		// as 0.
		val fragment =
			ProductCommentFragment.newInstance(
				commentId = commentId!!,
				commentCount = commentCount!!,
				uxFsAverageRating = rating ?: 0f,
				productIsFavorite = productIsFavorite,
				seeAllCommentsText = seeAllCommentsText,
				productName = productDetailViewModel.product()?.name,
				productCategory = productDetailViewModel.product()?.marketingCategory,
				price = productDetailViewModel.getSelectedVariant().value?.price?.total,
				currency = productDetailViewModel.getSelectedVariant().value?.price?.currencyCode,
				autoAddComment = false,
				addBasketText = requireView().findViewById<MaterialButton>(R.id.productdetail_btn_add_basket).text.toString(),
				isFavoriteText = productDetailViewModel.favoriteText()
			)

		putFragmentToBackStackWithDefaults(fragment)
	}

	private fun showLegalPermissionDialog(data: LegalPermissionTextData) {
		// Outside taps cannot dismiss this dialog. The user either confirms through the view model
		// or leaves the screen via back navigation.
		mLegalPermissionDialog = DialogBuilder()
			.setIcon(R.drawable.vc_error)
			.setTitle(data.title)
			.setInputHint(data.information)
			.setOutsideCancelable(false)
			.setPositiveText(data.agree.toString())
			.setNegativeText(data.notAgree.toString())
			.setOnPositiveClick {
				productDetailViewModel.postLegalPermissionConfirmed()
			}.setOnNegativeClick {
				getHostActivity()?.onBackPressed()
			}
			.show(this)
	}

	private fun showNoStockDialog(message: String?) {
		val displayMessage = message ?: ""
		val title = getString(R.string.warning_info)
		// Not cancelable, so the only way out is the OK action from onNoStockOkClicked().
		requireActivity().alert(displayMessage, title) {
			isCancelable = false
			positiveButton(R.string.warning_okay, onNoStockOkClicked())
		}.show()
	}

	private fun showRatingInfoTooltip() {
		val tooltip =
			Tooltip.Builder(requireContext())
				.anchorView(
					requireView().findViewById<View>(R.id.contentSellerRatingLayout)
						.findViewById<AppCompatImageButton>(R.id.sellerRatingInfo)
				)
				.backgroundColor(
					ContextCompat.getColor(
						requireContext(),
						R.color.cs_grey_dark
					)
				)
				.margin(0f)
				.maxWidth(
					requireContext().resources.displayMetrics.widthPixels * 246 / 375
				)
				.contentView(R.layout.content_simple_tooltip, R.id.tvContent)
				.gravity(48)
				.text(getString(R.string.buy_box_rating_info))
				.animated(true)
				.arrowWidth(
					DensityUtils.dpToPx(
						requireActivity(),
						12f
					)
				)
				.arrowHeight(
					DensityUtils.dpToPx(
						requireActivity(),
						6f
					)
				)
				.build().apply {
					(findViewById(R.id.tvContent) as TextView?)?.setText(R.string.buy_box_rating_info)
					show()
				}
		// The reference is kept after show() so the tooltip stays reachable after this method
		// returns.
		ratingToolTip = tooltip
	}

	private fun showRefundDialog(refundPolicyUrl: String?, subject: String) {
		// A null or empty URL asks the view model for refund info instead of opening the dialog.
		// The screen event is only sent when the dialog is shown.
		if (TextUtils.isEmpty(refundPolicyUrl)) {
			productDetailViewModel.getRefundInfo()
		} else {
			refundWebviewDialog.loadHtmlContent(refundPolicyUrl, subject)
			refundWebviewDialog.show()

			sendScreenEvent("Support")
		}
	}

	fun showReportDialog(errorCodeList: List<String>, errorCategoryList: List<NameValueModel>) {
		val reportDialog = MaterialDialog.Builder(requireContext())
			.t(R.string.report_error_reason)
			.items(errorCodeList)
			.a()
			.itemsCallbackSingleChoice(-1) { dialog, itemView, position, text ->
					reportReasonSelected(dialog, itemView, position, text)
			}
			.p { dialog, which -> onReportSubmitted(this, errorCategoryList, errorCodeList, dialog, which) }
			.c(GravityEnum.CENTER)
			.v(GravityEnum.CENTER)
			.q(R.string.report_error_send)
			.b()

		// The positive button is styled after build() and before show().
		reportDialog.getActionButton(DialogAction.POSITIVE).apply {
			setPadding(DensityUtils.dpToPxInt(requireActivity(), 10), 0, DensityUtils.dpToPxInt(requireActivity(), 10), 0)
			setBackgroundColor(
				ContextCompat.getColor(
					requireContext(),
					R.color.color_green_normal
				)
			)
			setTextColor(Color.WHITE)
		}

		reportDialog.show()

		sendScreenEvent("Error Report")
	}

	private fun onReportSubmitted(fragment: ProductDetailFragment, errorCategoryList: List<NameValueModel>, errorCodeList: List<String>, dialog: MaterialDialog, which: DialogAction) {
		// itemsCallbackSingleChoice(-1) starts with nothing selected. Submitting in that state
		// shows a warning instead of sending.
		when {
			// no reason has been selected yet
			dialog.selectedIndex == AdapterView.INVALID_POSITION -> {
				fragment.requireActivity().alert(
					R.string.report_error_selection_required,
					com.rallemex.corev2.R.string.warning,
					reportSelectionRequiredAction(errorCodeList, errorCategoryList)
				)
					.show()
			}

			else -> {
				// The selected index from errorCodeList is used to index errorCategoryList. Both
				// lists must be aligned by position, and errorCategoryList must be at least as
				// long.
				fragment.productDetailViewModel.sendError(
					errorCategoryList[dialog.selectedIndex].value
				)
			}
		}
	}

	private fun showWalletSuccessCreatedDialog(up: PopUp) {
		val dialog =
			RefundDialogHelper.createDialog(
				requireContext(),
				up.title,
				up.description,
				walletSuccessDismissAction(),
				{
					// Second action of the wallet dialog: navigate to the wallet menu link.
					route(MenuAction.WALLET.link)
				})
		dialog.show(this)
	}

	private fun showWarningIsActive() {
		// A ViewStub can be inflated only once and then leaves the hierarchy, so the inflated view
		// is cached here and reused on later calls.
		if (isActiveStub == null) {
			isActiveStub = requireView().findViewById<ViewStub>(R.id.productdetail_isactive_item_stub)?.inflate() as ViewGroup?
		}
		warningStub?.visibility = View.GONE
		descriptionStub?.visibility = View.GONE
		isActiveStub?.visibility = View.VISIBLE

		requireView().findViewById<LinearLayout>(R.id.productDetailFeatureRoot).visibility = View.GONE
		requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV).visibility = View.GONE

		quantityStub?.visibility = View.GONE
		requireView().findViewById<MaterialCardView>(R.id.productdetail_cv_calendar).visibility = View.GONE
		requireView().findViewById<MaterialCardView>(R.id.productdetail_cv_city).visibility = View.GONE

		requireView().findViewById<TextView>(R.id.productdetail_discount_tv).visibility = View.GONE
		requireView().findViewById<TextView>(R.id.pd_discount_percentage_tv).visibility = View.GONE
		requireView().findViewById<StrikeLineView>(R.id.pd_old_price_view).visibility = View.GONE

		// Marks the delivery text as hidden while the product is shown as inactive.
		deliveryTextHide = true

		requireView().findViewById<StrikeLineView>(R.id.pd_price_view).visibility = View.GONE

		requireView().findViewById<MaterialButton>(R.id.productdetail_btn_add_basket).visibility = View.GONE
		requireView().findViewById<MaterialButton>(R.id.productdetail_btn_similarproduct).visibility = View.VISIBLE
	}

	private fun updateLayoutOrderForCargoProduct() {
		// The payment type row stub is dropped from linearLayout7 in the cargo layout.
		requireView().findViewById<LinearLayout>(R.id.linearLayout7).removeView(requireView().findViewById<ViewStub>(R.id.productdetail_payment_type_row_stub))
		// The cast requires the view's parent to use LinearLayout params. The same params object
		// stays on the view when it is moved into linearLayout7 below.
		requireView().findViewById<DateBasedDiscountProgressView>(R.id.dateBasedDiscountProgressView).let { view ->
			view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
				bottomMargin = 0
			}
		}
		// The order of this list becomes the final order of these views at the end of
		// linearLayout7.
		listOf<View?>(
			requireView().findViewById(R.id.contentSellerRatingLayout),
			requireView().findViewById<DateBasedDiscountProgressView>(R.id.dateBasedDiscountProgressView),
			requireView().findViewById<ViewStub>(R.id.productdetail_warning_item_stub),
			requireView().findViewById<ConstraintLayout>(R.id.productdetail_customize_info),
			requireView().findViewById<MaterialCardView>(R.id.productDetailFeatureRootCV),
			requireView().findViewById<RecyclerView>(R.id.rvCoupons),
			requireView().findViewById<View>(R.id.walletBanner),
			requireView().findViewById<ViewStub>(R.id.productdetail_summary_row),
			requireView().findViewById<ViewStub>(R.id.productdetail_description_row_stub),
			requireView().findViewById<View>(R.id.contentOtherSellerProducts),
			requireView().findViewById<LinearLayout>(R.id.productdetail_ll_similarproducts),
			requireView().findViewById<MaterialCardView>(R.id.productdetail_tv_comments_cv),
			requireView().findViewById<ViewStub>(R.id.productdetail_technical_row_stub),
			requireView().findViewById<LinearLayout>(R.id.productdetail_ll_recentproducts),
			requireView().findViewById<RecyclerView>(R.id.pd_rv_categorylink),
			requireView().findViewById<LinearLayout>(R.id.categoryParent),
			requireView().findViewById<ViewStub>(R.id.productdetail_marketplace_row_stub),
			requireView().findViewById<MaterialCardView>(R.id.productDetailReportCV),
		).apply {
			// The progress view's parent is ll, and a view with a parent cannot be added
			// elsewhere. It must be detached here, because removeView on linearLayout7 below does
			// not touch a child of another parent.
			requireView().findViewById<LinearLayout>(R.id.ll).removeView(requireView().findViewById<DateBasedDiscountProgressView>(R.id.dateBasedDiscountProgressView))

			// move each view to the end of linearLayout7, keeping the list order
			forEachIndexed { index, viewStub ->
				requireView().findViewById<LinearLayout>(R.id.linearLayout7).apply {
					// Removing and re-adding moves the view to the end. removeView is a no-op when
					// the view is not a child of linearLayout7.
					removeView(viewStub)
					addView(viewStub)
				}
			}
		}
	}
}
