/*
 * Keeps a private copy of a list of Marker groups and looks groups up by class.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class GroupList {
    public final List<Marker> groups;

    public GroupList(List<Marker> groups) {
        // The copy means later changes to the caller's list do not show up here. A null list fails
        // right here.
        this.groups = new ArrayList<Marker>(groups);
    }

    public boolean hasGroup(Class<? extends Marker> type) {
        for(Marker group : groups) {
            // Subclasses match too, so hasGroup can return true when findGroup, which requires the
            // exact class, returns null.
            if(type.isAssignableFrom(group.getClass())) {
                return true;
            }
        }
        return false;
    }

    public <T extends Marker> T findGroup(Class<T> type) {
        for(Marker group : groups) {
            // Only an exact class match counts, and the first one in list order is returned.
            if(group.getClass() == type) {
                return type.cast(group);
            }
        }

        return null;
    }
}
