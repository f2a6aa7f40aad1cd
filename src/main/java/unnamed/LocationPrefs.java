package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltavel.codex.models.ShoppingCartDetailViewModel;

/**
 * The delivery place and basket of this device as the request headers and the list filters need
 * them, read from the app's preferences ("Sp") on every call.
 */
public final class LocationPrefs {
    private LocationPrefs() {
    }

    private static SharedPreferences preferences() {
        return AppHolder.get().getSharedPreferences("Sp", Context.MODE_PRIVATE);
    }

    private static String read(PreferenceKey key) {
        return preferences().getString(key.getKey(), null);
    }

    /**
     * The basket token, "" while there is no basket.
     */
    public static String getBasketToken() {
        String token = read(PreferenceKey.CS_BASKET_TOKEN);
        return token == null ? "" : token;
    }

    /**
     * The basket token, null while there is no basket.
     */
    public static String getToken() {
        return read(PreferenceKey.CS_BASKET_TOKEN);
    }

    /**
     * Keeps the identifier of the basket the server returned as the basket token.
     */
    public static void setCartDetail(ShoppingCartDetailViewModel cart) {
        if (cart != null && cart.getShoppingCartIdentifier() != null) {
            preferences().edit().putString(PreferenceKey.CS_BASKET_TOKEN.getKey(), cart.getShoppingCartIdentifier()).apply();
        }
    }

    /**
     * Keeps the place chosen on the city search screen: its region ids, address id and address name.
     */
    public static void setPlace(String regionIds, Integer addressId, String addressName) {
        preferences().edit()
                .putString(PreferenceKey.MARKET_LOCAL_REGION_IDS.getKey(), regionIds)
                .putString(PreferenceKey.MARKET_LOCAL_ADDRESS_ID.getKey(), addressId == null ? null : String.valueOf(addressId))
                .putString(PreferenceKey.MARKET_LOCAL_ADDRESS_NAME.getKey(), addressName)
                .apply();
    }

    /**
     * Ids of the regions of the chosen delivery address, or null when none is chosen.
     */
    public static String getRegionList() {
        return read(PreferenceKey.MARKET_LOCAL_REGION_IDS);
    }

    /**
     * The region list, which stands for the chosen place without its coordinates.
     */
    public static String getMaskedLatLng() {
        return read(PreferenceKey.MARKET_LOCAL_REGION_IDS);
    }

    /**
     * The name of the chosen delivery address, "" when none is chosen.
     */
    public static String getAddressName() {
        String name = read(PreferenceKey.MARKET_LOCAL_ADDRESS_NAME);
        return name == null ? "" : name;
    }

    /**
     * The id of the chosen delivery address, or null.
     */
    public static String getAddress() {
        return read(PreferenceKey.MARKET_LOCAL_ADDRESS_ID);
    }
}
