/*
 * Two-argument operation chosen by b. 0 joins an element's text onto a string accumulator with
 * comma separators. Any other value adds an element to an i_2 context, replacing any entry with
 * the same key.
 */
package W6;

import f7.p_2;

public final class b_2 implements p_2 {

    public final int b;

    public b_2(int i) {
        this.b = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.b;
        g_2 contextElement = (g_2) obj2;
        switch (i) {
            case 0:
                String str = (String) obj;
                g7.h_2.e(str, "acc");
                g7.h_2.e(contextElement, "element");
                // An empty accumulator yields the element's text alone, so folding "A" then "B"
                // from "" gives "A, B" with no leading separator.
                return str.length() == 0 ? contextElement.toString() : str + ", " + contextElement;
            default:
                i_2 coroutineContext = (i_2) obj;
                i_2 result = contextElement;
                g7.h_2.e(coroutineContext, "acc");
                g7.h_2.e(result, "element");
                // Removing the element's key first keeps at most one entry per key. If nothing
                // else remains, the element itself is the result.
                i_2 coroutineContextMinusKey = coroutineContext.f(contextElement.getKey());
                j emptyContext = j.b;
                if (coroutineContextMinusKey != emptyContext) {
                    e_2 lookupKey = e_2.b;
                    // An entry under e_2.b is lifted out and wrapped outermost, so after each
                    // addition it stays at the top of the c_2 chain.
                    f_2 found = (f_2) coroutineContextMinusKey.c(lookupKey);
                    if (found == null) {
                        result = new c_2(contextElement, coroutineContextMinusKey);
                    } else {
                        i_2 coroutineContextMinusKey2 = coroutineContextMinusKey.f(lookupKey);
                        result = coroutineContextMinusKey2 == emptyContext ? new c_2(found, result) : new c_2(found, new c_2(contextElement, coroutineContextMinusKey2));
                    }
                }
                return result;
        }
    }
}
