package com.bravibex.zalrato.core.model;

/**
 * Give statistics of something in an usable form
 *
 * @param <T> the class of the model being sought
 */
public abstract class Statistics<T> {

    /**
     *
     * @return the class for which this instance gives statistics
     */
    public abstract Class<T> getEntityClass();
    /**
     *
     * @param entityClass the class of the entity to check against
     * @return true if this instance provides statistics for the given class,
     * false otherwise
     */
    public boolean isOf(Class<?> entityClass) {
        // Requires an exact class match, so a subclass of the entity class does not count.
        return getEntityClass().equals(entityClass);
    }
}
