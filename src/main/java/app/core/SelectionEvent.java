package app.core;

import com.bravibex.zalrato.core.model.Localisation;

/**
 * The navigation's name for a {@link LocalisationEvent} of selection.
 */
public class SelectionEvent extends LocalisationEvent {

    public SelectionEvent(Localisation localisation, Type type) {
        super(localisation, type);
    }
}
