/*
 * Groups form inputs under one zone, keyed by a unique id given as a string or taken from a
 * Localisation. The header and background colour setters map onto the accent and base colours of
 * the inherited filter.
 */
package app.core;

import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;

/** The form lists' group of one zone (by its unique id; "" for the inputs without one). */
public class FormLocalisationGroup extends CacheEntry<UserFormInput> {

    private final String uniqueId;
    private final Localisation localisation;

    public FormLocalisationGroup(String label, String uniqueId) {
        super(UserFormInput.class, label);
        this.uniqueId = uniqueId;
        this.localisation = null;
    }

    public FormLocalisationGroup(String label, Localisation localisation) {
        super(UserFormInput.class, label);
        // A null localisation yields the empty id, so it falls into the group of inputs without a
        // zone.
        this.uniqueId = localisation == null ? "" : localisation.getUniqueId();
        this.localisation = localisation;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Localisation getLocalisation() {
        return localisation;
    }

    @Override
    public GroupFilter.GroupType getGroupType() {
        return CacheKind.LOCALISATION;
    }

    public void setBackgroundColor(int color) {
        setColor(color);
    }

    public void setHeaderColor(int color) {
        setAccentColor(color);
    }
}
