/*
 * Builds CollectionViewModel objects from eleven injected providers. The constructor and create
 * only store the providers. Each get call then pulls a value from ten of them and passes those
 * values to newInstance, which runs the view model constructor. Afterwards get pulls a
 * Moshi.Builder from the eleventh provider and sets it on the finished object through
 * CSViewModel_MembersInjector. Building the object and injecting Moshi are two ordered steps, and
 * newInstance alone performs only the first.
 */
package unnamed;

import dagger.internal.Factory;
import com.squareup.moshi.Moshi;
import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.usecases.collection.CollectionDeleteUseCase;
import com.rallemex.rallemex.network.usecases.collection.CollectionDetailGetUseCase;
import com.rallemex.rallemex.network.usecases.collection.CollectionFollowPostUseCase;
import com.rallemex.rallemex.network.usecases.collection.CollectionOrFavoriteProductGetUseCase;
import com.rallemex.rallemex.network.usecases.collection.CollectionProductDeleteUseCase;
import com.rallemex.rallemex.network.usecases.collection.CollectionSharePostUseCase;
import com.rallemex.rallemex.network.usecases.collection.CollectionUnfollowPostUseCase;
import com.rallemex.rallemex.network.usecases.segment.SegmentCollectionProductGetUseCase;
import com.rallemex.corev2.ui.CSViewModel_MembersInjector;
import javax.inject.Provider;

/**
 * Each get call reaches a new expression in newInstance, so every call returns a distinct
 * CollectionViewModel rather than a cached one; whether its dependencies are shared depends on the
 * providers passed in.
 */
public final class CollectionViewModelFactory implements Factory<CollectionViewModel> {
    /**
     * Despite its name, this holds the SegmentEventTracker provider; its value becomes the first
     * constructor argument of the view model.
     */
    public final Provider<SegmentEventTracker> repository;

    public final Provider<CollectionDetailGetUseCase> collectionDetailGetUseCaseProvider;

    public final Provider<CollectionDeleteUseCase> collectionDeleteUseCaseProvider;

    public final Provider<CollectionProductDeleteUseCase> collectionProductDeleteUseCaseProvider;

    public final Provider<CollectionFollowPostUseCase> collectionFollowPostUseCaseProvider;

    public final Provider<CollectionUnfollowPostUseCase> collectionUnfollowPostUseCaseProvider;

    public final Provider<CollectionSharePostUseCase> collectionSharePostUseCaseProvider;

    public final Provider<CollectionOrFavoriteProductGetUseCase> collectionOrFavoriteProductGetUseCaseProvider;

    public final Provider<AppBehaviour> appBehaviourProvider;

    /**
     * Its value is the tenth and last argument that reaches the view model constructor.
     */
    public final Provider<SegmentCollectionProductGetUseCase> segmentCollectionProductGetUseCaseProvider;

    /**
     * This is the only provider whose value is not a constructor argument; get reads it after the
     * view model already exists.
     */
    public final Provider<Moshi.Builder> moshiProvider;

    /**
     * The constructor only keeps references and calls no provider, so no dependency is resolved
     * until get runs. Nothing here checks for null, so a null provider fails only when get
     * dereferences it.
     */
    public CollectionViewModelFactory(Provider<SegmentEventTracker> repository,
                                      Provider<CollectionDetailGetUseCase> collectionDetailGetUseCaseProvider,
                                      Provider<CollectionDeleteUseCase> collectionDeleteUseCaseProvider,
                                      Provider<CollectionProductDeleteUseCase> collectionProductDeleteUseCaseProvider,
                                      Provider<CollectionFollowPostUseCase> collectionFollowPostUseCaseProvider,
                                      Provider<CollectionUnfollowPostUseCase> collectionUnfollowPostUseCaseProvider,
                                      Provider<CollectionSharePostUseCase> collectionSharePostUseCaseProvider,
                                      Provider<CollectionOrFavoriteProductGetUseCase> collectionOrFavoriteProductGetUseCaseProvider,
                                      Provider<AppBehaviour> appBehaviourProvider,
                                      Provider<SegmentCollectionProductGetUseCase> segmentCollectionProductGetUseCaseProvider,
                                      Provider<Moshi.Builder> moshiProvider) {
        this.repository = repository;
        this.collectionDetailGetUseCaseProvider = collectionDetailGetUseCaseProvider;
        this.collectionDeleteUseCaseProvider = collectionDeleteUseCaseProvider;
        this.collectionProductDeleteUseCaseProvider = collectionProductDeleteUseCaseProvider;
        this.collectionFollowPostUseCaseProvider = collectionFollowPostUseCaseProvider;
        this.collectionUnfollowPostUseCaseProvider = collectionUnfollowPostUseCaseProvider;
        this.collectionSharePostUseCaseProvider = collectionSharePostUseCaseProvider;
        this.collectionOrFavoriteProductGetUseCaseProvider = collectionOrFavoriteProductGetUseCaseProvider;
        this.appBehaviourProvider = appBehaviourProvider;
        this.segmentCollectionProductGetUseCaseProvider = segmentCollectionProductGetUseCaseProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * A failure in any provider propagates out of get, and no partly built view model is returned.
     */
    @Override
    public CollectionViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // starting with repository and ending with the segment collection product use case. If,
        // say, the fourth provider throws, the remaining six are never queried and the constructor
        // never runs.
        CollectionViewModel instance = newInstance(
        repository.get(), collectionDetailGetUseCaseProvider.get(), collectionDeleteUseCaseProvider.get(),
        collectionProductDeleteUseCaseProvider.get(), collectionFollowPostUseCaseProvider.get(),
        collectionUnfollowPostUseCaseProvider.get(), collectionSharePostUseCaseProvider.get(),
        collectionOrFavoriteProductGetUseCaseProvider.get(), appBehaviourProvider.get(),
        segmentCollectionProductGetUseCaseProvider.get());
        // This runs only after the constructor returns, so the Moshi.Builder cannot reach the view
        // model's constructor through this factory; it appears on the instance only from this
        // point on.
        CSViewModel_MembersInjector.injectMoshi(instance, moshiProvider.get());
        // The returned object has both its constructor dependencies and its Moshi.Builder set.
        return instance;
    }

    /**
     * This is a static shortcut that is equivalent to the constructor and takes the same eleven
     * providers in the same order.
     */
    public static CollectionViewModelFactory create(Provider<SegmentEventTracker> repository,
                                                    Provider<CollectionDetailGetUseCase> collectionDetailGetUseCaseProvider,
                                                    Provider<CollectionDeleteUseCase> collectionDeleteUseCaseProvider,
                                                    Provider<CollectionProductDeleteUseCase> collectionProductDeleteUseCaseProvider,
                                                    Provider<CollectionFollowPostUseCase> collectionFollowPostUseCaseProvider,
                                                    Provider<CollectionUnfollowPostUseCase> collectionUnfollowPostUseCaseProvider,
                                                    Provider<CollectionSharePostUseCase> collectionSharePostUseCaseProvider,
                                                    Provider<CollectionOrFavoriteProductGetUseCase> collectionOrFavoriteProductGetUseCaseProvider,
                                                    Provider<AppBehaviour> appBehaviourProvider,
                                                    Provider<SegmentCollectionProductGetUseCase> segmentCollectionProductGetUseCaseProvider,
                                                    Provider<Moshi.Builder> moshiProvider) {
        // The providers are forwarded unchanged, so the factory resolves nothing at creation time,
        // just as with the constructor.
        return new CollectionViewModelFactory(repository, collectionDetailGetUseCaseProvider,
                collectionDeleteUseCaseProvider, collectionProductDeleteUseCaseProvider, collectionFollowPostUseCaseProvider,
                collectionUnfollowPostUseCaseProvider, collectionSharePostUseCaseProvider,
                collectionOrFavoriteProductGetUseCaseProvider, appBehaviourProvider,
                segmentCollectionProductGetUseCaseProvider, moshiProvider);
    }

    /**
     * This takes resolved values, not providers, and builds the view model without the Moshi
     * injection step. An instance made here alone has no Moshi.Builder set by this class.
     */
    public static CollectionViewModel newInstance(SegmentEventTracker repository,
                                                  CollectionDetailGetUseCase collectionDetailGetUseCase,
                                                  CollectionDeleteUseCase collectionDeleteUseCase,
                                                  CollectionProductDeleteUseCase collectionProductDeleteUseCase,
                                                  CollectionFollowPostUseCase collectionFollowPostUseCase,
                                                  CollectionUnfollowPostUseCase collectionUnfollowPostUseCase,
                                                  CollectionSharePostUseCase collectionSharePostUseCase,
                                                  CollectionOrFavoriteProductGetUseCase collectionOrFavoriteProductGetUseCase,
                                                  AppBehaviour appBehaviour,
                                                  SegmentCollectionProductGetUseCase segmentCollectionProductGetUseCase) {
        // The parameter order mirrors the order in get. Adding or removing a dependency means
        // changing the fields, the constructor, create, get and this method together so the
        // positions stay aligned.
        return new CollectionViewModel(repository, collectionDetailGetUseCase, collectionDeleteUseCase,
                collectionProductDeleteUseCase, collectionFollowPostUseCase, collectionUnfollowPostUseCase,
                collectionSharePostUseCase, collectionOrFavoriteProductGetUseCase, appBehaviour,
                segmentCollectionProductGetUseCase);
    }
}
