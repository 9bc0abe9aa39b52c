package app.core;

/**
 * Looks up strings by id and ids by string.
 */
public interface StringIdLookup {
  /**
   * Retrieve the String associated with this Id.
   *
   * @param id the Id as an int.
   * @return the String associated with the Id.
   */
  public String lookupString(int id);

  /**
   * Retrieve the Id to associate with this String.
   *
   * @param str the String to look up.
   * @return the Id as an int.
   */
  public int lookupId(String str);
}
