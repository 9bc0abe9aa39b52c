package app.core;

import com.bravibex.zalrato.core.model.UserFormInput;

/**
 * The form template filter of the form lists, which is also the group the inputs of one template
 * are shown under. It holds the unique ids of the templates it lets through (none: any template).
 */
public class FormSelectionEvent extends CacheEntry<UserFormInput> {

    protected final String[] ids;

    public FormSelectionEvent(String label, String[] ids) {
        super(UserFormInput.class, label);
        this.ids = ids == null ? new String[0] : ids;
    }

    /**
     * The unique ids of the templates the filter lets through.
     */
    public String[] getFormId() {
        return ids;
    }

    public String[] getIds() {
        return ids;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.FORM_TEMPLATE;
    }
}
