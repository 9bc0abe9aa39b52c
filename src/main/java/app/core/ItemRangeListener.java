/*
 * Callbacks for changes to a run of itemCount items starting at position.
 */
package app.core;

public interface ItemRangeListener {

  void onItemRangeInserted(int position, int itemCount);

  void onItemRangeRemoved(int position, int itemCount);

  void onItemRangeChanged(int position, int itemCount);
  
  void onItemRangeChangedWithPayload(int position, int itemCount, Object payload);
}
