package app.core;

import android.content.Context;

import com.bravibex.zalrato.ui.MapActivity;
import com.google.common.eventbus.EventBus;

/**
 * The entities linked to the selected element of the 3D model, grouped as the project's workflow
 * groups them.
 */
public class BimEntityAdapter extends GroupedEntityAdapter {

    private final Context projectContext;
    private final EventBus eventBus;

    public BimEntityAdapter(MapActivity activity, Context projectContext, EventBus eventBus) {
        super(activity);
        this.projectContext = projectContext;
        this.eventBus = eventBus;
    }

    public Context getProjectContext() {
        return projectContext;
    }

    public EventBus getEventBus() {
        return eventBus;
    }
}
