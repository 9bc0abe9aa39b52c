/*
 * Builds the clean operation for one entity class from two static registries that the static
 * initializer fills once. One registry holds a query per class that selects the rows to remove;
 * the other holds a custom helper class for the few entities whose cleanup needs extra steps.
 * forClass looks up the query, falling back to a default CleanMapping, then creates either the
 * registered helper through reflection or a generic CleanHelper, and wraps that helper in a
 * CleanOperation. Both maps are filled before forClass can run, and the shown code only reads them
 * afterwards.
 */
package com.bravibex.zalrato.core.synchronization.operations.clean;

import io.realm.RealmObject;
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
import app.core.ProjectContext;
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
     * Log tag used when creating a custom helper fails.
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
        // Most entries select rows flagged deleted or rows whose parent link is null. For
        // attendees, the parent link is the group.
        sCleanMapping.put(Attendee.class, new CleanMapping<>(Attendee.class,
                db -> db.where(Attendee.class)
                        .equalTo("deleted", true)
                        .or()
                        .isNull("group").findAll()));

        // Authors are also selected when their groups list is empty, not only when they are
        // flagged deleted.
        sCleanMapping.put(Author.class, new CleanMapping<>(Author.class,
                db -> db.where(Author.class)
                .equalTo("deleted", true)
                .or()
                .isEmpty("groups").findAll()));

        // Form inputs are selected when deleted, when they have no form, or when they are
        // standalone and have no localisation. beginGroup and endGroup make the last two
        // conditions a single term joined by and, so a standalone input that still has a
        // localisation is kept.
        sCleanMapping.put(UserFormInput.class, new CleanMapping<>(UserFormInput.class,
                db -> db.where(UserFormInput.class)
                        .equalTo("deleted", true)
                        .or()
                        .isNull("form")
                        .or()
                        .beginGroup()
                            .equalTo("type", Form.Type.Standalone.getValue())
                            .isNull("localisation")
                        .endGroup().findAll()));

        // Raw material types need a family link, and raw materials need a type link.
        sCleanMapping.put(RawMaterialType.class, new CleanMapping<>(RawMaterialType.class,
                db -> db.where(RawMaterialType.class)
                .equalTo("deleted", true)
                .or()
                .isNull("family").findAll()));

        sCleanMapping.put(RawMaterial.class, new CleanMapping<>(RawMaterial.class,
                db -> db.where(RawMaterial.class)
                .equalTo("deleted", true)
                .or()
                .isNull("type").findAll()));

        // A visit attendee is selected when it is deleted or when either the visit link or the
        // attendee link is null.
        sCleanMapping.put(VisitAttendee.class, new CleanMapping<>(VisitAttendee.class,
                db -> db.where(VisitAttendee.class)
                        .equalTo("deleted", true)
                        .or()
                        .isNull("visit")
                        .or()
                        .isNull("attendee")
                        .findAll()));

        // Unlike the entries above, this query joins its conditions with and. It selects remarks
        // that are not deleted, have a syncDate of 0, and whose section and that section's visit
        // are both not deleted. The dotted field names follow the links from remark to section and
        // from section to visit.
        sCleanMapping.put(VisitRemark.class, new CleanMapping<>(VisitRemark.class,
                db -> db.where(VisitRemark.class)
                        .equalTo("deleted", false)
                        .equalTo("syncDate", 0)
                        .equalTo("section.deleted", false)
                        .equalTo("section.visit.deleted", false)
                        .findAll()));

        // Same pattern one level up: sections that are not deleted, have a syncDate of 0, and
        // belong to a visit that is not deleted.
        sCleanMapping.put(VisitSection.class, new CleanMapping<>(VisitSection.class,
                db -> db.where(VisitSection.class)
                        .equalTo("deleted", false)
                        .equalTo("syncDate", 0)
                        .equalTo("visit.deleted", false)
                        .findAll()));

        /*
         * Special cases
         */
        sEntityHelpersCustomMapping.put(Form.class, FormTemplateEntityCleanHelper.class);

        // Library items go through a helper that keeps items with unsynced issues and removes
        // child items recursively.
        sEntityHelpersCustomMapping.put(LibraryItem.class, LibraryItemEntityCleanHelper.class);

        // The Localisation helper also sweeps orphaned layer collections, layers, issues, form
        // inputs, tasks and metrics.
        sEntityHelpersCustomMapping.put(Localisation.class, LocalisationEntityCleanHelper.class);
    }

    /**
     * Private, so the class is used only through forClass.
     */
    private CleanOperationBuilder() {
    }

    /**
     * Create a new instance of a clean operation for the given entity class
     */
    @SuppressWarnings("unchecked")
    public static <Entity extends RealmObject & ISyncedObject> CleanOperation<Entity> forClass(
            Class<Entity> entityClass, ProjectContext projectCache, ProjectSyncManager syncManager) {
        // First check for simple clean mapping
        CleanMapping<Entity> cleanMapping = (CleanMapping<Entity>) sCleanMapping.get(entityClass);
        // Classes with no registered query, including Form, LibraryItem and Localisation, get a
        // CleanMapping built from the class alone; the rows it selects are decided inside
        // CleanMapping.
        if (cleanMapping == null) {
            cleanMapping = new CleanMapping<>(entityClass);
        }

        // Then check for custom entity clean helpers
        CleanEntityHelper<Entity> entityHelper;
        // A registered helper class takes precedence over the generic CleanHelper, but it still
        // receives the cleanMapping chosen above. The query and the helper are therefore looked up
        // independently.
        Class<? extends CleanEntityHelper<?>> entityHelperClass = sEntityHelpersCustomMapping.get(entityClass);
        if (entityHelperClass != null) {
            try {
                // Every custom helper must declare a constructor taking exactly (ProjectContext,
                // ProjectSyncManager, CleanMapping). The setAccessible call lets that constructor
                // be non-public.
                Constructor<?> constructor =
                        entityHelperClass.getDeclaredConstructor(ProjectContext.class, ProjectSyncManager.class,
                                CleanMapping.class);
                // Without this call, a helper constructor that is not public would make
                // newInstance throw IllegalAccessException.
                constructor.setAccessible(true);
                entityHelper =
                        (CleanEntityHelper<Entity>) constructor.newInstance(projectCache, syncManager, cleanMapping);
            } catch (Exception e) {
                // Any reflection failure, such as a missing constructor, a wrong signature or an
                // exception thrown inside the constructor, is logged with both class names. It is
                // then rethrown unchecked, so forClass never returns a half-built operation.
                LogUtil.error2(TAG, "Error with class ["
                        + entityClass.getSimpleName() + " => " + entityHelperClass.getSimpleName() + "]");
                throw new RuntimeException(e);
            }
        } else {
            // Default path for every class without a custom helper: a generic CleanHelper driven
            // only by the mapping.
            entityHelper = new CleanHelper<>(projectCache, syncManager, cleanMapping);
        }

        // Finally create the operation
        return new CleanOperation<>(entityHelper);
    }
}
