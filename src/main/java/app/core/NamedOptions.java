/*
 * Read-only view of a named option set's layout, style, format, count, visibility, priority and
 * enabled flag.
 */
package app.core;

public interface NamedOptions {

  String getName();

  LayoutKind getLayout();

  StyleKind getStyle();

  FormatKind getFormat();

  int getCount();

  boolean isVisible();

  int getPriority();

  boolean isEnabled();
}
