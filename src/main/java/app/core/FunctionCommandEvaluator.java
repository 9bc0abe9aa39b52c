/*
 * Looks up a command name in the EvaluationContext and, when the value found is a
 * ProviderFunction, invokes it with that same context and the given arguments.
 */
package app.core;

import java.util.List;

/**
 * Evaluates a command by calling the function registered under its name in the context.
 */
public final class FunctionCommandEvaluator extends CommandEvaluator {

  @Override
  public final ResultValue evaluate(
      String commandName,
      EvaluationContext context,
      List<ResultValue> arguments) {

    // A null, empty or unregistered name all give the same Command not found error.
    if (commandName == null || commandName.isEmpty() || !context.has(commandName)) {
      throw new IllegalArgumentException(String.format("Command not found: %s", commandName));
    }

    final ResultValue resolvedFunction = context.get(commandName);
    // A null value also fails this instanceof check and is reported as not defined.
    if (!(resolvedFunction instanceof ProviderFunction)) {
      throw new IllegalArgumentException(String.format("Function %s is not defined", commandName));
    }

    return ((ProviderFunction) resolvedFunction).invoke(context, arguments);
  }

}
