/*
 * Seven lookup tables that turn a FilterOptions.Type into a small case number by indexing with the
 * type's ordinal. Each table is sized to the number of types, so every ordinal is a valid index.
 * Types that a table does not assign read as 0.
 */
package app.core;

public final class SwitchMaps {
   /**
    * This table is built at field initialisation; the other six are created inside the static
    * block before being filled.
    */
   public static final int[] $SwitchMap$fc$FilterOptions$Type = new int[FilterOptions.Type.values().length];
   public static final int[] $SwitchMap$fc$FilterOptions$Type$;
   public static final int[] $SwitchMap$fc$FilterOptions$Type$$;
   public static final int[] $SwitchMap$fc$FilterOptions$Type$$$;
   public static final int[] $SwitchMap$fc$FilterOptions$Type$$$$;
   public static final int[] $SwitchMap$fc$FilterOptions$Type$$$$$;
   public static final int[] $SwitchMap$fc$FilterOptions$Type$$$$$$;

   static {
      // The first table numbers SECTOR_ZONES, AUTHOR, FORM_TEMPLATE, LIBRARY_ITEM and
      // TASK_CATEGORY as 1 to 5; the next table repeats that numbering.
      FilterOptions.Type sectorZones = FilterOptions.Type.SECTOR_ZONES;
      $SwitchMap$fc$FilterOptions$Type[sectorZones.ordinal()] = 1;
      FilterOptions.Type author = FilterOptions.Type.AUTHOR;
      $SwitchMap$fc$FilterOptions$Type[author.ordinal()] = 2;
      FilterOptions.Type formTemplate = FilterOptions.Type.FORM_TEMPLATE;
      $SwitchMap$fc$FilterOptions$Type[formTemplate.ordinal()] = 3;
      FilterOptions.Type libraryItem = FilterOptions.Type.LIBRARY_ITEM;
      $SwitchMap$fc$FilterOptions$Type[libraryItem.ordinal()] = 4;
      FilterOptions.Type taskCategory = FilterOptions.Type.TASK_CATEGORY;
      $SwitchMap$fc$FilterOptions$Type[taskCategory.ordinal()] = 5;
      $SwitchMap$fc$FilterOptions$Type$ = new int[FilterOptions.Type.values().length];
      $SwitchMap$fc$FilterOptions$Type$[sectorZones.ordinal()] = 1;
      $SwitchMap$fc$FilterOptions$Type$[author.ordinal()] = 2;
      $SwitchMap$fc$FilterOptions$Type$[formTemplate.ordinal()] = 3;
      $SwitchMap$fc$FilterOptions$Type$[libraryItem.ordinal()] = 4;
      $SwitchMap$fc$FilterOptions$Type$[taskCategory.ordinal()] = 5;
      // This table skips FORM_TEMPLATE and TASK_CATEGORY, so LIBRARY_ITEM becomes 3 and those two
      // read 0.
      $SwitchMap$fc$FilterOptions$Type$$ = new int[FilterOptions.Type.values().length];
      $SwitchMap$fc$FilterOptions$Type$$[sectorZones.ordinal()] = 1;
      $SwitchMap$fc$FilterOptions$Type$$[author.ordinal()] = 2;
      $SwitchMap$fc$FilterOptions$Type$$[libraryItem.ordinal()] = 3;
      // Same as the previous table, plus TASK_CATEGORY as 4.
      $SwitchMap$fc$FilterOptions$Type$$$ = new int[FilterOptions.Type.values().length];
      $SwitchMap$fc$FilterOptions$Type$$$[sectorZones.ordinal()] = 1;
      $SwitchMap$fc$FilterOptions$Type$$$[author.ordinal()] = 2;
      $SwitchMap$fc$FilterOptions$Type$$$[libraryItem.ordinal()] = 3;
      $SwitchMap$fc$FilterOptions$Type$$$[taskCategory.ordinal()] = 4;
      // Only the first three types are set here; LIBRARY_ITEM and TASK_CATEGORY read 0.
      $SwitchMap$fc$FilterOptions$Type$$$$ = new int[FilterOptions.Type.values().length];
      $SwitchMap$fc$FilterOptions$Type$$$$[sectorZones.ordinal()] = 1;
      $SwitchMap$fc$FilterOptions$Type$$$$[author.ordinal()] = 2;
      $SwitchMap$fc$FilterOptions$Type$$$$[formTemplate.ordinal()] = 3;
      // SECTOR_ZONES is left out, so AUTHOR starts the numbering at 1 and SECTOR_ZONES reads 0.
      $SwitchMap$fc$FilterOptions$Type$$$$$ = new int[FilterOptions.Type.values().length];
      $SwitchMap$fc$FilterOptions$Type$$$$$[author.ordinal()] = 1;
      $SwitchMap$fc$FilterOptions$Type$$$$$[formTemplate.ordinal()] = 2;
      $SwitchMap$fc$FilterOptions$Type$$$$$[libraryItem.ordinal()] = 3;
      $SwitchMap$fc$FilterOptions$Type$$$$$[taskCategory.ordinal()] = 4;
      // Only SECTOR_ZONES is set, to 1; every other type reads 0.
      $SwitchMap$fc$FilterOptions$Type$$$$$$ = new int[FilterOptions.Type.values().length];
      $SwitchMap$fc$FilterOptions$Type$$$$$$[sectorZones.ordinal()] = 1;
   }
}
