/*
 * Write-side contract for keeping local copies of the account, the favorites, the login response
 * and the shopping cart. Implementations decide where and how these are stored.
 */
package com.rallemex.rallemex.network;

import com.rallemex.rallemex.network.model.LoginResponse;
import com.seltavel.codex.models.AccountInfoModel;
import com.seltavel.codex.models.FavoriteVariantCodes;
import com.seltavel.codex.models.ShoppingCartDetailViewModel;

public interface LocalDataSource {
    void setAccount(AccountInfoModel accountInfoModel);

    void setFavorites(FavoriteVariantCodes favoriteVariantCodes);

    void setLogin(LoginResponse loginResponse);

    void setShoppingCart(ShoppingCartDetailViewModel shoppingCartDetailViewModel);
}
