// Stand-in for the app's web backend (outside code, not part of the app): a small HTTP server on one localhost port, with its store seeded from seed.json.
package com.obdetro.stubserver;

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
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

/**
 * Routes (all JSON, except where said):
 * <pre>
 * GET  /api/token                                  {"status":200,"token":...}; no token needed
 * every other /api call needs the header "Authorization: Bearer &lt;token&gt;" (else 401)
 * POST /api/login            form email, password  Meta {status, message, data: user}; wrong: 403
 * POST /api/login/passcode   form staffid, passcode Meta; wrong: 403
 * POST /api/passcode         form staffid, passcode MetaResponse
 * POST /api/profile          form data=[{...}]     {"status":"200",...}
 * POST /api/staff            form data=[{...}]     duplicate email: 409 "Email already exists."
 * POST /api/holidays         form data=[{...}]     duplicate request: 403
 * GET  /api/holidays?type=&amp;siteid=                {"status":200,"data":{"rota":url,"requests":[...]}}
 * POST /api/{quick_notes|complaints|maintenance|accidents_incidents|daily_briefings|dishes|assets|survey_answers}
 *                            form data=[{...}]     each record stored by global_id
 * GET  /api/{quick_notes|complaints|maintenance|accidents_incidents|daily_briefings|dishes|assets|surveys|
 *            staff|jobs|notifications|general|briefing_meta}   {"status":200,"data":...}
 * POST /api/notifications/seen  form data=[{"id":..}], staff_id
 * POST /api/jobs/{tasks|cooking_cooling|bar_buffet|temperatures}  form data=[{...}]: updates the stored jobs
 * GET  /rota                 HTML rota of the holiday requests
 * GET  /files/&lt;name&gt;         an uploaded image (Base64 uploads are saved as files)
 * PUT  /&lt;bucket&gt;/&lt;key&gt;        S3-like path-style upload; the bytes go to &lt;data dir&gt;/s3/&lt;bucket&gt;/&lt;key&gt;
 * </pre>
 * Start: {@code java com.obdetro.stubserver.StubServer 8080} (class path: this folder's classes and
 * Gson), or {@code StubServer.start(0)} in a test (0 = any free port, see {@link #getPort()}).
 */
public class StubServer {

    private static final String[] FORM_KINDS = {"quick_notes", "complaints", "maintenance",
            "accidents_incidents", "daily_briefings", "dishes", "assets", "survey_answers"};
    /** Kinds whose records carry a print HTML made from their fields. */
    private static final String[] PRINT_KINDS = {"complaints", "maintenance", "accidents_incidents", "daily_briefings"};
    private static final String[] BRIEFING_LISTS = {"staff", "head_waiters", "cashiers", "bar", "head_chef",
            "mains", "chef_assistants", "starters", "service", "desserts", "chef_pizza", "stir_fry",
            "dish_washers", "section_1", "section_2", "section_3"};
    private static final String[][] BRIEFING_META = {{"Bar", "bar"}, {"Cashiers", "cashiers"},
            {"Headwaiters", "head_waiters"}, {"Waiters", "waiters"}, {"Headchef", "head_chef"},
            {"Mains", "mains"}, {"ChefAssistants", "chef_assistants"}, {"Starters", "starters"},
            {"FloorSection1", "section"}, {"FloorSection2", "section"}, {"FloorSection3", "section"},
            {"Desserts", "desserts"}, {"ChefPizza", "chef_pizza"}, {"StirFry", "stir_fry"},
            {"DutyManager", "duty_manager"}, {"staff", "meet_greet"}, {"Service", "service"},
            {"DishWashers", "dish_washers"}};

    /** Every text field of a task (MDTasks), all set on a task the server creates. */
    private static final String[] TASK_FIELDS = {"title", "jobType", "taskStatus", "comment", "dishId", "dishName",
            "cookingStart", "cookingEnd", "cookingTemp", "coolingStart", "coolingEnd", "coolingTemp", "time1", "temp1",
            "temp1Image", "time2", "temp2", "temp2Image", "comment1", "time", "temp", "batchNo", "globalId"};

    private static volatile StubServer lastStarted;

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** kind -&gt; key (global_id, staffid, jobId or id) -&gt; record, in the shape the app downloads. */
    private final Map<String, Map<String, JsonObject>> store = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> singles = new ConcurrentHashMap<>();
    /** Every upload body received, as "METHOD /path" -&gt; the JSON text of its data field (or the form). */
    private final List<String[]> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Path> s3Objects = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Path dataDir;
    private int nextId = 1000;

    private StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        Files.createDirectories(dataDir.resolve("files"));
        Files.createDirectories(dataDir.resolve("s3"));
        loadSeed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on localhost; port 0 takes a free port. Files go to a new temp folder. */
    public static StubServer start(int port) throws IOException {
        StubServer stubServer = new StubServer(port, Files.createTempDirectory("stubserver"));
        lastStarted = stubServer;
        return stubServer;
    }

    /** The server most recently started in this process, or null. */
    public static StubServer getInstance() {
        return lastStarted;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stubServer = start(port);
        System.out.println("Stub backend on http://localhost:" + stubServer.getPort() + "/ (data in " + stubServer.dataDir + ")");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "localhost:PORT", the bare host the app's endpoint setting takes. */
    public String getHost() {
        return "localhost:" + getPort();
    }

    /** Stops the server and removes the temp folder that start() made. */
    public void stop() {
        server.stop(0);
        try (Stream<Path> files = Files.walk(dataDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException e) {
            System.err.println("Could not remove " + dataDir + ": " + e);
        }
    }

    /** The stored records of one kind (copies), e.g. "quick_notes", "jobs", "staff", "holidays". */
    public List<JsonObject> getRecords(String kind) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (this) {
            for (JsonObject o : kind(kind).values()) list.add(o.deepCopy());
        }
        return list;
    }

    /** One stored record by its key (global_id; staffid for staff, jobId for jobs), or null. */
    public synchronized JsonObject getRecord(String kind, String key) {
        JsonObject o = kind(kind).get(key);
        return o == null ? null : o.deepCopy();
    }

    /** Each upload received, in order: {"POST /api/quick_notes", body text}. */
    public List<String[]> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The bodies received on one path, e.g. "/api/quick_notes" (the data field's JSON text). */
    public List<String> getReceived(String path) {
        List<String> list = new ArrayList<>();
        for (String[] r : getReceived()) if (r[0].endsWith(" " + path)) list.add(r[1]);
        return list;
    }

    /** Files put through the S3-like upload, "bucket/key" -&gt; where the bytes were saved. */
    public Map<String, Path> getS3Objects() {
        return new LinkedHashMap<>(s3Objects);
    }

    public Path getDataDir() {
        return dataDir;
    }

    /* ------------------------------------------------------------------ seed */

    private void loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("seed.json not on the class path");
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        in.close();
        singles.put("site", seed.getAsJsonObject("site"));
        singles.put("general", seed.getAsJsonObject("general"));
        putAll("staff", seed.getAsJsonArray("staff"), "staffid");
        putAll("surveys", seed.getAsJsonArray("surveys"), "global_id");
        putAll("notifications", seed.getAsJsonArray("notifications"), "id");
        putAll("dishes", seed.getAsJsonArray("dishes"), "global_id");
        putAll("assets", seed.getAsJsonArray("assets"), "global_id");
        putAll("quick_notes", seed.getAsJsonArray("quick_notes"), "global_id");
        putAll("holidays", seed.getAsJsonArray("holidays"), "global_id");
        putAll("jobs", seed.getAsJsonArray("jobs"), "jobId");
        for (String k : FORM_KINDS) kind(k);
        for (String k : PRINT_KINDS) for (JsonObject o : kind(k).values()) o.addProperty("print", printHtml(k, o));
    }

    private void putAll(String kind, JsonArray array, String keyField) {
        if (array == null) return;
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            kind(kind).put(str(o, keyField), o);
            String id = str(o, "id");
            if (id.matches("\\d+")) nextId = Math.max(nextId, Integer.parseInt(id) + 1);
        }
    }

    private Map<String, JsonObject> kind(String kind) {
        return store.computeIfAbsent(kind, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /* ------------------------------------------------------------------ http */

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (method.equals("PUT") && !path.startsWith("/api/")) {
                // The streaming form is only unwrapped here. The chunk signatures and the
                // x-amz-content-sha256 payload hash are never compared with the body, and the
                // request's Authorization header is not read for this PUT. Amazon S3 checks the
                // signature and the payload hash, and rejects a request where either does not
                // match.
                String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
                String encoding = ex.getRequestHeaders().getFirst("Content-Encoding");
                if ((sha != null && sha.startsWith("STREAMING-")) || (encoding != null && encoding.contains("aws-chunked")))
                    body = decodeAwsChunked(body);
                s3Put(ex, path, body);
                return;
            }
            if (method.equals("GET") && path.startsWith("/files/")) {
                Path file = dataDir.resolve("files").resolve(path.substring(7).replace("/", ""));
                if (Files.isRegularFile(file)) send(ex, 200, "image/png", Files.readAllBytes(file));
                else json(ex, 404, status(404, "Not found"));
                return;
            }
            if (method.equals("GET") && path.equals("/rota")) {
                send(ex, 200, "text/html; charset=utf-8", rotaHtml().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (method.equals("GET") && path.equals("/api/token")) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.add(token);
                JsonObject o = status(200, "Token generated");
                o.addProperty("token", token);
                json(ex, 200, o);
                return;
            }
            if (!path.startsWith("/api/")) {
                json(ex, 404, status(404, "Not found"));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                json(ex, 401, status(401, "Invalid or missing token"));
                return;
            }
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
            String route = path.substring(5);
            if (method.equals("POST")) {
                received.add(new String[]{"POST " + path, form.containsKey("data") ? form.get("data") : gson.toJson(form)});
                synchronized (this) {
                    post(ex, route, form);
                }
            } else if (method.equals("GET")) {
                synchronized (this) {
                    get(ex, route, query);
                }
            } else {
                json(ex, 405, status(405, "Method not allowed"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, status(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void get(HttpExchange ex, String route, Map<String, String> query) throws IOException {
        switch (route) {
            case "general":
                json(ex, 200, data(general()));
                return;
            case "briefing_meta":
                json(ex, 200, data(briefingMeta()));
                return;
            case "staff": {
                JsonArray array = new JsonArray();
                for (JsonObject s : kind("staff").values()) array.add(staffRecord(s));
                json(ex, 200, data(array));
                return;
            }
            case "notifications": {
                String staffId = query.getOrDefault("staff_id", "");
                JsonArray array = new JsonArray();
                for (JsonObject n : kind("notifications").values()) {
                    if (staffId.isEmpty() || str(n, "staff_id").isEmpty() || str(n, "staff_id").equals(staffId))
                        array.add(n.deepCopy());
                }
                json(ex, 200, data(array));
                return;
            }
            case "holidays": {
                JsonObject d = new JsonObject();
                d.addProperty("rota", "http://" + host(ex) + "/rota");
                d.add("requests", list("holidays"));
                json(ex, 200, data(d));
                return;
            }
            case "surveys":
            case "jobs":
                json(ex, 200, data(list(route)));
                return;
            default:
                for (String k : FORM_KINDS) {
                    if (k.equals(route)) {
                        json(ex, 200, data(list(k)));
                        return;
                    }
                }
                json(ex, 404, status(404, "Not found"));
        }
    }

    private void post(HttpExchange ex, String route, Map<String, String> form) throws IOException {
        switch (route) {
            case "login":
                login(ex, findStaff("email", form.get("email")), "password", form.get("password"));
                return;
            case "login/passcode":
                login(ex, kind("staff").get(String.valueOf(form.get("staffid"))), "passcode", form.get("passcode"));
                return;
            case "passcode": {
                JsonObject staff = kind("staff").get(String.valueOf(form.get("staffid")));
                String passcode = form.getOrDefault("passcode", "");
                if (staff == null) {
                    json(ex, 200, status(404, "No such user exists."));
                } else if (passcode.length() < 4) {
                    json(ex, 200, status(400, "Passcode must have at least 4 digits."));
                } else {
                    staff.addProperty("passcode", passcode);
                    staff.addProperty("modified_on", now());
                    json(ex, 200, status(200, "Passcode updated successfully"));
                }
                return;
            }
            case "profile":
                profile(ex, dataArray(form));
                return;
            case "staff":
                addStaff(ex, dataArray(form));
                return;
            case "holidays":
                requestHoliday(ex, dataArray(form));
                return;
            case "notifications/seen":
                for (JsonElement e : dataArray(form)) {
                    JsonObject n = kind("notifications").get(str(e.getAsJsonObject(), "id"));
                    if (n != null) n.addProperty("seen", "1");
                }
                json(ex, 200, status(200, "Notifications updated"));
                return;
            case "jobs/tasks":
            case "jobs/cooking_cooling":
            case "jobs/bar_buffet":
            case "jobs/temperatures":
                for (JsonElement e : dataArray(form)) jobUpload(ex, route.substring(5), e.getAsJsonObject());
                json(ex, 200, status(200, "Jobs updated"));
                return;
            default:
                for (String k : FORM_KINDS) {
                    if (k.equals(route)) {
                        for (JsonElement e : dataArray(form)) storeRecord(ex, k, e.getAsJsonObject());
                        json(ex, 200, status(200, "Record saved"));
                        return;
                    }
                }
                json(ex, 404, status(404, "Not found"));
        }
    }

    /* ------------------------------------------------------------------ accounts */

    private void login(HttpExchange ex, JsonObject staff, String field, String value) throws IOException {
        if (staff == null || value == null || value.isEmpty() || !value.equals(str(staff, field))
                || !"1".equals(str(staff, "active"))) {
            json(ex, 403, status(403, "Login Failed! No such user exists."));
            return;
        }
        staff.addProperty("last_login", now());
        JsonObject o = status(200, "Login Successful");
        o.add("data", userRecord(staff));
        json(ex, 200, o);
    }

    private void profile(HttpExchange ex, JsonArray array) throws IOException {
        JsonObject in = array.size() > 0 ? array.get(0).getAsJsonObject() : new JsonObject();
        JsonObject staff = kind("staff").get(str(in, "user_id"));
        if (staff == null) {
            json(ex, 404, status(404, "No such user exists."));
            return;
        }
        staff.addProperty("firstname", str(in, "firstname"));
        staff.addProperty("lastname", str(in, "lastname"));
        staff.addProperty("employer_title", str(in, "title"));
        staff.addProperty("mobile_number", str(in, "mobilenumber"));
        staff.addProperty("phonenumber", str(in, "mobilenumber"));
        if (!str(in, "password").isEmpty()) {
            staff.addProperty("password", str(in, "password"));
            staff.addProperty("last_password_change", now());
        }
        staff.addProperty("modified_on", now());
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.addProperty("message", "Profile updated successfully");
        json(ex, 200, o);
    }

    private void addStaff(HttpExchange ex, JsonArray array) throws IOException {
        for (JsonElement e : array) {
            if (findStaff("email", str(e.getAsJsonObject(), "user_email")) != null) {
                json(ex, 409, status(409, "Email already exists."));
                return;
            }
        }
        for (JsonElement e : array) {
            JsonObject in = e.getAsJsonObject();
            String staffId = String.valueOf(nextId++);
            JsonObject s = new JsonObject();
            s.addProperty("staffid", staffId);
            s.addProperty("global_id", str(in, "global_id"));
            s.addProperty("siteid", str(singles.get("site"), "siteid"));
            s.addProperty("sites", str(singles.get("site"), "siteid"));
            s.addProperty("defaultsite", str(singles.get("site"), "siteid"));
            s.addProperty("email", str(in, "user_email"));
            s.addProperty("firstname", str(in, "user_first_name"));
            s.addProperty("lastname", str(in, "user_las_name"));
            s.addProperty("password", str(in, "password"));
            s.addProperty("passcode", "");
            s.addProperty("phonenumber", str(in, "user_mobile"));
            s.addProperty("mobile_number", str(in, "user_mobile"));
            s.addProperty("employer_title", str(in, "user_title"));
            s.addProperty("employer_type", in.has("emp_type") ? in.get("emp_type").getAsInt() : 1);
            s.addProperty("role", str(in, "group_id"));
            s.addProperty("admin", "0");
            s.addProperty("active", "1");
            s.addProperty("new_pass_key", "");
            s.addProperty("datecreated", now());
            s.addProperty("created_on", now());
            s.addProperty("created_by", str(in, "created_by"));
            s.addProperty("is_deleted", "0");
            JsonArray permissions = new JsonArray();
            for (JsonObject other : kind("staff").values()) {
                if (str(other, "role").equals(str(in, "group_id")) && other.has("permissions")) {
                    for (JsonElement p : other.getAsJsonArray("permissions")) {
                        JsonObject copy = p.getAsJsonObject().deepCopy();
                        copy.addProperty("staffid", staffId);
                        copy.addProperty("staffpermid", String.valueOf(nextId++));
                        permissions.add(copy);
                    }
                    break;
                }
            }
            s.add("permissions", permissions);
            kind("staff").put(staffId, s);
        }
        json(ex, 200, status(200, "Staff added successfully"));
    }

    private JsonObject findStaff(String field, String value) {
        if (value == null) return null;
        for (JsonObject s : kind("staff").values()) if (value.equalsIgnoreCase(str(s, field))) return s;
        return null;
    }

    /** The staff record as the login answers it (User): no password or passcode. */
    private JsonObject userRecord(JsonObject staff) {
        JsonObject u = staff.deepCopy();
        u.remove("password");
        u.remove("passcode");
        u.remove("global_id");
        u.remove("employer_type");
        u.remove("employer_title");
        return u;
    }

    /** The staff record as the staff download answers it (MDStaff): no password, passcode or permissions. */
    private JsonObject staffRecord(JsonObject staff) {
        JsonObject s = staff.deepCopy();
        s.remove("password");
        s.remove("passcode");
        s.remove("permissions");
        s.remove("aws_access_key");
        s.remove("aws_secret_key");
        s.remove("mobile_number");
        if (!s.has("global_id") || s.get("global_id").isJsonNull()) s.addProperty("global_id", "staff-" + str(s, "staffid"));
        return s;
    }

    private String staffName(String staffId) {
        JsonObject s = kind("staff").get(staffId);
        return s == null ? staffId : (str(s, "firstname") + " " + str(s, "lastname")).trim();
    }

    private JsonArray staffOptions(String field) {
        JsonArray array = new JsonArray();
        for (JsonObject s : kind("staff").values()) {
            if (!"1".equals(str(s, "active"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(s, "staffid"));
            o.addProperty(field, staffName(str(s, "staffid")));
            array.add(o);
        }
        return array;
    }

    /** The general lists: the seed's, with the staff list taken from the staff store. */
    private JsonObject general() {
        JsonObject g = singles.get("general").deepCopy();
        g.add("staff", staffOptions("user_name"));
        return g;
    }

    /**
     * Each briefing list holds the active staff whose "briefing_roles" contain that list's role
     * (a staff record without briefing_roles is in every list).
     */
    private JsonObject briefingMeta() {
        JsonObject m = new JsonObject();
        for (String[] pair : BRIEFING_META) {
            JsonArray array = new JsonArray();
            for (JsonObject s : kind("staff").values()) {
                if (!"1".equals(str(s, "active"))) continue;
                if (s.has("briefing_roles") && !s.getAsJsonArray("briefing_roles").contains(new JsonPrimitive(pair[1])))
                    continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", str(s, "staffid"));
                o.addProperty("user_name", staffName(str(s, "staffid")));
                array.add(o);
            }
            m.add(pair[0], array);
        }
        return m;
    }

    private void requestHoliday(HttpExchange ex, JsonArray array) throws IOException {
        for (JsonElement e : array) {
            JsonObject in = e.getAsJsonObject();
            for (JsonObject r : kind("holidays").values()) {
                if (str(r, "staff").equals(str(in, "user_id")) && str(r, "start_date").equals(str(in, "start_date"))
                        && str(r, "end_date").equals(str(in, "end_date"))) {
                    json(ex, 403, status(403, "Your Holiday Request Already Exists"));
                    return;
                }
            }
        }
        for (JsonElement e : array) {
            JsonObject in = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            String globalId = in.has("global_id") ? str(in, "global_id") : UUID.randomUUID().toString();
            r.addProperty("global_id", globalId);
            r.addProperty("id", String.valueOf(nextId++));
            r.addProperty("request_aholiday_title", str(in, "title"));
            r.addProperty("start_date", str(in, "start_date"));
            r.addProperty("end_date", str(in, "end_date"));
            r.addProperty("staff", str(in, "user_id"));
            r.addProperty("status", "Pending");
            r.addProperty("description", str(in, "description"));
            r.addProperty("created", now());
            r.addProperty("created_on", now());
            r.addProperty("created_by", str(in, "user_id"));
            r.addProperty("modified", now());
            r.addProperty("modified_on", now());
            r.addProperty("modified_by", str(in, "user_id"));
            r.addProperty("active", "1");
            r.addProperty("is_draft", "0");
            r.addProperty("is_deleted", "0");
            r.addProperty("siteid", str(in, "siteid"));
            kind("holidays").put(globalId, r);
        }
        json(ex, 200, status(200, "Request submitted successfully"));
    }

    private String rotaHtml() {
        StringBuilder sb = new StringBuilder("<html><head><title>Holiday rota</title></head><body><h2>Holiday rota</h2>"
                + "<table border=\"1\"><tr><th>Staff</th><th>Title</th><th>From</th><th>To</th><th>Status</th></tr>");
        synchronized (this) {
            for (JsonObject r : kind("holidays").values()) {
                sb.append("<tr><td>").append(esc(staffName(str(r, "staff")))).append("</td><td>")
                        .append(esc(str(r, "request_aholiday_title"))).append("</td><td>")
                        .append(esc(str(r, "start_date"))).append("</td><td>").append(esc(str(r, "end_date")))
                        .append("</td><td>").append(esc(str(r, "status"))).append("</td></tr>");
            }
        }
        return sb.append("</table></body></html>").toString();
    }

    /* ------------------------------------------------------------------ records */

    /**
     * Turns one uploaded element into the record the download answers (field names of the app's
     * models) and stores it under its global_id, keeping the server id of an earlier copy.
     */
    private void storeRecord(HttpExchange ex, String kind, JsonObject in) throws IOException {
        String globalId = str(in, "global_id");
        if (globalId.isEmpty()) globalId = UUID.randomUUID().toString();
        JsonObject old = kind(kind).get(globalId);
        JsonObject r = old != null ? old.deepCopy() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            r.add(e.getKey(), e.getValue() instanceof JsonPrimitive && e.getValue().getAsJsonPrimitive().isNumber()
                    ? new JsonPrimitive(e.getValue().getAsString()) : e.getValue());
        }
        switch (kind) {
            case "quick_notes":
                rename(r, "title", "quick_note_title");
                r.addProperty("created", old != null ? str(old, "created") : now());
                r.addProperty("modified", now());
                break;
            case "complaints":
                r.add("documents", attachments(ex, r.remove("attachments"), old, "documents"));
                break;
            case "maintenance":
                r.add("attachments", attachments(ex, r.get("attachments"), old, "attachments"));
                r.addProperty("before_image", image(ex, str(r, "before_image")));
                r.addProperty("after_image", image(ex, str(r, "after_image")));
                r.addProperty("category_name", nameOf("maintenance_categories", str(r, "category"), null));
                r.addProperty("sub_category_name", nameOf("maintenance_categories", str(r, "category"), str(r, "jobsubcategory")));
                if (old == null) r.addProperty("wrid", "WR-" + globalId);
                break;
            case "accidents_incidents": {
                rename(r, "title", "report_title");
                rename(r, "date", "reported_date");
                rename(r, "time", "reported_time");
                rename(r, "status", "report_status");
                rename(r, "name", "reported_by_name");
                rename(r, "email", "reported_by_email");
                rename(r, "address", "reported_by_address");
                rename(r, "postcode", "reported_by_postcode");
                rename(r, "occupation", "reported_by_occupation");
                r.add("documents", attachments(ex, r.remove("attachments"), old, "documents"));
                // Only new comments are uploaded, as plain strings: they are added to the stored ones.
                JsonArray comments = old != null && old.has("comments") && old.get("comments").isJsonArray()
                        ? old.getAsJsonArray("comments").deepCopy() : new JsonArray();
                JsonElement sent = in.get("comments");
                if (sent != null && sent.isJsonArray()) {
                    for (JsonElement c : sent.getAsJsonArray()) {
                        JsonObject comment = new JsonObject();
                        comment.addProperty("id", String.valueOf(nextId++));
                        comment.addProperty("comment", c.isJsonPrimitive() ? c.getAsString() : c.toString());
                        comment.addProperty("firstname", staffName(str(in, "modified_by")));
                        comment.addProperty("created_by", str(in, "modified_by"));
                        comment.addProperty("created_on", now());
                        comments.add(comment);
                    }
                }
                r.add("comments", comments);
                break;
            }
            case "daily_briefings": {
                r.addProperty("briefing_date", fromDashDate(str(r, "date")));
                r.remove("date");
                if (r.has("serrvice")) r.add("service", r.remove("serrvice"));
                rename(r, "others_notes", "notes");
                for (String k : BRIEFING_LISTS) r.addProperty(k, joinList(r.get(k)));
                r.addProperty("meet_greet", str(r, "staff"));
                JsonArray waiters = new JsonArray();
                if (r.has("waiters") && r.get("waiters").isJsonArray()) {
                    for (JsonElement w : r.getAsJsonArray("waiters")) {
                        JsonObject o = new JsonObject();
                        o.addProperty("staff_id", str(w.getAsJsonObject(), "staff_id"));
                        o.addProperty("table_no", str(w.getAsJsonObject(), "table_no"));
                        waiters.add(o);
                    }
                }
                r.add("waiters", waiters);
                break;
            }
            case "dishes":
                r.addProperty("dish_image", image(ex, str(r, "dish_image")));
                if (str(r, "dish_id").isEmpty()) r.addProperty("dish_id", String.valueOf(nextId++));
                break;
            case "assets":
                rename(r, "asset_name", "resource_title");
                rename(r, "serial_number", "serial_no");
                rename(r, "cust_asset_no", "asset_no");
                rename(r, "asset_type", "resource_type");
                rename(r, "status", "asset_status");
                rename(r, "addedBy", "added_by");
                rename(r, "take_over_date", "added_date");
                if (r.has("image")) r.addProperty("attachment", image(ex, str(r, "image")));
                r.remove("image");
                break;
            default:
                break;
        }
        r.addProperty("global_id", globalId);
        if (old == null) {
            r.addProperty("id", String.valueOf(nextId++));
            if (str(r, "created_on").isEmpty()) r.addProperty("created_on", now());
            r.addProperty("active", "1");
            r.addProperty("is_deleted", "0");
            r.addProperty(kind.equals("maintenance") ? "isDraft" : "is_draft", "0");
        }
        r.addProperty("modified_on", now());
        for (String k : PRINT_KINDS) if (k.equals(kind)) r.addProperty("print", printHtml(kind, r));
        kind(kind).put(globalId, r);
    }

    /** Applies one job upload to the stored jobs: a task's status, a cooking log, fridge temps, or a new dish temperature. */
    private void jobUpload(HttpExchange ex, String type, JsonObject in) {
        switch (type) {
            case "tasks": {
                JsonObject task = findTask(str(in, "job_id"), str(in, "task_id"));
                if (task != null) {
                    task.addProperty("taskStatus", str(in, "task_status"));
                    task.addProperty("comment", str(in, "comment"));
                }
                break;
            }
            case "cooking_cooling": {
                JsonObject task = findTask(null, str(in, "temp_id"));
                if (task != null) {
                    for (String[] p : new String[][]{{"cooking_start", "cookingStart"}, {"cooking_end", "cookingEnd"},
                            {"cooking_temp", "cookingTemp"}, {"cooling_start", "coolingStart"}, {"cooling_end", "coolingEnd"},
                            {"cooling_temp", "coolingTemp"}, {"comments", "comment"}}) {
                        task.addProperty(p[1], str(in, p[0]));
                    }
                }
                break;
            }
            case "bar_buffet": {
                JsonObject task = findTask(str(in, "job_id"), str(in, "temp_id"));
                if (task != null) {
                    task.addProperty("temp1", str(in, "temp1"));
                    task.addProperty("temp2", str(in, "temp2"));
                    task.addProperty("comment1", str(in, "comment1"));
                    if (!str(in, "temp1").isEmpty()) task.addProperty("time1", new SimpleDateFormat("HH:mm").format(new Date()));
                    if (!str(in, "temp2").isEmpty()) task.addProperty("time2", new SimpleDateFormat("HH:mm").format(new Date()));
                    if (in.has("temp1_image")) task.addProperty("temp1Image", image(ex, str(in, "temp1_image")));
                    if (in.has("temp2_image")) task.addProperty("temp2Image", image(ex, str(in, "temp2_image")));
                }
                break;
            }
            case "temperatures": {
                JsonObject job = kind("jobs").get(str(in, "job_id"));
                if (job != null) {
                    if (!job.has("tasks") || !job.get("tasks").isJsonArray()) job.add("tasks", new JsonArray());
                    JsonArray tasks = job.getAsJsonArray("tasks");
                    JsonObject task = null;
                    for (JsonElement t : tasks) {
                        if (!str(in, "global_id").isEmpty() && str(in, "global_id").equals(str(t.getAsJsonObject(), "globalId")))
                            task = t.getAsJsonObject();
                    }
                    if (task == null) {
                        task = new JsonObject();
                        for (String f : TASK_FIELDS) task.addProperty(f, "");
                        task.addProperty("id", String.valueOf(nextId++));
                        task.addProperty("jobId", str(in, "job_id"));
                        task.addProperty("jobType", str(in, "job_type"));
                        task.addProperty("title", str(in, "dish_name"));
                        task.addProperty("dishId", str(job, "DishId"));
                        task.addProperty("dishName", str(in, "dish_name"));
                        task.addProperty("globalId", str(in, "global_id"));
                        tasks.add(task);
                    }
                    task.addProperty("time", str(in, "time"));
                    task.addProperty("temp", str(in, "temp"));
                    task.addProperty("comment", str(in, "comment"));
                    task.addProperty("batchNo", str(in, "batch_no"));
                }
                break;
            }
            default:
                break;
        }
    }

    private JsonObject findTask(String jobId, String taskId) {
        for (JsonObject job : kind("jobs").values()) {
            if (jobId != null && !jobId.equals(str(job, "jobId"))) continue;
            if (!job.has("tasks") || !job.get("tasks").isJsonArray()) continue;
            for (JsonElement t : job.getAsJsonArray("tasks")) {
                if (taskId.equals(str(t.getAsJsonObject(), "id"))) return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** The category's (or with subId, its sub-category's) name from the general maintenance lists. */
    private String nameOf(String list, String id, String subId) {
        JsonElement cats = singles.get("general").get(list);
        if (cats == null || !cats.isJsonArray()) return "";
        for (JsonElement c : cats.getAsJsonArray()) {
            JsonObject cat = c.getAsJsonObject();
            if (!id.equals(str(cat, "id")) && !id.equalsIgnoreCase(str(cat, "name"))) continue;
            if (subId == null) return str(cat, "name");
            JsonElement subs = cat.get("maintenance_sub_categories");
            if (subs != null && subs.isJsonArray()) {
                for (JsonElement s : subs.getAsJsonArray()) {
                    if (subId.equals(str(s.getAsJsonObject(), "id")) || subId.equalsIgnoreCase(str(s.getAsJsonObject(), "name")))
                        return str(s.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /** Uploaded [{data, extension}] as the models' [{file, thumbnail}]; an empty upload keeps the stored list. */
    private JsonArray attachments(HttpExchange ex, JsonElement sent, JsonObject old, String oldField) {
        JsonArray result = new JsonArray();
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement a : sent.getAsJsonArray()) {
                if (!a.isJsonObject()) continue;
                JsonObject in = a.getAsJsonObject();
                String url = in.has("data") ? image(ex, str(in, "data")) : str(in, "thumbnail");
                if (url.isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("file", url);
                o.addProperty("thumbnail", url);
                result.add(o);
            }
        }
        if (result.size() == 0 && old != null && old.has(oldField) && old.get(oldField).isJsonArray())
            return old.getAsJsonArray(oldField).deepCopy();
        return result;
    }

    /** A Base64 image is saved under files/ and answered as its URL; a URL or empty text is kept. */
    private String image(HttpExchange ex, String value) {
        if (value == null || value.isEmpty() || value.startsWith("http://") || value.startsWith("https://")) return value == null ? "" : value;
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(value);
            String name = UUID.randomUUID().toString().replace("-", "") + ".png";
            Files.write(dataDir.resolve("files").resolve(name), bytes);
            return "http://" + host(ex) + "/files/" + name;
        } catch (IllegalArgumentException | IOException e) {
            return value;
        }
    }

    private static void rename(JsonObject o, String from, String to) {
        if (o.has(from)) o.add(to, o.remove(from));
    }

    private static String joinList(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonArray()) return e.getAsString();
        StringBuilder sb = new StringBuilder();
        for (JsonElement item : e.getAsJsonArray()) {
            String s = item.isJsonNull() ? "" : item.getAsString();
            if (s.isEmpty()) continue;
            if (sb.length() > 0) sb.append(",");
            sb.append(s);
        }
        return sb.toString();
    }

    /** dd-MM-yyyy (the briefing upload) back to the app's dd/MM/yyyy. */
    private static String fromDashDate(String date) {
        return date.replace("-", "/");
    }

    /** A printable HTML page listing the record's fields. */
    private String printHtml(String kind, JsonObject r) {
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(esc(kind)).append("</title></head><body><h2>").append(esc(str(singles.get("site"), "name")))
                .append(" - ").append(esc(kind.replace('_', ' '))).append("</h2><table border=\"1\">");
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (e.getKey().equals("print")) continue;
            JsonElement v = e.getValue();
            String text;
            if (v.isJsonNull()) text = "";
            else if (v.isJsonPrimitive()) text = v.getAsString();
            else if (v.isJsonArray()) {
                StringBuilder items = new StringBuilder();
                for (JsonElement item : v.getAsJsonArray()) {
                    if (items.length() > 0) items.append("; ");
                    if (item.isJsonObject() && item.getAsJsonObject().has("comment")) items.append(str(item.getAsJsonObject(), "comment"));
                    else if (item.isJsonObject() && item.getAsJsonObject().has("file")) items.append(str(item.getAsJsonObject(), "file"));
                    else items.append(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                }
                text = items.toString();
            } else text = v.toString();
            sb.append("<tr><th>").append(esc(e.getKey().replace('_', ' '))).append("</th><td>").append(esc(text)).append("</td></tr>");
        }
        return sb.append("</table></body></html>").toString();
    }

    private JsonArray list(String kind) {
        JsonArray array = new JsonArray();
        for (JsonObject o : kind(kind).values()) array.add(o.deepCopy());
        return array;
    }

    /* ------------------------------------------------------------------ S3 */

    private void s3Put(HttpExchange ex, String path, byte[] body) throws IOException {
        String key = URLDecoder.decode(path.substring(1), "UTF-8");
        int slash = key.indexOf('/');
        // A PUT on a bare bucket path with no key gets 400 InvalidRequest here. Amazon S3 treats
        // such a PUT as a request to create the bucket. No check is made that the bucket exists,
        // so a new bucket folder is simply made on the first write. Amazon S3 answers an error
        // when the bucket does not exist.
        if (slash <= 0 || slash == key.length() - 1) {
            send(ex, 400, "application/xml", "<Error><Code>InvalidRequest</Code></Error>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path target = dataDir.resolve("s3").resolve(key.substring(0, slash));
        for (String part : key.substring(slash + 1).split("/")) {
            // Empty, "." and ".." key segments are dropped from the saved path, so keys such as
            // a//b and a/b are written to the same file. Amazon S3 treats keys as flat strings and
            // keeps those as two distinct objects.
            if (part.isEmpty() || part.equals("..") || part.equals(".")) continue;
            target = target.resolve(part);
        }
        Files.createDirectories(target.getParent());
        Files.write(target, body);
        s3Objects.put(key, target);
        received.add(new String[]{"PUT " + path, body.length + " bytes"});
        // A Content-MD5 request header is ignored, and the ETag is just the MD5 of the bytes that
        // were written. Amazon S3 rejects a body whose MD5 does not match a Content-MD5 header
        // sent with it.
        String etag = "\"" + md5(body) + "\"";
        ex.getResponseHeaders().add("ETag", etag);
        send(ex, 200, "application/xml", new byte[0]);
    }

    /** The payload of an aws-chunked body: "&lt;hex size&gt;;chunk-signature=..\r\n&lt;bytes&gt;\r\n" up to a 0 chunk. */
    private static byte[] decodeAwsChunked(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = pos;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) lineEnd++;
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? header : header.substring(0, semi)).trim(), 16);
            pos = lineEnd + 2;
            // Reading stops at the zero-size chunk, so any trailing checksum headers after it are
            // dropped without being checked. Amazon S3 checks such a trailing checksum against the
            // received data and fails the upload on a mismatch.
            if (size == 0) break;
            out.write(body, pos, size);
            pos += size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /* ------------------------------------------------------------------ helpers */

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? host : "localhost:" + ex.getLocalAddress().getPort();
    }

    private JsonArray dataArray(Map<String, String> form) {
        String data = form.get("data");
        if (data == null || data.isEmpty()) return new JsonArray();
        JsonElement e = new JsonParser().parse(data);
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonArray array = new JsonArray();
        if (e.isJsonObject()) array.add(e);
        return array;
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            map.put(k, v);
        }
        return map;
    }

    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        if (e == null || e instanceof JsonNull) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = status(200, "Success");
        o.add("data", data);
        return o;
    }

    private void json(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
