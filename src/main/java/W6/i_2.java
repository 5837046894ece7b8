/*
 * Keyed context contract: c looks up a key, d folds, f removes a key and i merges another context.
 */
package W6;

import f7.p_2;

public interface i_2 {

    g_2 c(h_2 contextKey);

    Object d(Object obj, p_2 operation);

    i_2 f(h_2 contextKey);

    i_2 i(i_2 coroutineContext);
}
