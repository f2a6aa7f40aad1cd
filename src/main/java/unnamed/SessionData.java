package unnamed;

import com.seltavel.codex.models.ShoppingCartDetailViewModel;

/**
 * What the running session holds: the shopping cart, which is the one the checkout steps keep.
 * The customer's details and address live in the settings (cleared through UserCache and the
 * session store), so the session keeps no copy of them.
 */
public final class SessionData {
    private SessionData() {
    }

    /**
     * The session keeps no user object; the customer's details are in the settings.
     */
    public static void setCurrentUser(Object user) {
    }

    /**
     * The session keeps no address object; the chosen address is in the settings.
     */
    public static void setCurrentAddress(Object address) {
    }

    /**
     * A null cart empties the checkout's cart.
     */
    public static void setCurrentCart(ShoppingCartDetailViewModel cart) {
        OrderStepHelper.setCartDetail(cart != null ? cart : new ShoppingCartDetailViewModel());
    }

    public static ShoppingCartDetailViewModel getShoppingCart() {
        return OrderStepHelper.getCartDetail();
    }
}
