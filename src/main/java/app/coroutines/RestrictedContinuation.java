/*
 * Continuation base for restricted suspension. The constructor accepts only a completion whose
 * context is the EmptyContext.EMPTY object and throws IllegalArgumentException otherwise, and
 * getContext always reports EMPTY.
 */
package app.coroutines;

import app.context.CoroutineContext;
import app.context.CoroutineContinuation;
import app.context.EmptyContext;

public abstract class RestrictedContinuation
        extends BaseContinuation {

    public RestrictedContinuation(CoroutineContinuation completion) {
        super(completion);
        CoroutineContext currentContext = completion.getContext();
        // Checked by identity, not equality.
        if (currentContext != EmptyContext.EMPTY) {
            throw new IllegalArgumentException(
                    "Coroutines with restricted suspension must have EmptyCoroutineContext"
            );
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.EMPTY;
    }

}
