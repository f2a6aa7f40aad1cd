package unnamed;

import com.seltavel.codex.models.CouponsCouponType;
import com.seltavel.codex.models.GeneralSettingsViewModel;
import com.seltavel.codex.models.Settings;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class CouponTypeAdapterHolder {
    /**
     * Reads an index into CouponsCouponType.values(). A JSON null or any exception while reading
     * or indexing falls back to the configured default, and then to None.
     */
    public static final sa3<CouponsCouponType> couponTypeAdapter = new sa3<CouponsCouponType>() {
        @Override
        public CouponsCouponType fromJson(ib3 reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            ib3.c cVar = ib3.c.NULL;
            if (reader.m0() == cVar) {
                reader.L();
                // Null falls back to the configured default coupon type, then to None
                try {
                    Number defaultType = 0;
                    GeneralSettingsViewModel generalSettings = SettingsHolder.getInstance().getGeneralSettings();
                    if (generalSettings != null) {
                        Settings settings = generalSettings.getSettings();
                        if (settings != null) {
                            Number configured = settings.getDefaultCouponType();
                            if (configured != null) {
                                defaultType = configured;
                            }
                        }
                    }
                    // A configured default outside the enum's range throws and is caught, giving
                    // None. For example, a default of 7 with fewer than 8 constants yields None.
                    return CouponsCouponType.values()[defaultType.intValue()];
                } catch (Exception e) {
                    return CouponsCouponType.None;
                }
            }
            try {
                // Exceptions thrown by the reader are caught here as well as bad indexes, so
                // malformed input never escapes this method.
                return CouponsCouponType.values()[reader.t()];
            } catch (Exception e2) {
                try {
                    Number defaultType = 0;
                    GeneralSettingsViewModel generalSettings = SettingsHolder.getInstance().getGeneralSettings();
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
        public void toJson(ub3 writer, CouponsCouponType value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            writer.D0(String.valueOf(value));
        }
    };

    public static final sa3<CouponsCouponType> getCouponTypeAdapter() {
        return couponTypeAdapter;
    }
}
