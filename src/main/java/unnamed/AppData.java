/*
 * Immutable value holding an app's identifier, version code and name, install UUID, delivery
 * mechanism and optional Unity version, exposed through the AppInfo getters. The constructor
 * rejects null for the first four strings, so equals and hashCode can dereference them directly;
 * only unityVersion may be null. Equality and hashing cover the same six fields, which keeps them
 * consistent when instances are used as map keys.
 */
package unnamed;

public final class AppData extends SessionData.AppInfo {
    public final String appIdentifier;
    public final String installUuid;
    public final int deliveryMechanism;
    public final String unityVersion;

    public final String versionCode;
    public final String versionName;

    /**
     * Arguments are checked in declaration order, so when several are null the message names the
     * first one, such as "Null appIdentifier"; deliveryMechanism is a primitive and unityVersion
     * is stored unchecked.
     */
    public AppData(String appIdentifier, String versionCode, String versionName, String installUuid, int deliveryMechanism, String unityVersion) {
        if (appIdentifier == null) {
            throw new NullPointerException("Null appIdentifier");
        } else {
            this.appIdentifier = appIdentifier;
            if (versionCode == null) {
                throw new NullPointerException("Null versionCode");
            } else {
                this.versionCode = versionCode;
                if (versionName == null) {
                    throw new NullPointerException("Null versionName");
                } else {
                    this.versionName = versionName;
                    if (installUuid == null) {
                        throw new NullPointerException("Null installUuid");
                    } else {
                        this.installUuid = installUuid;
                        this.deliveryMechanism = deliveryMechanism;
                        this.unityVersion = unityVersion;
                    }
                }
            }
        }
    }

    @Override
    public String getAppIdentifier() {
        return this.appIdentifier;
    }

    @Override
    public int getDeliveryMechanism() {
        return this.deliveryMechanism;
    }

    @Override
    public String getInstallUuid() {
        return this.installUuid;
    }

    @Override
    public String getUnityVersion() {
        return this.unityVersion;
    }

    @Override
    public String getVersionCode() {
        return this.versionCode;
    }

    @Override
    public String getVersionName() {
        return this.versionName;
    }

    @Override
    public String toString() {
        return "AppData{appIdentifier=" + this.appIdentifier + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", installUuid=" + this.installUuid + ", deliveryMechanism=" + this.deliveryMechanism + ", unityVersion=" + this.unityVersion + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any AppInfo implementation and reads it through its getters, so an equal object
        // need not be an AppData.
        if (!(obj instanceof SessionData.AppInfo)) {
            return false;
        }
        SessionData.AppInfo appInfo = (SessionData.AppInfo) obj;
        if (this.appIdentifier.equals(appInfo.getAppIdentifier()) && this.versionCode.equals(appInfo.getVersionCode()) && this.versionName.equals(appInfo.getVersionName()) && this.installUuid.equals(appInfo.getInstallUuid()) && this.deliveryMechanism == appInfo.getDeliveryMechanism()) {
            // unityVersion is the one nullable field: two nulls match, while a null against a
            // non-null does not.
            String str = this.unityVersion;
            if (str == null) {
                if (appInfo.getUnityVersion() == null) {
                    return true;
                }
            } else if (str.equals(appInfo.getUnityVersion())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as (h ^ field) * 1000003, in the same order that equals compares
        // them; the int multiplications wrap around silently on overflow.
        int hashCode = (((((((((this.appIdentifier.hashCode() ^ 1000003) * 1000003) ^ this.versionCode.hashCode()) * 1000003) ^ this.versionName.hashCode()) * 1000003) ^ this.installUuid.hashCode()) * 1000003) ^ this.deliveryMechanism) * 1000003;
        String str = this.unityVersion;
        // A null unityVersion contributes 0 to the final XOR.
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }
}
