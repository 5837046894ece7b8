package mlkit.runtime;

import com.google.firebase.inject.Provider;

/**
 * Holds the executor provider (ML Kit's executor selector), set once by the constructor.
 */
public final class ConfigHolder {
    public final Provider executorProvider;

    public ConfigHolder(Provider executorProvider) {
        this.executorProvider = executorProvider;
    }
}
