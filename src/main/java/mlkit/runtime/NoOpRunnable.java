/*
 * Shared stateless Runnable whose run does nothing; PhantomResource holds it as its cleanup task.
 */
package mlkit.runtime;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        // no-op
    }
}
