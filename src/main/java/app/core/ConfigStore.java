/*
 * Describes a typed configuration store. Each Key carries a name, a value type and a default. Keys
 * map to Requirement levels, and string-named KeyFilter objects can be registered. Values are read
 * directly, with a fallback, or resolved against a given Requirement.
 */
package app.core;

import java.util.Set;

public interface ConfigStore {
	<ValueT> ValueT get(Key<ValueT> paramKey);

	boolean has(Key<?> paramKey);

	Set<Key<?>> keys();

	<ValueT> ValueT getOrDefault(Key<ValueT> paramKey, ValueT paramValueT);

	Requirement getRequirement(Key<?> paramKey);

	void registerFilter(String paramString, KeyFilter paramKeyFilter);

	<ValueT> ValueT resolve(Key<ValueT> key, Requirement requirement);

	Set<Requirement> getRequirements(Key<?> paramKey);

	/**
	 * Levels a key may be bound to; getRequirements can return more than one for a key.
	 */
	enum Requirement {
		ALWAYS_OVERRIDE,
		REQUIRED,
		OPTIONAL
	}

	interface KeyFilter {
		boolean accepts(Key<?> paramKey);
	}

	abstract class Key<T> {
		public static <T> Key<T> create(String name, Class<?> valueClass) {
			// Keys built here have a null default value.
			return createWithDefault(name, valueClass, null);
		}

		public static <T> Key<T> createWithDefault(String name, Class<?> valueClass,
				Object defaultValue) {
			// Every key made by these factories is a DataOption holding the given name, value
			// class and default.
			return new DataOption<>(name, valueClass, defaultValue);
		}

		public abstract String getName();

		public abstract Class<T> getValueType();

		public abstract Object getDefaultValue();
	}

}
