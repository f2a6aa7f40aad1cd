/*
 * Settings built through the nested Builder: the Builder starts from defaults, its setters change
 * some of them, and build copies each Builder field into a new MagnesConfig that is read through
 * getters. Each build call makes a separate object, so later Builder changes do not reach configs
 * already built.
 */
package unnamed;

import android.content.Context;

import lib.android.paypal.com.magnessdk.InvalidInputException;

public class MagnesConfig {

    public String appGuid;
    public Context context;
    public SdkCallback callback;
    public boolean requireLocation;
    public int environmentCode;
    public String merchantId;
    public boolean useDefaultAnalytics = false;
    public boolean sendLogs = false;
    public ApiMode mode;

    /**
     * Copies all nine settings from the builder, overwriting the field defaults declared above.
     */
    public MagnesConfig(Builder builder) {
        this.environmentCode = builder.environmentCode;
        this.appGuid = builder.appGuid;
        this.merchantId = builder.merchantId;
        this.useDefaultAnalytics = builder.useDefaultAnalytics;
        this.sendLogs = builder.sendLogs;
        this.context = builder.context;
        this.callback = builder.callback;
        this.requireLocation = builder.requireLocation;
        this.mode = builder.mode;
    }

    public String getAppGuid() {
        return this.appGuid;
    }

    public Context getContext() {
        return this.context;
    }

    public ApiMode getMode() {
        return this.mode;
    }

    public SdkCallback getCallback() {
        return this.callback;
    }

    public int getEnvironmentCode() {
        return this.environmentCode;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public boolean isSendLogs() {
        return this.sendLogs;
    }

    public boolean isUseDefaultAnalytics() {
        return this.useDefaultAnalytics;
    }

    public boolean isRequireLocation() {
        return this.requireLocation;
    }

    public static class Builder {

        /**
         * Defaults are the DEFAULT environment's code, LIVE mode, and analytics and logs off.
         * merchantId, callback, requireLocation and useDefaultAnalytics have no setter in this
         * class and are changed through their public fields.
         */
        public int environmentCode = EnvironmentType.DEFAULT.getValue();
        public String appGuid;
        public String merchantId;
        public SdkCallback callback;
        public boolean requireLocation;
        public boolean useDefaultAnalytics = false;
        public boolean sendLogs = false;
        public ApiMode mode = ApiMode.LIVE;

        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public MagnesConfig build() {
            return new MagnesConfig(this);
        }

        public Builder setEnvironmentCode(EnvironmentType environmentType) {
            this.environmentCode = environmentType.getValue();
            return this;
        }

        public Builder setSendLogs(boolean sendLogs) {
            this.sendLogs = sendLogs;
            return this;
        }

        /**
         * A string that StringUtils.isValidGuid refuses causes an InvalidInputException and leaves
         * any earlier appGuid in place. A valid one is stored, and the builder is returned for
         * chaining.
         */
        public Builder setAppGuid(String s) throws InvalidInputException {
            if(StringUtils.isValidGuid(s)) {
                this.appGuid = s;
                return this;
            } else {
                throw new InvalidInputException(ErrorMessages.APPGUID_EXCEPTION_MESSAGE.toString());
            }
        }

        public Builder setMode(ApiMode mode) {
            this.mode = mode;
            return this;
        }
    }
}
