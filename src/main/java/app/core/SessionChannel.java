/*
 * A lifecycle component that takes a listener and attaches and returns descriptor options.
 */
package app.core;

public interface SessionChannel extends LifecycleComponent {
    void setListener(OptionOwner holder);
    void attach(DescriptorOptions state);
    DescriptorOptions getState();
}
