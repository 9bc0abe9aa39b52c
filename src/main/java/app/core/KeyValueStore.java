/*
 * Typed key-value storage; put and get each take the value's class.
 */
package app.core;

public abstract interface KeyValueStore
{
  public abstract <T> void put(String paramString, T paramT, Class<T> paramClass);

  public abstract <T> T get(String paramString, Class<T> paramClass);

  public abstract void clear();
}
