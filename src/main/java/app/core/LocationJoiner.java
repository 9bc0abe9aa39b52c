package app.core;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes where an issue, a form input or a task stands: the names of its localisations from the
 * top down, then its layer, joined by a separator. The localisation the screen already shows, and
 * those above it, are left out; with skipEmpty, empty names are left out too.
 */
public class LocationJoiner {

    private final String separator;
    private final boolean skipEmpty;

    public LocationJoiner(String separator, boolean skipEmpty) {
        this.separator = separator;
        this.skipEmpty = skipEmpty;
    }

    public String join(Object entity, Localisation current) {
        Localisation localisation = null;
        Layer layer = null;
        if (entity instanceof Issue) {
            localisation = ((Issue) entity).getLocalisation();
            layer = ((Issue) entity).getLayer();
        } else if (entity instanceof UserFormInput) {
            localisation = ((UserFormInput) entity).getLocalisation();
            layer = ((UserFormInput) entity).getLayer();
        } else if (entity instanceof Task) {
            localisation = ((Task) entity).getLocalisation();
            layer = ((Task) entity).getLayer();
        }
        List<String> names = new ArrayList<>();
        for (Localisation l = localisation; l != null && !isShown(l, current); l = l.getParent()) {
            names.add(0, l.getName());
        }
        if (layer != null) {
            names.add(layer.getName());
        }
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            if (skipEmpty && (name == null || name.isEmpty())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(name);
        }
        return builder.toString();
    }

    public String format(Object entity, Localisation current) {
        return join(entity, current);
    }

    public String formatLocation(Object entity, Localisation current) {
        return join(entity, current);
    }

    /**
     * Whether the localisation is the current one or one of its ancestors.
     */
    private static boolean isShown(Localisation localisation, Localisation current) {
        for (Localisation c = current; c != null; c = c.getParent()) {
            if (c == localisation || (c.getUniqueId() != null && c.getUniqueId().equals(localisation.getUniqueId()))) {
                return true;
            }
        }
        return false;
    }
}
