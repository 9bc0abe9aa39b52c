/*
 * Evaluates bitwise operators as functions over numbers. Each branch checks the argument count,
 * evaluates every argument through the evaluation context, and converts each result to a 32-bit
 * integer. It then applies the Java operator and wraps the integer result back into a NumberValue
 * as a double. The constructor registers the commands this handler claims, and any other name goes
 * to the base class's unsupported-command path.
 */
package app.core;

import java.util.List;

public final class BitwiseFunctions extends CommandHandler
{
    /**
     * Fills the inherited supportedCommands collection with the seven BITWISE_* commands this
     * handler evaluates.
     */
    public BitwiseFunctions()
    {
        supportedCommands.add(Command.BITWISE_AND);
        supportedCommands.add(Command.BITWISE_LEFT_SHIFT);
        supportedCommands.add(Command.BITWISE_NOT);
        supportedCommands.add(Command.BITWISE_OR);
        supportedCommands.add(Command.BITWISE_RIGHT_SHIFT);
        supportedCommands.add(Command.BITWISE_UNSIGNED_RIGHT_SHIFT);
        supportedCommands.add(Command.BITWISE_XOR);
    }

    @Override
    public final ResultValue evaluate(String functionName, EvaluationContext evaluationContext, List<ResultValue> list)
    {
        Command defaultCommand = Command.ADD;
        // The cases switch on the Command enum's ordinal, so the numeric labels 4 to 10 depend on
        // the declaration order of Command, and reordering that enum changes which branch runs.
        switch (EvalUtils.commandOf(functionName).ordinal())
        {
            case 4:
            {
                EvalUtils.checkArgCount(Command.BITWISE_AND.name(), 2, list);
                int left = EvalUtils.toInt32(evaluationContext.evaluate(list.get(0)).toNumber());
                int right = EvalUtils.toInt32(evaluationContext.evaluate(list.get(1)).toNumber());
                return new NumberValue((double) (left & right));
            }
            case 5:
            {
                EvalUtils.checkArgCount(Command.BITWISE_LEFT_SHIFT.name(), 2, list);
                int value = EvalUtils.toInt32(evaluationContext.evaluate(list.get(0)).toNumber());
                long shift = EvalUtils.toUint32(evaluationContext.evaluate(list.get(1)).toNumber());
                // Only the low five bits of the shift count are used, so it lies in 0..31; for
                // example a count of 33 becomes 1, so 3 shifted by 33 gives 6.
                return new NumberValue((double) (value << (int) (shift & 0x1fL)));
            }
            case 6:
            {
                EvalUtils.checkArgCount(Command.BITWISE_NOT.name(), 1, list);
                int value = EvalUtils.toInt32(evaluationContext.evaluate(list.get(0)).toNumber());
                // Flips all 32 bits, so 5 gives -6 and 0 gives -1.
                return new NumberValue((double) ~value);
            }
            case 7:
            {
                EvalUtils.checkArgCount(Command.BITWISE_OR.name(), 2, list);
                int left = EvalUtils.toInt32(evaluationContext.evaluate(list.get(0)).toNumber());
                int right = EvalUtils.toInt32(evaluationContext.evaluate(list.get(1)).toNumber());
                return new NumberValue((double) (left | right));
            }
            // signed right shift
            case 8:
            {
                EvalUtils.checkArgCount(Command.BITWISE_RIGHT_SHIFT.name(), 2, list);
                int value = EvalUtils.toInt32(evaluationContext.evaluate(list.get(0)).toNumber());
                long shift = EvalUtils.toUint32(evaluationContext.evaluate(list.get(1)).toNumber());
                // The sign bit is copied in from the left, so -8 shifted by 1 gives -4.
                return new NumberValue((double) (value >> (int) (shift & 0x1fL)));
            }
            // unsigned right shift
            case 9:
            {
                EvalUtils.checkArgCount(Command.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
                // Unlike the signed shift, the value is read with toUint32 into a long, so the
                // shift runs on 64 bits and the result is converted from that long rather than
                // from an int.
                long value = EvalUtils.toUint32(evaluationContext.evaluate(list.get(0)).toNumber());
                long shift = EvalUtils.toUint32(evaluationContext.evaluate(list.get(1)).toNumber());
                return new NumberValue((double) (value >>> (int) (shift & 0x1fL)));
            }
            case 10:
            {
                EvalUtils.checkArgCount(Command.BITWISE_XOR.name(), 2, list);
                int left = EvalUtils.toInt32(evaluationContext.evaluate(list.get(0)).toNumber());
                int right = EvalUtils.toInt32(evaluationContext.evaluate(list.get(1)).toNumber());
                return new NumberValue((double) (left ^ right));
            }
            default:
                return super.unsupportedCommand(functionName);
        }
    }
}
