/*
 * Loads coupon data for a coupons screen from the Api and publishes each result through a private
 * observable with a public LiveData view. Each load method starts its own launchAsync block,
 * awaits one or more Api calls and posts only non-null data, so observers see no value for an
 * empty response. The section loader uses buildCoupons and addSection to flatten a sectioned
 * response into one list with title rows, or posts an empty state instead. The info and audience
 * loader runs its two requests concurrently and publishes audience only when the info reports a
 * voucher.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CouponModel
import com.seltavel.codex.models.CouponsBySectionsModel
import com.seltavel.codex.models.CouponsContractModel
import com.seltavel.codex.models.CouponsInfoModel
import com.seltavel.codex.models.CouponsSectionItemModel
import com.seltavel.codex.models.CouponsSections
import kotlinx.coroutines.async

class MyCouponsViewModel constructor(val api: Api) : BaseViewModel() {

    private val emptyStateData = MutableObservable<CouponsEmptyState>()
    val emptyStateLive: LiveData<CouponsEmptyState> = emptyStateData.toLiveData()

    private val couponsData = MutableObservable<List<CouponModel>>()
    val coupons: LiveData<List<CouponModel>> = couponsData.toLiveData()

    private val infoData = MutableObservable<CouponsInfoModel>()
    val info: LiveData<CouponsInfoModel> = infoData.toLiveData()

    /**
     * Asks for loading to be shown. The contract is posted only when the response carries data, so
     * a null response leaves contract unchanged.
     */
    fun loadCouponContract(couponId: String) {
        launchAsync(showLoading = true) {
            val response = api.getCouponContract(couponId).await()
            if (response.data != null) {
                contractData.postValue(response.data!!)
            }
        }
    }

    private val contractData = androidx.lifecycle.MutableLiveData<CouponsContractModel>()
    val contract: LiveData<CouponsContractModel> = contractData.toLiveData()

    private val audienceData = MutableObservable<CouponsSectionItemModel>()
    val audience: LiveData<CouponsSectionItemModel> = audienceData.toLiveData()

    /**
     * Both requests start before either is awaited, so they overlap. Nothing is posted until both
     * finish.
     */
    fun loadCouponInfoAndAudience() {
        launchAsync {
            val information = async { api.getCouponsInfo(true).await().data }
            val audienceCoupon =
                    async { api.getCouponBySection(CouponsSections.Audience.ordinal, true).await().data?.audienceCoupons }

            val infoData = information.await()
            val audienceData = audienceCoupon.await()

            if (infoData != null) {
                this@MyCouponsViewModel.infoData.setThreadingValue(infoData)
            }

            // Audience is published only when info is non-null with hasVoucher true and audience
            // data exists. Null info or a false flag drops audience even when it came back.
            if (infoData?.hasVoucher.isTrue()) {
                if (audienceData != null) {
                    this@MyCouponsViewModel.audienceData.setThreadingValue(audienceData)
                }
            }
        }
    }

    /**
     * A null model, null coupons or an empty list adds nothing, not even a header, so empty
     * sections leave no title rows.
     */
    private fun addSection(list: ArrayList<CouponModel>, model: CouponsSectionItemModel?) {
        if (!model?.coupons.isNullOrEmpty()) {
            // Header row carrying the section title, followed by the section's coupons
            list.add(CouponModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, model!!.sectionTitle, null, null, null, false, null))
            list.addAll(model.coupons ?: emptyList())
        }
    }

    /**
     * Section order is fixed: the three cs sections, then the three branch sections. For example,
     * csCoupons with 2 coupons, branchCoupons with 1 and the rest empty gives 5 rows: title, 2
     * coupons, title, 1 coupon.
     */
    private fun buildCoupons(model: CouponsBySectionsModel): ArrayList<CouponModel> {
        val couponList = arrayListOf<CouponModel>()

        addSection(couponList, model.csCoupons)
        addSection(couponList, model.csCategoryCoupons)
        addSection(couponList, model.csProductCoupons)

        addSection(couponList, model.branchCoupons)
        addSection(couponList, model.branchCategoryCoupons)
        addSection(couponList, model.branchProductCoupons)

        return couponList
    }

    fun loadCouponBySection(section: CouponsSections) {
        launchAsync {
            val response = api.getCouponBySection(section.ordinal, true)
            val data = response.await().data

            // Null data posts nothing to either observable.
            if (data != null) {
                // The list is built before the title check but is used only in the else branch.
                val couponList = buildCoupons(data)
                // A "no coupons" title means the empty state is shown instead of the list
                if (!data.couponNotExistsTitle.isNullOrEmpty()) {
                    when (section) {
                        CouponsSections.Active,
                        CouponsSections.None ->
                            emptyStateData.postValue(CouponsEmptyState.CenterEmptyState(data.couponNotExistsTitle.orEmpty()))

                        // Sections not listed in this when post nothing when a title is present.
                        CouponsSections.Expired,
                        CouponsSections.Used ->
                            emptyStateData.postValue(CouponsEmptyState.TopEmptyState(data.couponNotExistsTitle.orEmpty()))

                        else -> {}
                    }
                } else {
                    couponsData.postValue(couponList)
                }
            }
        }
    }
}
