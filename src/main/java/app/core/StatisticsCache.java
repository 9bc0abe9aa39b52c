package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Entity counts shown by the lists' counters, kept per query (author, entity class, related
 * entity, filters) until the data they count changes. A missing count reads as -1.
 */
public class StatisticsCache {

    private final ProjectContext project;
    private final Map<CacheKey, Integer> counts = new HashMap<>();
    private int version;

    public StatisticsCache(ProjectContext project) {
        this.project = project;
    }

    public synchronized int get(CacheKey key) {
        Integer count = counts.get(key);
        return count == null ? -1 : count;
    }

    public synchronized void put(CacheKey key, int count) {
        counts.put(key, count);
    }

    public int getCount(CacheKey key) {
        return get(key);
    }

    public void putCount(CacheKey key, int count) {
        put(key, count);
    }

    /**
     * Drops every count the partial key matches: same entity class and author where the key sets
     * them, and a filter of the same kind where it names one.
     */
    public synchronized void invalidate(CacheKey partial) {
        for (Iterator<CacheKey> it = counts.keySet().iterator(); it.hasNext(); ) {
            if (partial.matches(it.next())) {
                it.remove();
            }
        }
    }

    /**
     * Marks that counts changed, so readers that compare versions reload.
     */
    public synchronized void notifyChanged() {
        version++;
    }

    public synchronized int getVersion() {
        return version;
    }

    public synchronized void clearMemory() {
        counts.clear();
    }

    public synchronized void clearAll() {
        counts.clear();
        version++;
    }

    /**
     * Told when the last running count of a batch ends: readers that compare versions reload
     * what the batch counted.
     */
    public void finish() {
        notifyChanged();
    }

    /**
     * Counts are kept in memory only, so clearing the project's store clears them.
     */
    public synchronized void clearStore(Object project) {
        clearAll();
    }

    /**
     * What a count was taken for. Unset parts of a partial key (for invalidation) match anything.
     */
    public static class CacheKey<T> {
        private final Object author;
        private final Class<T> entityClass;
        private final Class<?> relatedClass;
        private final String relatedId;
        private final List<GroupFilter<?>> filters;

        public CacheKey() {
            this(null, null, null, null, null);
        }

        public CacheKey(Class<T> entityClass) {
            this(null, entityClass, null, null, null);
        }

        @SuppressWarnings("unchecked")
        public CacheKey(Object author, Class<T> entityClass, Class<?> relatedClass, String relatedId, List<? extends GroupFilter> filters) {
            this.author = author;
            this.entityClass = entityClass;
            this.relatedClass = relatedClass;
            this.relatedId = relatedId;
            this.filters = filters == null ? null : new ArrayList<GroupFilter<?>>((List) filters);
        }

        public CacheKey<T> withFilter(GroupFilter<?> filter) {
            List<GroupFilter<?>> list = new ArrayList<>();
            list.add(filter);
            return new CacheKey<>(author, entityClass, relatedClass, relatedId, list);
        }

        /**
         * The key restricted to the entities related to one object (its class and unique id), as
         * the counters of a company, an author or a level count.
         */
        public CacheKey<T> withFilter(Class<?> aRelatedClass, String aRelatedId) {
            return withEntity(aRelatedClass, aRelatedId);
        }

        public CacheKey<T> withEntity(Class<?> aRelatedClass, String aRelatedId) {
            return new CacheKey<>(author, entityClass, aRelatedClass, aRelatedId, filters);
        }

        public CacheKey<T> withFilters(List<? extends GroupFilter> someFilters) {
            return new CacheKey<>(author, entityClass, relatedClass, relatedId, someFilters);
        }

        public CacheKey<T> withAuthor(Object anAuthor) {
            return new CacheKey<>(anAuthor, entityClass, relatedClass, relatedId, filters);
        }

        /**
         * The key as text (entity class, related object, filters' kinds and labels), which the
         * counter tasks are told apart by.
         */
        public String build() {
            StringBuilder text = new StringBuilder();
            text.append(entityClass == null ? "*" : entityClass.getSimpleName());
            if (author != null) {
                text.append('@').append(author);
            }
            if (relatedClass != null) {
                text.append('|').append(relatedClass.getSimpleName()).append(':').append(relatedId);
            }
            if (filters != null) {
                for (GroupFilter<?> filter : filters) {
                    text.append('|').append(filter.getGroupType()).append(':').append(filter.getLabel());
                }
            }
            return text.toString();
        }

        boolean matches(CacheKey<?> key) {
            if (entityClass != null && entityClass != key.entityClass) {
                return false;
            }
            if (author != null && !author.equals(key.author)) {
                return false;
            }
            if (relatedClass != null && (relatedClass != key.relatedClass || !Objects.equals(relatedId, key.relatedId))) {
                return false;
            }
            if (filters != null && !filters.isEmpty()) {
                if (key.filters == null) {
                    return false;
                }
                for (GroupFilter<?> wanted : filters) {
                    boolean found = false;
                    for (GroupFilter<?> f : key.filters) {
                        if (f.getClass() == wanted.getClass() && f.getGroupType() == wanted.getGroupType()) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CacheKey)) {
                return false;
            }
            CacheKey<?> k = (CacheKey<?>) o;
            return Objects.equals(author, k.author) && entityClass == k.entityClass && relatedClass == k.relatedClass
                    && Objects.equals(relatedId, k.relatedId) && Objects.equals(filters, k.filters);
        }

        @Override
        public int hashCode() {
            return Objects.hash(author, entityClass, relatedClass, relatedId, filters);
        }
    }
}
