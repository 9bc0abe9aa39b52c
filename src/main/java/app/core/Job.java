/*
 * Unit of work whose subclasses put their action in execute.
 */
package app.core;

public abstract class Job {
	public abstract void execute();
}
