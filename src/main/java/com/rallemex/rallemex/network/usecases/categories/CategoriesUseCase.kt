/*
 * Loads the main category list and, when the request asks for it, a personalized list, then merges
 * them into a single response for the category screen. Both network calls run on the IO scheduler.
 * If a host cannot be resolved, the stream waits on the retry dialog and then resubscribes.
 * `execute` zips the two results, fills in or drops the "for you" entry, makes sure one category
 * is selected, builds that category's sub-category list, and delivers the result on the main
 * thread.
 */
package com.rallemex.rallemex.network.usecases.categories

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.CategoriesModel
import com.seltavel.codex.models.CategoryItemModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class CategoriesUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<CategoriesUseCase.Request, CategoriesUseCase.Response>() {

    private fun mainCategories(): Observable<CategoriesModel> =
        csApi
            .categoriesGet()
            // On a lost connection, the retry dialog decides when to resubscribe
            .compose {
                // Each UnknownHostException is replaced by whatever the retry dialog emits, and
                // that emission resubscribes to `categoriesGet`. Any other error ends the stream,
                // is passed to `handleError` and reaches the zip in `execute`.
                it.retryWhen { sourceObservable ->
                    sourceObservable.flatMap {
                        if (it is UnknownHostException) {
                            apiHandler.triggerRetryDialog().toObservable()
                        } else {
                            Observable.error(it)
                        }
                    }
                }
            }
            .compose { it.doOnError { throwable -> apiHandler.handleError(throwable) } }
            .subscribeOn(Schedulers.io())
            .map(apiResult())

    /**
     * When `isCS` is false, no request is made and an empty model is emitted at once. This means
     * the zip never waits on a network call it does not need.
     */
    private fun personalizedCategories(isCS: Boolean): Observable<CategoriesModel> {
        return if (isCS) {
            csApi.categoriesPersonalizedGet()
                .subscribeOn(Schedulers.io())
                .compose {
                    it.retryWhen { sourceObservable ->
                        sourceObservable.flatMap {
                            if (it is UnknownHostException) {
                                apiHandler.triggerRetryDialog().toObservable()
                            } else {
                                Observable.error(it)
                            }
                        }
                    }
                }
                .map(apiResult())
                .onErrorReturn {
                    CategoriesModel(mutableListOf())
                }
        } else {
            Observable.just(CategoriesModel(mutableListOf()))
        }
    }

    /**
     * The zip emits only after both sources have each emitted, pairing their first items.
     */
    override fun execute(request: Request): Observable<Response> =
        Observable.zip(
            mainCategories(),
            personalizedCategories(request.isCS),
            BiFunction { categories, personalizedCategories ->
                // The "for you" navigation takes the personalized categories, or is left out when there are none
                val finalCategories = categories.navigations.map {
                    if (it.isForYouNavigation.not()) {
                        it
                    } else {
                        if (personalizedCategories.navigations.isNotEmpty()) {
                            it.copy(subCategories = personalizedCategories.navigations)
                        } else {
                            // Nulls mark a "for you" entry with nothing to show. `filterNotNull`
                            // removes them while keeping the order of the other entries.
                            null
                        }
                    }
                }.filterNotNull().toMutableList()

                var firstSelected: CategoryItemModel? =
                    finalCategories.firstOrNull { it.selected }

                // If no category is selected, the first one is swapped for a selected copy at the
                // same index. For example, [A, B] with neither selected becomes [A(selected), B],
                // and the title is "A".
                if (firstSelected == null && finalCategories.isNotEmpty()) {
                    firstSelected = finalCategories.removeAt(0).copy(selected = true)
                    finalCategories.add(0, firstSelected)
                }

                val subcategories: MutableList<CategoryItemModel> = mutableListOf()
                firstSelected?.apply {
                    // The first sub-category entry stands for the selected category itself
                    subcategories.add(
                        subCategories.first().copy(
                            id = id,
                            subCategories = mutableListOf()
                        )
                    )
                    // For a selected category with id 7 and sub-categories [S1, S2, S3], the
                    // result is [S1 with id 7 and no children, S2, S3].
                    subcategories.addAll(subCategories.drop(1))
                }

                // The title is an empty string when there are no categories at all.
                Response(
                    finalCategories,
                    firstSelected?.name.orEmpty(),
                    subcategories
                )
            }
        )
            .compose { it.retryWhen { sourceObservable ->
                sourceObservable.flatMap {
                    if (it is UnknownHostException) {
                        apiHandler.triggerRetryDialog().toObservable()
                    } else {
                        Observable.error(it)
                    }
                }
            } }
            .doOnError { apiHandler.handleError(it) }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * `isCS` alone decides whether the personalized endpoint is called.
     */
    data class Request(val isCS: Boolean)

    data class Response(
        val mainCategories: List<CategoryItemModel>,
        val subCategoriesTitle: String,
        val subCategories: List<CategoryItemModel>
    )
}
