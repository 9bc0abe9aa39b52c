/*
 * Maps synced entity classes to operation names and builds upload, download or clean tasks for one
 * entity class. compatNameFor returns a fixed name for each listed class through a chain of exact
 * class comparisons, while nameFor works for any class by returning its simple name. The two
 * newOperation overloads turn an integer code into a call to the download, upload or clean
 * builder. The compiler picks the overload from the declared type of the context argument, and
 * only the ProjectContext overload can produce a clean operation. The class holds no state and
 * cannot be instantiated.
 */
package com.bravibex.zalrato.core.synchronization.operations;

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
import com.bravibex.zalrato.core.synchronization.operations.clean.CleanOperationBuilder;
import com.bravibex.zalrato.core.synchronization.operations.download.DownloadOperationBuilder;
import com.bravibex.zalrato.core.synchronization.operations.upload.UploadOperationBuilder;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import app.core.BaseUploadTask;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmContextWrapper;

/**
 * A factory for easily creating synchronization/cleaning operations.
 *
 */
public final class OperationFactory {
    /**
     * Private, so the class is used only through its static methods.
     */
    private OperationFactory() {
    }

    /**
     * Returns the operation name listed for a class, found by testing exact class equality down
     * the chain. A subclass of a listed class, any unlisted class and null all fall through to the
     * empty string, because equals is used rather than isAssignableFrom and equals(null) is false.
     * Example: compatNameFor(UserFormInput.class) returns "FormDataSyncOperation", while
     * compatNameFor(String.class) returns "". Every entry names a different class, so the order of
     * the tests never changes the result.
     */
    public static String compatNameFor(Class<?> clazz) {
        // The names do not always follow the class name: FCActivity yields
        // "IssueActivitySyncOperation", Form yields "FormTemplateSyncOperation" and MediaResource
        // yields "MediaResourceTypeSyncOperation". A newly synced class therefore gets the empty
        // string until an entry is added here, and its name cannot be derived with nameFor.
        return
                AttendeeGroup.class.equals(clazz)? "AttendeeGroupItemSyncOperation":
                        Attendee.class.equals(clazz)? "AttendeeItemSyncOperation":
                                Author.class.equals(clazz)? "AuthorItemSyncOperation":
                                        BIMElementEntitiesRelation.class.equals(clazz)? "BIMElementEntitiesRelationItemSyncOperation":
                                                BIMModel.class.equals(clazz)? "BIMModelItemSyncOperation":
                                                        FormCategory.class.equals(clazz)? "FormCategorySyncOperation":
                                                                UserFormInput.class.equals(clazz)? "FormDataSyncOperation":
                                                                        Form.class.equals(clazz)? "FormTemplateSyncOperation":
                                                                                Group.class.equals(clazz)? "GroupItemSyncOperation":
                                                                                        FCActivity.class.equals(clazz)? "IssueActivitySyncOperation":
                                                                                                Issue.class.equals(clazz)? "IssueItemSyncOperation":
                                                                                                        LibraryItem.class.equals(clazz)? "LibraryItemSyncOperation":
                                                                                                                Localisation.class.equals(clazz)? "LocalisationItemSyncOperation":
                                                                                                                        Project.class.equals(clazz)? "ProjectItemSyncOperation":
                                                                                                                                RawMaterialFamily.class.equals(clazz)? "RawMaterialFamilySyncOperation":
                                                                                                                                        RawMaterial.class.equals(clazz)?"RawMaterialSyncOperation":
                                                                                                                                                ScoringElement.class.equals(clazz)?"ScoringElementSyncOperation":
                                                                                                                                                        Shape.class.equals(clazz)? "ShapeItemSyncOperation":
                                                                                                                                                                TaskCategory.class.equals(clazz)? "TaskCategorySyncOperation":
                                                                                                                                                                        TaskFamily.class.equals(clazz)? "TaskFamilySyncOperation":
                                                                                                                                                                                Task.class.equals(clazz)? "TaskItemSyncOperation":
                                                                                                                                                                                        TaskMetric.class.equals(clazz)? "TaskMetricSyncOperation":
                                                                                                                                                                                                Team.class.equals(clazz)? "TeamSyncOperation":
                                                                                                                                                                                                        Timesheet.class.equals(clazz)? "TimesheetSyncOperation":
                                                                                                                                                                                                                VisitAttendee.class.equals(clazz)? "VisitAttendeesItemSyncOperation":
                                                                                                                                                                                                                        VisitEntity.class.equals(clazz)? "VisitItemSyncOperation":
                                                                                                                                                                                                                                VisitRemark.class.equals(clazz)? "VisitRemarkSyncOperation":
                                                                                                                                                                                                                                        VisitSection.class.equals(clazz)? "VisitSectionSyncOperation":
                                                                                                                                                                                                                                                WorkElement.class.equals(clazz)? "WorkElementSyncOperation":
                                                                                                                                                                                                                                                        WorkElementType.class.equals(clazz)? "WorkElementTypeSyncOperation":
                                                                                                                                                                                                                                                                ScoringConsumption.class.equals(clazz)? "ScoringConsumptionTypeSyncOperation":
                                                                                                                                                                                                                                                                        MediaResource.class.equals(clazz)? "MediaResourceTypeSyncOperation":
                                                                                                                                                                                                                                                                       "";
    }

    /**
     * Works for every class, with no lookup table. Example: nameFor(UserFormInput.class) returns
     * "UserFormInput", not the "FormDataSyncOperation" that compatNameFor gives. Two classes with
     * the same simple name in different packages get the same string. A null argument throws
     * NullPointerException when getSimpleName is called.
     */
    public static String nameFor(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    /**
     * Creates a new synchronization or cleaning operation depending on the given operation type.
     *
     * @param itemClass The concrete Java class for which we want to synchronize data
     * @param projectCache The context the operation works with
     * @param syncManager The sync manager given to the operation
     * @param syncOperationType The type of operation to create (1: upload, 2: download, 3: clean)
     * @param <T> The type of the synced entity
     * @return The corresponding operation
     */
    public static <T extends RealmObject & ISyncedObject> BaseUploadTask<T> newOperation(
            Class<T> itemClass,
            RealmContextWrapper projectCache,
            ProjectSyncManager syncManager,
            int syncOperationType) {

        // Codes: 2 builds a download task and 1 builds an upload task, both from the
        // RealmContextWrapper. Code 3 is rejected in this overload, and any other value, such as 0
        // or 4, throws IllegalArgumentException with the value in the message. Callers must
        // therefore pass 1, 2 or 3, and must hold a ProjectContext-typed reference to get a clean
        // task.
        switch (syncOperationType) {
            case 2:
                return DownloadOperationBuilder.forClass(itemClass, projectCache, syncManager);
            case 1:
                return UploadOperationBuilder.forClass(itemClass, projectCache, syncManager);
            // CleanOperationBuilder.forClass only accepts a ProjectContext. This overload
            // therefore always throws for code 3 rather than building anything, even when the
            // runtime object passed as projectCache could serve as a ProjectContext.
            case 3:
                throw new UnsupportedOperationException("Unable to build a clean operation with an app context");
            default:
                throw new IllegalArgumentException("Unknown syncOperationType: " + syncOperationType);
        }
    }

    /**
     * Uses the same codes as the RealmContextWrapper overload, but a ProjectContext also supports
     * cleaning. The overload that runs is chosen at compile time from the declared type of the
     * projectCache argument.
     */
    public static <T extends RealmObject & ISyncedObject> BaseUploadTask<T> newOperation(
            Class<T> itemClass,
            ProjectContext projectCache,
            ProjectSyncManager syncManager,
            int syncOperationType) {

        // Same code table as the RealmContextWrapper overload, except that code 3 reaches
        // CleanOperationBuilder.forClass. The CleanOperation it returns is accepted as a
        // BaseUploadTask by this return type. Example: newOperation(Localisation.class, ctx, mgr,
        // 3) with ctx declared as ProjectContext yields a clean task backed by
        // LocalisationEntityCleanHelper. The same arguments passed through a
        // RealmContextWrapper-typed variable select the other overload, which throws
        // UnsupportedOperationException.
        switch (syncOperationType) {
            case 2:
                return DownloadOperationBuilder.forClass(itemClass, projectCache, syncManager);
            case 1:
                return UploadOperationBuilder.forClass(itemClass, projectCache, syncManager);
            case 3:
                return CleanOperationBuilder.forClass(itemClass, projectCache, syncManager);
            default:
                // Any code other than 1, 2 or 3 fails here as in the other overload, so no null
                // task is ever returned.
                throw new IllegalArgumentException("Unknown syncOperationType: " + syncOperationType);
        }
    }
}
