/*
 * A Moshi adapter that stores CouponsCouponType as its enum position. A JSON null, a non-integer
 * value or an out-of-range index does not fail the read: each becomes the default type taken from
 * Global's general settings, or None when that lookup or its index also fails. Writing emits the
 * ordinal, or a JSON null for a null value.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.seltavel.codex.models.CouponsCouponType;
import com.seltavel.codex.models.GeneralSettingsViewModel;
import com.seltavel.codex.models.Settings;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class CouponTypeAdapterHolder {
    public static final JsonAdapter<CouponsCouponType> couponTypeAdapter = new JsonAdapter<CouponsCouponType>() {
        @Override
        public CouponsCouponType fromJson(JsonReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            JsonReader.Token cVar = JsonReader.Token.NULL;
            if (reader.peek() == cVar) {
                reader.nextNull();
                // Null falls back to the configured default coupon type, then to None
                try {
                    Number defaultType = 0;
                    GeneralSettingsViewModel generalSettings = Global.getInstance().getGeneralSettings();
                    if (generalSettings != null) {
                        Settings settings = generalSettings.getSettings();
                        if (settings != null) {
                            Number configured = settings.getDefaultCouponType();
                            if (configured != null) {
                                defaultType = configured;
                            }
                        }
                    }
                    // A default of 0 picks the first constant; a configured number outside the
                    // constants' range throws, and the catch returns None.
                    return CouponsCouponType.values()[defaultType.intValue()];
                } catch (Exception e) {
                    return CouponsCouponType.None;
                }
            }
            try {
                int index;
                try {
                    index = reader.nextInt();
                } catch (Exception readFailure) {
                    // skipValue moves past the token that nextInt could not read, so the reader
                    // stays lined up for the next field before the failure is rethrown.
                    reader.skipValue();
                    throw readFailure;
                }
                // An in-range number maps by position, so 1 gives values()[1]; a number past the
                // last constant throws and drops into the default path below.
                return CouponsCouponType.values()[index];
            } catch (Exception e2) {
                try {
                    Number defaultType = 0;
                    GeneralSettingsViewModel generalSettings = Global.getInstance().getGeneralSettings();
                    if (generalSettings != null) {
                        Settings settings = generalSettings.getSettings();
                        if (settings != null) {
                            Number configured = settings.getDefaultCouponType();
                            if (configured != null) {
                                defaultType = configured;
                            }
                        }
                    }
                    return CouponsCouponType.values()[defaultType.intValue()];
                } catch (Exception e3) {
                    return CouponsCouponType.None;
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CouponsCouponType value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // Ordinals are what gets written, so reordering or inserting enum constants changes
            // what already stored numbers decode to.
            writer.value(value == null ? null : Integer.valueOf(value.ordinal()));
        }
    };

    public static final JsonAdapter<CouponsCouponType> getCouponTypeAdapter() {
        return couponTypeAdapter;
    }
}
