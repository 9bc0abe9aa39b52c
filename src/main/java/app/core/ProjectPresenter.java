package app.core;

import com.bravibex.zalrato.core.model.BIMModel;

/**
 * The project's view of the 3D models: whether the project has any (which offers the 3D view) and
 * the 3D view the map shows them in, if any.
 */
public class ProjectPresenter {

    private final RealmContextWrapper context;
    private MapModelView delegate3D;

    public ProjectPresenter(RealmContextWrapper context) {
        this.context = context;
    }

    /** True when the project holds at least one 3D model that isn't deleted. */
    public boolean is3DEnabled() {
        try (RealmStore database = context.getRealm()) {
            return database.where(BIMModel.class).equalTo("deleted", false).count() > 0;
        }
    }

    public void set3DDelegate(MapModelView delegate) {
        this.delegate3D = delegate;
    }

    public MapModelView get3DDelegate() {
        return delegate3D;
    }
}
