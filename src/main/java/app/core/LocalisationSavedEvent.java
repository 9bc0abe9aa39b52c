package app.core;

import com.bravibex.zalrato.core.model.Localisation;

/**
 * Posted once the edit dialog saved a zone or a sector; refreshLayer tells whether a new image was
 * set, so the plan must be redrawn.
 */
public class LocalisationSavedEvent extends LocalisationEvent {

    public interface Action {
        LocalisationEvent.Type UPDATE = LocalisationEvent.Type.UPDATE;
    }

    public LocalisationSavedEvent(Localisation localisation, LocalisationEvent.Type action, boolean refreshLayer) {
        super(localisation, action, refreshLayer, false);
    }
}
