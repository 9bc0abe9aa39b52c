/*
 * Builds the ObjectSyncTask that downloads one synced entity class. A static table, filled once at
 * class load, maps each entity class to its EntityDownloadConfig, or to null when that class is
 * never downloaded. A second table names the classes that need a DownloadHelper subclass in place
 * of the default SyncDownloadHelper. Both forClass overloads look the class up in the first table,
 * then either create the helper from the second table by reflection or fall back to
 * SyncDownloadHelper, and wrap it in a new ObjectSyncTask. The overloads differ only in the
 * declared type of the context they pass on.
 */
package com.bravibex.zalrato.core.synchronization.operations.download;

import io.realm.RealmObject;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.Timesheet;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskFamily;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import app.core.DownloadHelper;
import app.core.EntityDownloadConfig;
import app.core.Endpoints;
import app.core.LogUtil;
import app.core.ObjectSyncTask;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmContextWrapper;
import app.core.SyncDownloadHelper;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class DownloadOperationBuilder {

    /**
     * Log tag for the reflection failure messages written by forClass.
     */
    private static final String TAG = DownloadOperationBuilder.class.getSimpleName();

    /**
     * Maps each entity class to its download settings. A key mapped to null and a key that was
     * never added look the same to get(), and forClass rejects both with
     * UnsupportedOperationException. The explicit null entries only make the exclusion visible in
     * this table.
     */
    private static final Map<Class<?>, EntityDownloadConfig<?>> sDownloadMapping;

    /**
     * Maps an entity class to the DownloadHelper subclass that forClass instantiates instead of
     * SyncDownloadHelper. Only LibraryItem and Project are added, and both also have a non-null
     * download config, which forClass requires before it ever reads this map.
     */
    private static final Map<Class<?>, Class<? extends DownloadHelper<?>>> sEntityHelpersCustomMapping;

    static {
        // Plain HashMaps, written only in this static initializer and afterwards only read by the
        // two forClass methods. Both fields are private, so nothing else changes them.
        sDownloadMapping = new HashMap<>();
        sEntityHelpersCustomMapping = new HashMap<>();

        // Every entry passes the same Class object as its key and as the first constructor
        // argument. The unchecked cast to EntityDownloadConfig<Entity> in forClass depends on that
        // match, so a new entry must keep it.
        final Class<?> attendeeGroupClass = AttendeeGroup.class;
        sDownloadMapping.put(attendeeGroupClass, new EntityDownloadConfig<>(
                attendeeGroupClass,
                Endpoints.AttendeeGroupEndpoints.attendeeGroupList,
                true,
                "attendee_groups"
        ));

        // Example: forClass(Attendee.class, ...) gets null back from the map and throws
        // UnsupportedOperationException with the message "No configuration for Attendee".
        final Class<?> attendeeClass = Attendee.class;
        // Don't download Attendee
        sDownloadMapping.put(attendeeClass, null);

        final Class<?> authorClass = Author.class;
        // Don't download Author
        sDownloadMapping.put(authorClass, null);

        final Class<?> bimElementEntitiesRelationClass = BIMElementEntitiesRelation.class;
        sDownloadMapping.put(bimElementEntitiesRelationClass, new EntityDownloadConfig<>(
                bimElementEntitiesRelationClass,
                Endpoints.BimElementRelationEndpoints.bimRelationList,
                true,
                "bim_element_entities_relations"
        ));

        final Class<?> bimModelClass = BIMModel.class;
        sDownloadMapping.put(bimModelClass, new EntityDownloadConfig<>(
                bimModelClass,
                Endpoints.BimModelEndpoints.bimModelList,
                true,
                "bim_models"
        ));

        final Class<?> scoringElementClass = ScoringElement.class;
        sDownloadMapping.put(scoringElementClass, new EntityDownloadConfig<>(
                scoringElementClass,
                Endpoints.ScoringElementEndpoints.scoringElementList,
                true,
                "scoring_elements"
        ));

        final Class<?> consumptionClass = ScoringConsumption.class;
        sDownloadMapping.put(consumptionClass, new EntityDownloadConfig<>(
                consumptionClass,
                Endpoints.ConsumptionEndpoints.consumptionList,
                true,
                "consumptions"
        ));

        final Class<?> formCategoryClass = FormCategory.class;
        sDownloadMapping.put(formCategoryClass, new EntityDownloadConfig<>(
                formCategoryClass,
                Endpoints.FormEndpoints.formCategoryList,
                true,
                "form_categories"
        ));

        // UserFormInput and Form are separate keys, each with its own endpoint and name.
        final Class<?> formClass = UserFormInput.class;
        sDownloadMapping.put(formClass, new EntityDownloadConfig<>(
                formClass,
                Endpoints.FormEndpoints.formDataList,
                true,
                "form_data"
        ));

        final Class<?> userFormTemplateClass = Form.class;
        sDownloadMapping.put(userFormTemplateClass, new EntityDownloadConfig<>(
                userFormTemplateClass,
                Endpoints.FormEndpoints.formTemplateList,
                true,
                "form_templates"
        ));

        // Here the third argument is false and the fourth is null. Across this table the two
        // always go together: each true comes with a snake_case name, and each false (Group,
        // LibraryItem, Project) comes with null.
        final Class<?> groupClass = Group.class;
        sDownloadMapping.put(groupClass, new EntityDownloadConfig<>(
                groupClass,
                Endpoints.GroupEndpoints.groupList,
                false,
                null
        ));

        final Class<?> activityClass = FCActivity.class;
        // Don't download Activity
        sDownloadMapping.put(activityClass, null);

        final Class<?> issueClass = Issue.class;
        sDownloadMapping.put(issueClass, new EntityDownloadConfig<>(
                issueClass,
                Endpoints.IssueEndpoints.issueList,
                true,
                "issues"
        ));

        // LibraryItem is also keyed in sEntityHelpersCustomMapping, so forClass builds a
        // LibraryItemEntityDownloadHelper around this config rather than a SyncDownloadHelper.
        final Class<?> libraryItemClass = LibraryItem.class;
        sDownloadMapping.put(libraryItemClass, new EntityDownloadConfig<>(
                libraryItemClass,
                Endpoints.DepartmentEndpoints.departmentList,
                false,
                null
        ));

        final Class<?> localisationClass = Localisation.class;
        sDownloadMapping.put(localisationClass, new EntityDownloadConfig<>(
                localisationClass,
                Endpoints.LevelEndpoints.levelList,
                true,
                "levels"
        ));

        // Project likewise has a custom helper, ProjectEntityDownloadHelper, which is registered
        // at the end of this block.
        final Class<?> projectClass = Project.class;
        sDownloadMapping.put(projectClass, new EntityDownloadConfig<>(
                projectClass,
                Endpoints.ProjectEndpoints.projectGet,
                false,
                null
        ));

        final Class<?> rawMaterialFamilyClass = RawMaterialFamily.class;
        sDownloadMapping.put(rawMaterialFamilyClass, new EntityDownloadConfig<>(
                rawMaterialFamilyClass,
                Endpoints.RawMaterialFamilyEndpoints.rawMaterialFamilyList,
                true,
                "raw_material_families"
        ));

        final Class<?> rawMaterialClass = RawMaterial.class;
        // Don't download Raw Material
        sDownloadMapping.put(rawMaterialClass, null);

        final Class<?> shapeClass = Shape.class;
        // Don't download Shape
        sDownloadMapping.put(shapeClass, null);

        final Class<?> taskCategoryClass = TaskCategory.class;
        sDownloadMapping.put(taskCategoryClass, new EntityDownloadConfig<>(
                taskCategoryClass,
                Endpoints.TaskCategoryEndpoints.taskCategoryList,
                true,
                "task_categories"
        ));

        final Class<?> taskFamilyClass = TaskFamily.class;
        sDownloadMapping.put(taskFamilyClass, new EntityDownloadConfig<>(
                taskFamilyClass,
                Endpoints.TaskFamilyEndpoints.taskFamilyList,
                true,
                "task_families"
        ));

        final Class<?> taskClass = Task.class;
        sDownloadMapping.put(taskClass, new EntityDownloadConfig<>(
                taskClass,
                Endpoints.TaskEndpoints.taskList,
                true,
                "tasks"
        ));

        final Class<?> taskMetricClass = TaskMetric.class;
        sDownloadMapping.put(taskMetricClass, new EntityDownloadConfig<>(
                taskMetricClass,
                Endpoints.TaskMetricEndpoints.taskMetricList,
                true,
                "task_metrics"
        ));

        final Class<?> teamClass = Team.class;
        sDownloadMapping.put(teamClass, new EntityDownloadConfig<>(
                teamClass,
                Endpoints.TeamEndpoints.teamList,
                true,
                "teams"
        ));

        final Class<?> timesheetClass = Timesheet.class;
        sDownloadMapping.put(timesheetClass, new EntityDownloadConfig<>(
                timesheetClass,
                Endpoints.TimesheetEndpoints.timesheetList,
                true,
                "timesheets"
        ));

        final Class<?> attendeeFVClass = VisitAttendee.class;
        // Don't download single Attendee
        sDownloadMapping.put(attendeeFVClass, null);

        // VisitEntity is downloaded, while VisitAttendee, VisitRemark and VisitSection are mapped
        // to null, so forClass rejects those three.
        final Class<?> visitClass = VisitEntity.class;
        sDownloadMapping.put(visitClass, new EntityDownloadConfig<>(
                visitClass,
                Endpoints.VisitEndpoints.visitList,
                true,
                "visits"
        ));

        final Class<?> mediaResourceClass = MediaResource.class;
        // Don't download Media Resources
        sDownloadMapping.put(mediaResourceClass, null);

        final Class<?> vrRemarkClass = VisitRemark.class;
        // Don't download Visit Remarks
        sDownloadMapping.put(vrRemarkClass, null);

        final Class<?> vrSectionClass = VisitSection.class;
        // Don't download Visits Sections
        sDownloadMapping.put(vrSectionClass, null);

        final Class<?> workElementClass = WorkElement.class;
        sDownloadMapping.put(workElementClass, new EntityDownloadConfig<>(
                workElementClass,
                Endpoints.WorkElementEndpoints.workElementList,
                true,
                "work_elements"
        ));

        final Class<?> workElementTypeClass = WorkElementType.class;
        sDownloadMapping.put(workElementTypeClass, new EntityDownloadConfig<>(
                workElementTypeClass,
                Endpoints.WorkElementTypeEndpoints.workElementTypeList,
                true,
                "work_element_types"
        ));

        final Class<?> rawMaterialTypeClass = RawMaterialType.class;
        sDownloadMapping.put(rawMaterialTypeClass, new EntityDownloadConfig<>(
                rawMaterialTypeClass,
                Endpoints.RawMaterialTypeEndpoints.rawMaterialTypeList,
                true,
                "raw_material_types"
        ));

        // forClass creates these helpers by reflection. Each one needs a constructor whose
        // declared parameter types exactly match one forClass overload: (ProjectContext or
        // RealmContextWrapper, ProjectSyncManager, EntityDownloadConfig).
        sEntityHelpersCustomMapping.put(libraryItemClass, LibraryItemEntityDownloadHelper.class);
        // Classes that have a config but no entry here, such as Task or Issue, get a plain
        // SyncDownloadHelper.
        sEntityHelpersCustomMapping.put(projectClass, ProjectEntityDownloadHelper.class);
    }

    /**
     * The class holds only static members, and the private constructor stops instantiation.
     */
    private DownloadOperationBuilder() {}

    /**
     * Prepare a DownloadTask
     *     @noinspection unused
     * @param cls The Class of the Entity to download
     * @param helper Object managing the download request
     * @param syncManager ProjectSyncManager where the sync is happening
     */
    public static <Entity extends RealmObject & ISyncedObject> ObjectSyncTask<Entity> forClass(
            final Class<Entity> cls,
            final ProjectContext helper,
            final ProjectSyncManager syncManager) {
        // The compiler picks the overload from the static type of helper. ProjectContext is
        // assignable to RealmContextWrapper, so a ProjectContext-typed argument always lands here,
        // never in the overload below.
        final EntityDownloadConfig<Entity> def = (EntityDownloadConfig<Entity>) sDownloadMapping.get(cls);
        // Covers both the explicit null entries and classes never put in the map, so nothing is
        // built for them.
        if (def == null) {
            throw new UnsupportedOperationException("No configuration for " + cls.getSimpleName());
        }

        // A null result here means the default helper is used. The cast relies on only
        // DownloadHelper subclasses being stored as values.
        final Class<? extends DownloadHelper<Entity>> customClass = (Class<? extends DownloadHelper<Entity>>) sEntityHelpersCustomMapping.get(cls);
        DownloadHelper<Entity> downloadHelper;
        if (customClass != null) {
            try {
                // getDeclaredConstructor needs the exact declared parameter types, not supertypes.
                // Only LibraryItemEntityDownloadHelper declares (ProjectContext, ...), so asking for
                // Project here ends in the RuntimeException below.
                final Constructor<?> constructor = customClass.getDeclaredConstructor(
                        ProjectContext.class,
                        ProjectSyncManager.class,
                        EntityDownloadConfig.class);
                // Lets newInstance call the constructor even when it is not public.
                constructor.setAccessible(true);
                // The arguments follow the same order as the parameter types looked up above. def
                // is the config already fetched from sDownloadMapping.
                downloadHelper = (DownloadHelper<Entity>) constructor.newInstance(helper, syncManager, def);
            } catch (Exception e) {
                // Reached on NoSuchMethodException when no matching constructor exists, and also
                // on InstantiationException, IllegalAccessException or InvocationTargetException
                // when the constructor itself throws. The class pair is logged, then the exception
                // is rethrown wrapped, so the caller gets an unchecked exception and no task.
                LogUtil.error2(TAG, "Error with class [" + cls.getSimpleName() + " => " + customClass.getSimpleName() + "]");
                throw new RuntimeException(e);
            }
        }
        else {
            // Default path for every configured class that has no custom helper.
            downloadHelper = new SyncDownloadHelper<>(helper, syncManager, def);
        }

        // Each call wraps a freshly built helper in a new task; nothing is cached between calls.
        return new ObjectSyncTask<>(downloadHelper);
    }

    /**
     * Prepare a DownloadTask
     *     @noinspection unused
     * @param cls The Class of the Entity to download
     * @param helper Object managing the download request
     * @param syncManager ProjectSyncManager where the sync is happening
     */
    public static <Entity extends RealmObject & ISyncedObject> ObjectSyncTask<Entity> forClass(
            final Class<Entity> cls,
            final RealmContextWrapper helper,
            final ProjectSyncManager syncManager) {
        // Same lookup and rejection rule as in the ProjectContext overload; only the declared type
        // of helper differs.
        final EntityDownloadConfig<Entity> def = (EntityDownloadConfig<Entity>) sDownloadMapping.get(cls);
        if (def == null) {
            throw new UnsupportedOperationException("No configuration for " + cls.getSimpleName());
        }

        final Class<? extends DownloadHelper<Entity>> customClass = (Class<? extends DownloadHelper<Entity>>) sEntityHelpersCustomMapping.get(cls);
        DownloadHelper<Entity> downloadHelper;
        // Custom helper path, driven by the two registrations at the end of the static
        // initializer.
        if (customClass != null) {
            try {
                // Looks for a constructor whose first declared parameter is exactly
                // RealmContextWrapper. Among the mapped helpers only ProjectEntityDownloadHelper
                // declares that form, so a LibraryItem lookup through this overload reaches the
                // catch below.
                final Constructor<?> constructor = customClass.getDeclaredConstructor(
                        RealmContextWrapper.class,
                        ProjectSyncManager.class,
                        EntityDownloadConfig.class);
                constructor.setAccessible(true);
                downloadHelper = (DownloadHelper<Entity>) constructor.newInstance(helper, syncManager, def);
            } catch (Exception e) {
                // Same handling as in the other overload: log the class pair, then wrap the
                // exception in a RuntimeException.
                LogUtil.error2(TAG, "Error with class [" + cls.getSimpleName() + " => " + customClass.getSimpleName() + "]");
                throw new RuntimeException(e);
            }
        }
        else {
            // The default helper receives the RealmContextWrapper-typed context.
            downloadHelper = new SyncDownloadHelper<>(helper, syncManager, def);
        }

        return new ObjectSyncTask<>(downloadHelper);
    }

}
