/*
 * A task-list group keyed by a localisation's unique id. It is built either from a bare id with no
 * localisation or from a localisation whose id it takes. A separate numeric id can be set later.
 */
package app.core;

import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.tasks.Task;

/**
 * The task list's group by localisation (sector or zone); the uid "" gathers the tasks without one.
 */
public class LocalisationGroup extends CacheEntry<Task> {

    public final Localisation localisation;
    public final String uniqueId;
    /**
     * Stays 0 until setId is called.
     */
    protected long id;

    public LocalisationGroup(String label, String uniqueId) {
        super(Task.class, label);
        this.localisation = null;
        this.uniqueId = uniqueId;
    }

    /**
     * The localisation must not be null, because its unique id is read here.
     */
    public LocalisationGroup(String label, Localisation localisation) {
        super(Task.class, label);
        this.localisation = localisation;
        this.uniqueId = localisation.getUniqueId();
    }

    public Localisation getLocalisation() {
        return localisation;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.LOCALISATION;
    }
}
