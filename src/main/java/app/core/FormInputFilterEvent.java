/*
 * Builds the form inputs' sector-and-zone filter from chosen localisations, whose ids come from
 * idsOf, or from one localisation id. getLocalisationId reads those ids back through getStrings.
 */
package app.core;

import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;

import java.util.List;

/**
 * The sectors-and-zones filter of the form inputs: the localisations chosen (or their ids).
 */
public class FormInputFilterEvent extends SectorZoneFilter<UserFormInput> {

    public FormInputFilterEvent(String name, List<Localisation> localisations) {
        super(UserFormInput.class, 0, name, localisations, idsOf(localisations));
    }

    public FormInputFilterEvent(String localisationId) {
        // A lone id serves as the label, and with no localisation objects the one-element id array
        // alone carries the choice.
        super(UserFormInput.class, 0, localisationId, null, new String[]{localisationId});
    }

    public String[] getLocalisationId() {
        return getStrings();
    }
}
