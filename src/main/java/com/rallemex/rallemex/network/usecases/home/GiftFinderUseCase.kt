/*
 * Decides whether the gift finder should be shown and, if so, loads its dates and reasons from the
 * API as adapter data. execute pairs the general settings stream with the stored closed flag and
 * turns each pair into a show decision. concatMap then either calls the API or emits an empty
 * Optional, so an empty value means hidden, not failed. The request runs on the io scheduler, and
 * results are delivered on the Android main thread.
 */
package com.rallemex.rallemex.network.usecases.home

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.GeneralSettingsModel
import com.rallemex.corev2.extension.toOptional
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.GiftFinderAdapterModel
import com.seltavel.codex.models.GiftFinderViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.Optional
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.UseCase

class GiftFinderUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val appBehaviour: AppBehaviour,
    private val localRepo: PreferenceStore
) : UseCase<Unit, Optional<GiftFinderAdapterModel>>() {

    override fun execute(request: Unit): Observable<Optional<GiftFinderAdapterModel>> {
        val showGiftFinderObservable = appBehaviour.generalSettings
        // The preference is read once, when execute is called rather than on subscription. Since
        // zip stops at its shorter source, at most one decision is ever produced.
        val giftCloseObservable = Observable.just(localRepo.get(PreferenceKey.CS_GIFT_CLOSE, false))

        return Observable
            .zip(showGiftFinderObservable, giftCloseObservable) { giftFinderShow, giftClosed -> shouldShowQuickGift(giftFinderShow, giftClosed) }
            .subscribeOn(Schedulers.computation())
            .concatMap { fetchGiftFinder(this, it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Example: showQuickGift true with closed false gives true, while a closed flag of true hides
     * the finder whatever the settings say.
     */
    private fun shouldShowQuickGift(generalSettings: GeneralSettingsModel, isGiftClosed: Boolean): Boolean {
        return generalSettings.settings.showQuickGift && !isGiftClosed
    }

    /**
     * The retry dialog only covers UnknownHostException. Any other error reaches doOnError, which
     * passes it to handleError before it continues downstream.
     */
    private fun fetchGiftFinder(
        useCase: GiftFinderUseCase,
        canShowQuickGift: Boolean
    ): Observable<Optional<GiftFinderAdapterModel>> {
        return if (canShowQuickGift) {
            useCase
                .csApi
                .giftFinderGet()
                .compose { getObservable ->
                    // An unknown host shows the retry dialog and resubscribes once it completes
                    getObservable.retryWhen {
                        it.flatMap { throwable ->
                            if (throwable is UnknownHostException) {
                                useCase.apiHandler.triggerRetryDialog().toObservable()
                            } else {
                                Observable.error(throwable)
                            }
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .doOnError(useCase.apiHandler::handleError)
                .map(::toGiftFinderAdapterModel)
        } else {
            // The hidden case makes no network call.
            Observable.just(Optional.ofNullable<GiftFinderAdapterModel>(null))
        }
    }

    /**
     * Titles are the names in list order, so eventsTitle[i] belongs to dates[i]. For example, two
     * dates give two titles, and an empty reasons list gives an empty title list.
     */
    private fun toGiftFinderAdapterModel(model: GiftFinderViewModel): Optional<GiftFinderAdapterModel> {
        val dates = model.dates
        val eventsTitle = model.dates.map { it.name }
        val reasons = model.reasons
        val reasonsTitle = model.reasons.map { it.name }
        val giftFinderAdapterModel = GiftFinderAdapterModel(
            dates,
            eventsTitle,
            reasons,
            reasonsTitle
        )
        return giftFinderAdapterModel.toOptional()
    }
}
