/*
 * Wraps a supplied Callable as a provider function and passes a fixed internal name to its parent.
 * evaluate ignores its context and arguments, converts the call's result, and returns
 * ResultValue.EMPTY if the call throws.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

/** Provider function which returns some basic metadata about the application. */
public final class AppMetadataFunction extends ProviderFunction {
  public final Callable<Object> metadataCallable;

  public AppMetadataFunction(String name, Callable<Object> metadataCallable) {
    super("internal.appMetadata");
    this.metadataCallable = metadataCallable;
  }

  @Override
  public final ResultValue evaluate(EvaluationContext context, List<ResultValue> arguments) {
    try {
      return ResultFactory.fromObject(metadataCallable.call());
    } catch (Exception e) {
      return ResultValue.EMPTY;
    }
  }
}
