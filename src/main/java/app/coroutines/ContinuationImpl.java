/*
 * Base continuation that carries a coroutine context and wraps itself for dispatch on demand. The
 * context comes from the completion or is passed in. intercepted() looks up the interceptor under
 * InterceptorKey.INSTANCE, wraps this in a DispatchedContinuation when one exists, and caches the
 * result. releaseIntercepted() undoes that: it waits while the wrapper's UPDATER slot holds
 * CLAIMED, resets any CancellableContinuation left there, and replaces the cache with
 * ResultBinding.NONE.
 */
package app.coroutines;

import app.context.ContextElement;
import context.ContinuationInterceptor;
import app.context.CoroutineContext;
import app.context.CoroutineContinuation;
import context.InterceptorKey;

import runtime.Kotlin;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import dispatch.CancellableContinuation;
import dispatch.CoroutineDispatcher;
import dispatched.DispatchSymbols;
import dispatched.DispatchedContinuation;

public abstract class ContinuationImpl
        extends BaseContinuation {

    /**
     * Cache for intercepted(): null until the first call, this when no interceptor exists, and
     * ResultBinding.NONE after release.
     */
    private transient CoroutineContinuation intercepted;

    private final CoroutineContext _context;

    public ContinuationImpl(CoroutineContinuation completion) {
        super(completion);
        // A null completion leaves the context null, which getContext passes straight to
        // Kotlin.checkNotNull.
        this._context = (completion != null) ? completion.getContext() : null;
    }

    public ContinuationImpl(CoroutineContinuation completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext ctx = _context;
        Kotlin.checkNotNull(ctx);
        return ctx;
    }

    public final CoroutineContinuation intercepted() {
        CoroutineContinuation cached = intercepted;
        if (cached == null) {
            CoroutineContext ctx = getContext();
            ContextElement element = ctx.get(InterceptorKey.INSTANCE);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            CoroutineContinuation cont;
            if (interceptor != null) {
                // The interceptor is always a dispatcher here
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                cont = new DispatchedContinuation(dispatcher, this);
            } else {
                cont = this;
            }
            intercepted = cached = cont;
        }
        return cached;
    }

    @Override
    public void releaseIntercepted() {
        CoroutineContinuation intercepted = this.intercepted;
        // Skipped when intercepted() was never called or found no interceptor, since then nothing
        // but this was cached.
        if (intercepted != null && intercepted != this) {
            CoroutineContext ctx = getContext();
            ContextElement element = ctx.get(InterceptorKey.INSTANCE);
            Kotlin.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) intercepted;
            AtomicReferenceFieldUpdater updater = DispatchedContinuation.UPDATER;
            // Wait until the continuation is no longer claimed
            do {
                updater = DispatchedContinuation.UPDATER;
            } while (updater.get(dispatched) == DispatchSymbols.CLAIMED);
            Object value = updater.get(dispatched);
            CancellableContinuation cont = (value instanceof CancellableContinuation) ? (CancellableContinuation) value : null;
            if (cont != null) {
                cont.reset();
            }
        }
        // NONE is non-null, so a later intercepted() call returns it from the cache instead of
        // building a new wrapper.
        this.intercepted = ResultBinding.NONE;
    }

}
