package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Which local objects of a class the clean step removes: by default those deleted and synced, or
 * those the given query finds.
 */
public class CleanMapping<Entity> extends BaseSyncHelper.Configuration<Entity> {

    public interface Finder<Entity> {
        List<Entity> find(RealmStore realm);
    }

    public final Finder<Entity> finder;

    public CleanMapping(Class<Entity> entityClass) {
        this(entityClass, null);
    }

    public CleanMapping(Class<Entity> entityClass, Finder<Entity> finder) {
        super(entityClass, 3);
        this.finder = finder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Entity> findItems(RealmStore realm) {
        if (finder != null) {
            return new ArrayList<>(finder.find(realm));
        }
        return new ArrayList<>((List) realm.where((Class) entityClass)
                .equalTo("deleted", true)
                .notEqualTo("syncDate", 0L)
                .findAll());
    }
}
