/*
 * Abstract delegate whose factory, create, builds a gu from the component and the value its s()
 * returns; subclasses supply dispose and dump.
 */
package app.core;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ComponentDelegate
{
	public static <T extends jt & au> ComponentDelegate create(T component)
	{
		return new gu(component, component.s());
	}

	public abstract void dispose();

	@Deprecated
	public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
