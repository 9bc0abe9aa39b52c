/*
 * Holds a ProjectGroup's id, index, name, description, image link, deleted flag, uniqueId and an
 * ordered stored list of Project links; unlike most models here it has no syncDate or updateDate.
 */
package io.realm;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import io.realm.RealmList;

/**
 * Generated accessor pairs of the ProjectGroup model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_ProjectGroupRealmProxyInterface {
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    String realmGet$description();
    void realmSet$description(String description);
    long realmGet$id();
    void realmSet$id(long id);
    ImageResource realmGet$image();
    void realmSet$image(ImageResource image);
    long realmGet$index();
    void realmSet$index(long index);
    String realmGet$name();
    void realmSet$name(String name);
    /**
     * Project links back through its group field, and the two sides are set independently.
     */
    RealmList<com.bravibex.zalrato.core.model.Project> realmGet$projects();
    void realmSet$projects(RealmList<com.bravibex.zalrato.core.model.Project> projects);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
}
