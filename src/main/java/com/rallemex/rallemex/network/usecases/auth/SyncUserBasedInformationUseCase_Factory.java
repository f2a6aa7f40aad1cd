/*
 * Supplies SyncUserBasedInformationUseCase objects. The login, register and
 * recover-or-change-password factories above each take one of these through a provider. Four
 * providers are stored: customer info, shopping cart, favorite variant code and wallet payment.
 * Each get() asks all four and passes their values to newInstance, which constructs the use case.
 * When another factory's sync provider is this factory, every get() on that factory also triggers
 * these four provider lookups.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.usecases.checkout.CheckoutShoppingCartGetUseCase;
import com.rallemex.rallemex.network.usecases.customer.CustomerInfoUseCase;
import com.rallemex.rallemex.network.usecases.customer.FavoriteProductVariantCodeUseCase;
import com.rallemex.rallemex.network.usecases.wallet.WalletShowPaymentGetUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncUserBasedInformationUseCase_Factory implements Factory<SyncUserBasedInformationUseCase> {
  private final Provider<CustomerInfoUseCase> customerInfoUseCaseProvider;

  /**
   * Supplies the CheckoutShoppingCartGetUseCase, stored under the shorter shoppingCart name.
   */
  private final Provider<CheckoutShoppingCartGetUseCase> shoppingCartGetUseCaseProvider;

  private final Provider<FavoriteProductVariantCodeUseCase> favoriteProductVariantCodeUseCaseProvider;

  /**
   * Supplies the WalletShowPaymentGetUseCase under the field name
   * showWalletShowPaymentGetUseCaseProvider, which keeps the extra show prefix as written.
   */
  private final Provider<WalletShowPaymentGetUseCase> showWalletShowPaymentGetUseCaseProvider;

  public SyncUserBasedInformationUseCase_Factory(
      Provider<CustomerInfoUseCase> customerInfoUseCaseProvider,
      Provider<CheckoutShoppingCartGetUseCase> shoppingCartGetUseCaseProvider,
      Provider<FavoriteProductVariantCodeUseCase> favoriteProductVariantCodeUseCaseProvider,
      Provider<WalletShowPaymentGetUseCase> showWalletShowPaymentGetUseCaseProvider) {
    this.customerInfoUseCaseProvider = customerInfoUseCaseProvider;
    this.shoppingCartGetUseCaseProvider = shoppingCartGetUseCaseProvider;
    this.favoriteProductVariantCodeUseCaseProvider = favoriteProductVariantCodeUseCaseProvider;
    this.showWalletShowPaymentGetUseCaseProvider = showWalletShowPaymentGetUseCaseProvider;
  }

  @Override
  public SyncUserBasedInformationUseCase get() {
    // Asks the providers in the order customer info, shopping cart, favorite variant code, wallet
    // payment, so one that throws stops the later ones from being called. A fresh
    // SyncUserBasedInformationUseCase is constructed each time, whatever the providers return.
    return newInstance(customerInfoUseCaseProvider.get(), shoppingCartGetUseCaseProvider.get(), favoriteProductVariantCodeUseCaseProvider.get(), showWalletShowPaymentGetUseCaseProvider.get());
  }

  public static SyncUserBasedInformationUseCase_Factory create(
      Provider<CustomerInfoUseCase> customerInfoUseCaseProvider,
      Provider<CheckoutShoppingCartGetUseCase> shoppingCartGetUseCaseProvider,
      Provider<FavoriteProductVariantCodeUseCase> favoriteProductVariantCodeUseCaseProvider,
      Provider<WalletShowPaymentGetUseCase> showWalletShowPaymentGetUseCaseProvider) {
    return new SyncUserBasedInformationUseCase_Factory(customerInfoUseCaseProvider, shoppingCartGetUseCaseProvider, favoriteProductVariantCodeUseCaseProvider, showWalletShowPaymentGetUseCaseProvider);
  }

  /**
   * Constructs the use case from four ready instances without going through any provider.
   */
  public static SyncUserBasedInformationUseCase newInstance(
      CustomerInfoUseCase customerInfoUseCase,
      CheckoutShoppingCartGetUseCase shoppingCartGetUseCase,
      FavoriteProductVariantCodeUseCase favoriteProductVariantCodeUseCase,
      WalletShowPaymentGetUseCase showWalletShowPaymentGetUseCase) {
    return new SyncUserBasedInformationUseCase(customerInfoUseCase, shoppingCartGetUseCase, favoriteProductVariantCodeUseCase, showWalletShowPaymentGetUseCase);
  }
}
