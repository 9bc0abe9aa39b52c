package app.core;

import com.bravibex.zalrato.core.model.Localisation;

/**
 * The navigation's name for a {@link LocalisationEvent} asking to create or edit a localisation.
 */
public class LocalisationEditEvent extends LocalisationEvent {

    /** The actions: {@link LocalisationEvent.Type}'s. */
    public interface Action {
        LocalisationEvent.Type CREATE = LocalisationEvent.Type.CREATE;
        LocalisationEvent.Type EDIT = LocalisationEvent.Type.EDIT;
    }

    public LocalisationEditEvent(Localisation localisation, LocalisationEvent.Type action, boolean refreshLayer, boolean sector) {
        super(localisation, action, refreshLayer, sector);
    }
}
