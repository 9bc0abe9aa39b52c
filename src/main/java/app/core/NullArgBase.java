/*
 * Section whose protected constructor always passes null to Section's constructor.
 */
package app.core;

public class NullArgBase extends Section
{
  protected NullArgBase()
  {
    super(null);
  }
}
