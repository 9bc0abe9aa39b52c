/*
 * ProjectGroup is a Realm-stored group with a name, a description, an optional image and a list of
 * its projects, and it routes its accessors through realmGet$ and realmSet$ in the same way as
 * Project. A new group starts with index -1. init gives it an empty project list, and delete
 * removes its image and then its own row.
 */
package com.bravibex.zalrato.core.model;

import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_model_ProjectGroupRealmProxyInterface;
import io.realm.RealmList;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;

public class ProjectGroup extends RealmObject implements IAbstractProjectEntity, com_bravibex_zalrato_core_model_ProjectGroupRealmProxyInterface {
    private String uniqueId;

    private long id;

    private boolean deleted;

    private long index;

    private String name;

    private String description;

    private ImageResource image;

    private RealmList<Project> projects;

    public ProjectGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // The index starts at -1, as in Project; unlike Project, no standalone flag is set here.
        realmSet$index(-1L);
    }

    @Override
    public void init() {
        // RealmUtils.init runs before the list is set. On a new group, projects stays null until
        // init is called, so code that calls getProjects before then must handle null.
        RealmUtils.init(this);
        setProjects(new RealmList<>());
    }

    @Override
    public void delete(RealmContextWrapper contextWrapper) {
        if (!isValid()) {
            return;
        }

        // The image is deleted with no check for other holders, unlike in Project.deleteResources,
        // and it gets the plain context wrapper rather than a ProjectContext.
        if (getImage() != null) {
            getImage().delete(contextWrapper);
        }

        // Projects in the list are not deleted; only the group's image and its own row are
        // removed.
        if (isManaged()) {
            deleteFromRealm();
        }
    }

    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDescription() {
        return realmGet$description();
    }

    /**
     * Unlike Project.setDescription, this stores null as given.
     */
    public void setDescription(String description) {
        realmSet$description(description);
    }

    public RealmList<Project> getProjects() {
        return realmGet$projects();
    }

    public void setProjects(RealmList<Project> projects) {
        realmSet$projects(projects);
    }

    public ImageResource getImage() {
        return realmGet$image();
    }

    public void setImage(ImageResource image) {
        realmSet$image(image);
    }

    @Override
    public long getIndex() {
        return realmGet$index();
    }

    @Override
    public void setIndex(long index) {
        realmSet$index(index);
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    /**
     * These realmGet$ methods and the realmSet$ methods below read and write the fields directly
     * on an unmanaged instance; a managed proxy overrides them.
     */
    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public ImageResource realmGet$image() {
        return image;
    }

    @Override
    public long realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<com.bravibex.zalrato.core.model.Project> realmGet$projects() {
        return projects;
    }

    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(ImageResource image) {
        this.image = image;
    }

    @Override
    public void realmSet$index(long index) {
        this.index = index;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Replaces the whole list reference; init uses it to install a fresh, empty RealmList.
     */
    @Override
    public void realmSet$projects(RealmList<com.bravibex.zalrato.core.model.Project> projects) {
        this.projects = projects;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
