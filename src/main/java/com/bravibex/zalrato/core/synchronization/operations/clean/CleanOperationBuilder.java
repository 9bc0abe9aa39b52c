package com.bravibex.zalrato.core.synchronization.operations.clean;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;

import app.core.CleanEntityHelper;
import app.core.CleanHelper;
import app.core.CleanMapping;
import app.core.CleanOperation;
import app.core.LogUtil;
import app.core.ManagedObjects;
import app.core.ProjectCache;
import app.core.ProjectSyncManager;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * A builder of clean operations
 *
 */
public final class CleanOperationBuilder {
    /**
     * Log tag used when a custom clean helper cannot be built.
     */
    private static final String TAG = CleanOperationBuilder.class.getSimpleName();

    /**
     * Specific queries selecting the entities to clean, per entity class
     */
    private static final Map<Class<?>, CleanMapping<?>> sCleanMapping = new HashMap<>();

    /**
     * Entity classes which need a custom clean helper
     */
    private static final Map<Class<?>, Class<? extends CleanEntityHelper<?>>> sEntityHelpersCustomMapping =
            new HashMap<>();

    static {
        // Both maps are filled only in this static block and only read afterwards. Each key must
        // be the same class that is given to its CleanMapping, because forClass casts the stored
        // value to CleanMapping<Entity> based on the key.
        sCleanMapping.put(Attendee.class, new CleanMapping<>(Attendee.class,
                db -> db.where(Attendee.class)
                        .q("deleted", true)
                        .b0()
                        .M("group").w()));

        sCleanMapping.put(Author.class, new CleanMapping<>(Author.class,
                db -> db.where(Author.class)
                .q("deleted", true)
                .b0()
                .J("groups").w()));

        sCleanMapping.put(UserFormInput.class, new CleanMapping<>(UserFormInput.class,
                db -> db.where(UserFormInput.class)
                        .q("deleted", true)
                        .b0()
                        .M("form")
                        .b0()
                        .d()
                            .r("type", Form.Type.Standalone.getValue())
                            .M("localisation")
                        .o().w()));

        sCleanMapping.put(RawMaterialType.class, new CleanMapping<>(RawMaterialType.class,
                db -> db.where(RawMaterialType.class)
                .q("deleted", true)
                .b0()
                .M("family").w()));

        sCleanMapping.put(RawMaterial.class, new CleanMapping<>(RawMaterial.class,
                db -> db.where(RawMaterial.class)
                .q("deleted", true)
                .b0()
                .M("type").w()));

        sCleanMapping.put(VisitAttendee.class, new CleanMapping<>(VisitAttendee.class,
                db -> db.where(VisitAttendee.class)
                        .q("deleted", true)
                        .b0()
                        .M("visit")
                        .b0()
                        .M("attendee")
                        .w()));

        sCleanMapping.put(VisitRemark.class, new CleanMapping<>(VisitRemark.class,
                db -> db.where(VisitRemark.class)
                        .q("deleted", false)
                        .r("syncDate", 0)
                        .q("section.deleted", false)
                        .q("section.visit.deleted", false)
                        .w()));

        sCleanMapping.put(VisitSection.class, new CleanMapping<>(VisitSection.class,
                db -> db.where(VisitSection.class)
                        .q("deleted", false)
                        .r("syncDate", 0)
                        .q("visit.deleted", false)
                        .w()));

        /*
         * Special cases
         */
        sEntityHelpersCustomMapping.put(Form.class, FormTemplateEntityCleanHelper.class);

        // Form, LibraryItem and Localisation have no entry in sCleanMapping, so their helpers
        // receive the default CleanMapping built from the class alone.
        sEntityHelpersCustomMapping.put(LibraryItem.class, LibraryItemEntityCleanHelper.class);

        sEntityHelpersCustomMapping.put(Localisation.class, LocalisationEntityCleanHelper.class);
    }

    private CleanOperationBuilder() {
    }

    /**
     * Create a new instance of a clean operation for the given entity class
     */
    @SuppressWarnings("unchecked")
    public static <Entity extends ManagedObjects & ISyncedObject> CleanOperation<Entity> forClass(
            Class<Entity> entityClass, ProjectCache projectCache, ProjectSyncManager syncManager) {
        // First check for simple clean mapping
        CleanMapping<Entity> cleanMapping = (CleanMapping<Entity>) sCleanMapping.get(entityClass);
        // A class without a specific query gets the default mapping, so every entity class can
        // still be cleaned.
        if (cleanMapping == null) {
            cleanMapping = new CleanMapping<>(entityClass);
        }

        // Then check for custom entity clean helpers
        CleanEntityHelper<Entity> entityHelper;
        Class<? extends CleanEntityHelper<?>> entityHelperClass = sEntityHelpersCustomMapping.get(entityClass);
        if (entityHelperClass != null) {
            try {
                // Every custom helper must declare a constructor taking exactly (ProjectCache,
                // ProjectSyncManager, CleanMapping). The setAccessible call lets that constructor
                // be non-public.
                Constructor<?> constructor =
                        entityHelperClass.getDeclaredConstructor(ProjectCache.class, ProjectSyncManager.class,
                                CleanMapping.class);
                constructor.setAccessible(true);
                entityHelper =
                        (CleanEntityHelper<Entity>) constructor.newInstance(projectCache, syncManager, cleanMapping);
            } catch (Exception e) {
                // A missing or failing constructor is logged with both class names and rethrown
                // unchecked, so forClass never silently falls back to the generic helper.
                LogUtil.e2(TAG, "Error with class ["
                        + entityClass.getSimpleName() + " => " + entityHelperClass.getSimpleName() + "]");
                throw new RuntimeException(e);
            }
        } else {
            // A class without a custom helper uses the generic CleanHelper with the mapping chosen
            // above.
            entityHelper = new CleanHelper<>(projectCache, syncManager, cleanMapping);
        }

        // Finally create the operation
        return new CleanOperation<>(entityHelper);
    }
}
