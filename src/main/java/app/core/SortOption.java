package app.core;

import java.util.List;
import java.util.Map;

/**
 * One way a list groups its entities (by state, zone, date, company ...), under a name, at an
 * index among the list's options. Each option says how it groups; sorting a list is grouping it.
 *
 * @param <T> the entity class listed
 */
public abstract class SortOption<T> {
    public final Class<T> entityClass;
    public final String name;
    public final int index;

    public SortOption(Class<T> entityClass, String name, int index) {
        this.entityClass = entityClass;
        this.name = name;
        this.index = index;
    }

    /**
     * The groups of the items, each with its items, in the order the list shows them.
     */
    public abstract Map<? extends GroupFilter<T>, List<T>> group(List<T> items);

    public Map<? extends GroupFilter<T>, List<T>> sort(List<T> items) {
        return group(items);
    }

    public Map<? extends GroupFilter<T>, List<T>> apply(List<T> items) {
        return group(items);
    }

    public boolean supports(Class<?> aClass) {
        return entityClass == aClass;
    }

    public boolean appliesTo(Class<?> aClass) {
        return supports(aClass);
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return name;
    }

    public String getAnalyticsName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return name;
    }
}
