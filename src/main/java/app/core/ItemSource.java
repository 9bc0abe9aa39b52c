/*
 * Lets ItemListener objects register for items of type T and detach again; removal also takes an
 * ItemEntity.
 */
package app.core;

public interface ItemSource<T> {
    void addListener(ItemListener<T> listener);
    void removeListener(ItemListener<T> listener, ItemEntity entity);
}
