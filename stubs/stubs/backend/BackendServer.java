/*
 * Stand-in for the app's back end (the account, outpost and per-project sync API that the client
 * builds in app.core.Endpoints). Plain Java HTTP server on localhost, on a free port, serving the
 * routes from its own store: users and sessions, the project list, per-project collections with
 * ids, num and timestamps it assigns, the changelog and differential lists, media and S3-style
 * uploads, reports and KPIs. What the app never uploads comes from a seed file (JSON).
 *
 * Start alone: java -cp <classpath> stubs.backend.BackendServer [--port N] [--seed seed.json]
 * In-process: BackendServer s = BackendServer.start(0, seedJson); s.baseUrl(); s.stop();
 * The app is pointed at it with the system property "zalrato.api.url" (see app.core.ApiEndpointRef).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** How each per-project collection is keyed, wrapped and listed. */
    static final class Coll {
        final String path, listKey, root, idField, changelog, parentField, parentColl;
        final boolean numericId, numbered;
        Coll(String path, String listKey, String root, String idField, boolean numericId, boolean numbered,
             String changelog, String parentColl, String parentField) {
            this.path = path; this.listKey = listKey; this.root = root; this.idField = idField;
            this.numericId = numericId; this.numbered = numbered; this.changelog = changelog;
            this.parentColl = parentColl; this.parentField = parentField;
        }
    }

    static final Map<String, Coll> COLLS = new LinkedHashMap<>();
    static void coll(String path, String listKey, String root, String idField, boolean numericId, boolean numbered,
                     String changelog, String parentColl, String parentField) {
        COLLS.put(path, new Coll(path, listKey, root, idField, numericId, numbered, changelog, parentColl, parentField));
    }
    static {
        coll("levels", "levels", "level", "id", true, false, "level", null, null);
        coll("zones", null, "zone", "id", true, false, null, "levels", "parent_id");
        coll("departments", null, "department", null, false, false, "department", null, null);
        coll("examples", null, "example", null, false, false, null, null, null);
        coll("groups", null, "group", "id", true, false, "group", null, null);
        coll("authors", null, "author", "id", true, false, null, "groups", "group_id");
        coll("bim_models", "bim_models", "bim_model", "uuid", false, false, "bim_model", null, null);
        coll("media_resources", null, "media_resource", "id", false, false, null, null, null);
        coll("attendee_groups", "attendee_groups", "attendee_group", "uuid", false, false, "attendee_group", null, null);
        coll("attendees", null, "attendee", "uuid", false, false, null, "attendee_groups", "attendee_group_uuid");
        coll("visits", "visits", "visit", "uuid", false, false, "visit", null, null);
        coll("visit_attendees", null, "visit_attendee", "uuid", false, false, null, "visits", "visit_uuid");
        coll("sections", null, "section", "uuid", false, false, null, "visits", "visit_uuid");
        coll("remarks", null, "remark", "uuid", false, false, null, "visits", "visit_uuid");
        coll("timesheets", "timesheets", "timesheet", "uuid", false, false, "timesheet", null, null);
        coll("issues", "issues", "issue", "id", true, true, "issue", null, null);
        coll("comments", null, "comment", "uid", false, false, null, "issues", "issue_id");
        coll("forms/categories", "form_categories", "form_category", "uuid", false, false, "form_category", null, null);
        coll("forms/templates", "form_templates", "form_template", "uuid", false, false, "form_template", null, null);
        coll("forms/form_data", "form_data", "form_data", "id", true, true, "form_data", null, null);
        coll("bim_element_entities_relations", "bim_element_entities_relations", "bim_element_entities_relation", "uuid", false, false, "bim_element", null, null);
        coll("task_categories", "task_categories", "task_category", "id", true, false, "task_category", null, null);
        coll("task_families", "task_families", "task_family", "id", true, false, "task_family", null, null);
        coll("task_metrics", "task_metrics", "task_metric", "uuid", false, false, "task_metric", null, null);
        coll("tasks", "tasks", "task", "id", true, true, "task", null, null);
        coll("teams", "teams", "team", "id", false, false, "team", null, null);
        coll("raw_material_families", "raw_material_families", "raw_material_family", "id", false, false, "raw_material_family", null, null);
        coll("raw_material_types", "raw_material_types", "raw_material_type", "id", false, false, "raw_material_type", null, null);
        coll("work_element_types", "work_element_types", "work_element_type", "id", false, false, "work_element_type", null, null);
        coll("consumptions", "consumptions", "consumption", "id", false, false, "consumption", null, null);
        coll("work_elements", "work_elements", "work_element", "id", false, false, "work_element", null, null);
        coll("scoring_elements", "scoring_elements", "scoring_element", "id", false, false, "scoring_element", null, null);
        coll("raw_materials", null, "raw_material", "id", false, false, null, null, null);
        coll("shapes", null, "shape", "id", false, false, null, null, null);
    }
    /** Conflict on create: these collections answer 409 with the record of the same name. */
    static final List<String> UNIQUE_BY_NAME = java.util.Arrays.asList("teams", "raw_material_types", "work_element_types");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    private String baseUrl;
    private final Object lock = new Object();

    // The store.
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> organisations = new ArrayList<>();
    final List<JsonObject> operations = new ArrayList<>();
    final List<JsonObject> projects = new ArrayList<>();
    final List<JsonObject> purchases = new ArrayList<>();
    final List<JsonObject> kpis = new ArrayList<>();
    final List<JsonObject> requests = new ArrayList<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, Map<String, List<JsonObject>>> data = new HashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    private long nextId = 1000;
    /** Seeded "project_creation_forbidden": the server takes no new project nor standalone backup (403). */
    private boolean projectCreationForbidden;
    private double lastStamp;
    /** Google Play's side of a purchase: the device's store that verifyPurchase asks (none: no purchase is paid). */
    public stubs.playstore.PlayStoreBilling playStore;
    public String dateFormat = System.getProperty("zalrato.backend.dateFormat", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    public static BackendServer start(int port, String seedJson) throws IOException {
        BackendServer s = new BackendServer();
        if (seedJson != null) s.seed(seedJson);
        s.listen(port);
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        String seed = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--seed")) seed = new String(Files.readAllBytes(new File(args[i + 1]).toPath()), StandardCharsets.UTF_8);
        }
        BackendServer s = start(port, seed);
        System.out.println("Back-end stand-in listening on " + s.baseUrl());
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String baseUrl() { return baseUrl; }

    public void stop() { if (http != null) http.stop(0); }

    // ---------------------------------------------------------------- seed and store access

    /**
     * Seed: {"users":[{id,email,password,...}], "organisations":[...], "operations":[...],
     * "project_creation_forbidden": bool, "projects":[{id, uuid, name, project_type, standalone, demo, configuration, user_ids, forbidden, on_device,
     * "data": {"levels":[...], "groups":[...], "forms/templates":[...], ...}}], "files": {"key": "text", "key2": "base64:..." for binary files}}
     */
    public void seed(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        synchronized (lock) {
            addAll(users, root.getAsJsonArray("users"));
            addAll(organisations, root.getAsJsonArray("organisations"));
            addAll(operations, root.getAsJsonArray("operations"));
            if (root.has("project_creation_forbidden")) projectCreationForbidden = root.get("project_creation_forbidden").getAsBoolean();
            if (root.has("projects")) for (JsonElement e : root.getAsJsonArray("projects")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject seedData = p.has("data") ? p.remove("data").getAsJsonObject() : new JsonObject();
                if (!p.has("id")) p.addProperty("id", nextId++);
                if (!p.has("uuid")) p.addProperty("uuid", UUID.randomUUID().toString());
                projects.add(p);
                for (Map.Entry<String, JsonElement> c : seedData.entrySet()) {
                    for (JsonElement r : c.getValue().getAsJsonArray()) {
                        JsonObject record = r.getAsJsonObject().deepCopy();
                        if (COLLS.containsKey(c.getKey())) {
                            insert(p.get("id").getAsLong(), c.getKey(), record);
                        } else { // definitions only read, such as progress_reports
                            record.addProperty("_updated_at", stamp());
                            table(p.get("id").getAsLong(), c.getKey()).add(record);
                        }
                    }
                }
            }
            if (root.has("files")) for (Map.Entry<String, JsonElement> f : root.getAsJsonObject("files").entrySet()) {
                String content = f.getValue().getAsString();
                files.put(f.getKey(), content.startsWith("base64:") ? java.util.Base64.getDecoder().decode(content.substring(7)) : content.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void addAll(List<JsonObject> into, JsonArray arr) {
        if (arr != null) for (JsonElement e : arr) into.add(e.getAsJsonObject());
    }

    /** The records of one collection of a project, as stored (deleted ones included). */
    public List<JsonObject> records(long projectId, String coll) {
        synchronized (lock) {
            return new ArrayList<>(table(projectId, coll));
        }
    }

    public JsonObject project(long projectId) {
        synchronized (lock) {
            for (JsonObject p : projects) if (p.get("id").getAsLong() == projectId) return p;
            return null;
        }
    }

    public List<JsonObject> kpis() { synchronized (lock) { return new ArrayList<>(kpis); } }
    public List<JsonObject> projects() { synchronized (lock) { return new ArrayList<>(projects); } }
    public List<JsonObject> purchases() { synchronized (lock) { return new ArrayList<>(purchases); } }
    public List<JsonObject> requests() { synchronized (lock) { return new ArrayList<>(requests); } }
    public byte[] file(String key) { synchronized (lock) { return files.get(key); } }

    /** Marks a record deleted on the server side, as a web user would. */
    public void delete(long projectId, String coll, String id) {
        synchronized (lock) {
            JsonObject r = find(projectId, COLLS.get(coll), id);
            if (r != null) markDeleted(projectId, COLLS.get(coll), r);
        }
    }

    /** Changes fields of a record on the server side, as a web user would. */
    public void update(long projectId, String coll, String id, JsonObject fields) {
        synchronized (lock) {
            Coll c = COLLS.get(coll);
            JsonObject r = find(projectId, c, id);
            if (r != null) {
                for (Map.Entry<String, JsonElement> f : fields.entrySet()) r.add(f.getKey(), f.getValue());
                touch(projectId, c, r);
            }
        }
    }

    private List<JsonObject> table(long pid, String coll) {
        return data.computeIfAbsent(pid, k -> new LinkedHashMap<>()).computeIfAbsent(coll, k -> new ArrayList<>());
    }

    private double stamp() {
        double now = System.currentTimeMillis() / 1000.0;
        lastStamp = Math.max(now, lastStamp + 0.001);
        return lastStamp;
    }

    private String formatDate(double seconds) {
        SimpleDateFormat f = new SimpleDateFormat(dateFormat, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date((long) (seconds * 1000)));
    }

    private JsonObject insert(long pid, String collName, JsonObject r) {
        Coll c = COLLS.get(collName);
        if (c == null) throw new IllegalArgumentException("unknown collection " + collName);
        if (c.idField != null && (!r.has(c.idField) || r.get(c.idField).isJsonNull())) {
            if (c.numericId) r.addProperty(c.idField, nextId++);
            else r.addProperty(c.idField, UUID.randomUUID().toString());
        }
        if (c.numbered && (!r.has("num") || r.get("num").isJsonNull())) {
            int max = 0;
            for (JsonObject o : table(pid, collName)) if (o.has("num")) max = Math.max(max, o.get("num").getAsInt());
            r.addProperty("num", max + 1);
        }
        table(pid, collName).add(r);
        touch(pid, c, r);
        return r;
    }

    /** Sets the record's server timestamp and bumps its parent, which carries it nested. */
    private void touch(long pid, Coll c, JsonObject r) {
        double t = stamp();
        r.addProperty("_updated_at", t);
        if (!r.has("updated_at") || r.get("updated_at").isJsonNull()) r.addProperty("updated_at", formatDate(t));
        if (!r.has("created_at") || r.get("created_at").isJsonNull()) r.addProperty("created_at", formatDate(t));
        if (c.parentColl != null && r.has(c.parentField) && !r.get(c.parentField).isJsonNull()) {
            Coll pc = COLLS.get(c.parentColl);
            JsonObject parent = find(pid, pc, r.get(c.parentField).getAsString());
            if (parent == null && c.path.equals("zones")) parent = findZoneRoot(pid, r.get(c.parentField).getAsString());
            if (parent == null && c.path.equals("remarks") && r.has("visit_section_uuid")) {
                JsonObject sec = find(pid, COLLS.get("sections"), r.get("visit_section_uuid").getAsString());
                if (sec != null && sec.has("visit_uuid")) parent = find(pid, pc, sec.get("visit_uuid").getAsString());
            }
            if (parent != null) touch(pid, pc, parent);
        }
        if (c.path.equals("zones") && r.has("parent_id")) {
            JsonObject rootLevel = findZoneRoot(pid, r.get("parent_id").getAsString());
            if (rootLevel != null) rootLevel.addProperty("_updated_at", t);
        }
    }

    private JsonObject findZoneRoot(long pid, String parentId) {
        JsonObject level = find(pid, COLLS.get("levels"), parentId);
        if (level != null) return level;
        JsonObject zone = find(pid, COLLS.get("zones"), parentId);
        return zone != null && zone.has("parent_id") ? findZoneRoot(pid, zone.get("parent_id").getAsString()) : null;
    }

    private JsonObject find(long pid, Coll c, String id) {
        if (c == null || c.idField == null || id == null) return null;
        for (JsonObject r : table(pid, c.path)) {
            JsonElement v = r.get(c.idField);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(id)) return r;
            if (r.has("uuid") && !r.get("uuid").isJsonNull() && r.get("uuid").getAsString().equals(id)) return r;
        }
        return null;
    }

    private void markDeleted(long pid, Coll c, JsonObject r) {
        r.addProperty("deleted_at", formatDate(stamp()));
        r.addProperty("deleted", true);
        touch(pid, c, r);
    }

    private static boolean deleted(JsonObject r) {
        return r.has("deleted_at") && !r.get("deleted_at").isJsonNull();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Req {
        String method, path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] body;
        String contentType;
        JsonObject json() {
            if (body == null || body.length == 0) return new JsonObject();
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    static final class Res {
        final int status; final byte[] body; final String type;
        Res(int status, byte[] body, String type) { this.status = status; this.body = body; this.type = type; }
    }

    private Res json(int status, Object body) {
        return new Res(status, gson.toJson(body instanceof JsonElement ? body : gson.toJsonTree(body)).getBytes(StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }

    private Res error(int status, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return json(status, o);
    }

    private void handle(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) req.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            req.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        req.contentType = req.headers.get("content-type");
        req.body = readAll(ex.getRequestBody());
        Res res;
        try {
            synchronized (lock) {
                res = route(req);
            }
        } catch (RuntimeException e) {
            res = error(500, "server_error", String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(res.body); }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Multipart form: text parts as strings, file parts as bytes under "name" and their file name under "name#filename". */
    static Map<String, Object> multipart(Req req) {
        Map<String, Object> parts = new LinkedHashMap<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(req.contentType);
        if (!m.find()) return parts;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = req.body;
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(b, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(b, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(b, headerEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    parts.put(name.group(1), content);
                    parts.put(name.group(1) + "#filename", file.group(1));
                } else {
                    parts.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private boolean isMultipart(Req req) {
        return req.contentType != null && req.contentType.startsWith("multipart/");
    }

    /** The body's root object: JSON {"root":{...}} or multipart root[field] parts (files stored). */
    private JsonObject rootObject(Req req, String root, long pid) {
        if (!isMultipart(req)) {
            JsonObject o = req.json();
            return o.has(root) && o.get(root).isJsonObject() ? o.getAsJsonObject(root) : o;
        }
        JsonObject o = new JsonObject();
        Map<String, Object> parts = multipart(req);
        for (Map.Entry<String, Object> p : parts.entrySet()) {
            String k = p.getKey();
            if (k.endsWith("#filename")) continue;
            String field = k.startsWith(root + "[") && k.endsWith("]") ? k.substring(root.length() + 1, k.length() - 1) : k;
            if (p.getValue() instanceof byte[]) {
                byte[] content = (byte[]) p.getValue();
                String name = (String) parts.get(k + "#filename");
                String key = "projects/" + pid + "/" + root + "/" + UUID.randomUUID() + "/" + name;
                files.put(key, content);
                o.addProperty(field + "_url", baseUrl + "/files/" + key);
                o.addProperty(field + "_file_md5", md5(content));
            } else {
                o.addProperty(field, (String) p.getValue());
            }
        }
        return o;
    }

    static String md5(byte[] content) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(content)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Long tokenUser(Req req) {
        String auth = req.headers.get("authorization");
        String token = null;
        if (auth != null) token = auth.replaceFirst("^(Bearer|Token|token|bearer)\\s+", "").trim();
        if (token == null) token = req.headers.get("x-access-token");
        if (token == null) token = req.query.get("access_token");
        return token == null ? null : tokens.get(token);
    }

    // ---------------------------------------------------------------- routes

    private static final Pattern PROJECT = Pattern.compile("^/api/projects/(\\d+)(?:/(.*))?\\.json$");

    Res route(Req req) {
        String p = req.path;
        String m = req.method;
        if (p.startsWith("/files/") && m.equals("GET")) {
            byte[] f = files.get(p.substring("/files/".length()));
            return f == null ? error(404, "not_found", p) : new Res(200, f, "application/octet-stream");
        }
        if (p.equals("/s3") && m.equals("POST")) return s3Upload(req);
        if (p.equals("/api/authentication/access_token.json") || p.equals("/api/device/grant_access.json")) return login(req);
        if (p.equals("/api/v1/outpost/datacenters/closest.json")) return datacenters();
        if (p.equals("/api/v1/outpost/projects.json")) return outpostProjects();
        if (p.startsWith("/api/v1/outpost/projects/")) {
            String uuid = p.substring("/api/v1/outpost/projects/".length()).replace(".json", "");
            for (JsonObject pr : projects) if (uuid.equals(str(pr, "uuid"))) return json(200, outpost(pr));
            return error(404, "not_found", "project is processing");
        }
        if (p.equals("/api/manager/projects.json")) return managerProjects(req);
        if (p.equals("/api/users.json") && m.equals("POST")) return createUser(req);
        if (p.equals("/api/users/reset_password.json")) return resetPassword(req);
        if (p.equals("/api/user_emails/exists.json")) {
            JsonObject o = new JsonObject();
            o.addProperty("email_exists", userByEmail(req.query.get("login")) != null);
            o.addProperty("success", true);
            return json(200, o);
        }
        Matcher mm = Pattern.compile("^/api/users/(\\d+)/subscriptions/play_store/verify\\.json$").matcher(p);
        if (mm.matches()) return verifyPurchase(req, Long.parseLong(mm.group(1)));
        mm = Pattern.compile("^/api/users/(\\d+)\\.json$").matcher(p);
        if (mm.matches()) return user(req, Long.parseLong(mm.group(1)));
        if (p.equals("/api/business_organisations/search.json")) return searchOrganisations(req.query.get("email"));
        mm = Pattern.compile("^/api/business_organisations/([^/]+)/operations\\.json$").matcher(p);
        if (mm.matches()) return operations(req, mm.group(1));
        mm = Pattern.compile("^/api/business_organisations/([^/]+)\\.json$").matcher(p);
        if (mm.matches()) {
            for (JsonObject o : organisations) if (mm.group(1).equals(str(o, "id"))) return json(200, o);
            return error(404, "not_found", "organisation");
        }
        mm = Pattern.compile("^/api/operations/([^/]+)/projects\\.json$").matcher(p);
        if (mm.matches()) return createProject(req, mm.group(1));
        if (p.equals("/api/projects.json") && m.equals("POST")) return createProject(req, null);
        if (p.equals("/api/synchro_kpis.json")) {
            JsonElement body = JsonParser.parseString(req.body.length == 0 ? "{}" : new String(req.body, StandardCharsets.UTF_8));
            if (body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) kpis.add(e.getAsJsonObject());
            else if (body.getAsJsonObject().has("synchro_kpis")) for (JsonElement e : body.getAsJsonObject().getAsJsonArray("synchro_kpis")) kpis.add(e.getAsJsonObject());
            else kpis.add(body.getAsJsonObject());
            return json(201, new JsonObject());
        }
        if (p.equals("/api/notification_services.json") || p.startsWith("/api/devices")) return record(req);
        mm = PROJECT.matcher(p);
        if (mm.matches()) return projectRoute(req, Long.parseLong(mm.group(1)), mm.group(2));
        return error(404, "not_found", m + " " + p);
    }

    private Res record(Req req) {
        JsonObject r = new JsonObject();
        r.addProperty("method", req.method);
        r.addProperty("path", req.path);
        r.add("body", isMultipart(req) ? new JsonObject() : req.json());
        requests.add(r);
        if (req.path.endsWith("/request_project_access.json") && r.getAsJsonObject("body").has("project_ids")) {
            for (JsonElement id : r.getAsJsonObject("body").getAsJsonArray("project_ids")) {
                for (JsonObject pr : projects) if (pr.get("id").getAsLong() == id.getAsLong()) pr.addProperty("on_device", true);
            }
        }
        return json(200, r);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : users) if (email != null && email.equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    private JsonObject userById(long id) {
        for (JsonObject u : users) if (u.get("id").getAsLong() == id) return u;
        return null;
    }

    private JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        if (!o.has("name")) o.addProperty("name", (str(u, "first_name") + " " + str(u, "last_name")).trim());
        if (!o.has("paying")) o.addProperty("paying", false);
        return o;
    }

    private Res login(Req req) {
        JsonObject auth = req.json();
        if (auth.has("authentication")) auth = auth.getAsJsonObject("authentication");
        JsonObject u = userByEmail(str(auth, "email"));
        if (u == null || !str(u, "password").equals(str(auth, "password"))) {
            return error(403, "authentication_failed", "wrong e-mail or password");
        }
        if (u.has("state") && !"active".equals(str(u, "state"))) return error(403, str(u, "state"), "account " + str(u, "state"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsLong());
        JsonObject session = new JsonObject();
        session.addProperty("access_token", token);
        session.addProperty("token_type", "Bearer");
        session.addProperty("expires_in", 31536000);
        JsonObject o = new JsonObject();
        o.add("user", publicUser(u));
        o.add("session", session);
        return json(200, o);
    }

    private Res datacenters() {
        JsonArray a = new JsonArray();
        JsonObject dc = new JsonObject();
        dc.addProperty("id", 1);
        dc.addProperty("city", "localhost");
        dc.addProperty("continent_code", "EU");
        dc.addProperty("continent_name", "Europe");
        dc.addProperty("url", baseUrl);
        dc.addProperty("closest", true);
        dc.addProperty("datacenter_name", "local");
        a.add(dc);
        return json(200, a);
    }

    private JsonObject outpost(JsonObject pr) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(pr, "uuid"));
        o.addProperty("legacy_id", pr.get("id").getAsLong());
        o.addProperty("project_type", pr.has("project_type") ? pr.get("project_type").getAsInt()
                : (pr.has("standalone") && pr.get("standalone").getAsBoolean() ? 1 : 0));
        o.addProperty("hostname", baseUrl);
        o.addProperty("name", str(pr, "name"));
        o.addProperty("description", pr.has("description") ? str(pr, "description") : "");
        o.addProperty("demo", pr.has("demo") && pr.get("demo").getAsBoolean());
        o.addProperty("keep_on_device", pr.has("keep_on_device") && pr.get("keep_on_device").getAsBoolean());
        if (pr.has("image_url")) o.add("image", pr.get("image_url"));
        if (pr.has("image_file_md5")) o.add("image_file_md5", pr.get("image_file_md5"));
        return o;
    }

    private Res outpostProjects() {
        JsonArray a = new JsonArray();
        for (JsonObject pr : projects) {
            // A project seeded "on_device": false shows once this device's access is granted.
            if (!pr.has("deleted_at") && (!pr.has("on_device") || pr.get("on_device").getAsBoolean())) a.add(outpost(pr));
        }
        return json(200, a);
    }

    private Res managerProjects(Req req) {
        Long uid = tokenUser(req);
        if (uid == null) return error(401, "unauthorized", "token required");
        JsonArray a = new JsonArray();
        for (JsonObject pr : projects) {
            if (pr.has("user_ids")) for (JsonElement e : pr.getAsJsonArray("user_ids")) {
                if (e.getAsLong() == uid) a.add(renderProject(pr));
            }
        }
        return json(200, a);
    }

    private Res createUser(Req req) {
        JsonObject u = rootObject(req, "user", 0);
        if (userByEmail(str(u, "email")) != null) return error(422, "already_taken", "email already_taken");
        u.addProperty("id", nextId++);
        users.add(u);
        JsonObject o = new JsonObject();
        o.add("user", publicUser(u));
        return json(201, o);
    }

    private Res resetPassword(Req req) {
        JsonObject b = req.json();
        if (b.has("user")) b = b.getAsJsonObject("user");
        JsonObject u = userByEmail(str(b, "email"));
        if (u == null) return error(404, "not_found", "unknown e-mail");
        u.addProperty("reset_password_requested_at", formatDate(stamp()));
        return json(200, new JsonObject());
    }

    private Res user(Req req, long id) {
        Long uid = tokenUser(req);
        if (uid == null || uid != id) return error(403, "forbidden", "token required");
        JsonObject u = userById(id);
        if (u == null) return error(404, "not_found", "user");
        if (req.method.equals("PUT") || req.method.equals("PATCH")) {
            JsonObject changes = rootObject(req, "user", 0);
            for (Map.Entry<String, JsonElement> f : changes.entrySet()) {
                if (!f.getKey().equals("id")) u.add(f.getKey(), f.getValue());
            }
        }
        JsonObject o = new JsonObject();
        o.add("user", publicUser(u));
        return json(200, o);
    }

    private Res verifyPurchase(Req req, long userId) {
        Long uid = tokenUser(req);
        if (uid == null || uid != userId) return error(403, "forbidden", "token required");
        JsonObject body = req.json();
        if (body.has("subscription")) body = body.getAsJsonObject("subscription");
        JsonObject purchase = body.deepCopy();
        purchase.addProperty("user_id", userId);
        purchases.add(purchase);
        if (playStore == null || !playStore.holdsBought(str(body, "subscription_id"), str(body, "purchase_token"))) {
            return error(422, "invalid_purchase", "Google Play holds no bought purchase of this token");
        }
        JsonObject sub = new JsonObject();
        sub.addProperty("id", UUID.randomUUID().toString());
        sub.addProperty("user_id", userId);
        sub.addProperty("type", "play_store");
        sub.addProperty("valid", true);
        sub.addProperty("trial", false);
        sub.addProperty("purchased_at", formatDate(stamp()));
        sub.add("product", body.has("subscription_id") ? body.get("subscription_id") : body.get("product"));
        JsonObject u = userById(userId);
        if (u != null) {
            u.add("subscription", sub);
            u.addProperty("paying", true);
        }
        JsonObject o = sub.deepCopy();
        o.add("subscription", sub);
        return json(201, o);
    }

    private Res searchOrganisations(String email) {
        JsonArray a = new JsonArray();
        String domain = email == null ? "" : email.substring(email.indexOf('@') + 1);
        for (JsonObject o : organisations) if (domain.equalsIgnoreCase(str(o, "domain_name"))) a.add(o);
        return json(200, a);
    }

    private Res operations(Req req, String orgId) {
        if (req.method.equals("POST")) {
            JsonObject op = rootObject(req, "operation", 0);
            op.addProperty("id", nextId++);
            op.addProperty("uid", UUID.randomUUID().toString());
            op.addProperty("business_organisation_id", orgId);
            op.addProperty("created_at", formatDate(stamp()));
            op.addProperty("updated_at", formatDate(stamp()));
            operations.add(op);
            JsonObject o = op.deepCopy();
            o.add("operation", op);
            return json(201, o);
        }
        JsonArray a = new JsonArray();
        for (JsonObject op : operations) if (orgId.equals(str(op, "business_organisation_id"))) a.add(op);
        return json(200, a);
    }

    static JsonObject defaultConfiguration() {
        JsonObject c = new JsonObject();
        c.addProperty("timesheets_enabled", true);
        c.addProperty("main_entity", 0);
        JsonObject wf = new JsonObject();
        wf.addProperty("workflow", 0);
        c.add("issues", wf);
        c.add("forms", wf.deepCopy());
        c.add("tasks", wf.deepCopy());
        c.addProperty("swp_enabled", false);
        c.addProperty("auto_sync_enabled", false);
        c.addProperty("deletion_authorized_delay", 1800);
        c.addProperty("handover_enabled", true);
        return c;
    }

    private Res createProject(Req req, String operationUid) {
        if (projectCreationForbidden) return error(403, "forbidden", "project creation not allowed");
        if (operationUid == null && tokenUser(req) == null) return error(401, "unauthorized", "a standalone project is created by a signed-in user");
        JsonObject pr = rootObject(req, "project", 0);
        pr.addProperty("id", nextId++);
        pr.addProperty("uuid", UUID.randomUUID().toString());
        if (operationUid != null) pr.addProperty("operation_uid", operationUid);
        if (!pr.has("standalone")) pr.addProperty("standalone", operationUid == null);
        else pr.addProperty("standalone", Boolean.parseBoolean(pr.get("standalone").getAsString()));
        if (!pr.has("demo")) pr.addProperty("demo", false);
        else pr.addProperty("demo", Boolean.parseBoolean(pr.get("demo").getAsString()));
        if (!pr.has("configuration")) pr.add("configuration", defaultConfiguration());
        Long uid = tokenUser(req);
        JsonArray users = new JsonArray();
        if (uid != null) users.add(uid);
        if (pr.has("user_id")) users.add(pr.get("user_id").getAsLong());
        pr.add("user_ids", users);
        projects.add(pr);
        JsonObject o = renderProject(pr);
        o.add("project", renderProject(pr));
        return json(201, o);
    }

    private JsonObject renderProject(JsonObject pr) {
        JsonObject o = pr.deepCopy();
        o.remove("user_ids");
        o.remove("forbidden");
        if (!o.has("configuration")) o.add("configuration", defaultConfiguration());
        if (!o.has("standalone")) o.addProperty("standalone", false);
        if (!o.has("demo")) o.addProperty("demo", false);
        if (!o.has("description")) o.addProperty("description", "");
        return o;
    }

    // ---------------------------------------------------------------- per project

    private Res projectRoute(Req req, long pid, String rest) {
        JsonObject pr = project(pid);
        if (pr == null) return error(404, "not_found", "project " + pid);
        if (pr.has("forbidden") && pr.get("forbidden").getAsBoolean()) return error(403, "forbidden", "no access to project");
        String m = req.method;
        if (rest == null) {
            if (m.equals("PUT") || m.equals("PATCH")) {
                JsonObject changes = rootObject(req, "project", pid);
                for (Map.Entry<String, JsonElement> f : changes.entrySet()) {
                    if (f.getKey().equals("id")) continue;
                    JsonElement v = f.getValue();
                    if (isMultipart(req) && (f.getKey().equals("standalone") || f.getKey().equals("demo"))) {
                        v = new JsonPrimitive(Boolean.parseBoolean(v.getAsString()));
                    }
                    pr.add(f.getKey(), v);
                }
                JsonObject o = renderProject(pr);
                o.add("project", renderProject(pr));
                return json(200, o);
            }
            return json(200, renderProject(pr));
        }
        switch (rest) {
            case "changelog": return changelog(req, pid);
            case "backup_finished":
                pr.addProperty("backup_finished_at", formatDate(stamp()));
                return json(200, new JsonObject());
            case "s3_authentication": return s3Authentication(pid);
            case "progress_reports": {
                JsonArray a = new JsonArray();
                for (JsonObject r : table(pid, "progress_reports")) a.add(strip(r));
                return json(200, a);
            }
            case "progress_reports/generate": return record(req);
            default:
        }
        if (rest.matches("visits/[^/]+/generate_documents")) {
            String vuuid = rest.split("/")[1];
            if (find(pid, COLLS.get("visits"), vuuid) == null) return error(404, "not_found", "visit " + vuuid);
            // The report goes to the attendees named (their records must exist); the request is kept
            // with the e-mail addresses it was sent to.
            JsonArray recipients = new JsonArray();
            JsonElement named = req.json().get("attendee_uuids");
            if (named != null && named.isJsonArray()) {
                for (JsonElement a : named.getAsJsonArray()) {
                    JsonObject attendee = find(pid, COLLS.get("attendees"), a.getAsString());
                    if (attendee == null) return error(422, "unprocessable_entity", "attendee " + a.getAsString());
                    recipients.add(attendee.has("email") ? attendee.get("email") : JsonNull.INSTANCE);
                }
            }
            Res res = record(req);
            requests.get(requests.size() - 1).add("recipients", recipients);
            return res;
        }
        Matcher cb = Pattern.compile("^comments/([^/]+)/image_uploaded$").matcher(rest);
        if (cb.matches()) return imageUploaded(pid, cb.group(1));

        // Collections: [visits/{v}/]<coll>[/<id>]
        String parentId = null;
        Matcher nested = Pattern.compile("^visits/([^/]+)/(visit_attendees|sections|remarks)(?:/([^/]+))?$").matcher(rest);
        String collName, id;
        if (nested.matches()) {
            parentId = nested.group(1);
            collName = nested.group(2);
            id = nested.group(3);
        } else {
            collName = null;
            id = null;
            for (String c : COLLS.keySet()) {
                if (rest.equals(c)) { collName = c; break; }
                if (rest.startsWith(c + "/") && rest.indexOf('/', c.length() + 1) < 0) {
                    collName = c;
                    id = rest.substring(c.length() + 1);
                    break;
                }
            }
        }
        if (collName == null) return error(404, "not_found", m + " " + req.path);
        Coll c = COLLS.get(collName);
        if (m.equals("GET") && id == null) return list(req, pid, c);
        if (m.equals("GET")) {
            JsonObject r = find(pid, c, id);
            return r == null ? error(404, "not_found", id) : json(200, wrap(c, render(pid, c, r)));
        }
        if (m.equals("POST") && id == null) return create(req, pid, c, parentId);
        if (collName.equals("departments") || collName.equals("examples")) return library(req, pid, c);
        JsonObject r = find(pid, c, id);
        if (r == null) return error(404, "not_found", collName + " " + id);
        if (c.path.equals("forms/form_data") && r.has("locked") && r.get("locked").getAsBoolean()) {
            return error(422, "form_locked", "form is locked");
        }
        if (m.equals("DELETE")) {
            markDeleted(pid, c, r);
            return json(200, wrap(c, render(pid, c, r)));
        }
        JsonObject changes = rootObject(req, c.root, pid);
        apply(pid, c, r, changes);
        applyChildren(pid, c, r, changes);
        touch(pid, c, r);
        return json(200, wrap(c, render(pid, c, r)));
    }

    private JsonObject wrap(Coll c, JsonObject rendered) {
        JsonObject o = rendered.deepCopy();
        o.add(c.root, rendered);
        return o;
    }

    private static JsonObject strip(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("_updated_at");
        return o;
    }

    private Res changelog(Req req, long pid) {
        JsonArray endpoints = new JsonArray();
        for (Coll c : COLLS.values()) {
            if (c.changelog == null || c.changelog.equals("media_resource")) continue;
            String since = req.query.get(c.changelog + "_synced_at");
            if (since == null) continue;
            double s = Double.parseDouble(since);
            for (JsonObject r : table(pid, c.path)) {
                if (r.get("_updated_at").getAsDouble() > s) { endpoints.add(c.changelog); break; }
            }
        }
        JsonObject o = new JsonObject();
        o.add("endpoints", endpoints);
        return json(200, o);
    }

    private Res list(Req req, long pid, Coll c) {
        boolean differential = c.listKey != null;
        double since = differential && req.query.containsKey("synced_at") ? Double.parseDouble(req.query.get("synced_at")) : 0;
        boolean withDeleted = !differential || Boolean.parseBoolean(req.query.get("with_deleted"));
        List<JsonObject> rows = new ArrayList<>(table(pid, c.path));
        rows.sort((a, b) -> Double.compare(a.get("_updated_at").getAsDouble(), b.get("_updated_at").getAsDouble()));
        JsonArray out = new JsonArray();
        double last = since;
        for (JsonObject r : rows) {
            double t = r.get("_updated_at").getAsDouble();
            if (t <= since) continue;
            if (deleted(r) && !withDeleted) continue;
            if (!differential && deleted(r)) continue;
            if (c.path.equals("levels") && r.has("parent_id") && !r.get("parent_id").isJsonNull()) continue;
            out.add(render(pid, c, r));
            last = Math.max(last, t);
        }
        if (!differential) return json(200, out);
        JsonObject meta = new JsonObject();
        meta.addProperty("need_to_relaunch", false);
        meta.addProperty("last_updated_at", last);
        meta.addProperty("total_count", out.size());
        JsonObject o = new JsonObject();
        o.add(c.listKey, out);
        o.add("meta", meta);
        return json(200, o);
    }

    private Res create(Req req, long pid, Coll c, String parentId) {
        JsonObject body = rootObject(req, c.root, pid);
        if (!isMultipart(req) && req.json().has("group_id")) body.add("group_id", req.json().get("group_id"));
        if (c.path.equals("departments") || c.path.equals("examples")) return library(req, pid, c);
        if (parentId != null && c.parentField != null && !body.has(c.parentField)) body.addProperty(c.parentField, parentId);
        if (UNIQUE_BY_NAME.contains(c.path)) {
            for (JsonObject r : table(pid, c.path)) {
                if (!deleted(r) && str(r, "name") != null && str(r, "name").equals(str(body, "name"))) {
                    return json(409, wrap(c, render(pid, c, r)));
                }
            }
        }
        if (c.idField != null && !c.numericId && body.has(c.idField)) {
            JsonObject existing = find(pid, c, body.get(c.idField).getAsString());
            if (existing != null) {
                apply(pid, c, existing, body);
                applyChildren(pid, c, existing, body);
                touch(pid, c, existing);
                return json(200, wrap(c, render(pid, c, existing)));
            }
        }
        if (c.numericId) body.remove(c.idField);
        JsonObject r = new JsonObject();
        apply(pid, c, r, body);
        insert(pid, c.path, r);
        applyChildren(pid, c, r, body);
        return json(201, wrap(c, render(pid, c, r)));
    }

    /** Stores the sent fields, with the translations the client expects back. */
    private void apply(long pid, Coll c, JsonObject r, JsonObject body) {
        for (Map.Entry<String, JsonElement> f : body.entrySet()) {
            String k = f.getKey();
            if (k.equals("comments") && c.path.equals("issues")) continue;
            if (k.equals("field_values") && c.path.equals("forms/form_data")) continue;
            if (k.equals("subsections") && c.path.equals("sections")) continue;
            r.add(k, f.getValue());
        }
        if (r.has("device_posed_at") && !r.has("created_at")) r.add("created_at", r.get("device_posed_at"));
        if (c.path.equals("issues") && body.has("user_id") && !r.has("posing_user_id")) r.add("posing_user_id", body.get("user_id"));
        if (body.has("client_created_at") && !r.has("created_at")) r.add("created_at", body.get("client_created_at"));
        if (body.has("client_updated_at")) r.add("updated_at", body.get("client_updated_at"));
        if (body.has("device_created_at") && !r.has("created_at")) r.add("created_at", body.get("device_created_at"));
        if (body.has("blueprint_key") && !body.get("blueprint_key").isJsonNull()) {
            String key = resolveKey(body.get("blueprint_key").getAsString());
            if (key != null) r.addProperty("blueprint_url", baseUrl + "/files/" + key);
        }
        if (c.path.equals("forms/form_data") && r.has("locked") && r.get("locked").isJsonPrimitive()
                && r.getAsJsonPrimitive("locked").isString()) {
            r.addProperty("locked", Boolean.parseBoolean(r.get("locked").getAsString()));
        }
        if (c.path.equals("sections") && !r.has("id")) r.addProperty("id", nextId++);
    }

    /** Children sent nested in their parent (comments, field values, subsections), once the parent has its id. */
    private void applyChildren(long pid, Coll c, JsonObject r, JsonObject body) {
        if (c.path.equals("issues") && body.has("comments")) {
            for (JsonElement e : body.getAsJsonArray("comments")) {
                JsonObject cm = e.getAsJsonObject().deepCopy();
                cm.add("issue_id", r.get("id") == null ? JsonNull.INSTANCE : r.get("id"));
                upsertChild(pid, "comments", cm);
            }
        }
        if (c.path.equals("forms/form_data") && body.has("field_values")) {
            for (JsonElement e : body.getAsJsonArray("field_values")) {
                JsonObject v = e.getAsJsonObject();
                JsonObject stored = null;
                JsonArray values = r.has("_field_values") ? r.getAsJsonArray("_field_values") : new JsonArray();
                for (JsonElement o : values) if (str(o.getAsJsonObject(), "uuid").equals(str(v, "uuid"))) stored = o.getAsJsonObject();
                if (stored == null) {
                    stored = new JsonObject();
                    stored.addProperty("id", nextId++);
                    stored.addProperty("created_at", formatDate(stamp()));
                    values.add(stored);
                }
                for (Map.Entry<String, JsonElement> f : v.entrySet()) stored.add(f.getKey(), f.getValue());
                r.add("_field_values", values);
            }
        }
        if (c.path.equals("sections") && body.has("subsections")) {
            for (JsonElement e : body.getAsJsonArray("subsections")) {
                JsonObject sub = e.getAsJsonObject().deepCopy();
                sub.add("parent_id", r.get("id"));
                if (!sub.has("visit_uuid")) sub.add("visit_uuid", r.get("visit_uuid"));
                upsertChild(pid, "sections", sub);
            }
        }
    }

    private void upsertChild(long pid, String collName, JsonObject child) {
        Coll cc = COLLS.get(collName);
        JsonObject existing = child.has(cc.idField) ? find(pid, cc, child.get(cc.idField).getAsString()) : null;
        if (existing != null) {
            for (Map.Entry<String, JsonElement> f : child.entrySet()) existing.add(f.getKey(), f.getValue());
            existing.remove("updated_at");
            touch(pid, cc, existing);
        } else {
            if (collName.equals("sections") && !child.has("id")) child.addProperty("id", nextId++);
            insert(pid, collName, child);
        }
    }

    private String resolveKey(String ref) {
        if (files.containsKey(ref)) return ref;
        for (String k : files.keySet()) if (k.endsWith(ref) || ref.endsWith(k)) return k;
        String last = ref.substring(ref.lastIndexOf('/') + 1);
        for (String k : files.keySet()) if (k.endsWith("/" + last) || k.equals(last)) return k;
        return null;
    }

    /** Departments and examples: the trade / company / example library, addressed by names. */
    private Res library(Req req, long pid, Coll c) {
        JsonObject body = rootObject(req, c.root, pid);
        String trade = str(body, "old_trade_name") != null ? str(body, "old_trade_name") : str(body, "trade_name");
        String company = str(body, "old_company_name") != null ? str(body, "old_company_name") : str(body, "company_name");
        JsonObject dep = null;
        for (JsonObject d : table(pid, "departments")) {
            if (!deleted(d) && trade != null && trade.equals(str(d, "trade_name")) && company != null && company.equals(str(d, "company_name"))) dep = d;
        }
        Coll dc = COLLS.get("departments");
        if (c.path.equals("departments")) {
            if (req.method.equals("DELETE")) {
                if (dep != null) markDeleted(pid, dc, dep);
            } else if (dep == null) {
                dep = new JsonObject();
                dep.add("trade_name", body.get("trade_name"));
                dep.add("company_name", body.get("company_name"));
                dep.add("examples", new JsonArray());
                insert(pid, "departments", dep);
            } else {
                dep.add("trade_name", body.get("trade_name"));
                dep.add("company_name", body.get("company_name"));
                touch(pid, dc, dep);
            }
            return json(req.method.equals("POST") ? 201 : 200, dep == null ? new JsonObject() : strip(dep));
        }
        if (dep == null) {
            dep = new JsonObject();
            dep.add("trade_name", body.get("trade_name"));
            dep.add("company_name", body.get("company_name"));
            dep.add("examples", new JsonArray());
            insert(pid, "departments", dep);
        }
        JsonArray examples = dep.getAsJsonArray("examples");
        String name = str(body, "old_name") != null ? str(body, "old_name") : str(body, "name");
        JsonObject ex = null;
        for (JsonElement e : examples) if (name != null && name.equals(str(e.getAsJsonObject(), "name"))) ex = e.getAsJsonObject();
        if (req.method.equals("DELETE")) {
            if (ex != null) examples.remove(ex);
        } else if (ex == null) {
            ex = new JsonObject();
            ex.add("name", body.get("name"));
            examples.add(ex);
        } else {
            ex.add("name", body.get("name"));
        }
        touch(pid, dc, dep);
        return json(req.method.equals("POST") ? 201 : 200, strip(dep));
    }

    /** A record as the client reads it: children nested, files and references resolved. */
    private JsonObject render(long pid, Coll c, JsonObject r) {
        JsonObject o = strip(r);
        switch (c.path) {
            case "levels":
            case "zones": {
                JsonArray zones = new JsonArray();
                for (JsonObject z : table(pid, "zones")) {
                    if (!deleted(z) && str(z, "parent_id") != null && str(z, "parent_id").equals(str(r, "id"))) {
                        zones.add(render(pid, COLLS.get("zones"), z));
                    }
                }
                o.add("zones", zones);
                if (o.has("blueprint_url") && !o.has("blueprint_file_md5")) o.addProperty("blueprint_file_md5", "");
                if (!o.has("uuid") && o.has("uid")) o.add("uuid", o.get("uid"));
                break;
            }
            case "groups": {
                JsonArray authors = new JsonArray();
                for (JsonObject a : table(pid, "authors")) {
                    if (!deleted(a) && str(a, "group_id") != null && str(a, "group_id").equals(str(r, "id"))) {
                        JsonObject ao = strip(a);
                        if (ao.has("photo_url")) ao.add("photo_file_md5", a.get("photo_file_md5"));
                        authors.add(ao);
                    }
                }
                if (!o.has("authors") || authors.size() > 0) o.add("authors", authors);
                break;
            }
            case "attendee_groups": {
                JsonArray attendees = new JsonArray();
                for (JsonObject a : table(pid, "attendees")) {
                    if (!deleted(a) && str(r, "uuid").equals(str(a, "attendee_group_uuid"))) attendees.add(strip(a));
                }
                if (!o.has("attendees") || attendees.size() > 0) o.add("attendees", attendees);
                break;
            }
            case "visits": {
                String vuuid = str(r, "uuid");
                JsonArray sections = new JsonArray();
                for (JsonObject s : table(pid, "sections")) {
                    if (!deleted(s) && vuuid.equals(str(s, "visit_uuid")) && (str(s, "parent_id") == null)) {
                        sections.add(renderSection(pid, s));
                    }
                }
                JsonArray vas = new JsonArray();
                for (JsonObject va : table(pid, "visit_attendees")) {
                    if (!deleted(va) && vuuid.equals(str(va, "visit_uuid"))) vas.add(strip(va));
                }
                if (!o.has("sections") || sections.size() > 0) o.add("sections", sections);
                if (!o.has("visit_attendees") || vas.size() > 0) o.add("visit_attendees", vas);
                break;
            }
            case "issues": {
                JsonArray comments = new JsonArray();
                for (JsonObject cm : table(pid, "comments")) {
                    if (!deleted(cm) && str(cm, "issue_id") != null && str(cm, "issue_id").equals(str(r, "id"))) {
                        comments.add(renderComment(pid, cm));
                    }
                }
                if (!o.has("comments") || comments.size() > 0) o.add("comments", comments);
                break;
            }
            case "comments":
                return renderComment(pid, r);
            case "forms/form_data": {
                o.remove("_field_values");
                JsonArray values = new JsonArray();
                if (r.has("_field_values")) for (JsonElement e : r.getAsJsonArray("_field_values")) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    if (v.has("image_file_md5")) {
                        String key = v.has("value") && !v.get("value").isJsonNull() ? resolveKey(v.get("value").getAsString()) : null;
                        JsonObject img = new JsonObject();
                        img.add("image_md5", v.get("image_file_md5"));
                        img.addProperty("image_url", key == null ? null : baseUrl + "/files/" + key);
                        v.add("value", img);
                    }
                    values.add(v);
                }
                if (!o.has("field_values") || values.size() > 0) o.add("field_values", values);
                break;
            }
            case "tasks":
            case "remarks": {
                if (r.has("media_resource_id") && !r.get("media_resource_id").isJsonNull()) {
                    JsonObject mr = find(pid, COLLS.get("media_resources"), r.get("media_resource_id").getAsString());
                    o.add("media_resource", mr == null ? JsonNull.INSTANCE : strip(mr));
                }
                break;
            }
            case "consumptions": {
                if (r.has("media_resources_ids")) {
                    JsonArray mrs = new JsonArray();
                    for (JsonElement e : r.getAsJsonArray("media_resources_ids")) {
                        JsonObject mr = find(pid, COLLS.get("media_resources"), e.getAsString());
                        if (mr != null) mrs.add(strip(mr));
                    }
                    o.add("media_resources", mrs);
                }
                break;
            }
            case "media_resources": {
                if (o.has("file_url")) break;
                break;
            }
            default:
        }
        return o;
    }

    private JsonObject renderSection(long pid, JsonObject s) {
        JsonObject o = strip(s);
        JsonArray remarks = new JsonArray();
        for (JsonObject rm : table(pid, "remarks")) {
            if (!deleted(rm) && str(s, "uuid").equals(str(rm, "visit_section_uuid"))) remarks.add(render(pid, COLLS.get("remarks"), rm));
        }
        JsonArray subs = new JsonArray();
        for (JsonObject sub : table(pid, "sections")) {
            if (!deleted(sub) && str(sub, "parent_id") != null && str(sub, "parent_id").equals(str(s, "id"))) subs.add(renderSection(pid, sub));
        }
        o.add("remarks", remarks);
        o.add("subsections", subs);
        return o;
    }

    private JsonObject renderComment(long pid, JsonObject cm) {
        JsonObject o = strip(cm);
        if ("1".equals(str(cm, "need_to_post_an_image")) && !cm.has("image_url")) {
            JsonObject params = s3Params(pid);
            params.addProperty("key", "projects/" + pid + "/comments/" + str(cm, "uid") + ".jpg");
            JsonObject hash = new JsonObject();
            hash.addProperty("aws_s3_url", baseUrl + "/s3");
            hash.addProperty("callback_url", "api/projects/" + pid + "/comments/" + str(cm, "uid") + "/image_uploaded");
            hash.add("aws_s3_params", params);
            o.add("image_post_hash", hash);
        }
        return o;
    }

    private JsonObject s3Params(long pid) {
        JsonObject o = new JsonObject();
        o.addProperty("AWSAccessKeyId", "local-" + pid);
        o.addProperty("acl", "private");
        o.addProperty("policy", "local-policy");
        // s3Upload recomputes this same value from the AWSAccessKeyId part and compares it. S3
        // itself checks a signature computed over the policy with a secret key, while this stub
        // never reads the policy.
        o.addProperty("signature", md5(("local-policy" + pid).getBytes(StandardCharsets.UTF_8)));
        o.addProperty("success_action_status", "201");
        return o;
    }

    private Res s3Authentication(long pid) {
        JsonObject o = s3Params(pid);
        o.addProperty("url", baseUrl + "/s3");
        return json(200, o);
    }

    private Res s3Upload(Req req) {
        if (!isMultipart(req)) return error(400, "bad_request", "multipart expected");
        Map<String, Object> parts = multipart(req);
        Object file = parts.get("file");
        String key = (String) parts.get("key");
        if (!(file instanceof byte[]) || key == null) return error(400, "bad_request", "key and file required");
        String pidPart = String.valueOf(parts.get("AWSAccessKeyId"));
        String expected = pidPart.startsWith("local-")
                ? md5(("local-policy" + pidPart.substring(6)).getBytes(StandardCharsets.UTF_8)) : null;
        if (expected == null || !expected.equals(parts.get("signature"))) return error(403, "forbidden", "bad signature");
        files.put(key, (byte[]) file);
        String status = (String) parts.get("success_action_status");
        // Answers with an empty body, and with 201 when no success_action_status part is sent. S3
        // answers a 201 request with an XML document naming the location, bucket, key and ETag,
        // and answers 204 when the field is absent.
        return new Res(status == null ? 201 : Integer.parseInt(status), new byte[0], "application/xml");
    }

    private Res imageUploaded(long pid, String uid) {
        JsonObject cm = find(pid, COLLS.get("comments"), uid);
        if (cm == null) return error(404, "not_found", "comment " + uid);
        String key = "projects/" + pid + "/comments/" + uid + ".jpg";
        byte[] f = files.get(key);
        if (f == null) return error(422, "image_missing", "no uploaded image for " + uid);
        cm.addProperty("image_url", baseUrl + "/files/" + key);
        cm.addProperty("image_file_md5", md5(f));
        cm.remove("updated_at");
        touch(pid, COLLS.get("comments"), cm);
        return json(200, strip(cm));
    }
}
