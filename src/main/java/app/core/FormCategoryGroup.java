package app.core;

import com.bravibex.zalrato.core.model.UserFormInput;

/** The form lists' group (and filter) of one form category, by its unique id ("" for none). */
public class FormCategoryGroup extends CacheEntry<UserFormInput> {

    private final String uniqueId;

    public FormCategoryGroup(String label, String uniqueId) {
        super(UserFormInput.class, label);
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public GroupFilter.GroupType getGroupType() {
        return CacheKind.FORM_TEMPLATE;
    }

    public void setBackgroundColor(int color) {
        setColor(color);
    }

    public void setHeaderColor(int color) {
        setAccentColor(color);
    }
}
