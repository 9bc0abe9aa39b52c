/*
 * Builds and runs the app's calls to its back end: each public method wraps one endpoint in an
 * anonymous RestRequest or ParamRequest, whose overrides give the URL or path, the request body
 * and the parsing of the response, and hands it to the inherited execute. Bodies are JSON written
 * with the shared mapper, or a multipart form built by buildMultipartRequest when a photo or image
 * file goes along. Several response parsers write into a realm: they open a RealmStore from the
 * app's or a project's realm context, pass the parsed tree to an entity deserializer, and close
 * the store before they return. loginFromMap stores the session's access token in FCManager after
 * saving the profile. sendAllSyncKpis links its request to its response through a list of the
 * record uuids it sent.
 */
package app.core;

import android.os.AsyncTask;
import android.os.Build;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription;
import com.bravibex.zalrato.core.model.DataCenterRepresentation;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Operation;
import com.bravibex.zalrato.core.model.OrganisationRepresentation;
import com.bravibex.zalrato.core.model.ProgressReportRepresentation;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.kpi.SyncInfo;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.ProjectOutpostDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.ProjectDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.UserProfileDeserializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.SyncInfoSerializer;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * This class represents access to the backend api,
 * it builds appropriate request objects and respond to caller
 */
@SuppressWarnings("rawtypes")
public class ZalraToApi extends ApiBase {

    /** The JSON mapper of the requests, also for the bodies and responses this class handles itself. */
    public final ObjectMapper mapper = RestRequest.MAPPER;

    /**
     * Passes the base URL to ApiBase; the request overrides below read it back through
     * api.getBaseUrl() when they build their URLs.
     */
    public ZalraToApi(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Reads the base URL from FCManager's current config on each call, so every call builds a new
     * client instead of returning a shared one.
     */
    public static ZalraToApi newDefault(){
        return new ZalraToApi(FCManager.getInstance().getConfig().baseUrl);
    }

    /** The client of the configured back end, under the name the project repository calls it. */
    public static ZalraToApi getDefault() {
        // Returns a new instance each time, through newDefault.
        return newDefault();
    }

    /**
     * Only a ProjectContext carries its own base URL. Any other context, and a ProjectContext whose
     * URL is null, falls back to the configured default.
     */
    public static ZalraToApi forContext(final RealmContextWrapper appContext) {
        if (appContext instanceof ProjectContext) {
            return forBaseUrl(((ProjectContext) appContext).getHostname());
        }

        return newDefault();
    }

    public static ZalraToApi forBaseUrl(final String baseUrl) {
        // Only null is caught here; an empty string goes to the constructor unchanged.
        if (baseUrl == null) {
            return newDefault();
        }

        return new ZalraToApi(baseUrl);
    }

    /**
     * Sends the user's first and last name as {"user": {...}} to the account update endpoint for
     * userId, with the photo as the form part user[photo] when photoPath is not empty; the
     * response's user is written into the app realm's profile before the default parsing runs.
     */
    public void updateUserAccount(final int userId,
                                       final String firstName,
                                       final String lastName,
                                       final String photoPath,
                                       final ApiCallback<?, Object, Exception, Object> cb) {

        execute(new ParamRequest("UpdateUserAccountCommand", this, TypeFactory.defaultInstance().constructType(Object.class), Endpoints.UserAccountEndpoints.userAccountUpdate, cb, -1, 0) {

            @Override
            public String getUrl(Object... params) {
                // userId fills the endpoint's URL template as decimal text, e.g. 42 becomes "42".
                return endpoint.buildUrl(api.getBaseUrl(), Integer.toString(userId));
            }

            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {

                // The JSON is written by hand, and buildMultipartRequest parses this text again,
                // so it has to stay an object whose "user" field is itself an object.
                JsonFactory f = mapper.getFactory();
                StringWriter stringWriter = new StringWriter();
                JsonGenerator g = f.createGenerator(stringWriter);

                g.writeStartObject();

                g.writeFieldName("user");
                g.writeStartObject();

                g.writeStringField("first_name", firstName);
                g.writeStringField("last_name", lastName);

                g.writeEndObject();

                g.writeEndObject();

                // Closing the generator flushes its buffered output into the StringWriter; reading
                // the writer before this could give truncated JSON.
                g.close();
                stringWriter.close();

                // The photo is looked up in the app's images directory; an empty photoPath sends
                // the JSON alone as application/json.
                RequestBody requestBody = buildMultipartRequest(StorageManager.getImagesDirectory().getAbsolutePath(), photoPath, "user", "[photo]", stringWriter);

                // The HTTP method comes from the endpoint definition, not from a fixed post() call
                // as in most methods below.
                httpRequestBuilder.method(endpoint.method.toString(), requestBody);

                return httpRequestBuilder.build();
            }

            @Override
            public Object parseResponse(String json) throws IOException {

                LogUtil.debug2("UpdateUserAccountCommand", "response= " + json);
                // The profile is stored before super.parseResponse runs; if storing throws, the
                // default parsing is skipped and the exception propagates out of the parser.
                storeUserProfile(json);
                return super.parseResponse(json);
            }
        });
    }

    /**
     * Picks between a plain JSON body and a multipart form: when the directory or the image name
     * is empty, the JSON text in stringWriter is sent as application/json; otherwise the form
     * holds the image file plus one text part for each field of the jsonObject object. isEmpty is
     * called on both strings, so neither may be null; createProject and createUserAccount turn
     * null into "" before calling.
     */
    public final RequestBody buildMultipartRequest(String imagesDirectory, String imageName, String jsonObject, String photoParameterName, StringWriter stringWriter) throws IOException {

        RequestBody requestBody;

        if (imagesDirectory.isEmpty() || imageName.isEmpty()) {
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), stringWriter.toString());
        } else {

            // Add the image file under its parameter name
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            File file = new File(imagesDirectory, imageName);

            // The part name joins the two strings, e.g. "user" + "[photo]" gives "user[photo]",
            // and the image name is sent as the part's file name.
            builder.addFormDataPart(jsonObject + photoParameterName, imageName, RequestBody.create(MediaType.parse("image/*"), file));

            // Iterate over all fields from main json request element and add them to the request as keyed fields "<jsonObject>[*]"
            JsonNode requestNode = mapper.readTree(stringWriter.toString()).get(jsonObject);

            // Only the fields inside the jsonObject object become form parts; other top-level
            // fields of the JSON text are not carried into the form.
            Iterator<Map.Entry<String, JsonNode>> fields = requestNode.fields();

            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();

                // Each field becomes a part named like "user[first_name]"; asText("") turns a JSON
                // null into "" and a nested object or array into "", so
                // {"user":{"first_name":"Ana","last_name":null}} yields user[first_name]=Ana and
                // user[last_name]="".
                builder.addFormDataPart(jsonObject + "[" + field.getKey() + "]", field.getValue().asText(""));
            }

            requestBody = builder.build();
        }

        return requestBody;
    }

    /**
     * Fetches the project's group list and writes the parsed groups into that project's realm in
     * one transaction; ParamRequest is an AsyncTask here, so the request is kept in a local and
     * returned after execute for the caller to hold.
     */
    public AsyncTask updateGroups(final ProjectContext appContext, final ApiCallback<?, Object, Exception, Object> cb) {

        ParamRequest request = new ParamRequest("UpdateGroupsCommand", this, null, Endpoints.GroupEndpoints.groupList, cb, (int)appContext.getProject().getId(), 0) {

            @Override
            public Object parseResponse(String responseContent) throws IOException {
                // The store comes from the project context, so the groups land in that project's
                // realm and not the app realm; the outer finally closes it on every path.
                RealmStore realmStore = appContext.getRealm();
                try {
                    EntityDeserializer<Group> deserializer = SerializersFactory.getDeserializer(Group.class, appContext, realmStore, null);
                    // The deserializer's own transaction handling is switched off because this
                    // method opens and ends the transaction itself, so the whole list is stored or
                    // none of it.
                    deserializer.setHandleTransactions(false);
                    final List<Group> list;
                    // The JSON is parsed before the transaction opens, so malformed input fails
                    // without leaving a transaction to cancel.
                    JsonNode nodes = mapper.readTree(responseContent);

                    realmStore.beginTransaction();
                    try {
                        list = deserializer.deserializeList(nodes, mapper.getDeserializationContext());
                        realmStore.commitTransaction();
                    } catch (Exception deserializationException) {
                        // Cancelling discards every group written so far, then the same exception
                        // is rethrown to the request.
                        realmStore.cancelTransaction();
                        throw deserializationException;
                    }
                    return list;
                } finally {
                    realmStore.close();
                }
            }
        };

        execute(request);
        return request;
    }

    /**
     * GET the outpost project list and write each pro or standalone project into the app realm;
     * the callback gets the projects read (other types are skipped).
     */
    public AsyncTask getOutpostProjects(final ApiCallback<?, List<Project>, Exception, Object> cb) {
        return execute(new RestRequest("GetOutpostProjectsCommand", this, Endpoints.OutpostProjectEndpoints.outpostProjectList, cb) {
            @Override
            public Object parseResponse(String json) throws IOException {
                // Uses the app-wide realm context from FCManager, not a project context; the store
                // is closed in finally once the list is built.
                RealmContextWrapper realmContext = FCManager.getInstance().getRealmContext();
                RealmStore realmStore = realmContext.getRealm();
                try {
                    ProjectOutpostDeserializer deserializer = new ProjectOutpostDeserializer(realmContext, realmStore, null);
                    List<Project> projects = new ArrayList<>();
                    // Null entries in the deserializer's result are filtered out here, so the
                    // returned list can be shorter than the JSON array.
                    for (Project project : deserializer.deserializeList(mapper.readTree(json), mapper.getDeserializationContext())) {
                        if (project != null) {
                            projects.add(project);
                        }
                    }
                    return projects;
                } finally {
                    realmStore.close();
                }
            }
        });
    }

    /** Registers the device's FCM token for push messages. */
    public AsyncTask sendPushToken(final String token) {
        // No callback is passed, so the outcome reaches no caller; the AsyncTask that execute
        // returns is handed back.
        return execute(new RestRequest("SendPushTokenCommand", this, Endpoints.notificationServices, null) {
            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                // Body: {"notification_service": {"token": ..., "platform": "android",
                // "device_api_key": ...}}, the key taken from FCManager at build time.
                StringWriter stringWriter = new StringWriter();
                JsonGenerator g = mapper.getFactory().createGenerator(stringWriter);
                g.writeStartObject();
                g.writeFieldName("notification_service");
                g.writeStartObject();
                g.writeStringField("token", token);
                g.writeStringField("platform", "android");
                g.writeStringField("device_api_key", FCManager.getInstance().getDeviceApiKey());
                g.writeEndObject();
                g.writeEndObject();
                g.close();
                // post() fixes the method to POST whatever the endpoint defines; the generator was
                // closed above, so the writer holds the complete JSON.
                return httpRequestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), stringWriter.toString())).build();
            }
        });
    }

    /** GET the signed-in user (token route) and store the profile in the app realm. */
    public AsyncTask getUserInformation(final int userId, final ApiCallback<?, ?, Exception, ?> cb) {
        return execute(new RestRequest("GetUserInformationCommand", this, Endpoints.UserEndpoints.userGet, cb) {
            @Override
            public String getUrl(Object... params) {
                // userId fills the endpoint template as decimal text.
                return endpoint.buildUrl(api.getBaseUrl(), Integer.toString(userId));
            }

            @Override
            public Object parseResponse(String json) throws IOException {
                // The raw JSON string, not a parsed object, is the parser's result once the
                // profile is stored.
                storeUserProfile(json);
                return json;
            }
        });
    }

    /** GET the user's business organisation; its name goes to the profile through the callback. */
    public AsyncTask getBusinessOrganisation(final String serverId, final ApiCallback<?, OrganisationRepresentation, Exception, ?> cb) {
        return execute(new RestRequest("GetBusinessOrganisationCommand", this, Endpoints.BusinessOrganisationEndpoints.businessOrganisationGet, cb) {
            @Override
            public String getUrl(Object... params) {
                // The server id goes into the URL template as given, with no encoding here.
                return endpoint.buildUrl(api.getBaseUrl(), serverId);
            }

            @Override
            public Object parseResponse(String json) throws IOException {
                // Binds the whole response body to one OrganisationRepresentation with the shared
                // mapper.
                return mapper.readValue(json, OrganisationRepresentation.class);
            }
        });
    }

    /** Writes the {"user": {...}} of a response into the app realm's profile. */
    public void storeUserProfile(String json) throws IOException {
        // Always uses the app-wide realm context from FCManager, whatever the request was made
        // for; try-with-resources closes the store even when parsing or deserializing throws.
        RealmContextWrapper realmContext = FCManager.getInstance().getRealmContext();
        try (RealmStore realmStore = realmContext.getRealm()) {
            // The deserializer gets the whole response tree, not its "user" field.
            new UserProfileDeserializer(realmContext, realmStore, null)
                    .deserializeRaw(mapper.readTree(json), mapper.getDeserializationContext());
        }
    }

    /** GET the data centers; the callback picks the closest one. */
    public AsyncTask obtainClosestDataCenter(final ApiCallback<?, List<DataCenterRepresentation>, Exception, ?> cb) {
        return execute(new RestRequest("ClosestDataCenterCommand", this, Endpoints.closestDatacenters, cb) {
            @Override
            public Object parseResponse(String json) throws IOException {
                // A List<DataCenterRepresentation> type is built so Jackson binds each array
                // element to that class rather than to a Map.
                return mapper.readValue(json, TypeFactory.defaultInstance().constructCollectionType(List.class, DataCenterRepresentation.class));
            }
        });
    }

    /** GET whether an account exists for the e-mail: {"email_exists": true|false}. */
    public AsyncTask checkEmailExists(final String email, final ApiCallback<?, Map<String, Object>, Exception, ?> cb) {
        return execute(new RestRequest("CheckEmailExistsCommand", this, Endpoints.userEmailExists, cb) {
            @Override
            public String getUrl(Object... params) {
                // The e-mail passes through EmailValidator.encode before it goes into the URL.
                return endpoint.buildUrl(api.getBaseUrl(), EmailValidator.encode(email));
            }

            @Override
            public Object parseResponse(String json) throws IOException {
                // Read as a raw Map, so JSON booleans come back as Boolean, e.g. {"email_exists":
                // true} gives Boolean.TRUE under "email_exists".
                return mapper.readValue(json, Map.class);
            }
        });
    }

    /**
     * POST a new user account from the account form's values: each "user_x" field is sent as x in
     * the "user" object ({"user": {"name", "email", "password", ...}}); 422 "already_taken" means
     * the e-mail has an account.
     */
    public AsyncTask createAccount(final Map<String, String> values, final ApiCallback<?, ?, Exception, ?> cb) {
        return execute(new RestRequest("CreateAccountCommand", this, Endpoints.UserEndpoints.userCreate, cb) {
            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                StringWriter stringWriter = new StringWriter();
                JsonGenerator g = mapper.getFactory().createGenerator(stringWriter);
                g.writeStartObject();
                g.writeFieldName("user");
                g.writeStartObject();
                // Fields follow the map's own iteration order; entries with a null value are left
                // out of the body rather than written as JSON null.
                for (Map.Entry<String, String> entry : values.entrySet()) {
                    String key = entry.getKey();
                    if (entry.getValue() != null) {
                        // E.g. "user_email" is written as "email", while a key without the prefix
                        // such as "phone" keeps its name; "user_email" and "email" together would
                        // both be written under "email".
                        g.writeStringField(key.startsWith("user_") ? key.substring("user_".length()) : key, entry.getValue());
                    }
                }
                g.writeEndObject();
                g.writeEndObject();
                g.close();
                return httpRequestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        stringWriter.toString())).build();
            }
        });
    }

    /** POST a password reset for {"email": ...}; 404 means no account has that e-mail. */
    public AsyncTask resetPassword(final Map<String, String> values, final ApiCallback<?, ?, Exception, ?> cb) {
        return execute(new RestRequest("ResetPasswordCommand", this, Endpoints.UserEndpoints.passwordReset, cb) {
            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                // The map is serialized as it stands, so its keys become top-level fields of the
                // body.
                return httpRequestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        mapper.writeValueAsString(values))).build();
            }
        });
    }

    /**
     * Sends {"authentication": {"email", "password"}} to the access token endpoint, with the HTTP
     * method the endpoint defines; on success the user profile and access token are stored before
     * the default parsing.
     */
    public void loginFromMap(final Map<String, String> values, ApiCallback<?, Object, Exception, Object> cb) {

        execute(new ParamRequest("LoginCommand", this, TypeFactory.defaultInstance().constructType(Object.class), Endpoints.accessToken, cb, -1, 0) {
            @Override
            public String getUrl(Object... params) {
                return super.getUrl(params);
            }

            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {

                JsonFactory f = mapper.getFactory();
                StringWriter stringWriter = new StringWriter();
                JsonGenerator g = f.createGenerator(stringWriter);

                g.writeStartObject();
                g.writeFieldName("authentication");

                g.writeStartObject();

                // Only "user_email" and "user_password" are read from the map; other entries are
                // ignored, and a missing key writes a JSON null.
                g.writeStringField("email", values.get("user_email"));
                g.writeStringField("password", values.get("user_password"));

                g.writeEndObject();

                g.writeEndObject();

                g.close();
                stringWriter.close();

                // The method comes from the endpoint, as in updateUserAccount.
                httpRequestBuilder.method(endpoint.method.toString(), RequestBody.create(MediaType.parse("application/json; charset=utf-8"), stringWriter.toString()));

                return httpRequestBuilder.build();
            }

            @Override
            public Object parseResponse(String json) throws IOException {

                LogUtil.debug2("LoginCommand", "response= " + json);
                // The profile is stored first, so if that throws the token is not set; the token
                // is read through path(), which gives a missing node instead of null, so a
                // response without session.access_token sets the token to null rather than
                // throwing.
                storeUserProfile(json);
                // Signed in: the routes that need the user's token (a project's creation) send it.
                FCManager.getInstance().setAccessToken(mapper.readTree(json).path("session").path("access_token").asText(null));
                return super.parseResponse(json);
            }
        });
    }

    /** Asks for access to projects with the request form's values, for this device. */
    public AsyncTask requestProjectAccess(final Map<String, ?> values, final ApiCallback<?, ?, Exception, ?> cb) {
        return execute(new RestRequest("RequestProjectAccessCommand", this, Endpoints.requestProjectAccess, cb) {
            @Override
            public String getPath(Object... params) {
                // The device API key from FCManager, read when the path is built, fills the
                // endpoint's template.
                return endpoint.buildUrl(api.getBaseUrl(), FCManager.getInstance().getDeviceApiKey());
            }

            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                // The form's values are serialized as one JSON object, their keys as top-level
                // fields.
                return httpRequestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        mapper.writeValueAsString(values))).build();
            }
        });
    }

    /** The projects the signed-in manager runs (project bodies), read detached: they reach the device once granted. */
    public AsyncTask getManagerProjects(final ApiCallback<?, List<Project>, Exception, ?> cb) {
        return execute(new RestRequest("GetManagerProjectsCommand", this, Endpoints.ManagerProjectEndpoints.managerProjectList, cb) {
            @Override
            public Object parseResponse(String json) throws IOException {
                // Reads from the app-wide realm context and closes the store in finally after the
                // list is built.
                RealmContextWrapper realmContext = FCManager.getInstance().getRealmContext();
                RealmStore realmStore = realmContext.getRealm();
                try {
                    ProjectDeserializer deserializer = new ProjectDeserializer(realmContext, realmStore, null);
                    List<Project> projects = new ArrayList<>();
                    // deserializeListRaw is called here where getOutpostProjects calls
                    // deserializeList; null entries are dropped the same way.
                    for (Project project : deserializer.deserializeListRaw(mapper.readTree(json), mapper.getDeserializationContext())) {
                        if (project != null) {
                            projects.add(project);
                        }
                    }
                    return projects;
                } finally {
                    realmStore.close();
                }
            }
        });
    }

    /** GET the outpost project of a uuid: 2xx once the server has it ready, 404 while it is still processing. */
    public AsyncTask checkProjectAvailability(final String projectUuid, final ApiCallback<?, Object, Exception, ?> cb) {
        return execute(new RestRequest("CheckProjectAvailabilityCommand", this, Endpoints.OutpostProjectEndpoints.outpostProjectGet, cb) {
            @Override
            public String getPath(Object... params) {
                // The uuid fills the path as given; with no buildRequest or parseResponse
                // override, body and parsing are those RestRequest provides.
                return endpoint.buildUrl(api.getBaseUrl(), projectUuid);
            }
        });
    }

    /** POST a pro project in an operation: {"project": {...}, with the project's parameters}, its image as project[image]; the created Project comes back. */
    public AsyncTask createProject(final String projectName, final int userId, final int phase, final String operationUid,
                                   final String rootDir, final String imageFilename, final Object projectParams,
                                   final ApiCallback<?, Project, Exception, ?> cb) {
        return execute(new RestRequest("CreateProjectCommand", this, Endpoints.ProjectEndpoints.operationProjectCreate, cb) {
            @Override
            public String getPath(Object... params) {
                // The operation uid fills the endpoint's path template.
                return endpoint.buildUrl(api.getBaseUrl(), operationUid);
            }

            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                // Starts from the fields of projectParams, then writes name, user_id and phase, so
                // these three overwrite any keys of the same name that the params carried.
                com.fasterxml.jackson.databind.node.ObjectNode project = mapper.createObjectNode();
                if (projectParams != null) {
                    JsonNode extra = mapper.valueToTree(projectParams);
                    // Params that do not convert to a JSON object, such as a list or a string, add
                    // nothing.
                    if (extra != null && extra.isObject()) {
                        project.setAll((com.fasterxml.jackson.databind.node.ObjectNode) extra);
                    }
                }
                project.put("name", projectName); // (the request's own field "name" is its command's name)
                project.put("user_id", userId);
                project.put("phase", phase); // what the creation screen passes (a pro project: its operation's route)
                StringWriter stringWriter = new StringWriter();
                // buildMultipartRequest reads its JSON from a StringWriter, so the serialized
                // {"project": {...}} text is written into one.
                stringWriter.write(mapper.writeValueAsString(mapper.createObjectNode().set("project", project)));
                // A null directory or file name becomes "", which sends plain JSON; with both set,
                // each top-level field of project becomes a project[key] text part, and a nested
                // object from projectParams is sent there as "".
                return httpRequestBuilder.post(buildMultipartRequest(rootDir == null ? "" : rootDir, imageFilename == null ? "" : imageFilename, "project", "[image]", stringWriter)).build();
            }

            @Override
            public Object parseResponse(String json) throws IOException {
                RealmContextWrapper realmContext = FCManager.getInstance().getRealmContext();
                // Uses the app-wide realm context; try-with-resources closes the store after the
                // project is read.
                try (RealmStore realmStore = realmContext.getRealm()) {
                    JsonNode node = mapper.readTree(json);
                    // Accepts both a {"project": {...}} wrapper and a bare project object as the
                    // response.
                    return new com.bravibex.zalrato.core.synchronization.api.deserializers.ProjectDeserializer(realmContext, realmStore, null)
                            .deserializeRaw(node.has("project") ? node.get("project") : node, mapper.getDeserializationContext());
                }
            }
        });
    }

    /** POST an operation of the business organisation: {"operation": {"operation_name", "client_internal_reference", "user_id"}}. */
    public AsyncTask createOperation(final String businessOrganisationServerId, final String operationName, final String clientInternalReference,
                                     final int businessUserId, final ApiCallback<?, Operation, Exception, ?> cb) {
        return execute(new RestRequest("CreateOperationCommand", this, Endpoints.OperationEndpoints.operationCreate, cb) {
            @Override
            public String getPath(Object... params) {
                return endpoint.buildUrl(api.getBaseUrl(), businessOrganisationServerId);
            }

            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                // A HashMap is used, so the field order in the body is not fixed; user_id is
                // written as a JSON number.
                Map<String, Object> operation = new java.util.HashMap<>();
                operation.put("operation_name", operationName);
                operation.put("client_internal_reference", clientInternalReference);
                operation.put("user_id", businessUserId);
                return httpRequestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        mapper.writeValueAsString(java.util.Collections.singletonMap("operation", operation)))).build();
            }

            @Override
            public Object parseResponse(String json) throws IOException {
                // Only the first operation read is returned; an empty result yields null rather
                // than an exception.
                List<Operation> operations = readOperations(json);
                return operations.isEmpty() ? null : operations.get(0);
            }
        });
    }

    /** GET the operations of the business organisation. */
    public AsyncTask getOperations(final String businessOrganisationServerId, final ApiCallback<?, List<Operation>, Exception, ?> cb) {
        return execute(new RestRequest("GetOperationsCommand", this, Endpoints.OperationEndpoints.operationList, cb) {
            @Override
            public String getPath(Object... params) {
                return endpoint.buildUrl(api.getBaseUrl(), businessOrganisationServerId);
            }

            @Override
            public Object parseResponse(String json) throws IOException {
                // Returns every operation the shared reader finds, in the deserializer's order.
                return readOperations(json);
            }
        });
    }

    /** Operations of a response (an array, {"operations": [...]} or {"operation": {...}}), read into the app realm. */
    private List<Operation> readOperations(String json) throws IOException {
        // Shared by createOperation and getOperations; the store is closed by try-with-resources
        // once deserializeListRaw returns.
        RealmContextWrapper realmContext = FCManager.getInstance().getRealmContext();
        try (RealmStore realmStore = realmContext.getRealm()) {
            return new com.bravibex.zalrato.core.synchronization.api.deserializers.OperationDeserializer(realmContext, realmStore,
                    new EntityDeserializerContext("Operations", 0, false))
                    .deserializeListRaw(mapper.readTree(json), mapper.getDeserializationContext());
        }
    }

    /** POST the store purchase of a subscription for the user to verify; the Subscription comes back. */
    public AsyncTask createUserSubscription(final int userId, final String purchaseToken, final String subscriptionId, final String purchaseOriginalJson,
                                           final String purchaseSignature, final ApiCallback<?, Subscription, Exception, ?> cb) {
        return execute(new RestRequest("CreateUserSubscriptionCommand", this, Endpoints.SubscriptionEndpoints.playStoreVerify, cb) {
            @Override
            public String getPath(Object... params) {
                // userId fills the endpoint template as decimal text.
                return endpoint.buildUrl(api.getBaseUrl(), Integer.toString(userId));
            }

            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                // The four purchase values are wrapped as {"subscription": {...}}; a HashMap
                // leaves the field order unfixed.
                Map<String, Object> subscription = new java.util.HashMap<>();
                subscription.put("purchase_token", purchaseToken);
                subscription.put("subscription_id", subscriptionId);
                subscription.put("original_json", purchaseOriginalJson);
                subscription.put("signature", purchaseSignature);
                return httpRequestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        mapper.writeValueAsString(java.util.Collections.singletonMap("subscription", subscription)))).build();
            }

            @Override
            public Object parseResponse(String json) throws IOException {
                RealmContextWrapper realmContext = FCManager.getInstance().getRealmContext();
                try (RealmStore realmStore = realmContext.getRealm()) {
                    List<Subscription> subscriptions = new com.bravibex.zalrato.core.synchronization.api.deserializers.SubscriptionDeserializer(realmContext, realmStore,
                            new EntityDeserializerContext("Subscriptions", 0, false))
                            .deserializeListRaw(mapper.readTree(json), mapper.getDeserializationContext());
                    // As in createOperation, only the first record read is returned, and an empty
                    // list yields null.
                    return subscriptions.isEmpty() ? null : subscriptions.get(0);
                }
            }
        });
    }

    /** GET the business organisations of an (encoded) e-mail's domain. */
    public AsyncTask getOrganisations(final String encodedEmail, final ApiCallback<?, ?, Exception, ?> cb) {
        return execute(new RestRequest("GetOrganisationsCommand", this, Endpoints.BusinessOrganisationEndpoints.businessOrganisationSearch, cb) {
            @Override
            public String getPath(Object... params) {
                // The value goes into the path unchanged; unlike checkEmailExists this method
                // calls no encoder, so the caller passes it already encoded.
                return endpoint.buildUrl(api.getBaseUrl(), encodedEmail);
            }

            @Override
            public Object parseResponse(String json) throws IOException {
                // A typed list so each array element binds to OrganisationRepresentation.
                return mapper.readValue(json, TypeFactory.defaultInstance().constructCollectionType(List.class, OrganisationRepresentation.class));
            }
        });
    }

    /** POST a new account: {"user": {...}}, its photo (a file of the images directory) as user[photo]. */
    public AsyncTask createUserAccount(final String email, final String password, final String firstName, final String lastName,
                                       final String organisationName, final String phoneNumber, final String photoFilename,
                                       final ApiCallback<?, ?, Exception, ?> cb) {
        return execute(new RestRequest("CreateUserAccountCommand", this, Endpoints.UserAccountEndpoints.userAccountCreate, cb) {
            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                StringWriter stringWriter = new StringWriter();
                JsonGenerator g = mapper.getFactory().createGenerator(stringWriter);
                g.writeStartObject();
                g.writeFieldName("user");
                g.writeStartObject();
                g.writeStringField("email", email);
                g.writeStringField("password", password);
                g.writeStringField("first_name", firstName);
                g.writeStringField("last_name", lastName);
                g.writeStringField("organisation", organisationName);
                // phone_number is the only field left out when null; the other values are always
                // written, as JSON null when null.
                if (phoneNumber != null) {
                    g.writeStringField("phone_number", phoneNumber);
                }
                g.writeEndObject();
                g.writeEndObject();
                g.close();
                // A null photo file name becomes "", which sends plain JSON; otherwise the form
                // gets user[photo] plus user[email], user[password] and the other fields as text
                // parts.
                return httpRequestBuilder.post(buildMultipartRequest(StorageManager.getImagesDirectory().getAbsolutePath(), photoFilename == null ? "" : photoFilename, "user", "[photo]", stringWriter)).build();
            }
        });
    }

    /** GET the progress report definitions of a project: a bare array. */
    public AsyncTask getProgressReports(final long projectId, final ApiCallback<?, List<ProgressReportRepresentation>, ?, ?> cb) {
        return execute(new RestRequest("GetProgressReportsCommand", this, Endpoints.ProgressReportEndpoints.progressReportList, cb) {
            @Override
            public String getPath(Object... params) {
                // The project id fills the template as decimal text.
                return endpoint.buildUrl(api.getBaseUrl(), Long.toString(projectId));
            }

            @Override
            public Object parseResponse(String json) throws IOException {
                // The response is bound as a bare array of ProgressReportRepresentation.
                return mapper.readValue(json, TypeFactory.defaultInstance().constructCollectionType(List.class, ProgressReportRepresentation.class));
            }
        });
    }

    /** Has the server generate the progress reports (all of them for empty lists) and send them to the recipients. */
    public AsyncTask requestDocumentExport(final long projectId, final long[] recipientIds, final int[] reportIds, final ApiCallback<?, ?, Exception, ?> cb) {
        return execute(new RestRequest("RequestDocumentExportCommand", this, Endpoints.ProgressReportEndpoints.progressReportGenerate, cb) {
            @Override
            public String getPath(Object... params) {
                return endpoint.buildUrl(api.getBaseUrl(), Long.toString(projectId));
            }

            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                // Jackson writes the long[] and int[] as JSON arrays, e.g.
                // {"recipient_ids":[3,7],"report_ids":[1]}; empty arrays go out as [].
                Map<String, Object> body = new java.util.HashMap<>();
                body.put("recipient_ids", recipientIds);
                body.put("report_ids", reportIds);
                return httpRequestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        mapper.writeValueAsString(body))).build();
            }
        });
    }

    /**
     * The same request under another name; every argument passes straight through.
     */
    public AsyncTask exportDocuments(long projectId, long[] recipientIds, int[] reportIds, ApiCallback<?, ?, Exception, ?> cb) {
        return requestDocumentExport(projectId, recipientIds, reportIds, cb);
    }

    /**
     * Has the server generate a field visit's report and send it to the attendees given (the uuids of
     * their attendee records; an empty list when none is given). The values are read on the calling
     * thread, where the project's realm is open.
     */
    public AsyncTask generateFieldVisitReport(final ApiCallback<?, ?, Exception, ?> cb, final Project project, final VisitEntity visit, final List<Attendee> attendees) {
        // These values are copied into plain final strings before execute, so the request's
        // methods use the copies and never touch the realm objects.
        final String projectId = Long.toString(project.getId());
        final String visitUuid = visit.getUniqueId();
        // Uuids keep the order of the attendees list.
        final List<String> attendeeUuids = new ArrayList<>();
        if (attendees != null) {
            for (Attendee attendee : attendees) {
                attendeeUuids.add(attendee.getUniqueId());
            }
        }
        return execute(new RestRequest("GenerateFieldVisitReportCommand", this, Endpoints.VisitEndpoints.generateDocuments, cb) {
            @Override
            public String getPath(Object... params) {
                // Two values fill the endpoint template, the project id first and the visit uuid
                // second.
                return endpoint.buildUrl(api.getBaseUrl(), projectId, visitUuid);
            }

            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                Map<String, Object> body = new java.util.HashMap<>();
                body.put("attendee_uuids", attendeeUuids);
                // Body: {"attendee_uuids": [...]}, sent with the JSON media type.
                return httpRequestBuilder.post(RequestBody.create(JSON, mapper.writeValueAsString(body))).build();
            }
        });
    }

    /**
     * A standalone project's backup needs an account: the signed-in user's projects are asked for,
     * which the back end refuses without a user's token. The sync that follows is the backup: the
     * first one creates the project on the server and keeps its id (ProjectEntityUploadHelper).
     */
    public AsyncTask backupProject(final Project project, final ApiCallback<?, Object, Exception, Object> cb) {
        // The anonymous subclass overrides nothing, so URL, body and parsing are those RestRequest
        // provides for the manager project list endpoint.
        return execute(new RestRequest("BackupProjectCommand", this, Endpoints.ManagerProjectEndpoints.managerProjectList, cb) {
        });
    }

    /** Tells the server that a standalone project's first backup is complete. */
    public void callBackupFinished(final long projectId, final ApiCallback<?, Object, Exception, Object> cb) {
        execute(new ParamRequest("BackupFinishedCommand", this, null, Endpoints.ProjectEndpoints.backupFinished, cb, -1, 0) {
            @Override
            public String getUrl(Object... params) {
                // The project id fills the URL template; no body or parsing override, so
                // ParamRequest's own handling applies.
                return endpoint.buildUrl(api.getBaseUrl(), Long.toString(projectId));
            }
        });
    }

    /** Sends the KPI records of the syncs that ended, and drops those the server took. */
    public void sendAllSyncKpis() {
        // A fresh RealmContextWrapper over the app context is made here, and buildRequest and
        // parseResponse each open and close their own store from it, so no realm object is held
        // across the two.
        final RealmContextWrapper appRealm = new RealmContextWrapper(FCManager.getInstance().appContext);
        // Filled by buildRequest with the uuid of each record serialized, so parseResponse deletes
        // exactly those; records that end after the body was built stay for a later call.
        final List<String> sent = new ArrayList<>();
        // No callback is passed, and deletion happens only in parseResponse, so records stay in
        // the realm until a response is parsed.
        execute(new ParamRequest("SendSyncKpisCommand", this, null, Endpoints.synchroKpis, null, -1, 0) {
            @Override
            public String getUrl(Object... params) {
                // Only the base URL is passed to buildUrl, so the endpoint takes no path values.
                return endpoint.buildUrl(api.getBaseUrl());
            }

            @Override
            public Request buildRequest(Request.Builder httpRequestBuilder, Object... params) throws IOException {
                StringWriter writer = new StringWriter();
                JsonGenerator g = new JsonFactory().createGenerator(writer);
                SyncInfoSerializer serializer = new SyncInfoSerializer();
                g.writeStartObject();
                g.writeArrayFieldStart("synchro_kpis");
                // Each record is serialized and its uuid noted while the store is open; the store
                // is closed before the array is ended.
                try (RealmStore realm = appRealm.getRealm()) {
                    // Only finished syncs, those whose endedAt is set, are sent; with none the
                    // body is {"synchro_kpis": []}.
                    for (SyncInfo info : realm.where(SyncInfo.class).isNotNull("endedAt").findAll()) {
                        serializer.serialize(info, g, null);
                        sent.add(info.getUniqueId());
                    }
                }
                g.writeEndArray();
                g.writeEndObject();
                g.close();
                return httpRequestBuilder.post(RequestBody.create(JSON, writer.toString())).build();
            }

            @Override
            public Object parseResponse(String json) throws IOException {
                try (RealmStore realm = appRealm.getRealm()) {
                    // One transaction deletes every record whose uniqueId is in sent.
                    realm.executeTransaction(r -> r.where(SyncInfo.class)
                            .in("uniqueId", sent.toArray(new String[0])).findAll().deleteAllFromRealm());
                }
                // The raw response text is the parser's result.
                return json;
            }
        });
    }
}
