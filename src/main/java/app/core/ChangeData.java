package app.core;

/**
 * The change a layer row posts when the user shows or hides its issues: no filter kind, so the
 * navigation recounts its items.
 */
public class ChangeData extends GroupFilter<Object> {

    public ChangeData() {
        super(Object.class, null);
    }

    @Override
    public GroupType getGroupType() {
        return null;
    }
}
