/*
 * Gives a component typed access to its engine's processor, storage and config. Each one passes
 * MeasurementEngine.ensureInitialized before it is returned, so callers only receive parts that
 * passed that check.
 */
package app.measurement;

import base.Component;

public abstract class EngineComponent extends Component {

    public final MeasurementEngine engine;

    public EngineComponent(MeasurementEngine engine) {
        super(engine.host);
        this.engine = engine;
    }

    public final Processor getProcessor() {
        Processor processor = this.engine.processor;
        MeasurementEngine.ensureInitialized(processor);
        return processor;
    }

    public final Storage getStorage() {
        Storage storage = this.engine.storage;
        MeasurementEngine.ensureInitialized(storage);
        return storage;
    }

    public final Config getConfig() {
        Config config = this.engine.config;
        MeasurementEngine.ensureInitialized(config);
        return config;
    }
}
