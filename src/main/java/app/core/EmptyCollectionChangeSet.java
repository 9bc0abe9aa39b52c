/*
 * A collection change set that always reports no changes. Every index array and range array it
 * returns is a shared empty array, it returns no error, and h() reports true. The remaining
 * members simply delegate to the superclass.
 */
package app.core;

import io.realm.internal.OsCollectionChangeSet;

public class EmptyCollectionChangeSet extends OsCollectionChangeSet {
   /**
    * Shared zero-length arrays, so callers receive the same instances on every call and no
    * allocation happens per call.
    */
   public static final int[] EMPTY_INTS = new int[0];
   public static final RealmFieldMeta.RealmFieldMetaEntry[] EMPTY_ENTRIES = new RealmFieldMeta.RealmFieldMetaEntry[0];

   public EmptyCollectionChangeSet() {
      // Built with a native pointer argument of 0 and the flag set to true.
      super(0L, true);
   }

   @Override
   public int[] a() {
      return EMPTY_INTS;
   }

   @Override
   public int[] b() {
      return EMPTY_INTS;
   }

   @Override
   public int[] c() {
      return EMPTY_INTS;
   }

   @Override
   public RealmFieldMeta.RealmFieldMetaEntry[] d() {
      return EMPTY_ENTRIES;
   }

   @Override
   public RealmFieldMeta.RealmFieldMetaEntry[] e() {
      return EMPTY_ENTRIES;
   }

   @Override
   public Throwable f() {
      return null;
   }

   @Override
   public RealmFieldMeta.RealmFieldMetaEntry[] g() {
      return EMPTY_ENTRIES;
   }

   @Override
   public boolean h() {
      return true;
   }

   @Override
   public long getNativeFinalizerPtr() {
      return super.getNativeFinalizerPtr();
   }

   @Override
   public long getNativePtr() {
      return super.getNativePtr();
   }

   @Override
   public boolean i() {
      return super.i();
   }

   @Override
   public String toString() {
      return super.toString();
   }
}
