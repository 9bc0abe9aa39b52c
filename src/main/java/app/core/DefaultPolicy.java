/*
 * A BasePolicy with no added or overridden behavior.
 */
package app.core;

public class DefaultPolicy extends BasePolicy {}
