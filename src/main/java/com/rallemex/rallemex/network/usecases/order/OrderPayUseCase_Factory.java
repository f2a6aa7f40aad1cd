/*
 * Builds OrderPayUseCase objects for Dagger from three dependencies: an ApiHandler plus two other
 * use cases, WalletShowPaymentGetUseCase and CheckoutPayGetUseCase. Unlike the other factories in
 * this package, it takes no CSApi provider. Each get() call resolves all three providers and
 * passes the results to newInstance, which calls the constructor, so the nested use cases are
 * obtained at that moment as well.
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.usecases.checkout.CheckoutPayGetUseCase;
import com.rallemex.rallemex.network.usecases.wallet.WalletShowPaymentGetUseCase;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPayUseCase_Factory implements Factory<OrderPayUseCase> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<WalletShowPaymentGetUseCase> walletShowPaymentGetUseCaseProvider;

  private final Provider<CheckoutPayGetUseCase> checkoutPayGetUseCaseProvider;

  public OrderPayUseCase_Factory(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<WalletShowPaymentGetUseCase> walletShowPaymentGetUseCaseProvider,
      Provider<CheckoutPayGetUseCase> checkoutPayGetUseCaseProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.walletShowPaymentGetUseCaseProvider = walletShowPaymentGetUseCaseProvider;
    this.checkoutPayGetUseCaseProvider = checkoutPayGetUseCaseProvider;
  }

  @Override
  public OrderPayUseCase get() {
    // Arguments are requested in the constructor's order: ApiHandler, then the wallet use case,
    // then the checkout use case. If any provider throws, no OrderPayUseCase is built.
    return newInstance(
        apiHandlerProvider.get(),
        walletShowPaymentGetUseCaseProvider.get(),
        checkoutPayGetUseCaseProvider.get());
  }

  public static OrderPayUseCase_Factory create(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<WalletShowPaymentGetUseCase> walletShowPaymentGetUseCaseProvider,
      Provider<CheckoutPayGetUseCase> checkoutPayGetUseCaseProvider) {
    // Only stores the three providers; none of them is called until get().
    return new OrderPayUseCase_Factory(apiHandlerProvider, walletShowPaymentGetUseCaseProvider, checkoutPayGetUseCaseProvider);
  }

  /**
   * Proxies {@link OrderPayUseCase#OrderPayUseCase(ApiHandler, WalletShowPaymentGetUseCase,
   * CheckoutPayGetUseCase)}.
   */
  public static OrderPayUseCase newInstance(
      ApiHandler apiHandler,
      WalletShowPaymentGetUseCase walletShowPaymentGetUseCase,
      CheckoutPayGetUseCase checkoutPayGetUseCase) {
    return new OrderPayUseCase(apiHandler, walletShowPaymentGetUseCase, checkoutPayGetUseCase);
  }
}
