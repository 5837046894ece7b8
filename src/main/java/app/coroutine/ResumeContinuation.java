/*
 * Continuation subclass whose invokeSuspend passes the incoming result to Z5.c_2.q and then
 * returns that same object unchanged.
 */
package app.coroutine;

import W6.d_2;

import Y6.g_2;

import Z5.c_2;

public final class ResumeContinuation extends g_2 {
    public ResumeContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c_2.q(obj);
        return obj;
    }
}
