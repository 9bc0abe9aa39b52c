/*
 * Represents the undefined result. It names itself "undefined", converts to NaN as a number and to
 * false as a boolean, and throws IllegalStateException naming any function called on it. valueOf
 * returns the shared ResultValue.UNDEFINED, and any two instances are equal.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements ResultValue {

    @Override
    public String getTypeName() {
        return "undefined";
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public Boolean asBoolean() {
        return false;
    }

    @Override
    public Iterator<ResultValue> keys() {
        // Returns null, not an empty iterator, so callers must check before iterating.
        return null;
    }

    @Override
    public ResultValue callFunction(final String function, final EvaluationContext evaluationContext, final List<ResultValue> arguments) {
        throw new IllegalStateException(String.format("Undefined has no function %s", function));
    }

    @Override
    public ResultValue valueOf() {
        return ResultValue.UNDEFINED;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof UndefinedValue;
    }
}
