/*
 * Writes the root node to the sink, then each element of children in list order. children must be
 * non-null and hold only ChildNode items.
 */
package app.core;

import java.util.ArrayList;

public class TreeNodeWriter {
   public RootNode root;
   public ArrayList children;

   public void writeTo(NodeSink sink) {
      sink.write(this.root);
      for (ChildNode child : (ArrayList<ChildNode>) this.children) {
         sink.write(child);
      }

   }
}
