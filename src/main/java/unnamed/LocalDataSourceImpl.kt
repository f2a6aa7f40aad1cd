/*
 * Writes login, account, favorite and cart results into the preferences obtained from
 * PreferenceStore, with each method making a single edit that it applies at its end. setLogin and
 * setAccount both write USERNAME and CUSTOMER_EMAIL, so whichever runs later decides those values.
 */
package unnamed

import com.rallemex.rallemex.network.LocalDataSource
import com.rallemex.rallemex.network.model.LoginResponse
import com.seltavel.codex.models.AccountInfoModel
import com.seltavel.codex.models.FavoriteVariantCodes
import com.seltavel.codex.models.ShoppingCartDetailViewModel

/**
 * Keeps what the server returned about the customer in the app's preferences ("Sp"), under the
 * same keys the settings read them from.
 */
class LocalDataSourceImpl(private val localRepo: PreferenceStore) : LocalDataSource {

    /**
     * A null id, name or email is stored as an empty string, so readers find the key present but
     * blank rather than absent.
     */
    override fun setAccount(accountInfoModel: AccountInfoModel) {
        localRepo.getPreferences().edit()
            .putString(PreferenceKey.CS_CUSTOMER_ID.key, accountInfoModel.id ?: "")
            .putString(PreferenceKey.USERNAME.key, accountInfoModel.name ?: "")
            .putString(PreferenceKey.CUSTOMER_EMAIL.key, accountInfoModel.email ?: "")
            .putBoolean(PreferenceKey.CS_USER_LEGAL_PERM.key, accountInfoModel.isLegalPermissionConfirmed)
            .putBoolean(PreferenceKey.CS_USER_HAS_WALLET.key, accountInfoModel.isCustomerHasWallet)
            .apply()
    }

    /**
     * The variant codes are stored as one JSON array.
     */
    override fun setFavorites(favoriteVariantCodes: FavoriteVariantCodes) {
        // A null code list is stored as an empty JSON array, so the key always holds a parseable
        // array. For example, two codes become a two-element JSON array string.
        val codes = favoriteVariantCodes.productVariantCodes ?: emptyList()
        localRepo.getPreferences().edit()
            .putString(PreferenceKey.FAVORITE_KEY.key, com.google.gson.Gson().toJson(codes))
            .apply()
    }

    override fun setLogin(loginResponse: LoginResponse) {
        // Unlike setAccount, this method passes the auth values through without null defaults.
        val auth = loginResponse.auth
        localRepo.getPreferences().edit()
            .putString(PreferenceKey.TOKEN.key, auth.token)
            .putString(PreferenceKey.USERNAME.key, auth.name)
            .putString(PreferenceKey.CUSTOMER_IDENTIFIER.key, auth.customerIdentifier)
            .putString(PreferenceKey.CUSTOMER_EMAIL.key, auth.email)
            .apply()
    }

    override fun setShoppingCart(shoppingCartDetailViewModel: ShoppingCartDetailViewModel) {
        localRepo.getPreferences().edit()
            .putString(PreferenceKey.CS_BASKET_TOKEN.key, shoppingCartDetailViewModel.shoppingCartIdentifier ?: "")
            .apply()
    }
}
