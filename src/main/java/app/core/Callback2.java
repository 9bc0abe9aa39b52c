/*
 * Combines the CallableType and FunctionType contracts, adding no members.
 */
package app.core;

public interface Callback2<R> extends CallableType<R>, FunctionType<R> { }
