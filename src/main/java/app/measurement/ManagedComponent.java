/*
 * A component with a one-time initialize step. Each instance raises the host's component count
 * when it is built. initialize marks it ready and raises the host's initialized count unless
 * onInitialize returns true.
 */
package app.measurement;

import base.Component;

public abstract class ManagedComponent extends Component {

    public boolean initialized;

    public ManagedComponent(MeasurementHost measurementHost) {
        super(measurementHost);
        ((MeasurementHost) this.host).componentCount++;
    }

    public abstract boolean onInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result returns early and leaves the component unmarked and uncounted, so
        // checkInitialized keeps throwing and initialize may be called again.
        if (onInitialize()) {
            return;
        }
        ((MeasurementHost) this.host).initializedCount.incrementAndGet();
        this.initialized = true;
    }
}
