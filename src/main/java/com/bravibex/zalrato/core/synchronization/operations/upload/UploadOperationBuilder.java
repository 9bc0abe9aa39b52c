/*
 * Holds a fixed registry, filled once in the static initializer, that maps entity classes to their
 * UploadConfiguration and, for some classes, to a custom upload helper class. forClass reads the
 * configuration for the requested class, builds an UploadListener from it and wraps that listener
 * in an UploadOperation. The ProjectContext overload returns null when no configuration is found;
 * otherwise it creates a registered custom helper by reflection, or falls back to the generic
 * EntityUploadHelper. The RealmContextWrapper overload throws instead and special-cases only
 * Project, ignoring the custom helper map.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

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

import app.core.Endpoints;
import app.core.EntityUploadHelper;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmContextWrapper;
import app.core.UploadConfiguration;
import app.core.UploadListener;
import app.core.UploadOperation;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class UploadOperationBuilder {

    /**
     * Log tag used by the warning and error messages of both forClass overloads.
     */
    private static final String TAG = UploadOperationBuilder.class.getSimpleName();

    /**
     * Private so the class is used only through its static registry and factory methods.
     */
    private UploadOperationBuilder() {

    }

    /**
     * Upload configuration for each entity class.
     * Classes mapped to null have no upload configuration; operations not applicable to an entity are null.
     */
    private static final Map<Class<?>, UploadConfiguration<?>> sUploadMapping = new HashMap<>();
    /**
     * Entity class to custom helper class. Every helper listed must declare a constructor taking
     * (ProjectContext, ProjectSyncManager, UploadConfiguration), because forClass looks it up by
     * exactly those types. An entry is only used when the same class also has a non-null
     * configuration, and only by the ProjectContext overload of forClass.
     */
    private static final Map<Class<?>, Class<? extends UploadListener<?>>> sEntityHelpersCustomMapping = new HashMap<>();

    static {
        {
            // AttendeeGroup
            UploadConfiguration<AttendeeGroup> uploadConfiguration = new UploadConfiguration<>(
                    AttendeeGroup.class,
                    AttendeeGroup::getUniqueId,
                    Endpoints.AttendeeGroupEndpoints.attendeeGroupCreate,
                    Endpoints.AttendeeGroupEndpoints.attendeeGroupUpdate,
                    Endpoints.AttendeeGroupEndpoints.attendeeGroupDelete,
                    "attendee_group");
            // Each block stores its configuration under the same class it was built for; forClass
            // relies on this when it casts the stored value to UploadConfiguration<Entity>, since
            // a mismatch would not fail at the cast but only where the configuration is later
            // used.
            sUploadMapping.put(AttendeeGroup.class, uploadConfiguration);
        }
        {
            // Attendee
            UploadConfiguration<Attendee> uploadConfiguration = new UploadConfiguration<>(
                    Attendee.class,
                    Attendee::getUniqueId,
                    Endpoints.AttendeeEndpoints.attendeeCreate,
                    Endpoints.AttendeeEndpoints.attendeeUpdate,
                    Endpoints.AttendeeEndpoints.attendeeDelete,
                    "attendee");
            // Argument order here and below is the entity class, the id function, the create,
            // update and delete endpoints, and then a name string.
            sUploadMapping.put(Attendee.class, uploadConfiguration);
        }
        {
            // Author
            UploadConfiguration<Author> uploadConfiguration = new UploadConfiguration<>(
                    Author.class,
                    Author::getId,
                    Endpoints.AuthorEndpoints.authorCreate,
                    Endpoints.AuthorEndpoints.authorUpdate,
                    null,
                    "author");
            // Author ids come from getId rather than getUniqueId, and its delete endpoint is null;
            // AuthorEntityUploadHelper is registered for it below.
            sUploadMapping.put(Author.class, uploadConfiguration);
        }
        {
            // BIMElementEntitiesRelation
            UploadConfiguration<BIMElementEntitiesRelation> uploadConfiguration = new UploadConfiguration<>(
                    BIMElementEntitiesRelation.class,
                    BIMElementEntitiesRelation::getUniqueId,
                    Endpoints.BimElementRelationEndpoints.bimRelationCreate,
                    Endpoints.BimElementRelationEndpoints.bimRelationPatch,
                    null,
                    "bim_element_entities_relation");
            // The update slot takes the relation's patch endpoint, and no delete endpoint is
            // given.
            sUploadMapping.put(BIMElementEntitiesRelation.class, uploadConfiguration);
        }
        {
            // BIMModel
            sUploadMapping.put(BIMModel.class, null);
        }
        {
            // ScoringConsumption
            UploadConfiguration<ScoringConsumption> uploadConfiguration = new UploadConfiguration<>(
                    ScoringConsumption.class,
                    ScoringConsumption::getUniqueId,
                    Endpoints.ConsumptionEndpoints.consumptionCreate,
                    Endpoints.ConsumptionEndpoints.consumptionUpdate,
                    Endpoints.ConsumptionEndpoints.consumptionDelete,
                    "consumption");
            // No custom helper is registered for ScoringConsumption, so the ProjectContext
            // overload gives it a plain EntityUploadHelper; TeamUploadHelper re-points these
            // objects onto the server team on a conflict.
            sUploadMapping.put(ScoringConsumption.class, uploadConfiguration);
        }
        {
            // FormCategory
            sUploadMapping.put(FormCategory.class, null);
        }
        {
            // UserFormInput
            UploadConfiguration<UserFormInput> uploadConfiguration = new UploadConfiguration<>(
                    UserFormInput.class,
                    UserFormInput::getId,
                    Endpoints.FormEndpoints.formDataCreate,
                    Endpoints.FormEndpoints.formDataUpdate,
                    Endpoints.FormEndpoints.formDataDelete,
                    "form_data");
            // Keyed by getId; its operations use the form-data endpoints and
            // UserFormInputEntityUploadHelper.
            sUploadMapping.put(UserFormInput.class, uploadConfiguration);
        }
        {
            // Form
            sUploadMapping.put(Form.class, null);
        }
        {
            // Group
            UploadConfiguration<Group> uploadConfiguration = new UploadConfiguration<>(
                    Group.class,
                    Group::getId,
                    Endpoints.GroupEndpoints.groupCreate,
                    Endpoints.GroupEndpoints.groupUpdate,
                    null,
                    "group");
            // Group has create and update endpoints but a null delete endpoint and no custom
            // helper.
            sUploadMapping.put(Group.class, uploadConfiguration);
        }
        {
            // FCActivity
            UploadConfiguration<FCActivity> uploadConfiguration = new UploadConfiguration<>(
                    FCActivity.class,
                    FCActivity::getUniqueId,
                    Endpoints.CommentEndpoints.commentCreate,
                    Endpoints.CommentEndpoints.commentUpdate,
                    Endpoints.CommentEndpoints.commentDelete,
                    "comment");
            // FCActivity uses the comment endpoints and is paired below with
            // IssueCommentEntityUploadHelper.
            sUploadMapping.put(FCActivity.class, uploadConfiguration);
        }
        {
            // Issue
            UploadConfiguration<Issue> uploadConfiguration = new UploadConfiguration<>(
                    Issue.class,
                    Issue::getId,
                    Endpoints.IssueEndpoints.issueCreate,
                    Endpoints.IssueEndpoints.issueUpdate,
                    Endpoints.IssueEndpoints.issueDelete,
                    "issue");
            // Issue ids come from getId, and IssueEntityUploadHelper is registered for this class
            // below.
            sUploadMapping.put(Issue.class, uploadConfiguration);
        }
        {
            // LibraryItem
            UploadConfiguration<LibraryItem> uploadConfiguration = new UploadConfiguration<>(
                    LibraryItem.class,
                    null,
                    null,
                    null,
                    null,
                    "department");
            // The configuration is non-null even though its id function and all three endpoints
            // are null, so forClass passes the null check and the ProjectContext overload goes on
            // to build LibraryItemEntityUploadHelper.
            sUploadMapping.put(LibraryItem.class, uploadConfiguration);
        }
        {
            // Localisation
            UploadConfiguration<Localisation> uploadConfiguration = new UploadConfiguration<>(
                    Localisation.class,
                    Localisation::getId,
                    null,
                    null,
                    null,
                    null);
            // Only the id function is set; the endpoints and the name string are null, and
            // LocalisationEntityUploadHelper is registered for this class.
            sUploadMapping.put(Localisation.class, uploadConfiguration);
        }
        {
            // Project
            UploadConfiguration<Project> uploadConfiguration = new UploadConfiguration<>(
                    Project.class,
                    Project::getId,
                    Endpoints.ProjectEndpoints.projectCreate,
                    Endpoints.ProjectEndpoints.projectUpdate,
                    null,
                    "project");
            // Project has no entry in the custom helper map, so the ProjectContext overload uses
            // the generic EntityUploadHelper, while the RealmContextWrapper overload builds
            // ProjectEntityUploadHelper.
            sUploadMapping.put(Project.class, uploadConfiguration);
        }
        {
            // RawMaterialFamily
            UploadConfiguration<RawMaterialFamily> uploadConfiguration = null;
            // In forClass, storing a null value has the same effect as leaving the class out,
            // since HashMap.get returns null in both cases; the same holds for every other class
            // put with null.
            sUploadMapping.put(RawMaterialFamily.class, uploadConfiguration);
        }
        {
            // RawMaterial
            UploadConfiguration<RawMaterial> uploadConfiguration = new UploadConfiguration<>(
                    RawMaterial.class,
                    RawMaterial::getUniqueId,
                    Endpoints.RawMaterialEndpoints.rawMaterialCreate,
                    Endpoints.RawMaterialEndpoints.rawMaterialUpdate,
                    Endpoints.RawMaterialEndpoints.rawMaterialDelete,
                    "raw_material");
            // RawMaterial uploads use the generic helper; RawMaterialTypeUploadHelper moves these
            // objects onto the server's type on a conflict.
            sUploadMapping.put(RawMaterial.class, uploadConfiguration);
        }
        {
            // ScoringElement
            UploadConfiguration<ScoringElement> uploadConfiguration = new UploadConfiguration<>(
                    ScoringElement.class,
                    ScoringElement::getUniqueId,
                    Endpoints.ScoringElementEndpoints.scoringElementCreate,
                    Endpoints.ScoringElementEndpoints.scoringElementUpdate,
                    Endpoints.ScoringElementEndpoints.scoringElementDelete,
                    "scoring_element");
            // ScoringElement has all three endpoints and no custom helper, so it gets the generic
            // EntityUploadHelper.
            sUploadMapping.put(ScoringElement.class, uploadConfiguration);
        }
        {
            // Shape
            UploadConfiguration<Shape> uploadConfiguration = new UploadConfiguration<>(
                    Shape.class,
                    Shape::getUniqueId,
                    Endpoints.ShapeEndpoints.shapeCreate,
                    Endpoints.ShapeEndpoints.shapeUpdate,
                    Endpoints.ShapeEndpoints.shapeDelete,
                    "shape");
            // Shape likewise has all three endpoints and uses the generic helper.
            sUploadMapping.put(Shape.class, uploadConfiguration);
        }
        {
            // TaskCategory
            UploadConfiguration<TaskCategory> uploadConfiguration = new UploadConfiguration<>(
                    TaskCategory.class,
                    TaskCategory::getId,
                    Endpoints.TaskCategoryEndpoints.taskCategoryCreate,
                    Endpoints.TaskCategoryEndpoints.taskCategoryUpdate,
                    null,
                    "task_category");
            // TaskCategory is keyed by getId and has a null delete endpoint.
            sUploadMapping.put(TaskCategory.class, uploadConfiguration);
        }
        {
            // TaskFamily
            sUploadMapping.put(TaskFamily.class, null);
        }
        {
            // Task
            UploadConfiguration<Task> uploadConfiguration = new UploadConfiguration<>(
                    Task.class,
                    Task::getId,
                    Endpoints.TaskEndpoints.taskCreate,
                    Endpoints.TaskEndpoints.taskUpdate,
                    Endpoints.TaskEndpoints.taskDelete,
                    "task");
            // Task ids come from getId; it has all three endpoints and uses the generic helper.
            sUploadMapping.put(Task.class, uploadConfiguration);
        }
        {
            // TaskMetric
            sUploadMapping.put(TaskMetric.class, null);
        }
        {
            // Team
            UploadConfiguration<Team> uploadConfiguration = new UploadConfiguration<>(
                    Team.class,
                    Team::getUniqueId,
                    Endpoints.TeamEndpoints.teamCreate,
                    Endpoints.TeamEndpoints.teamUpdate,
                    Endpoints.TeamEndpoints.teamDelete,
                    "team");
            // Paired below with TeamUploadHelper, whose constructor matches the reflective lookup
            // in forClass.
            sUploadMapping.put(Team.class, uploadConfiguration);
        }
        {
            // Timesheet
            UploadConfiguration<Timesheet> uploadConfiguration = new UploadConfiguration<>(
                    Timesheet.class,
                    Timesheet::getUniqueId,
                    Endpoints.TimesheetEndpoints.timesheetCreate,
                    Endpoints.TimesheetEndpoints.timesheetUpdate,
                    null,
                    "timesheet");
            // Timesheet has create and update endpoints but no delete endpoint.
            sUploadMapping.put(Timesheet.class, uploadConfiguration);
        }
        {
            // VisitAttendee
            UploadConfiguration<VisitAttendee> uploadConfiguration = new UploadConfiguration<>(
                    VisitAttendee.class,
                    VisitAttendee::getUniqueId,
                    visitAttendee -> visitAttendee.getVisit().getUniqueId(),
                    Endpoints.VisitEndpoints.VisitAttendeeEndpoints.visitAttendeeCreate,
                    Endpoints.VisitEndpoints.VisitAttendeeEndpoints.visitAttendeeUpdate,
                    Endpoints.VisitEndpoints.VisitAttendeeEndpoints.visitAttendeeDelete,
                    "visit_attendee");
            // This seven-argument form adds a second function after the id getter that returns the
            // uniqueId of the attendee's visit; because it calls getVisit(), it needs an attendee
            // attached to a visit.
            sUploadMapping.put(VisitAttendee.class, uploadConfiguration);
        }
        {
            // VisitEntity
            UploadConfiguration<VisitEntity> uploadConfiguration = new UploadConfiguration<>(
                    VisitEntity.class,
                    VisitEntity::getUniqueId,
                    Endpoints.VisitEndpoints.visitCreate,
                    Endpoints.VisitEndpoints.visitUpdate,
                    Endpoints.VisitEndpoints.visitDelete,
                    "visit");
            // VisitEntity itself uses the six-argument form, with no parent id function.
            sUploadMapping.put(VisitEntity.class, uploadConfiguration);
        }
        {
            // MediaResource
            UploadConfiguration<MediaResource> uploadConfiguration = new UploadConfiguration<>(
                    MediaResource.class,
                    MediaResource::getUniqueId,
                    Endpoints.MediaResourceEndpoints.mediaResourceCreate,
                    null,
                    Endpoints.MediaResourceEndpoints.mediaResourceDelete,
                    "media_resource");
            // MediaResource has create and delete endpoints but a null update endpoint.
            sUploadMapping.put(MediaResource.class, uploadConfiguration);
        }
        {
            // VisitRemark
            UploadConfiguration<VisitRemark> uploadConfiguration = new UploadConfiguration<>(
                    VisitRemark.class,
                    VisitRemark::getUniqueId,
                    visitRemark -> visitRemark.getSection().getVisit().getUniqueId(),
                    Endpoints.VisitEndpoints.VisitRemarkEndpoints.visitRemarkCreate,
                    Endpoints.VisitEndpoints.VisitRemarkEndpoints.visitRemarkUpdate,
                    Endpoints.VisitEndpoints.VisitRemarkEndpoints.visitRemarkDelete,
                    "remark");
            // The parent id is reached through two links, from remark to section to visit, so both
            // getSection() and getVisit() must be non-null when the function runs.
            sUploadMapping.put(VisitRemark.class, uploadConfiguration);
        }
        {
            // VisitSection
            UploadConfiguration<VisitSection> uploadConfiguration = new UploadConfiguration<>(
                    VisitSection.class,
                    VisitSection::getUniqueId,
                    visitSection -> visitSection.getVisit().getUniqueId(),
                    Endpoints.VisitEndpoints.VisitSectionEndpoints.visitSectionCreate,
                    Endpoints.VisitEndpoints.VisitSectionEndpoints.visitSectionUpdate,
                    Endpoints.VisitEndpoints.VisitSectionEndpoints.visitSectionDelete,
                    "section");
            // As with VisitAttendee, the parent id function returns the owning visit's uniqueId.
            sUploadMapping.put(VisitSection.class, uploadConfiguration);
        }
        {
            // WorkElement
            UploadConfiguration<WorkElement> uploadConfiguration = new UploadConfiguration<>(
                    WorkElement.class,
                    WorkElement::getUniqueId,
                    Endpoints.WorkElementEndpoints.workElementCreate,
                    Endpoints.WorkElementEndpoints.workElementUpdate,
                    Endpoints.WorkElementEndpoints.workElementDelete,
                    "work_element");
            // TeamUploadHelper re-points WorkElement team links on a conflict, so objects of this
            // class are also changed by Team uploads.
            sUploadMapping.put(WorkElement.class, uploadConfiguration);
        }
        {
            // WorkElementType
            UploadConfiguration<WorkElementType> uploadConfiguration = new UploadConfiguration<>(
                    WorkElementType.class,
                    WorkElementType::getUniqueId,
                    Endpoints.WorkElementTypeEndpoints.workElementTypeCreate,
                    Endpoints.WorkElementTypeEndpoints.workElementTypeUpdate,
                    Endpoints.WorkElementTypeEndpoints.workElementTypeDelete,
                    "work_element_type");
            // WorkElementTypeUploadHelper is registered for this class below.
            sUploadMapping.put(WorkElementType.class, uploadConfiguration);
        }
        {
            // RawMaterialType
            UploadConfiguration<RawMaterialType> uploadConfiguration = new UploadConfiguration<>(
                    RawMaterialType.class,
                    RawMaterialType::getUniqueId,
                    Endpoints.RawMaterialTypeEndpoints.rawMaterialTypeCreate,
                    Endpoints.RawMaterialTypeEndpoints.rawMaterialTypeUpdate,
                    Endpoints.RawMaterialTypeEndpoints.rawMaterialTypeDelete,
                    "raw_material_type");
            // The last configuration entry; its custom helper is added below.
            sUploadMapping.put(RawMaterialType.class, uploadConfiguration);
        }

        // Classes that use a custom upload helper
        sEntityHelpersCustomMapping.put(Localisation.class, LocalisationEntityUploadHelper.class);
        // Every class in this map also has a non-null configuration above, so each entry is
        // reachable through the ProjectContext overload.
        sEntityHelpersCustomMapping.put(LibraryItem.class, LibraryItemEntityUploadHelper.class);
        sEntityHelpersCustomMapping.put(Author.class, AuthorEntityUploadHelper.class);
        sEntityHelpersCustomMapping.put(Issue.class, IssueEntityUploadHelper.class);
        sEntityHelpersCustomMapping.put(FCActivity.class, IssueCommentEntityUploadHelper.class);
        sEntityHelpersCustomMapping.put(MediaResource.class, MediaResourceEntityUploadHelper.class);
        sEntityHelpersCustomMapping.put(Attendee.class, AttendeeEntityUploadHelper.class);
        sEntityHelpersCustomMapping.put(VisitAttendee.class, VisitAttendeeEntityUploadHelper.class);
        sEntityHelpersCustomMapping.put(VisitSection.class, VisitSectionEntityUploadHelper.class);
        sEntityHelpersCustomMapping.put(VisitRemark.class, VisitRemarkEntityUploadHelper.class);
        sEntityHelpersCustomMapping.put(UserFormInput.class, UserFormInputEntityUploadHelper.class);
        sEntityHelpersCustomMapping.put(BIMElementEntitiesRelation.class, BIMElementEntitiesRelationEntityUploadHelper.class);
        // RawMaterialTypeUploadHelper and TeamUploadHelper declare public constructors taking
        // ProjectContext, ProjectSyncManager and UploadConfiguration, which getDeclaredConstructor
        // matches because UploadConfiguration's type argument is erased.
        sEntityHelpersCustomMapping.put(RawMaterialType.class, RawMaterialTypeUploadHelper.class);
        sEntityHelpersCustomMapping.put(WorkElementType.class, WorkElementTypeUploadHelper.class);
        sEntityHelpersCustomMapping.put(Team.class, TeamUploadHelper.class);
    }

    /**
     * Creates an UploadOperation.
     *
     * @param entityClassToUpload the class name of the entity that we want to upload.
     * @param <Entity>            a type that supports upload (implements ISyncedObject)
     * @return the requested UploadOperation if it can be built otherwise null.
     */
    public static <Entity extends RealmObject & ISyncedObject> UploadOperation<Entity> forClass(Class<Entity> entityClassToUpload,
                                                                                                   ProjectContext projectCache,
                                                                                                   ProjectSyncManager projectSyncManager) {
        // Unchecked cast; because of erasure it cannot fail here, and it holds because each
        // configuration is stored under its own entity class.
        UploadConfiguration<Entity> uploadConfiguration = (UploadConfiguration<Entity>) sUploadMapping.get(entityClassToUpload);
        // Reached both for classes never registered and for classes mapped to null, such as
        // BIMModel; the caller then gets null rather than an exception.
        if (uploadConfiguration == null) {
            LogUtil.warn2(TAG, "Upload configuration not found for entity " + entityClassToUpload.getSimpleName());
            return null;
        }

        final UploadListener<Entity> listener;
        // A custom helper is looked up only after a configuration was found; for example, Team
        // resolves to TeamUploadHelper, while RawMaterial has no entry and takes the generic
        // branch.
        final Class<?> explicitEntityHelper = sEntityHelpersCustomMapping.get(entityClassToUpload);
        if (explicitEntityHelper != null) {
            try {
                // Use reflection to invoke the helper constructor to be provided to the UploadOperation
                Constructor constructor = explicitEntityHelper.getDeclaredConstructor(ProjectContext.class, ProjectSyncManager.class, UploadConfiguration.class);
                // Allows a non-public constructor to be invoked.
                constructor.setAccessible(true);
                listener = (UploadListener<Entity>) constructor.newInstance(projectCache, projectSyncManager, uploadConfiguration);
            } catch (Exception e) {
                LogUtil.error2(TAG, "Error with class [" + entityClassToUpload.getSimpleName() + " => " + explicitEntityHelper.getSimpleName() + "]");
                throw new RuntimeException(e);
            }
        } else {
            // Classes with a configuration but no custom helper, such as Task or Shape, get the
            // generic helper.
            listener = new EntityUploadHelper<>(projectCache, projectSyncManager, uploadConfiguration);
        }

        // The operation receives only the listener; the configuration reaches it through the
        // listener's constructor.
        return new UploadOperation<>(listener);
    }

    /**
     * Creates an UploadOperation.
     *
     * @param entityClassToUpload the class name of the entity that we want to upload.
     * @param <Entity>            a type that supports upload (implements ISyncedObject)
     * @return the requested UploadOperation.
     * @throws UnsupportedOperationException if no upload configuration exists for the class.
     */
    public static <Entity extends RealmObject & ISyncedObject> UploadOperation<Entity> forClass(Class<Entity> entityClassToUpload,
                                                                                                   RealmContextWrapper realmContextWrapper,
                                                                                                   ProjectSyncManager projectSyncManager) {
        UploadConfiguration<Entity> uploadConfiguration = (UploadConfiguration<Entity>) sUploadMapping.get(entityClassToUpload);
        // Unlike the ProjectContext overload, a missing or null configuration throws here instead of
        // returning null.
        if (uploadConfiguration == null) {
            // The message names the class by its simple name, for example "No configuration for
            // Form".
            throw new UnsupportedOperationException("No configuration for " + entityClassToUpload.getSimpleName());
        }

        // Declared as EntityUploadHelper rather than UploadListener, because both branches produce
        // EntityUploadHelper instances.
        final EntityUploadHelper<Entity> listener;
        // Only Project is special-cased, and the custom helper map is not consulted here; for
        // example, Team gets a plain EntityUploadHelper and none of TeamUploadHelper's conflict
        // handling.
        if (Project.class.equals(entityClassToUpload)) {
            // The raw casts let the Project-specific helper be assigned to a variable typed by the
            // generic Entity; the equals check above ensures that Entity is Project on this
            // branch.
            listener = (EntityUploadHelper) new ProjectEntityUploadHelper(realmContextWrapper, projectSyncManager, (UploadConfiguration) uploadConfiguration);
        } else {
            // Uses the EntityUploadHelper constructor that takes a RealmContextWrapper instead of
            // a ProjectContext.
            listener = new EntityUploadHelper<>(realmContextWrapper, projectSyncManager, uploadConfiguration);
        }

        // Wraps the listener in the same way as the ProjectContext overload.
        return new UploadOperation<>(listener);
    }

}
