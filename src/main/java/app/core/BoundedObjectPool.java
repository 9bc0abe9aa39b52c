/*
 * Keeps at most maxPoolSize released instances in an array used as a stack, with size counting the
 * filled slots from index 0. release pushes onto the end and returns false once the pool is full.
 * acquire pops the most recently released instance and returns null when the pool is empty.
 * Releasing an instance that is already pooled throws, and the check compares by reference.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementation of an {@link ObjectPool} that limits the maximum size of the pool.
 *
 */
public class BoundedObjectPool<T> implements ObjectPool<T> {
	public final Object[] items;
	public int size;


	public BoundedObjectPool(int maxPoolSize) {
		if (maxPoolSize <= 0)
			throw new IllegalArgumentException("The max pool size must be > 0");

		items = new Object[maxPoolSize];
	}

	@Override
	public boolean release(@NonNull T instance) {
		if (contains(instance)) {
			throw new IllegalStateException("Already in the pool!");
		}

		if (size < items.length) {
			items[size] = instance;
			size++;
			return true;
		}
		return false;
	}

	@Nullable
	@Override
	@SuppressWarnings("unchecked")
	public T acquire() {
		if (size > 0) {
			final int lastPooledIndex = size - 1;
			final T instance = (T) items[lastPooledIndex];
			// Clearing the slot drops the pool's reference to the instance it hands out.
			items[lastPooledIndex] = null;
			size--;
			return instance;
		}
		return null;
	}

	public final boolean contains(@NonNull T instance) {
		for (int i = 0; i < size; i++) {
			if (items[i] == instance) {
				return true;
			}
		}
		return false;
	}
}
