package app.core;

import com.bravibex.zalrato.core.model.Project;

/** Stores a project (new or changed) in the app realm, in a transaction of its own. */
public final class ProjectWriter {

    private ProjectWriter() {
    }

    public static Project save(RealmStore realm, Project project) {
        realm.beginTransaction();
        try {
            project.setUpdateDate(System.currentTimeMillis());
            Project saved = realm.copyToRealmOrUpdate(project);
            realm.commitTransaction();
            return saved;
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
    }
}
