/*
 * Empty context singleton. Lookups give null, and removal returns itself. Folding returns the
 * initial value unchanged, and merging returns the other context as is.
 */
package W6;

import f7.p_2;

import java.io.Serializable;

// 空のコンテキスト
public final class j implements i_2, Serializable {
    /**
     * b is the one shared instance, which b_2 compares by reference to detect an empty result.
     */
    public static final j b = new j();

    @Override
    public final g_2 c(h_2 contextKey) {
        g7.h_2.e(contextKey, "key");
        return null;
    }

    @Override
    public final Object d(Object obj, p_2 operation) {
        return obj;
    }

    @Override
    public final i_2 f(h_2 contextKey) {
        g7.h_2.e(contextKey, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final i_2 i(i_2 coroutineContext) {
        g7.h_2.e(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
