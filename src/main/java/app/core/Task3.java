package app.core;

/**
 * A unit of work run through execute(), taking no input and giving no result.
 */
public interface Task3 {
	void execute();
}
