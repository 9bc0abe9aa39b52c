/*
 * Gathers the client's REST endpoint descriptors as static constants, each an ApiEndpointRef that
 * pairs a path template with a protocol, an HTTP method and, for six of them, TOKEN auth. Paths
 * carry %s slots for ids, with the outermost resource first: usually the project id, then the item
 * id. Resources are grouped into abstract nested holder classes that hold nothing but these shared
 * constants, and the JVM initializes each holder on first access. resolveHost is the only method
 * and turns a hostname into a base URL through ApiEndpointRef.toBaseUrl.
 */
package app.core;

import static app.core.ApiEndpointRef.AuthType.TOKEN;
import static app.core.ApiEndpointRef.HttpMethod.DELETE;
import static app.core.ApiEndpointRef.HttpMethod.GET;
import static app.core.ApiEndpointRef.HttpMethod.PATCH;
import static app.core.ApiEndpointRef.HttpMethod.POST;
import static app.core.ApiEndpointRef.HttpMethod.PUT;
import static app.core.ApiEndpointRef.Protocol.HTTP;
import static app.core.ApiEndpointRef.Protocol.HTTPS;

import java.util.Arrays;
import java.util.List;

/**
 * Abstract and holding only statics, so it works as a namespace and cannot be instantiated
 * directly.
 */
public abstract class Endpoints {

    /**
     * Arrays.asList gives a fixed-size list, so set works but add or remove throws
     * UnsupportedOperationException. It holds just four entries, taken from UserEndpoints,
     * ProjectEndpoints and UserAccountEndpoints. Reading each nested field triggers that holder's
     * own class initialization, so the references are already built even though the holders are
     * declared further down. Defining a new constant in a holder does not add it here.
     */
    public static final List<ApiEndpointRef> allEndpoints = Arrays.asList(
            UserEndpoints.userGet,
            ProjectEndpoints.operationProjectCreate,
            UserAccountEndpoints.userAccountUpdate,
            UserAccountEndpoints.userAccountCreate);

    /**
     * One slot, the project id; plain HTTP GET built with the three-argument constructor, so no
     * AuthType is passed.
     */
    public static final ApiEndpointRef s3Authentication = new ApiEndpointRef("/api/projects/%s/s3_authentication.json", HTTP, GET);
    public static final ApiEndpointRef nullPathPost = new ApiEndpointRef(null, HTTP, POST);
    /**
     * The slot is a device id, not a project id; no project appears in this path.
     */
    public static final ApiEndpointRef requestProjectAccess = new ApiEndpointRef("/api/devices/%s/request_project_access.json", HTTP, POST);

    /**
     * One of six constants built with TOKEN. Each of those six also uses HTTPS.
     */
    public static final ApiEndpointRef grantAccess = new ApiEndpointRef("/api/device/grant_access.json", HTTPS, POST, TOKEN);
    /**
     * HTTPS but built without the TOKEN argument; the path has no slots.
     */
    public static final ApiEndpointRef accessToken = new ApiEndpointRef("/api/authentication/access_token.json", HTTPS, POST);
    /**
     * No slot, so the path is the same whatever data is posted.
     */
    public static final ApiEndpointRef synchroKpis = new ApiEndpointRef("/api/synchro_kpis.json", HTTP, POST);
    public static final ApiEndpointRef notificationServices = new ApiEndpointRef("/api/notification_services.json", HTTP, POST);
    /**
     * Along with the two OutpostProjectEndpoints constants, this sits under the /api/v1/outpost
     * prefix, and these three are the only versioned paths here; all use HTTPS.
     */
    public static final ApiEndpointRef closestDatacenters = new ApiEndpointRef("/api/v1/outpost/datacenters/closest.json", HTTPS, GET);

    /** A project's host as a base URL (the base-URL setting wins). */
    public static String resolveHost(String hostname) {
        // The null test runs first, so isEmpty is never reached on null. An empty string also
        // returns null instead of going to toBaseUrl, so resolveHost("") and resolveHost(null)
        // both give null and callers must handle a null result.
        return hostname == null || hostname.isEmpty() ? null : ApiEndpointRef.toBaseUrl(hostname);
    }

    /**
     * The slot sits in the query string, so the filled value becomes the login parameter, carried
     * in the URL rather than in a path segment.
     */
    public static final ApiEndpointRef userEmailExists = new ApiEndpointRef("/api/user_emails/exists.json?login=%s", HTTPS, GET);

    /**
     * The create path takes one slot, the project id. Update and delete share a two-slot path,
     * project id then media resource id, and differ only by HTTP method.
     */
    public static abstract class MediaResourceEndpoints {
        public static final ApiEndpointRef mediaResourceCreate = new ApiEndpointRef("/api/projects/%s/media_resources.json", HTTP, POST);
        public static final ApiEndpointRef mediaResourceUpdate = new ApiEndpointRef("/api/projects/%s/media_resources/%s.json", HTTP, PUT);
        public static final ApiEndpointRef mediaResourceDelete = new ApiEndpointRef("/api/projects/%s/media_resources/%s.json", HTTP, DELETE);
    }

    /**
     * The full four-operation pattern: list and create share the collection path, update and
     * delete share the item path, and the HTTP method alone separates each pair.
     */
    public static abstract class RawMaterialTypeEndpoints {
        public static final ApiEndpointRef rawMaterialTypeList = new ApiEndpointRef("/api/projects/%s/raw_material_types.json", HTTP, GET);
        public static final ApiEndpointRef rawMaterialTypeCreate = new ApiEndpointRef("/api/projects/%s/raw_material_types.json", HTTP, POST);
        public static final ApiEndpointRef rawMaterialTypeUpdate = new ApiEndpointRef("/api/projects/%s/raw_material_types/%s.json", HTTP, PUT);
        public static final ApiEndpointRef rawMaterialTypeDelete = new ApiEndpointRef("/api/projects/%s/raw_material_types/%s.json", HTTP, DELETE);
    }

    /**
     * Unlike the raw material type group above, this group has no list endpoint.
     */
    public static abstract class RawMaterialEndpoints {
        public static final ApiEndpointRef rawMaterialCreate = new ApiEndpointRef("/api/projects/%s/raw_materials.json", HTTP, POST);
        public static final ApiEndpointRef rawMaterialUpdate = new ApiEndpointRef("/api/projects/%s/raw_materials/%s.json", HTTP, PUT);
        public static final ApiEndpointRef rawMaterialDelete = new ApiEndpointRef("/api/projects/%s/raw_materials/%s.json", HTTP, DELETE);
    }

    /**
     * Create, update and delete only; item paths take the project id, then the shape id.
     */
    public static abstract class ShapeEndpoints {
        public static final ApiEndpointRef shapeCreate = new ApiEndpointRef("/api/projects/%s/shapes.json", HTTP, POST);
        public static final ApiEndpointRef shapeUpdate = new ApiEndpointRef("/api/projects/%s/shapes/%s.json", HTTP, PUT);
        public static final ApiEndpointRef shapeDelete = new ApiEndpointRef("/api/projects/%s/shapes/%s.json", HTTP, DELETE);
    }

    /**
     * Same four-operation layout as RawMaterialTypeEndpoints, all over plain HTTP.
     */
    public static abstract class ScoringElementEndpoints {
        public static final ApiEndpointRef scoringElementList = new ApiEndpointRef("/api/projects/%s/scoring_elements.json", HTTP, GET);
        public static final ApiEndpointRef scoringElementCreate = new ApiEndpointRef("/api/projects/%s/scoring_elements.json", HTTP, POST);
        public static final ApiEndpointRef scoringElementUpdate = new ApiEndpointRef("/api/projects/%s/scoring_elements/%s.json", HTTP, PUT);
        public static final ApiEndpointRef scoringElementDelete = new ApiEndpointRef("/api/projects/%s/scoring_elements/%s.json", HTTP, DELETE);
    }

    public static abstract class ConsumptionEndpoints {
        public static final ApiEndpointRef consumptionList = new ApiEndpointRef("/api/projects/%s/consumptions.json", HTTP, GET);
        public static final ApiEndpointRef consumptionCreate = new ApiEndpointRef("/api/projects/%s/consumptions.json", HTTP, POST);
        public static final ApiEndpointRef consumptionUpdate = new ApiEndpointRef("/api/projects/%s/consumptions/%s.json", HTTP, PUT);
        public static final ApiEndpointRef consumptionDelete = new ApiEndpointRef("/api/projects/%s/consumptions/%s.json", HTTP, DELETE);
    }

    /**
     * Work elements and their types below follow the same list, create, update and delete layout
     * with project-then-item slots.
     */
    public static abstract class WorkElementEndpoints {
        public static final ApiEndpointRef workElementList = new ApiEndpointRef("/api/projects/%s/work_elements.json", HTTP, GET);
        public static final ApiEndpointRef workElementCreate = new ApiEndpointRef("/api/projects/%s/work_elements.json", HTTP, POST);
        public static final ApiEndpointRef workElementUpdate = new ApiEndpointRef("/api/projects/%s/work_elements/%s.json", HTTP, PUT);
        public static final ApiEndpointRef workElementDelete = new ApiEndpointRef("/api/projects/%s/work_elements/%s.json", HTTP, DELETE);
    }

    public static abstract class WorkElementTypeEndpoints {
        public static final ApiEndpointRef workElementTypeList = new ApiEndpointRef("/api/projects/%s/work_element_types.json", HTTP, GET);
        public static final ApiEndpointRef workElementTypeCreate = new ApiEndpointRef("/api/projects/%s/work_element_types.json", HTTP, POST);
        public static final ApiEndpointRef workElementTypeUpdate = new ApiEndpointRef("/api/projects/%s/work_element_types/%s.json", HTTP, PUT);
        public static final ApiEndpointRef workElementTypeDelete = new ApiEndpointRef("/api/projects/%s/work_element_types/%s.json", HTTP, DELETE);
    }

    /**
     * Read-only group: a single list GET scoped to the project, like TaskFamilyEndpoints below.
     */
    public static abstract class RawMaterialFamilyEndpoints {
        public static final ApiEndpointRef rawMaterialFamilyList = new ApiEndpointRef("/api/projects/%s/raw_material_families.json", HTTP, GET);
    }

    public static abstract class TaskFamilyEndpoints {
        public static final ApiEndpointRef taskFamilyList = new ApiEndpointRef("/api/projects/%s/task_families.json", HTTP, GET);
    }

    /**
     * Full four-operation group; item paths take the project id, then the team id.
     */
    public static abstract class TeamEndpoints {
        public static final ApiEndpointRef teamList = new ApiEndpointRef("/api/projects/%s/teams.json", HTTP, GET);
        public static final ApiEndpointRef teamCreate = new ApiEndpointRef("/api/projects/%s/teams.json", HTTP, POST);
        public static final ApiEndpointRef teamUpdate = new ApiEndpointRef("/api/projects/%s/teams/%s.json", HTTP, PUT);
        public static final ApiEndpointRef teamDelete = new ApiEndpointRef("/api/projects/%s/teams/%s.json", HTTP, DELETE);
    }

    public static abstract class BimElementRelationEndpoints {
        public static final ApiEndpointRef bimRelationList = new ApiEndpointRef("/api/projects/%s/bim_element_entities_relations.json", HTTP, GET);
        public static final ApiEndpointRef bimRelationCreate = new ApiEndpointRef("/api/projects/%s/bim_element_entities_relations.json", HTTP, POST);
        /**
         * The only PATCH in this file. The slots are the project id, then the relation id, and the
         * group has no delete.
         */
        public static final ApiEndpointRef bimRelationPatch = new ApiEndpointRef("/api/projects/%s/bim_element_entities_relations/%s.json", HTTP, PATCH);
    }

    public static abstract class SubscriptionEndpoints {
        /**
         * No slot and plain HTTP without TOKEN, unlike playStoreVerify below.
         */
        public static final ApiEndpointRef verifyTransaction = new ApiEndpointRef("/api/in_app_purchases/verify_transaction.json", HTTP, POST);
        /**
         * The slot is a user id, not a project id; HTTPS with TOKEN.
         */
        public static final ApiEndpointRef playStoreVerify = new ApiEndpointRef("/api/users/%s/subscriptions/play_store/verify.json", HTTPS, POST, TOKEN);
    }

    /**
     * Attendees have create, update and delete but no list here, while AttendeeGroupEndpoints
     * below includes a list.
     */
    public static abstract class AttendeeEndpoints {
        public static final ApiEndpointRef attendeeCreate = new ApiEndpointRef("/api/projects/%s/attendees.json", HTTP, POST);
        public static final ApiEndpointRef attendeeUpdate = new ApiEndpointRef("/api/projects/%s/attendees/%s.json", HTTP, PUT);
        public static final ApiEndpointRef attendeeDelete = new ApiEndpointRef("/api/projects/%s/attendees/%s.json", HTTP, DELETE);
    }

    public static abstract class AttendeeGroupEndpoints {
        public static final ApiEndpointRef attendeeGroupList = new ApiEndpointRef("/api/projects/%s/attendee_groups.json", HTTP, GET);
        public static final ApiEndpointRef attendeeGroupCreate = new ApiEndpointRef("/api/projects/%s/attendee_groups.json", HTTP, POST);
        public static final ApiEndpointRef attendeeGroupUpdate = new ApiEndpointRef("/api/projects/%s/attendee_groups/%s.json", HTTP, PUT);
        public static final ApiEndpointRef attendeeGroupDelete = new ApiEndpointRef("/api/projects/%s/attendee_groups/%s.json", HTTP, DELETE);
    }

    /**
     * Visits carry three nested holders of their own. Their paths run project, visit, then child
     * id, so item endpoints there need three values in that order.
     */
    public static abstract class VisitEndpoints {
        public static final ApiEndpointRef visitList = new ApiEndpointRef("/api/projects/%s/visits.json", HTTP, GET);
        public static final ApiEndpointRef visitCreate = new ApiEndpointRef("/api/projects/%s/visits.json", HTTP, POST);
        public static final ApiEndpointRef visitUpdate = new ApiEndpointRef("/api/projects/%s/visits/%s.json", HTTP, PUT);
        public static final ApiEndpointRef visitDelete = new ApiEndpointRef("/api/projects/%s/visits/%s.json", HTTP, DELETE);
        /**
         * Two slots, the project id then the visit id, with no third slot because the action
         * targets the visit itself.
         */
        public static final ApiEndpointRef generateDocuments = new ApiEndpointRef("/api/projects/%s/visits/%s/generate_documents.json", HTTP, POST);

        public static abstract class VisitAttendeeEndpoints {
            public static final ApiEndpointRef visitAttendeeCreate = new ApiEndpointRef("/api/projects/%s/visits/%s/visit_attendees.json", HTTP, POST);
            /**
             * Three slots in order: project id, visit id, visit attendee id. Delete below shares
             * this exact path.
             */
            public static final ApiEndpointRef visitAttendeeUpdate = new ApiEndpointRef("/api/projects/%s/visits/%s/visit_attendees/%s.json", HTTP, PUT);
            public static final ApiEndpointRef visitAttendeeDelete = new ApiEndpointRef("/api/projects/%s/visits/%s/visit_attendees/%s.json", HTTP, DELETE);
        }

        public static abstract class VisitRemarkEndpoints {
            /**
             * Remarks sit under a visit, so even create needs both the project id and the visit
             * id.
             */
            public static final ApiEndpointRef visitRemarkCreate = new ApiEndpointRef("/api/projects/%s/visits/%s/remarks.json", HTTP, POST);
            public static final ApiEndpointRef visitRemarkUpdate = new ApiEndpointRef("/api/projects/%s/visits/%s/remarks/%s.json", HTTP, PUT);
            public static final ApiEndpointRef visitRemarkDelete = new ApiEndpointRef("/api/projects/%s/visits/%s/remarks/%s.json", HTTP, DELETE);
        }

        public static abstract class VisitSectionEndpoints {
            /**
             * Sections follow the same layout as remarks: two slots for create, three for update
             * and delete.
             */
            public static final ApiEndpointRef visitSectionCreate = new ApiEndpointRef("/api/projects/%s/visits/%s/sections.json", HTTP, POST);
            public static final ApiEndpointRef visitSectionUpdate = new ApiEndpointRef("/api/projects/%s/visits/%s/sections/%s.json", HTTP, PUT);
            public static final ApiEndpointRef visitSectionDelete = new ApiEndpointRef("/api/projects/%s/visits/%s/sections/%s.json", HTTP, DELETE);
        }
    }

    public static abstract class TaskMetricEndpoints {
        /**
         * Read-only: one list GET per project.
         */
        public static final ApiEndpointRef taskMetricList = new ApiEndpointRef("/api/projects/%s/task_metrics.json", HTTP, GET);
    }

    /**
     * List, create and update only; this group defines no delete.
     */
    public static abstract class TaskCategoryEndpoints {
        public static final ApiEndpointRef taskCategoryList = new ApiEndpointRef("/api/projects/%s/task_categories.json", HTTP, GET);
        public static final ApiEndpointRef taskCategoryCreate = new ApiEndpointRef("/api/projects/%s/task_categories.json", HTTP, POST);
        public static final ApiEndpointRef taskCategoryUpdate = new ApiEndpointRef("/api/projects/%s/task_categories/%s.json", HTTP, PUT);
    }

    public static abstract class TaskEndpoints {
        /**
         * Full four-operation group; item paths take the project id, then the task id.
         */
        public static final ApiEndpointRef taskList = new ApiEndpointRef("/api/projects/%s/tasks.json", HTTP, GET);
        public static final ApiEndpointRef taskCreate = new ApiEndpointRef("/api/projects/%s/tasks.json", HTTP, POST);
        public static final ApiEndpointRef taskUpdate = new ApiEndpointRef("/api/projects/%s/tasks/%s.json", HTTP, PUT);
        public static final ApiEndpointRef taskDelete = new ApiEndpointRef("/api/projects/%s/tasks/%s.json", HTTP, DELETE);
    }

    public static abstract class BimModelEndpoints {
        /**
         * Read-only list of BIM models per project.
         */
        public static final ApiEndpointRef bimModelList = new ApiEndpointRef("/api/projects/%s/bim_models.json", HTTP, GET);
    }

    public static abstract class ProjectEndpoints {
        /**
         * Project-scoped changelog, fetched with one slot for the project id.
         */
        public static final ApiEndpointRef changelog = new ApiEndpointRef("/api/projects/%s/changelog.json", HTTP, GET);
        /**
         * projectGet and projectUpdate share this path; only GET versus PUT separates them.
         */
        public static final ApiEndpointRef projectGet = new ApiEndpointRef("/api/projects/%s.json", HTTP, GET);
        /**
         * No slot: the project is created on the top-level collection over HTTPS with TOKEN.
         * operationProjectCreate below instead creates under an operation over plain HTTP.
         */
        public static final ApiEndpointRef projectCreate = new ApiEndpointRef("/api/projects.json", HTTPS, POST, TOKEN);
        /**
         * The slot is an operation id. This constant is one of the four listed in allEndpoints.
         */
        public static final ApiEndpointRef operationProjectCreate = new ApiEndpointRef("/api/operations/%s/projects.json", HTTP, POST);
        public static final ApiEndpointRef projectUpdate = new ApiEndpointRef("/api/projects/%s.json", HTTP, PUT);
        /**
         * POST with one slot, the project id; no body shape is fixed here.
         */
        public static final ApiEndpointRef backupFinished = new ApiEndpointRef("/api/projects/%s/backup_finished.json", HTTP, POST);
    }

    /**
     * Form paths put a forms segment between the project and the resource; templates and
     * categories are list-only, while form data has all four operations.
     */
    public static abstract class FormEndpoints {
        public static final ApiEndpointRef formTemplateList = new ApiEndpointRef("/api/projects/%s/forms/templates.json", HTTP, GET);
        public static final ApiEndpointRef formCategoryList = new ApiEndpointRef("/api/projects/%s/forms/categories.json", HTTP, GET);
        public static final ApiEndpointRef formDataList = new ApiEndpointRef("/api/projects/%s/forms/form_data.json", HTTP, GET);
        public static final ApiEndpointRef formDataCreate = new ApiEndpointRef("/api/projects/%s/forms/form_data.json", HTTP, POST);
        /**
         * Two slots: the project id, then the form data id.
         */
        public static final ApiEndpointRef formDataUpdate = new ApiEndpointRef("/api/projects/%s/forms/form_data/%s.json", HTTP, PUT);
        public static final ApiEndpointRef formDataDelete = new ApiEndpointRef("/api/projects/%s/forms/form_data/%s.json", HTTP, DELETE);
    }

    /**
     * All three share one path with a single slot, the project id. Update and delete therefore
     * carry no item id in the path and differ from create only by method.
     */
    public static abstract class ExampleEndpoints {
        public static final ApiEndpointRef exampleCreate = new ApiEndpointRef("/api/projects/%s/examples.json", HTTP, POST);
        public static final ApiEndpointRef exampleUpdate = new ApiEndpointRef("/api/projects/%s/examples.json", HTTP, PUT);
        public static final ApiEndpointRef exampleDelete = new ApiEndpointRef("/api/projects/%s/examples.json", HTTP, DELETE);
    }

    /**
     * Same single-path layout as ExampleEndpoints: all four operations use only the project slot
     * and are told apart by method alone.
     */
    public static abstract class DepartmentEndpoints {
        public static final ApiEndpointRef departmentList = new ApiEndpointRef("/api/projects/%s/departments.json", HTTP, GET);
        public static final ApiEndpointRef departmentCreate = new ApiEndpointRef("/api/projects/%s/departments.json", HTTP, POST);
        public static final ApiEndpointRef departmentUpdate = new ApiEndpointRef("/api/projects/%s/departments.json", HTTP, PUT);
        public static final ApiEndpointRef departmentDelete = new ApiEndpointRef("/api/projects/%s/departments.json", HTTP, DELETE);
    }

    public static abstract class CommentEndpoints {
        /**
         * Comments have create, update and delete but no list endpoint here.
         */
        public static final ApiEndpointRef commentCreate = new ApiEndpointRef("/api/projects/%s/comments.json", HTTP, POST);
        public static final ApiEndpointRef commentUpdate = new ApiEndpointRef("/api/projects/%s/comments/%s.json", HTTP, PUT);
        public static final ApiEndpointRef commentDelete = new ApiEndpointRef("/api/projects/%s/comments/%s.json", HTTP, DELETE);
    }

    public static abstract class IssueEndpoints {
        /**
         * Full four-operation group; item paths take the project id, then the issue id.
         */
        public static final ApiEndpointRef issueList = new ApiEndpointRef("/api/projects/%s/issues.json", HTTP, GET);
        public static final ApiEndpointRef issueCreate = new ApiEndpointRef("/api/projects/%s/issues.json", HTTP, POST);
        public static final ApiEndpointRef issueUpdate = new ApiEndpointRef("/api/projects/%s/issues/%s.json", HTTP, PUT);
        public static final ApiEndpointRef issueDelete = new ApiEndpointRef("/api/projects/%s/issues/%s.json", HTTP, DELETE);
    }

    public static abstract class OutpostProjectEndpoints {
        /**
         * No slot, HTTPS, and no TOKEN argument; the get below adds one slot for the project id.
         */
        public static final ApiEndpointRef outpostProjectList = new ApiEndpointRef("/api/v1/outpost/projects.json", HTTPS, GET);
        public static final ApiEndpointRef outpostProjectGet = new ApiEndpointRef("/api/v1/outpost/projects/%s.json", HTTPS, GET);
    }

    public static abstract class BusinessOrganisationEndpoints {
        /**
         * The slot is a business organisation id, fetched over plain HTTP.
         */
        public static final ApiEndpointRef businessOrganisationGet = new ApiEndpointRef("/api/business_organisations/%s.json", HTTP, GET);
        /**
         * The slot fills the email query parameter, and this lookup uses HTTPS while the get above
         * uses HTTP.
         */
        public static final ApiEndpointRef businessOrganisationSearch = new ApiEndpointRef("/api/business_organisations/search.json?email=%s", HTTPS, GET);
    }

    public static abstract class OperationEndpoints {
        /**
         * The slot is a business organisation id; list and create share the path and differ only
         * by method.
         */
        public static final ApiEndpointRef operationList = new ApiEndpointRef("/api/business_organisations/%s/operations.json", HTTP, GET);
        public static final ApiEndpointRef operationCreate = new ApiEndpointRef("/api/business_organisations/%s/operations.json", HTTP, POST);
    }

    public static abstract class ManagerProjectEndpoints {
        /**
         * No slot, plain HTTP, no TOKEN. The manager listing below differs in path, protocol and
         * auth.
         */
        public static final ApiEndpointRef projectList = new ApiEndpointRef("/api/projects.json", HTTP, GET);
        public static final ApiEndpointRef managerProjectList = new ApiEndpointRef("/api/manager/projects.json", HTTPS, GET, TOKEN);
    }

    public static abstract class GroupEndpoints {
        /**
         * List, create and update only; this group has no delete.
         */
        public static final ApiEndpointRef groupList = new ApiEndpointRef("/api/projects/%s/groups.json", HTTP, GET);
        public static final ApiEndpointRef groupCreate = new ApiEndpointRef("/api/projects/%s/groups.json", HTTP, POST);
        public static final ApiEndpointRef groupUpdate = new ApiEndpointRef("/api/projects/%s/groups/%s.json", HTTP, PUT);
    }

    public static abstract class LevelEndpoints {
        public static final ApiEndpointRef levelList = new ApiEndpointRef("/api/projects/%s/levels.json", HTTP, GET);
        /**
         * Two slots, the project id then the level id. Zones are listed under a level but created,
         * updated and deleted directly under the project with project-then-zone slots.
         */
        public static final ApiEndpointRef levelZoneList = new ApiEndpointRef("/api/projects/%s/levels/%s/zones.json", HTTP, GET);
        public static final ApiEndpointRef zoneCreate = new ApiEndpointRef("/api/projects/%s/zones.json", HTTP, POST);
        public static final ApiEndpointRef zoneUpdate = new ApiEndpointRef("/api/projects/%s/zones/%s.json", HTTP, PUT);
        public static final ApiEndpointRef zoneDelete = new ApiEndpointRef("/api/projects/%s/zones/%s.json", HTTP, DELETE);
        /**
         * Level create, update and delete follow the usual project-then-level slot order.
         */
        public static final ApiEndpointRef levelCreate = new ApiEndpointRef("/api/projects/%s/levels.json", HTTP, POST);
        public static final ApiEndpointRef levelUpdate = new ApiEndpointRef("/api/projects/%s/levels/%s.json", HTTP, PUT);
        public static final ApiEndpointRef levelDelete = new ApiEndpointRef("/api/projects/%s/levels/%s.json", HTTP, DELETE);
    }

    public static abstract class DeviceEndpoints {
        /**
         * Project-scoped existence check with one slot; deviceExists below has no slot at all.
         */
        public static final ApiEndpointRef devicesExists = new ApiEndpointRef("/api/projects/%s/devices/exists.json", HTTP, GET);
        public static final ApiEndpointRef deviceExists = new ApiEndpointRef("/api/devices/exists.json", HTTP, GET);
        /**
         * No slot: devices are created on a top-level collection, not under a project.
         */
        public static final ApiEndpointRef deviceCreate = new ApiEndpointRef("/api/devices.json", HTTP, POST);
    }

    public static abstract class TimesheetEndpoints {
        /**
         * Full four-operation group; item paths take the project id, then the timesheet id.
         */
        public static final ApiEndpointRef timesheetList = new ApiEndpointRef("/api/projects/%s/timesheets.json", HTTP, GET);
        public static final ApiEndpointRef timesheetCreate = new ApiEndpointRef("/api/projects/%s/timesheets.json", HTTP, POST);
        public static final ApiEndpointRef timesheetUpdate = new ApiEndpointRef("/api/projects/%s/timesheets/%s.json", HTTP, PUT);
        public static final ApiEndpointRef timesheetDelete = new ApiEndpointRef("/api/projects/%s/timesheets/%s.json", HTTP, DELETE);
    }

    public static abstract class AuthorEndpoints {
        /**
         * List, create and update only, with no delete defined.
         */
        public static final ApiEndpointRef authorList = new ApiEndpointRef("/api/projects/%s/authors.json", HTTP, GET);
        public static final ApiEndpointRef authorCreate = new ApiEndpointRef("/api/projects/%s/authors.json", HTTP, POST);
        public static final ApiEndpointRef authorUpdate = new ApiEndpointRef("/api/projects/%s/authors/%s.json", HTTP, PUT);
    }

    public static abstract class UserEndpoints {
        /**
         * No slot; HTTPS without TOKEN.
         */
        public static final ApiEndpointRef passwordReset = new ApiEndpointRef("/api/users/reset_password.json", HTTPS, POST);
        /**
         * Same path, protocol and method as UserAccountEndpoints.userAccountCreate but a separate
         * field; allEndpoints lists the other one.
         */
        public static final ApiEndpointRef userCreate = new ApiEndpointRef("/api/users.json", HTTPS, POST);
        /**
         * The slot is a user id; HTTPS with TOKEN. This constant is listed in allEndpoints.
         */
        public static final ApiEndpointRef userGet = new ApiEndpointRef("/api/users/%s.json", HTTPS, GET, TOKEN);
    }

    public static abstract class UserAccountEndpoints {
        /**
         * No slot and no TOKEN. This constant is listed in allEndpoints.
         */
        public static final ApiEndpointRef userAccountCreate = new ApiEndpointRef("/api/users.json", HTTPS, POST);
        /**
         * PUT with TOKEN on the same path pattern that userGet reads. This constant is listed in
         * allEndpoints.
         */
        public static final ApiEndpointRef userAccountUpdate = new ApiEndpointRef("/api/users/%s.json", HTTPS, PUT, TOKEN);
    }

    public static abstract class ProgressReportEndpoints {
        /**
         * POST to a generate sub-path under the project; the list below reads reports from the
         * collection path with the same project slot.
         */
        public static final ApiEndpointRef progressReportGenerate = new ApiEndpointRef("/api/projects/%s/progress_reports/generate.json", HTTP, POST);
        public static final ApiEndpointRef progressReportList = new ApiEndpointRef("/api/projects/%s/progress_reports.json", HTTP, GET);
    }
}
