/*
 * Converts a JSON number into a CouponsCouponType by using it as an index into the order of the
 * enum's values(). If the element is not a primitive, is not an int, or is out of range, the type
 * falls back to the default coupon type index from the general settings held by
 * PreferencesProvider. If that lookup also throws, the result is None.
 */
package unnamed;

import com.seltavel.codex.models.CouponsCouponType;
import com.seltavel.codex.models.GeneralSettingsViewModel;
import com.seltavel.codex.models.Settings;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public final class CouponsCouponTypeDeserializer implements JsonDeserializer<CouponsCouponType> {
    @Override
    public CouponsCouponType deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {

        CouponsCouponType type;
        try {
            CouponsCouponType[] values = CouponsCouponType.values();
            JsonPrimitive primitive = null;
            if (json != null) {
                primitive = json.getAsJsonPrimitive();
            }
            // A null element selects index 0 instead of taking the fallback. For example, JSON 2
            // gives values()[2], while JSON 7 with fewer constants throws and drops into the
            // catch.
            type = values[primitive != null ? primitive.getAsInt() : 0];
        } catch (Exception e) {
            // Fall back to the default coupon type from the general settings
            try {
                CouponsCouponType[] values = CouponsCouponType.values();
                GeneralSettingsViewModel model = PreferencesProvider.get().getGeneralSettings();
                Settings settings;
                Number number;
                // Each null along model, settings and default short-circuits to index 0, and that
                // index can still throw into the final fallback.
                if (model == null || (settings = model.getSettings()) == null || (number = settings.getDefaultCouponType()) == null) {
                    number = 0;
                }
                type = values[number.intValue()];
            } catch (Exception fallbackError) {
                type = CouponsCouponType.None;
            }
        }

        return type;
    }
}
