/*
 * Serializable base for function objects that keeps a fixed arity and renders itself through
 * Reflection, checking the text with NullChecks.
 */
package app.core;

import java.io.Serializable;

public abstract class LambdaBase<R> implements FunctionBase<R>, Serializable {

    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public String toString() {
        String s = Reflection.renderLambdaToString(this);
        NullChecks.checkExpressionNotNull(s, "Reflection.renderLambdaToString(this)");
        return s;
    }

    @Override
    public int getArity() {
        return this.arity;
    }
}
