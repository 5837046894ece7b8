/*
 * Continuation subclass built with a context, whose invokeSuspend hands the result to Z5.c_2.q and
 * returns it unchanged.
 */
package app.coroutine;

import W6.d_2;
import W6.i_2;

public final class ScopedContinuation extends Y6.c_2 {
    public ScopedContinuation(d_2 continuation, i_2 context) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z5.c_2.q(obj);
        return obj;
    }
}
