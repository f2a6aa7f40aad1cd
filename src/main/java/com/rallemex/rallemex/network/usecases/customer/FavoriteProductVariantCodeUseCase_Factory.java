/*
 * Supplies FavoriteProductVariantCodeUseCase instances to Dagger from four providers: CSApi,
 * ApiHandler, PreferenceStore and LocalDataSource. The providers are captured unresolved, either
 * through the constructor or through create(). Each get() resolves all four and calls newInstance,
 * so every call returns a new use case.
 */
package com.rallemex.rallemex.network.usecases.customer;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.rallemex.network.LocalDataSource;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.PreferenceStore;
import javax.inject.Provider;

public final class FavoriteProductVariantCodeUseCase_Factory implements Factory<FavoriteProductVariantCodeUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<PreferenceStore> localRepoProvider;

  /**
   * The fourth dependency. Unlike its siblings in this package that take AppBehaviour, this use
   * case receives a LocalDataSource.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  public FavoriteProductVariantCodeUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.localRepoProvider = localRepoProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FavoriteProductVariantCodeUseCase get() {
    // Values are pulled in the order csApi, apiHandler, localRepo, localDataSource. This must line
    // up with newInstance's parameter list.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), localRepoProvider.get(), localDataSourceProvider.get());
  }

  public static FavoriteProductVariantCodeUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new FavoriteProductVariantCodeUseCase_Factory(csApiProvider, apiHandlerProvider, localRepoProvider, localDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies. No provider is
   * involved.
   */
  public static FavoriteProductVariantCodeUseCase newInstance(CSApi csApi,
      ApiHandler apiHandler, PreferenceStore localRepo, LocalDataSource localDataSource) {
    return new FavoriteProductVariantCodeUseCase(csApi, apiHandler, localRepo, localDataSource);
  }
}
