/*
 * Builds a product query map from the request, then fetches advertised products from CSApi only
 * when that map's "showAds" value is "true" or absent. Each returned product is stamped with the
 * response's advert icon text. execute builds the map on the io scheduler, hands it to
 * switchByShowAds, and delivers the result on the Android main thread. Any error before delivery,
 * including the advert timeout, is replaced by a single empty list, so subscribers never see
 * onError from this chain.
 */
package com.rallemex.rallemex.network.usecases.products;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.rallemex.network.model.AdvertProduct;
import com.rallemex.corev2.transformers.ApiResultTransformerKt;
import com.seltavel.codex.models.ProductViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.UseCase;

/**
 * Loads advertised products. Ads are requested only if the showAds parameter
 * is true or missing. Otherwise, or on error, an empty list is emitted.
 */
public final class ProductAdvertUseCase extends UseCase<ProductGetUseCase.Request, List<ProductViewModel>> {

    /**
     * Key read from the built query map. Any value other than exactly "true" suppresses the advert
     * request.
     */
    private static final String SHOW_ADS = "showAds";
    /**
     * Entry dropped from the advert request map when the request carries a dv value.
     */
    private static final String KEYWORD_KEY = "keyword";

    private final CSApi csApi;

    public ProductAdvertUseCase(CSApi csApi) {
        this.csApi = csApi;
    }

    @Override
    public Observable<List<ProductViewModel>> execute(final ProductGetUseCase.Request request) {

        // The map is built lazily inside create, so the request-building work runs on the io
        // scheduler set by subscribeOn below rather than on the caller's thread.
        return Observable.<Map<String, String>>create(emitter -> {
            if (emitter.isDisposed()) return;

            // If building the map throws, the exception reaches onErrorResumeNext and the caller
            // gets an empty list.
            Map<String, String> params = createRequest(request);
            emitter.onNext(params);
            emitter.onComplete();

        }).flatMap(it -> {
            Map<String, String> params = it;
            return switchByShowAds(request, params);
        }).subscribeOn(Schedulers.io())
                .doOnError(e -> {

                })
                .onErrorResumeNext(Observable.just(CollectionsKt.emptyList()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes every request field to ProductRequestBuilder and copies its result with MapsKt.toMap.
     * The later showAds and keyword checks read this copy.
     */
    private Map<String, String> createRequest(ProductGetUseCase.Request request) {
        return MapsKt.toMap(ProductRequestBuilder.INSTANCE.build(
                request.isSearchResult(),
                request.getLastPath(),
                request.getQueryParams(),
                request.getSelectedFilter(),
                request.getPageCount(),
                request.getCategoryQueryParams(),
                request.getDv()));
    }

    private Observable<List<ProductViewModel>> switchByShowAds(ProductGetUseCase.Request request, Map<String, String> params) {
        // A missing showAds entry defaults to "true". The comparison below is exact and
        // case-sensitive: "false" or "TRUE" both lead to an empty list, and a missing entry leads
        // to a request.
        String advert = params.get(SHOW_ADS) != null ? params.get(SHOW_ADS) : "true";
        Map<String, String> requestMap = params;
        // The keyword is left out of the advert request when a dv value is present
        if (request.getDv() != null) {
            // A new LinkedHashMap keeps the original key order and leaves params untouched. For
            // example, {keyword=shoes, page=2} with dv set becomes {page=2}.
            LinkedHashMap<String, String> requestCopyMap = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!Intrinsics.areEqual(entry.getKey(), KEYWORD_KEY)) {
                    requestCopyMap.put(entry.getKey(), entry.getValue());
                }
            }
            requestMap = requestCopyMap;
        }
        if (Intrinsics.areEqual(advert, "true")) {

            // If no response arrives within getAdvertTimeOutMillis, timeout emits an error.
            // execute's onErrorResumeNext turns that into an empty list.
            return csApi.advertProducts(requestMap)
                    .toObservable()
                    .timeout(request.getAdvertTimeOutMillis(), TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .map(ApiResultTransformerKt.apiResult())
                    .map((AdvertProduct response) -> {
                        // Products are changed in place, so the returned list holds the same
                        // objects with their advert icon text set.
                        for (ProductViewModel product : response.getProducts()) {
                            product.setAdvertTextIcon(response.getAdvertIconText());
                        }
                        return response.getProducts();
                    });
        } else {
            return Observable.just(CollectionsKt.emptyList());
        }
    }

    /**
     * The companion has no members, and nothing in this class reads it.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
