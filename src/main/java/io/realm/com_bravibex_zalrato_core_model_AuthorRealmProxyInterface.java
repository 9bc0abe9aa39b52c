/*
 * Pairs each Author field with a getter and setter, covering scalar columns, single links
 * (project, photo), stored lists (authorizedItems, rights) and inverse collections (groups,
 * issues, tasks, userFormInputs). The stored lists hold links kept on this Author, while the
 * RealmResults collections are derived from other objects that point back here.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Generated accessor pairs of the Author model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_AuthorRealmProxyInterface {
    Project realmGet$project();
    void realmSet$project(Project value);
    long realmGet$id();
    void realmSet$id(long value);
    boolean realmGet$active();
    void realmSet$active(boolean value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$company();
    void realmSet$company(String value);
    String realmGet$email();
    void realmSet$email(String value);
    String realmGet$password();
    void realmSet$password(String value);
    ImageResource realmGet$photo();
    void realmSet$photo(ImageResource value);
    /**
     * RealmList holds ordered links kept on this Author itself, so changing it changes what is
     * stored on this object.
     */
    RealmList<LibraryItem> realmGet$authorizedItems();
    void realmSet$authorizedItems(RealmList<LibraryItem> value);
    /**
     * Realm allows a RealmResults field in a model only as an inverse link, filled from the
     * objects whose own links point at this Author, so its contents follow changes made on those
     * objects.
     */
    RealmResults<Group> realmGet$groups();
    void realmSet$groups(RealmResults<Group> value);
    RealmResults<Issue> realmGet$issues();
    void realmSet$issues(RealmResults<Issue> value);
    RealmResults<Task> realmGet$tasks();
    void realmSet$tasks(RealmResults<Task> value);
    RealmResults<UserFormInput> realmGet$userFormInputs();
    void realmSet$userFormInputs(RealmResults<UserFormInput> value);
    RealmList<Right> realmGet$rights();
    void realmSet$rights(RealmList<Right> value);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);
    long realmGet$updateDate();
    void realmSet$updateDate(long value);
    long realmGet$syncDate();
    void realmSet$syncDate(long value);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
}
