/*
 * Filters tasks by sectors and zones. It is built from a list of localisations, keeping their ids,
 * or from a single id that serves as both the name and the only id.
 */
package app.core;

import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.tasks.Task;

import java.util.List;

/**
 * The sectors-and-zones filter of the tasks: the localisations chosen (or their ids).
 */
public class LocalisationFilter extends SectorZoneFilter<Task> {

    public LocalisationFilter(String name, List<Localisation> localisations) {
        super(Task.class, 0, name, localisations, idsOf(localisations));
    }

    public LocalisationFilter(String localisationId) {
        // The single-id form keeps no localisation objects.
        super(Task.class, 0, localisationId, null, new String[]{localisationId});
    }

    public String[] getUniqueId() {
        return getStrings();
    }
}
