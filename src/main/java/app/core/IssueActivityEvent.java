package app.core;

import com.bravibex.zalrato.core.model.FCActivity;

/**
 * Posted when an activity of an issue (comment, photo, state change, tag ...) is added, edited
 * or removed, with the activity's type; the lists, the map and the photo pager update.
 */
public class IssueActivityEvent {

    public enum Action {
        ADD, EDIT, REMOVE
    }

    public final FCActivity activity;
    public final int type;
    public final Action action;

    public IssueActivityEvent(FCActivity activity, int type, Action action) {
        this.activity = activity;
        this.type = type;
        this.action = action;
    }
}
