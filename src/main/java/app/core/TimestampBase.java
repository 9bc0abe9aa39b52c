/*
 * Abstract base that gives subclasses four public long counters, each starting at 0.
 */
package app.core;

public abstract class TimestampBase {
   public long firstCounter;
   public long secondCounter;
   public long thirdCounter;
   public long fourthCounter;
}
