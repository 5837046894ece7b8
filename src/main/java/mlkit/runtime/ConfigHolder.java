package mlkit.runtime;

import config.Config;

/**
 * Holds one Config reference, set once by the constructor.
 */
public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}
