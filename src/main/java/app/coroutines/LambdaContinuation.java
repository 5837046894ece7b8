/*
 * Continuation for lambda bodies that also exposes, through FunctionBase, the arity given at
 * construction.
 */
package app.coroutines;

import app.context.CoroutineContinuation;

import runtime.FunctionBase;
import runtime.Kotlin;
import runtime.Reflection;

public abstract class LambdaContinuation
        extends ContinuationImpl
        implements FunctionBase {

    private final int arity;

    public LambdaContinuation(int arity, CoroutineContinuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String result;
        // Without a completion, the text of the concrete class's first generic interface is
        // rendered; with one, the base class text is used.
        if (getCompletion() == null) {
            Reflection.factory.getClass();
            result = getClass().getGenericInterfaces()[0].toString();
            // Strip the package of the function interface
            String pfx = "kotlin.jvm.functions.";
            if (result.startsWith(pfx)) {
                // 21 is the prefix length, so "kotlin.jvm.functions.Function1<...>" becomes
                // "Function1<...>".
                result = result.substring(21);
            }
            Kotlin.checkExpressionNotNull(result, "renderLambdaToString(...)");
        } else {
            result = super.toString();
        }
        return result;
    }
}
