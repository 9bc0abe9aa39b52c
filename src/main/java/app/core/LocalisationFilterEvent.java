/*
 * Filters issues by sectors and zones. It is built from a list of localisations, keeping their
 * ids, or from a single id that serves as both the name and the only id.
 */
package app.core;

import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Issue;

import java.util.List;

/**
 * The sectors-and-zones filter of the issues: the localisations chosen (or their ids).
 */
public class LocalisationFilterEvent extends SectorZoneFilter<Issue> {

    public LocalisationFilterEvent(String name, List<Localisation> localisations) {
        super(Issue.class, 0, name, localisations, idsOf(localisations));
    }

    public LocalisationFilterEvent(String localisationId) {
        // The single-id form keeps no localisation objects.
        super(Issue.class, 0, localisationId, null, new String[]{localisationId});
    }

    public String[] getLocalisationIds() {
        return getStrings();
    }
}
