/*
 * Base element that holds one key, b, set once in the constructor. d calls the operation once with
 * the given value and this element, while c, f and i pass this element and their argument to
 * x3.e_2 helpers.
 */
package W6;

import f7.p_2;

// コンテキスト要素の共通動作
public abstract class a_2 implements g_2 {
    public final h_2 b;

    public a_2(h_2 contextKey) {
        b = contextKey;
    }

    @Override
    public g_2 c(h_2 contextKey) {
        return x3.e_2.k(this, contextKey);
    }

    @Override
    public final Object d(Object obj, p_2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public i_2 f(h_2 contextKey) {
        return x3.e_2.r(this, contextKey);
    }

    @Override
    public final h_2 getKey() {
        return b;
    }

    @Override
    public final i_2 i(i_2 coroutineContext) {
        return x3.e_2.s(this, coroutineContext);
    }
}
