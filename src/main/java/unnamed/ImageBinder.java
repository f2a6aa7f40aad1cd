package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.seltavel.codex.models.CouponsProductModel;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.Suggest;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Product pictures and the legal permission behind them. A picture marked as needing the
 * customer's legal permission (isRequiredLegalPermission) is shown only once the permission is
 * given; until then the view keeps its placeholder. The permission is the signed-in customer's,
 * or the guest's, as stored in the settings.
 */
public final class ImageBinder {
    private ImageBinder() {
    }

    /**
     * The app's settings ("Sp").
     */
    public static SettingsStore getInstance() {
        return AppHolder.getComponent().getSettings();
    }

    public static SettingsStore instance() {
        return getInstance();
    }

    /**
     * The settings that hold the customer's details.
     */
    public static SettingsStore getUserInfo() {
        return getInstance();
    }

    /**
     * The stored permission: the customer's when signed in, else the guest's; null when never set.
     */
    public static Boolean currentLegalPermission() {
        SettingsStore settings = getInstance();
        return settings.hasToken() ? settings.getUserLegalPerm() : settings.getGuestLegalPerm();
    }

    public static boolean hasLegalPermission(Boolean permission) {
        return Boolean.TRUE.equals(permission);
    }

    /**
     * A picture that needs the permission can be shown once it is given; any other always.
     */
    public static boolean canShowImage(Boolean legalPermissionRequired) {
        return !Boolean.TRUE.equals(legalPermissionRequired) || hasLegalPermission(currentLegalPermission());
    }

    /**
     * True while the product's picture is held back for want of the permission.
     */
    public static boolean isLegalPermissionRequired(ProductViewModel product) {
        return !canShowImage(product.getIsRequiredLegalPermission());
    }

    /**
     * What a product row shows of the picture: held back or not.
     */
    public static boolean getBadgeState(ProductViewModel product) {
        return isLegalPermissionRequired(product);
    }

    /**
     * The favourite heart goes with the picture: it is hidden while the picture is held back.
     */
    public static void bind(SimpleDraweeView view, ProductViewModel product, View heart) {
        boolean shown = canShowImage(product.getIsRequiredLegalPermission());
        load(view, shown ? product.getImage() : null);
        if (heart != null) {
            heart.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void bind(SimpleDraweeView view, CouponsProductModel product) {
        load(view, canShowImage(product.getIsRequiredLegalPermission()) ? product.getImagePath() : null);
    }

    public static void loadProductImage(SimpleDraweeView view, CouponsProductModel product) {
        bind(view, product);
    }

    public static void bindProductImage(SimpleDraweeView view, CouponsProductModel product) {
        bind(view, product);
    }

    /**
     * The list row's picture. The placeholder argument and the mask are the defaults of the call.
     */
    public static void bindImage(SimpleDraweeView view, ProductViewModel product, Object placeholder, int defaults, Object unused) {
        bind(view, product, null);
    }

    public static void loadImage(SimpleDraweeView view, Suggest suggest, Object placeholder, int defaults, Object unused) {
        load(view, canShowImage(suggest.isRequiredLegalPermission()) ? suggest.getImagePath() : null);
    }

    private static void load(SimpleDraweeView view, String url) {
        view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    /**
     * The stored image legal permission (see currentLegalPermission).
     */
    public static Boolean permissionState() {
        return currentLegalPermission();
    }

    public static boolean permissionGranted(Boolean permission) {
        return hasLegalPermission(permission);
    }

    private static final KProperty<?> LEGAL_PERMISSION = Reflection.property0(
            new PropertyReference0Impl(ImageBinder.class, "legalPermission", "permissionState()Ljava/lang/Boolean;", 0));

    /**
     * Hands the permission state to an observable property, which reacts when the value changes.
     */
    public static void observe(ReadWriteProperty<Object, Boolean> property, boolean granted) {
        property.setValue(null, LEGAL_PERMISSION, granted);
    }
}
