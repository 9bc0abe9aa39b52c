package app.core;

import com.bravibex.zalrato.core.model.IPositionableEntity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;

/**
 * A marker on the plan was selected, long-tapped or moved. The event names its entity, or only
 * the entity's id, and which kind of entity that is; a selection of nothing has kind NONE. value
 * says whether the entity's details are to be opened.
 */
public class MarkerEvent {

    public enum Action {SELECTED, LONG_TAPPED, MOVED}

    public enum Target {NONE, ISSUE, FORM, TASK}

    public final Target kind;
    public final Action action;
    public final String uniqueId;
    public final IPositionableEntity entity;
    public final Object value;

    public MarkerEvent(Target kind, Action action, String uniqueId, IPositionableEntity entity, boolean value) {
        this.kind = kind;
        this.action = action;
        this.uniqueId = uniqueId;
        this.entity = entity;
        this.value = value;
    }

    public MarkerEvent(Target kind, Action action, String uniqueId) {
        this(kind, action, uniqueId, null, false);
    }

    public MarkerEvent(Target kind, Action action, IPositionableEntity entity, boolean value) {
        this(kind, action, entity == null ? null : entity.getUniqueId(), entity, value);
    }

    public MarkerEvent(Action action, IPositionableEntity entity, boolean value) {
        this(targetOf(entity), action, entity, value);
    }

    public static Target targetOf(IPositionableEntity entity) {
        if (entity instanceof Issue) {
            return Target.ISSUE;
        } else if (entity instanceof UserFormInput) {
            return Target.FORM;
        } else if (entity instanceof Task) {
            return Target.TASK;
        }
        return Target.NONE;
    }
}
