/*
 * Creates a RequestDispatcher configured by a map of decode hints whose values may be of any type.
 */
package app.core;

import java.util.Map;

public interface ReaderFactory {
  RequestDispatcher createReader(Map<DecodeHint,?> hints);
}
