/*
 * Read access to a count and to active and selected flags, plus a setter for an index.
 */
package app.core;

public interface ToggleState {

    int getCount();

    boolean isActive();

    boolean isSelected();

    void setIndex(int index);

}
