package app.core;

import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter of the planned work elements by element type.
 */
public class WorkElementTypeFilter extends CacheEntry<WorkElement> {

    private final List<WorkElementType> types;

    public WorkElementTypeFilter(String label, List<WorkElementType> types) {
        super(WorkElement.class, label);
        this.types = types == null ? new ArrayList<>() : new ArrayList<>(types);
    }

    public List<WorkElementType> getTypes() {
        return types;
    }

    public String[] getIds() {
        String[] ids = new String[types.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = types.get(i).getUniqueId();
        }
        return ids;
    }

    /**
     * The selected types' unique ids, as the work element query matches them.
     */
    public String[] getSelectedIds() {
        return getIds();
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.SWP_ELEMENT_TYPE;
    }
}
