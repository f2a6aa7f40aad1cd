/*
 * Turns promotion view and click requests into analytics promotion models. execute wraps one
 * request in an Observable, and mapToSegmentModel builds the result off the caller's thread. A
 * view request flattens either home sections with their elements or category banners into one list
 * of SegmentPromotion entries. A click request becomes a single entry. Every entry lower-cases its
 * id and creative, and joins the creative and the name, as shaped by editByNameRule, with a slash.
 */
package com.rallemex.rallemex.network.usecases.products.segment

import com.seltavel.codex.models.HomeSectionsViewModel
import com.seltavel.codex.models.ProductBannerViewModel
import com.seltavel.codex.models.SegmentPromotion
import com.seltavel.codex.models.SegmentPromotionsViewed
import java.util.Locale
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class PromotionSegmentUseCase : UseCase<PromotionSegmentUseCase.Request, PromotionSegmentUseCase.Result>() {

    sealed class Request {

        /**
         * Both view variants carry the category that labels the whole OnViewed result.
         */
        sealed class Viewed(open val category: String) : Request() {

            data class Category(override val category: String, val banners: List<ProductBannerViewModel>) :
                Viewed(category)

            data class Home(override val category: String, val homeSections: List<HomeSectionsViewModel>) :
                Viewed(category)
        }

        /**
         * All fields are nullable, and each one feeds one field of the clicked SegmentPromotion.
         */
        data class Clicked(
            val promotionId: String?,
            val creative: String?,
            val name: String?,
            val position: String?
        ) : Request()
    }

    sealed class Result {
        data class OnViewed(val viewedData: SegmentPromotionsViewed) : Result()

        data class OnClicked(val clickedData: SegmentPromotion) : Result()
    }

    /**
     * Maps the request to segment models on the computation scheduler
     */
    override fun execute(request: Request): Observable<Result> = Observable.just(request)
        .map { mapToSegmentModel(it) }
        .subscribeOn(Schedulers.computation())
        .observeOn(Schedulers.computation())

    /**
     * Picks the result by request type: Viewed gives OnViewed and Clicked gives OnClicked. An
     * empty sections or banners list still gives OnViewed, with an empty promotion list.
     */
    private fun mapToSegmentModel(request: Request): Result =
        when (request) {
            is Request.Viewed -> {
                // The map calls below fill this list by appending one entry per home element or
                // banner, in input order.
                val promotionsList = mutableListOf<SegmentPromotion>()

                when (request) {
                    is Request.Viewed.Home -> {
                        request.homeSections.map {
                            // section type 9999 is a story, 34 and any other type count as a home section
                            val creating: SegmentPromotionCreativeType = when (it.type) {
                                9999 -> SegmentPromotionCreativeType.HOME_STORY
                                34 -> SegmentPromotionCreativeType.HOME
                                else -> SegmentPromotionCreativeType.HOME
                            }

                            // Home sections give every element the section's position, while
                            // stories use each element's own position.
                            it.elements.map { element ->
                                val position = if (creating == SegmentPromotionCreativeType.HOME) {
                                    it.position
                                } else {
                                    element.position
                                }
                                // Example: a creative desc of Home and an element name of Kids &
                                // Toys give the creative home and the name home/kids-toys.
                                promotionsList.add(
                                    SegmentPromotion(
                                        element.promotionId?.lowercase(),
                                        creating.desc?.lowercase(),
                                        "${creating.desc?.lowercase()}/${element.name.editByNameRule()}",
                                        PromotionSegmentUseCaseKt.ifEmptyGetNull(position)
                                    )
                                )
                            }
                        }
                    }
                    is Request.Viewed.Category -> {
                        request.banners.map {
                            // The string template renders a null banner name as the text null,
                            // giving for example shoes/null. Each entry lower-cases the category.
                            promotionsList.add(
                                SegmentPromotion(
                                    it.promotionId?.lowercase(),
                                    request.category.lowercase(),
                                    "${request.category.lowercase()}/${it.name?.editByNameRule()}",
                                    PromotionSegmentUseCaseKt.ifEmptyGetNull(it.position)
                                )
                            )
                        }
                    }
                }

                // The category passes through here as given, while the Category entries above
                // store it lower-cased.
                Result.OnViewed(
                    SegmentPromotionsViewed(
                        request.category,
                        promotionsList
                    )
                )
            }
            is Request.Clicked -> Result.OnClicked(
                SegmentPromotion(
                    request.promotionId?.lowercase(),
                    request.creative?.lowercase(),
                    "${request.creative?.lowercase()}/${request.name?.editByNameRule()}",
                    PromotionSegmentUseCaseKt.ifEmptyGetNull(request.position)
                )
            )
        }

    /**
     * Lower-cases the name and replaces '&' (with its surrounding whitespace) and every space with -
     */
    private fun String.editByNameRule(): String =
        lowercase().replace(Regex("[\\s]*&[\\s]*"), "-").replace(" ", "-")
}
