/*
 * Holds a mutable map from string keys to integers, empty at start.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class IntegerMapHolder {
  public Map<String, Integer> values = new HashMap<>();
}
