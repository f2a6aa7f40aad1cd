package unnamed;

import java.util.List;

public final class ConfigProvider implements Provider {

    public static final ConfigProvider INSTANCE = new ConfigProvider();

    /**
     * This class keeps no result; every call goes to ConfigLoader.load.
     */
    @Override
    public final Object provide() {
        // reading the field makes sure ConfigSources is initialized
        List sources = ConfigSources.SOURCES;
        return ConfigLoader.load();
    }
}
