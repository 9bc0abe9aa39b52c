package app.core;

import com.bravibex.zalrato.core.model.Localisation;

/**
 * Posted on the project's bus when the navigation selects a localisation or its plan (target), when
 * nothing is selected, and when a localisation is to be created, edited or was updated.
 */
public class LocalisationEvent {

    public enum Type {NOTHING_SELECTED, LOCALISATION_SELECTED, TARGET_SELECTED, CREATE, EDIT, UPDATE}

    public final Localisation localisation;
    public final Type type;
    /** For UPDATE: the plan of the localisation shown is redrawn. */
    public final boolean refreshLayer;
    /** For CREATE and EDIT: the localisation is a sector (a top-level one). */
    public final boolean sector;

    public LocalisationEvent(Localisation localisation, Type type) {
        this(localisation, type, false, false);
    }

    public LocalisationEvent(Localisation localisation, Type type, boolean refreshLayer, boolean sector) {
        this.localisation = localisation;
        this.type = type;
        this.refreshLayer = refreshLayer;
        this.sector = sector;
    }
}
