// Stand-in for the app's server, for local runs and tests. It is not the real backend: a small HTTP server
// (JDK com.sun.net.httpserver + Gson) on 127.0.0.1 that answers every call of ApiInterface and MobilePassAPI and
// the logout call, with the envelope {status, errMsg, data} (status 1 = success). State lives in memory and is
// seeded from seed.json (classpath /stubserver/seed.json, else stubs/server/seed.json). Codes that would go out by
// SMS or e-mail are written to the log (log() and stdout) instead. Management calls of its own, for tests and the
// README only, live under /stub/admin/ (mobile-pass status, token expiry, log, feedback).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** Matches R.string.date_time_format and date_time_format_mobile_pass. */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /** Matches R.string.visitor_date_format. */
    static final DateTimeFormatter VISIT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private interface Endpoint { JsonObject handle(JsonObject body, Headers headers) throws Exception; }

    public static final class Feedback {
        public final int id;
        public final JsonObject fields;   // the request without "image"
        public final byte[] image;        // decoded photo, or null
        Feedback(int id, JsonObject fields, byte[] image) { this.id = id; this.fields = fields; this.image = image; }
    }

    private static final class Account {
        long id; String telNo, email, password; int title; String chi, eng, sChi;
        final Set<Long> units = new LinkedHashSet<>();
        final List<JsonObject> inbox = new ArrayList<>();
    }

    private static final class Device {
        final String id; final int seq; String model, regId, endpointId; Long accountId;
        final Set<Long> preRegBuildings = new LinkedHashSet<>();
        Device(String id, int seq) { this.id = id; this.seq = seq; }
    }

    private static final class Token {
        final long accountId; final String deviceId; final long expiresAt;
        Token(long accountId, String deviceId, long expiresAt) { this.accountId = accountId; this.deviceId = deviceId; this.expiresAt = expiresAt; }
    }

    private static final class Code {
        final String code; final long ref;   // ref = account id (reset) or registration id (register)
        Code(String code, long ref) { this.code = code; this.ref = ref; }
    }

    private static final class MobilePass {
        int id; String refNo, deviceId, endpointId, status, createdOn, reason, qrCardNum, key;
        long accountId, buildingId, unitId; Long keyLastUpdate;
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final String base;
    private final JsonObject seed;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> api = new LinkedHashMap<>();

    private final Map<Long, JsonObject> buildings = new LinkedHashMap<>();
    private final Map<Long, JsonObject> units = new LinkedHashMap<>();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<Long, Long> validations = new HashMap<>();
    private final Map<String, JsonObject> passCodes = new LinkedHashMap<>();
    private final Map<Long, List<JsonObject>> visitorRecords = new HashMap<>();
    private final List<MobilePass> mobilePasses = new ArrayList<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final float latestVersion;
    private final long tokenLifetime;
    private long nextAccountId = 5001, nextValidationId = 9001;

    // ------------------------------------------------------------------ public API

    /** Starts a server on 127.0.0.1:port (0 = any free port), seeded from seed.json. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, null);
    }

    /** Same, with the seed read from the given file. */
    public static StubServer start(int port, Path seedFile) throws IOException {
        return new StubServer(port, seedFile);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = start(port, args.length > 1 ? Path.of(args[1]) : null);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stub-server] listening on " + server.baseUrl() + " (Ctrl-C to stop)");
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() { return base; }

    /** Everything the stand-in logged, including codes sent in place of SMS and e-mail. */
    public List<String> log() { synchronized (log) { return new ArrayList<>(log); } }

    /** The last code sent by "SMS" or "e-mail" to that phone number or address, or null. */
    public synchronized String lastCode(String to) { return lastCodes.get(norm(to)); }

    /**
     * The building management's decision on a mobile-pass application: status "accepted", "rejected",
     * "cancelled" or "pending" (or "2", "3", "4", "1"). Accepting issues the unit's QR key. Returns false if no
     * application has that reference number.
     */
    public synchronized boolean setMobilePassStatus(String refNo, String status, String reason) {
        String code = statusCode(status);
        for (MobilePass mp : mobilePasses) {
            if (mp.refNo.equals(refNo)) { decide(mp, code, reason); return true; }
        }
        return false;
    }

    /** Same, for every application for the unit; returns how many were changed. */
    public synchronized int setMobilePassStatusForUnit(long unitId, String status, String reason) {
        String code = statusCode(status);
        int n = 0;
        for (MobilePass mp : mobilePasses) {
            if (mp.unitId == unitId) { decide(mp, code, reason); n++; }
        }
        return n;
    }

    /** All mobile-pass applications, as the app sees them plus the issued "key". */
    public synchronized List<JsonObject> mobilePassApplications() {
        List<JsonObject> list = new ArrayList<>();
        for (MobilePass mp : mobilePasses) {
            JsonObject o = toJson(mp);
            o.addProperty("key", mp.key);
            list.add(o);
        }
        return list;
    }

    /** Makes every access token stale, so the next GetLandingInfo answers status 2. */
    public synchronized void expireAccessTokens() {
        accessTokens.replaceAll((k, t) -> new Token(t.accountId, t.deviceId, 0));
        log("All access tokens expired");
    }

    public synchronized List<Feedback> feedback() { return new ArrayList<>(feedback); }

    /** A new message from the building management in the account's inbox (fields as in seed.json), unread. */
    public synchronized void addInboxMessage(long accountId, JsonObject msg) {
        JsonObject m = msg.deepCopy();
        if (!m.has("read")) m.addProperty("read", false);
        m.addProperty("hidden", false);
        accounts.get(accountId).inbox.add(m);
        log("Inbox message " + str(m, "msgId") + " sent to account " + accountId);
    }

    // ------------------------------------------------------------------ set-up

    private StubServer(int port, Path seedFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed = loadSeed(seedFile);
        resolveUrls(seed);
        latestVersion = appVersion();
        tokenLifetime = seed.has("tokenLifetimeSeconds") ? seed.get("tokenLifetimeSeconds").getAsLong() : 3600;
        loadState();
        registerEndpoints();
        executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        log("Stub server started on " + base);
    }

    private static JsonObject loadSeed(Path seedFile) throws IOException {
        if (seedFile != null) return JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Path file = Path.of("stubs", "server", "seed.json");
        if (Files.exists(file)) return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        throw new IOException("seed.json not found on the classpath (/stubserver/seed.json) nor at " + file.toAbsolutePath());
    }

    /** Seed strings holding /stub/... paths point at this server. */
    private void resolveUrls(JsonElement e) {
        Pattern p = Pattern.compile("(?<![\\w/.])/stub/");
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    en.setValue(new JsonPrimitive(p.matcher(v.getAsString()).replaceAll(Matcher.quoteReplacement(base + "stub/"))));
                } else resolveUrls(v);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    a.set(i, new JsonPrimitive(p.matcher(v.getAsString()).replaceAll(Matcher.quoteReplacement(base + "stub/"))));
                } else resolveUrls(v);
            }
        }
    }

    /** The app's own version code (BuildConfig.VERSION_CODE), so the app's version check passes. */
    private float appVersion() {
        try {
            return Class.forName("com.bravalin.sopropqrbuilding.BuildConfig").getField("VERSION_CODE").getInt(null);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            // not on the class path: read the source, else the seed
        }
        try {
            Path src = Path.of("src/main/java/com/bravalin/sopropqrbuilding/BuildConfig.java");
            Matcher m = Pattern.compile("VERSION_CODE\\s*=\\s*(\\d+)").matcher(Files.exists(src) ? Files.readString(src) : "");
            if (m.find()) return Integer.parseInt(m.group(1));
        } catch (IOException ignored) {
            // fall back to the seed
        }
        return seed.get("latestVersion").getAsFloat();
    }

    private void loadState() throws IOException {
        for (JsonElement be : seed.getAsJsonArray("buildings")) {
            JsonObject b = be.getAsJsonObject();
            long bid = b.get("buildingId").getAsLong();
            buildings.put(bid, b);
            for (JsonElement ue : b.getAsJsonArray("units")) {
                JsonObject u = ue.getAsJsonObject();
                u.addProperty("buildingId", bid);
                units.put(u.get("unitId").getAsLong(), u);
            }
        }
        for (JsonElement ae : seed.getAsJsonArray("accounts")) {
            JsonObject s = ae.getAsJsonObject();
            Account a = new Account();
            a.id = s.get("accountId").getAsLong();
            a.telNo = str(s, "telNo"); a.email = str(s, "email"); a.password = str(s, "password");
            a.title = s.get("personalTitle").getAsInt();
            a.chi = str(s, "chiLastName"); a.eng = str(s, "engLastName"); a.sChi = str(s, "sChiLastName");
            for (JsonElement u : s.getAsJsonArray("unitIds")) a.units.add(u.getAsLong());
            for (JsonElement m : s.getAsJsonArray("inbox")) {
                JsonObject msg = m.getAsJsonObject().deepCopy();
                if (!msg.has("read")) msg.addProperty("read", false);
                msg.addProperty("hidden", false);
                a.inbox.add(msg);
            }
            accounts.put(a.id, a);
            nextAccountId = Math.max(nextAccountId, a.id + 1);
        }
        for (JsonElement pe : seed.getAsJsonArray("passCodes")) {
            JsonObject pc = pe.getAsJsonObject();
            pc.addProperty("redeemed", false);
            passCodes.put(str(pc, "passcode"), pc);
        }
        for (Map.Entry<String, JsonElement> en : seed.getAsJsonObject("images").entrySet()) {
            JsonArray spec = en.getValue().getAsJsonArray();
            BufferedImage img = new BufferedImage(spec.get(0).getAsInt(), spec.get(1).getAsInt(), BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(spec.get(2).getAsString()));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(en.getKey(), out.toByteArray());
        }
        for (Map.Entry<String, JsonElement> en : seed.getAsJsonObject("pages").entrySet()) {
            pages.put(en.getKey(), en.getValue().getAsString());
        }
    }

    private void registerEndpoints() {
        api.put("/mobile/RequestToken", (b, h) -> requestToken(b));
        api.put("/mobile/RefreshToken", (b, h) -> refreshToken(b));
        api.put("/mobile/RequestSMSCode", (b, h) -> requestSMSCode(b));
        api.put("/mobile/RedeemRegistrationPasscode", (b, h) -> redeemRegistrationPasscode(b));
        api.put("/mobile/VerifyRegCode", (b, h) -> verifyRegCode(b));
        api.put("/mobile/RequestResetPwCode", (b, h) -> requestResetPwCode(b));
        api.put("/mobile/VerifyResetPwCode", (b, h) -> verifyResetPwCode(b));
        api.put("/mobile/SetPassword", (b, h) -> setPassword(b));
        api.put("/mobile/Login", (b, h) -> login(b));
        api.put("/mobile/Logout", (b, h) -> logout(b));
        api.put("/mobile/GetLandingInfo", (b, h) -> getLandingInfo(b));
        api.put("/mobile/GetInboxMsgList", (b, h) -> getInboxMsgList(b));
        api.put("/mobile/SetInboxMsgStatus", (b, h) -> setInboxMsgStatus(b));
        api.put("/mobile/Feedback", (b, h) -> feedback(b));
        api.put("/visitorgo/GetVisitorThemeList", (b, h) -> getVisitorThemeList(b));
        api.put("/visitorgo/VisitorRegistration", (b, h) -> visitorRegistration(b));
        api.put("/visitorgo/GetVisitorList", (b, h) -> getVisitorList(b));
        api.put("/visitorgo/DeleteVisitorCode", (b, h) -> deleteVisitorCode(b));
        api.put("/mobile/GetBuildingDescription", (b, h) -> getBuildingDescription(b));
        api.put("/mobile/GetNearByInfo", (b, h) -> getNearByInfo(b));
        api.put("/mobile/GetTransportInfo", (b, h) -> getTransportInfo(b));
        api.put("/access/GetQRMobileKey", this::getQRMobileKey);
        api.put("/access/CheckQRProfile", (b, h) -> checkQRProfile(b));
        api.put("/access/CheckQRPreReg", (b, h) -> checkQRPreReg(b));
        api.put("/access/ApplyQRMobileKey", (b, h) -> applyQRMobileKey(b));
        api.put("/stub/admin/mobilepass", (b, h) -> adminMobilePass(b));
        api.put("/stub/admin/expireTokens", (b, h) -> { expireAccessTokens(); return ok(null); });
        api.put("/stub/admin/log", (b, h) -> ok(GSON.toJsonTree(log())));
        api.put("/stub/admin/feedback", (b, h) -> adminFeedback());
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Endpoint endpoint = api.get(path);
            if (endpoint != null) {
                boolean admin = path.startsWith("/stub/admin/");
                if (!"POST".equals(method) && !(admin && "GET".equals(method))) {
                    send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject body;
                try {
                    JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                    body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException bad) {
                    log(method + " " + path + " -> bad JSON body");
                    send(ex, 400, "application/json", GSON.toJson(fail(0, "Bad JSON body")).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonObject reply;
                synchronized (this) {
                    reply = endpoint.handle(body, ex.getRequestHeaders());
                }
                String err = str(reply, "errMsg");
                log(method + " " + path + " -> status " + reply.get("status") + (err != null ? " (" + err + ")" : ""));
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(method) && path.startsWith("/stub/img/") && path.endsWith(".png")
                    && images.containsKey(path.substring(10, path.length() - 4))) {
                send(ex, 200, "image/png", images.get(path.substring(10, path.length() - 4)));
            } else if ("GET".equals(method) && pages.containsKey(path)) {
                send(ex, 200, "text/html; charset=utf-8", pages.get(path).getBytes(StandardCharsets.UTF_8));
            } else {
                log(method + " " + path + " -> 404");
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            log("Error: " + e);
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException ignored) {
                // the reply was already under way
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[stub-server] " + line);
    }

    // ------------------------------------------------------------------ envelope and JSON helpers

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("errMsg", message);
        o.addProperty("error", message);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Long num(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isBlank()) return null;
        try {
            return new BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static long num(JsonObject o, String key, long fallback) {
        Long v = num(o, key);
        return v == null ? fallback : v;
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    static String norm(String loginName) {
        return loginName == null ? "" : loginName.trim().toLowerCase(Locale.ENGLISH);
    }

    private JsonArray copies(JsonObject parent, String key) {
        JsonArray a = parent.getAsJsonArray(key);
        return a == null ? new JsonArray() : a.deepCopy();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    private static String now() { return LocalDateTime.now().format(DATE_TIME); }

    // ------------------------------------------------------------------ accounts, devices, tokens

    private Account findAccount(long method, String loginName) {
        for (Account a : accounts.values()) {
            if (method == 1 && a.telNo != null && a.telNo.equals(loginName == null ? null : loginName.trim())) return a;
            if (method == 2 && a.email != null && norm(a.email).equals(norm(loginName))) return a;
        }
        return null;
    }

    private Account accountOf(String deviceId) {
        Device d = deviceId == null ? null : devices.get(deviceId);
        return d == null || d.accountId == null ? null : accounts.get(d.accountId);
    }

    private JsonObject issueTokens(Device d) {
        accessTokens.values().removeIf(t -> t.deviceId.equals(d.id));
        refreshTokens.values().removeIf(t -> t.deviceId.equals(d.id));
        String access = hex(16), refresh = hex(16);
        accessTokens.put(access, new Token(d.accountId, d.id, System.currentTimeMillis() + tokenLifetime * 1000));
        refreshTokens.put(refresh, new Token(d.accountId, d.id, Long.MAX_VALUE));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", tokenLifetime);
        return o;
    }

    private JsonObject requestToken(JsonObject b) {
        Device d = devices.get(str(b, "deviceId"));
        if (d == null) return fail(0, "Unknown device");
        if (d.accountId == null) return fail(0, "This device is not logged in");
        log("New tokens for account " + d.accountId + " on device " + d.id);
        return ok(issueTokens(d));
    }

    private JsonObject refreshToken(JsonObject b) {
        Token t = refreshTokens.get(str(b, "refresh_token"));
        Device d = t == null ? null : devices.get(t.deviceId);
        if (d == null || !Objects.equals(d.accountId, t.accountId)) return fail(0, "Invalid refresh token");
        log("Tokens refreshed for account " + d.accountId + " on device " + d.id);
        return ok(issueTokens(d));
    }

    private JsonObject login(JsonObject b) {
        Device d = devices.get(str(b, "deviceId"));
        if (d == null) return fail(0, "Unknown device");
        Account a = findAccount(num(b, "method", 0), str(b, "loginName"));
        String password = str(b, "Password");
        if (a == null || a.password == null || !a.password.equals(password)) {
            return fail(0, "Incorrect login name or password");
        }
        d.accountId = a.id;
        JsonObject o = issueTokens(d);
        o.addProperty("status", 1);
        o.addProperty("SSO", false);
        o.addProperty("personalTitle", a.title);
        o.addProperty("ChiSurname", a.chi);
        o.addProperty("EngSurname", a.eng);
        o.addProperty("SChiSurname", a.sChi);
        log("Login: account " + a.id + " on device " + d.id);
        return o;
    }

    private JsonObject logout(JsonObject b) {
        String deviceId = str(b, "deviceId") != null && !str(b, "deviceId").isEmpty() ? str(b, "deviceId") : str(b, "deviceid");
        if ((deviceId == null || deviceId.isEmpty()) && accessTokens.containsKey(str(b, "access_token"))) {
            deviceId = accessTokens.get(str(b, "access_token")).deviceId;
        }
        Device d = deviceId == null ? null : devices.get(deviceId);
        if (d == null) return fail(0, "Unknown device");
        accessTokens.values().removeIf(t -> t.deviceId.equals(d.id));
        refreshTokens.values().removeIf(t -> t.deviceId.equals(d.id));
        log("Logout: account " + d.accountId + " on device " + d.id);
        d.accountId = null;
        return ok(null);
    }

    // ------------------------------------------------------------------ registration and password reset

    private String sendCode(String channel, String to, String key, long ref) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, new Code(code, ref));
        lastCodes.put(norm(to), code);
        log(channel + " to " + to + ": code " + code);
        return code;
    }

    private long newValidation(Account a) {
        long id = nextValidationId++;
        validations.put(id, a.id);
        return id;
    }

    private Account newAccount(JsonObject passCode) {
        Account a = new Account();
        a.id = nextAccountId++;
        a.title = (int) num(passCode, "personalTitle", 1);
        a.chi = str(passCode, "chiLastName"); a.eng = str(passCode, "engLastName"); a.sChi = str(passCode, "sChiLastName");
        accounts.put(a.id, a);
        return a;
    }

    private void redeem(JsonObject passCode, Account a) {
        for (JsonElement u : passCode.getAsJsonArray("unitIds")) a.units.add(u.getAsLong());
        passCode.addProperty("redeemed", true);
        log("Registration " + str(passCode, "registrationId") + " (pass code " + str(passCode, "passcode")
                + ") redeemed by account " + a.id + ", units " + passCode.get("unitIds"));
    }

    private JsonObject redeemRegistrationPasscode(JsonObject b) {
        if (!devices.containsKey(str(b, "deviceId"))) return fail(2, "Unknown device");
        String email = str(b, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(2, "Invalid e-mail address");
        JsonObject pc = passCodes.get(String.valueOf(str(b, "passcode")).trim());
        if (pc == null || bool(pc, "redeemed")) return fail(0, "Incorrect pass code");
        Account a = findAccount(2, email);
        if (a == null) {
            a = newAccount(pc);
            a.email = email.trim();
        }
        redeem(pc, a);
        JsonObject data = new JsonObject();
        data.addProperty("needSetPassword", a.password == null);
        if (a.password == null) data.addProperty("validationId", newValidation(a));
        return ok(data);
    }

    private JsonObject requestSMSCode(JsonObject b) {
        if (!devices.containsKey(str(b, "deviceId"))) return fail(2, "Unknown device");
        String tel = str(b, "telNum");
        if (tel == null || !tel.matches("\\d{8,}")) return fail(2, "Invalid phone number");
        long regId = num(b, "registrationId", 0);
        for (JsonObject pc : passCodes.values()) {
            if (num(pc, "registrationId", -1) == regId && !bool(pc, "redeemed")) {
                sendCode("SMS", tel, "reg:" + tel, regId);
                return ok(null);
            }
        }
        return fail(2, "Unknown or completed registration");
    }

    private JsonObject verifyRegCode(JsonObject b) {
        String tel = str(b, "telNum");
        Code c = codes.get("reg:" + tel);
        if (c == null || !c.code.equals(str(b, "passcode"))) return fail(0, "Incorrect validation code");
        codes.remove("reg:" + tel);
        JsonObject pc = null;
        for (JsonObject p : passCodes.values()) if (num(p, "registrationId", -1) == c.ref) pc = p;
        if (pc == null || bool(pc, "redeemed")) return fail(2, "Registration already completed");
        Account a = findAccount(1, tel);
        if (a == null) {
            a = newAccount(pc);
            a.telNo = tel;
        }
        redeem(pc, a);
        JsonObject data = new JsonObject();
        data.addProperty("validationId", newValidation(a));
        return ok(data);
    }

    private JsonObject requestResetPwCode(JsonObject b) {
        long method = num(b, "method", 0);
        String name = str(b, "loginName");
        Account a = findAccount(method, name);
        if (a == null) return fail(0, method == 1 ? "Phone number not found" : "E-mail address not found");
        sendCode(method == 1 ? "SMS" : "E-mail", name.trim(), "reset:" + method + ":" + norm(name), a.id);
        return ok(null);
    }

    private JsonObject verifyResetPwCode(JsonObject b) {
        String key = "reset:" + num(b, "method", 0) + ":" + norm(str(b, "loginName"));
        Code c = codes.get(key);
        if (c == null || !c.code.equals(str(b, "passcode"))) return fail(0, "Incorrect validation code");
        codes.remove(key);
        JsonObject data = new JsonObject();
        data.addProperty("validationId", newValidation(accounts.get(c.ref)));
        return ok(data);
    }

    private JsonObject setPassword(JsonObject b) {
        Long accountId = validations.get(num(b, "validationId", 0));
        if (accountId == null) return fail(0, "Invalid or used validation id");
        String pw = str(b, "password");
        if (pw == null || pw.length() < 8 || !pw.matches(".*[A-Z].*") || !pw.matches(".*[0-9].*")) {
            return fail(0, "The password needs at least 8 characters, a capital letter and a digit");
        }
        validations.remove(num(b, "validationId", 0));
        accounts.get(accountId).password = pw;
        log("Password set for account " + accountId);
        return ok(null);
    }

    // ------------------------------------------------------------------ landing

    private JsonObject getLandingInfo(JsonObject b) {
        String deviceId = str(b, "deviceId");
        Device d = deviceId == null ? null : devices.get(deviceId);
        if (d == null) {
            d = new Device(UUID.randomUUID().toString(), devices.size() + 1);
            devices.put(d.id, d);
            log("New device id " + d.id + " (" + str(b, "Model") + ")");
        }
        if (str(b, "Model") != null) d.model = str(b, "Model");
        String regId = str(b, "reg_id");
        if (regId != null && !regId.isEmpty() && !regId.equals(d.regId)) log("Push token of device " + d.id + ": " + regId);
        if (regId != null) d.regId = regId;
        StringBuilder settings = new StringBuilder("Landing settings of device " + d.id + ":");
        for (String k : new String[]{"Lang", "ShowNotification", "EmergencyNotification", "NormalNotification",
                "WeatherNotification", "TrafficNotification", "MailboxNotification", "Sound", "Vibration"}) {
            settings.append(' ').append(k).append('=').append(str(b, k));
        }
        log(settings.toString());
        String access = str(b, "access_token");
        Account a = null;
        if (access != null && !access.isEmpty()) {
            Token t = accessTokens.get(access);
            if (t == null || t.expiresAt < System.currentTimeMillis() || !t.deviceId.equals(d.id)) {
                return fail(2, "GetLandingInfo Invalid Access Token");
            }
            a = accounts.get(t.accountId);
            d.accountId = a.id;
        }
        JsonObject data = new JsonObject();
        data.addProperty("deviceId", d.id);
        data.addProperty("forceUpdate", false);
        data.addProperty("latestVersion", latestVersion);
        data.addProperty("applink", str(seed, "applink"));
        data.add("weatherInfo", seed.getAsJsonObject("weatherInfo").deepCopy());
        data.add("trafficSpecial", copies(seed, "trafficSpecial"));
        if (a != null) {
            data.addProperty("accountId", a.id);
            data.addProperty("telNo", a.telNo);
            data.addProperty("email", a.email);
            data.addProperty("personalTitle", a.title);
            data.addProperty("chiLastName", a.chi);
            data.addProperty("engLastName", a.eng);
            data.addProperty("sChiLastName", a.sChi);
            JsonArray owned = new JsonArray(), notices = new JsonArray(), activities = new JsonArray(), news = new JsonArray();
            Set<Long> buildingIds = new LinkedHashSet<>();
            for (long unitId : a.units) {
                JsonObject unit = units.get(unitId);
                JsonObject building = buildings.get(unit.get("buildingId").getAsLong());
                JsonObject p = unit.deepCopy();
                for (String k : new String[]{"buildingChi", "buildingEng", "buildingSChi", "addressChi", "addressEng", "addressSChi"}) {
                    p.add(k, building.get(k));
                }
                owned.add(p);
                buildingIds.add(unit.get("buildingId").getAsLong());
            }
            for (long bid : buildingIds) {
                JsonObject building = buildings.get(bid);
                for (JsonElement e : copies(building, "notices")) {
                    e.getAsJsonObject().addProperty("buildingId", String.valueOf(bid));
                    notices.add(e);
                }
                for (JsonElement e : copies(building, "activities")) {
                    e.getAsJsonObject().addProperty("buildingId", String.valueOf(bid));
                    activities.add(e);
                }
                for (JsonElement e : copies(building, "specialNews")) {
                    e.getAsJsonObject().addProperty("buildingId", bid);
                    news.add(e);
                }
            }
            data.add("ownedProperty", owned);
            data.add("notice", notices);
            data.add("activityInfo", activities);
            data.add("specialNewsList", news);
        }
        return ok(data);
    }

    // ------------------------------------------------------------------ inbox and feedback

    private JsonObject getInboxMsgList(JsonObject b) {
        Account a = accountOf(str(b, "deviceid"));
        if (a == null) return fail(0, "This device is not logged in");
        long bid = num(b, "buildingId", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : a.inbox) {
            if (bool(m, "hidden") || (bid != 0 && num(m, "buildingId", 0) != bid)) continue;
            JsonObject o = m.deepCopy();
            o.remove("hidden");
            o.remove("buildingId");
            list.add(o);
        }
        list.sort((x, y) -> String.valueOf(str(y, "createdOn")).compareTo(String.valueOf(str(x, "createdOn"))));
        JsonObject data = new JsonObject();
        JsonArray arr = new JsonArray();
        list.forEach(arr::add);
        data.add("inboxList", arr);
        return ok(data);
    }

    private JsonObject setInboxMsgStatus(JsonObject b) {
        Account a = accountOf(str(b, "deviceid"));
        if (a == null) return fail(0, "This device is not logged in");
        long msgId = num(b, "msgId", 0);
        for (JsonObject m : a.inbox) {
            if (num(m, "msgId", -1) == msgId && !bool(m, "hidden")) {
                if (bool(b, "setRead")) m.addProperty("read", true);
                if (bool(b, "setHide")) m.addProperty("hidden", true);
                log("Inbox message " + msgId + " of account " + a.id + ": read=" + bool(m, "read") + ", hidden=" + bool(m, "hidden"));
                return ok(null);
            }
        }
        return fail(0, "Unknown message");
    }

    private JsonObject feedback(JsonObject b) throws IOException {
        Account a = accountOf(str(b, "deviceid"));
        if (a == null) return fail(0, "This device is not logged in");
        if (!a.units.contains(num(b, "unitId", 0))) return fail(0, "Unknown unit");
        if (!List.of(1L, 2L, 3L, 5L, 6L).contains(num(b, "feedbackType", 0))) return fail(0, "Unknown feedback type");
        for (String k : new String[]{"name", "email", "comment"}) {
            if (str(b, k) == null || str(b, k).isBlank()) return fail(0, "Missing " + k);
        }
        byte[] image = null;
        String info = "no image";
        if (str(b, "image") != null) {
            try {
                image = Base64.getMimeDecoder().decode(str(b, "image"));
            } catch (IllegalArgumentException e) {
                return fail(0, "The image is not Base64");
            }
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
            if (img == null) return fail(0, "The image cannot be read");
            info = "image " + image.length + " bytes, " + img.getWidth() + "x" + img.getHeight();
        }
        JsonObject fields = b.deepCopy();
        fields.remove("image");
        fields.addProperty("accountId", a.id);
        fields.addProperty("createdOn", now());
        feedback.add(new Feedback(feedback.size() + 1, fields, image));
        log("Feedback #" + feedback.size() + " from " + str(b, "name") + " (unit " + num(b, "unitId") + ", type "
                + num(b, "feedbackType") + "): \"" + str(b, "comment") + "\", " + info);
        return ok(null);
    }

    private JsonObject adminFeedback() {
        JsonArray arr = new JsonArray();
        for (Feedback f : feedback()) {
            JsonObject o = f.fields.deepCopy();
            o.addProperty("id", f.id);
            o.addProperty("imageBytes", f.image == null ? 0 : f.image.length);
            arr.add(o);
        }
        return ok(arr);
    }

    // ------------------------------------------------------------------ building information

    private JsonObject building(JsonObject b) {
        return buildings.get(num(b, "buildingId", 0));
    }

    private JsonObject getBuildingDescription(JsonObject b) {
        JsonObject building = building(b);
        if (building == null) return fail(0, "Unknown building");
        JsonObject d = building.getAsJsonObject("description").deepCopy();
        d.add("buildingId", building.get("buildingId"));
        d.add("chiName", building.get("buildingChi"));
        d.add("engName", building.get("buildingEng"));
        d.add("sChiName", building.get("buildingSChi"));
        d.add("chiAddress", building.get("addressChi"));
        d.add("engAddress", building.get("addressEng"));
        d.add("sChiAddress", building.get("addressSChi"));
        return ok(d);
    }

    private JsonObject getNearByInfo(JsonObject b) {
        return buildingList(b, "nearBy", "nearByInfoList");
    }

    private JsonObject getTransportInfo(JsonObject b) {
        return buildingList(b, "transport", "transportList");
    }

    /** The building's seed list [seedKey], each entry with its buildingId, under [dataKey]. */
    private JsonObject buildingList(JsonObject b, String seedKey, String dataKey) {
        JsonObject building = building(b);
        if (building == null) return fail(0, "Unknown building");
        JsonArray list = copies(building, seedKey);
        for (JsonElement e : list) e.getAsJsonObject().add("buildingId", building.get("buildingId"));
        JsonObject data = new JsonObject();
        data.add(dataKey, list);
        return ok(data);
    }

    // ------------------------------------------------------------------ Visitor Go

    private JsonObject getVisitorThemeList(JsonObject b) {
        JsonObject building = building(b);
        if (building == null) return fail(0, "Unknown building");
        JsonArray list = copies(building, "visitorThemes");
        for (JsonElement e : list) e.getAsJsonObject().addProperty("buildingId", building.get("buildingId").getAsString());
        return ok(list);
    }

    /** The unit's pass list, or null if the device's account does not own a Visitor Go unit of that id. */
    private List<JsonObject> visitorList(JsonObject b) {
        Account a = accountOf(str(b, "deviceid"));
        long unitId = num(b, "unitId", 0);
        if (a == null || !a.units.contains(unitId) || !units.get(unitId).get("canVisitorGo").getAsBoolean()) return null;
        return visitorRecords.computeIfAbsent(unitId, k -> new ArrayList<>());
    }

    private JsonObject visitorRegistration(JsonObject b) {
        List<JsonObject> list = visitorList(b);
        if (list == null) return fail(0, "Visitor Go is not available for this unit");
        long type = num(b, "type", 0);
        if (type != 1 && type != 2) return fail(0, "Unknown visit type");
        LocalDate start, end;
        try {
            start = LocalDate.parse(String.valueOf(str(b, "visitDate")), VISIT_DATE);
            end = type == 2 ? LocalDate.parse(String.valueOf(str(b, "endDate")), VISIT_DATE) : start;
        } catch (DateTimeParseException e) {
            return fail(0, "Dates must be yyyy-MM-dd");
        }
        if (type == 2 && !end.isAfter(start)) return fail(0, "The end date must be after the start date");
        long recurring = type == 2 ? num(b, "recurringType", 1) : 0;
        String weekdays = str(b, "repeatWeekdays");
        if (recurring == 2 && (weekdays == null || !weekdays.matches("[0-6](;[0-6])*"))) return fail(0, "No weekdays chosen");
        JsonArray visitors = b.has("visitors") && b.get("visitors").isJsonArray() ? b.getAsJsonArray("visitors") : new JsonArray();
        if (visitors.size() == 0) return fail(0, "No visitor");
        JsonArray cleanVisitors = new JsonArray();
        for (JsonElement ve : visitors) {
            JsonObject v = ve.getAsJsonObject();
            String name = str(v, "name");
            if (name == null || name.isBlank()) return fail(0, "A visitor has no name");
            JsonObject c = new JsonObject();
            c.addProperty("title", num(v, "title", 1));
            c.addProperty("name", name.trim());
            cleanVisitors.add(c);
        }
        long unitId = num(b, "unitId", 0);
        JsonObject r = new JsonObject();
        r.addProperty("qrCode", "VG" + unitId + "-" + hex(6));
        r.addProperty("visitingType", type);
        r.addProperty("startDate", start.format(VISIT_DATE));
        r.addProperty("endDate", end.format(VISIT_DATE));
        if (type == 2) r.addProperty("recurringType", recurring);
        if (recurring == 2) r.addProperty("repeatWeekdays", weekdays);
        r.add("visitors", cleanVisitors);
        list.add(0, r);
        log("Visitor pass " + str(r, "qrCode") + " for unit " + unitId + ": " + r.get("startDate") + " - " + r.get("endDate")
                + (recurring == 2 ? " on weekdays " + weekdays : recurring == 1 ? " every day" : "") + ", visitors " + cleanVisitors);
        if (bool(b, "confirmation")) {
            log("E-mail to " + accountOf(str(b, "deviceid")).email + ": visitor pass " + str(r, "qrCode") + " registered");
        }
        return ok(r);
    }

    private JsonObject getVisitorList(JsonObject b) {
        List<JsonObject> list = visitorList(b);
        if (list == null) return fail(0, "Visitor Go is not available for this unit");
        JsonArray arr = new JsonArray();
        list.forEach(r -> arr.add(r.deepCopy()));
        return ok(arr);
    }

    private JsonObject deleteVisitorCode(JsonObject b) {
        List<JsonObject> list = visitorList(b);
        if (list == null) return fail(0, "Visitor Go is not available for this unit");
        String qr = str(b, "qrCode");
        if (!list.removeIf(r -> Objects.equals(str(r, "qrCode"), qr))) return fail(0, "Unknown visitor pass");
        log("Visitor pass " + qr + " deleted");
        return ok(null);
    }

    // ------------------------------------------------------------------ mobile pass

    /** The device, if it is logged in to the account given in the body; else null. */
    private Device deviceOfAccount(JsonObject b) {
        Device d = devices.get(str(b, "deviceId"));
        Long accountId = num(b, "accountId");
        return d == null || accountId == null || !accountId.equals(d.accountId) ? null : d;
    }

    private JsonObject checkQRPreReg(JsonObject b) {
        Device d = deviceOfAccount(b);
        if (d == null) return fail(0, "This device is not logged in to this account");
        long bid = num(b, "buildingId", 0);
        boolean owns = accounts.get(d.accountId).units.stream().anyMatch(u -> units.get(u).get("buildingId").getAsLong() == bid);
        if (!owns) return fail(0, "Not a resident of this building");
        d.preRegBuildings.add(bid);
        d.endpointId = str(b, "endpointid");
        log("Device " + d.id + " pre-registered for building " + bid);
        return ok(null);
    }

    private JsonObject toJson(MobilePass mp) {
        Account a = accounts.get(mp.accountId);
        JsonObject unit = units.get(mp.unitId);
        JsonObject o = new JsonObject();
        o.addProperty("id", mp.id);
        o.addProperty("deviceId", mp.deviceId);
        o.addProperty("refNo", mp.refNo);
        o.addProperty("endpointId", mp.endpointId);
        o.addProperty("nameEng", a.eng);
        o.addProperty("nameChi", a.chi);
        o.addProperty("nameSChi", a.sChi);
        o.addProperty("buildingId", mp.buildingId);
        o.addProperty("unitId", mp.unitId);
        o.addProperty("flatName", str(unit, "flatNameEng"));
        o.addProperty("status", mp.status);
        o.addProperty("createdOn", mp.createdOn);
        o.addProperty("reason", mp.reason);
        o.addProperty("keyLastUpdate", mp.keyLastUpdate);
        o.addProperty("qrCardNum", mp.qrCardNum);
        return o;
    }

    private JsonObject checkQRProfile(JsonObject b) {
        Account a = accounts.get(num(b, "accountId", 0));
        if (a == null) return fail(0, "Unknown account");
        JsonArray regDevice = new JsonArray();
        for (Device d : devices.values()) {
            JsonArray access = new JsonArray();
            for (MobilePass mp : mobilePasses) {
                if (mp.accountId == a.id && mp.deviceId.equals(d.id)) access.add(toJson(mp));
            }
            if (access.size() == 0 && !(Objects.equals(d.accountId, a.id) && !d.preRegBuildings.isEmpty())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", d.seq);
            o.addProperty("deviceId", d.id);
            o.addProperty("deviceModel", d.model);
            o.add("qrAccessList", access);
            regDevice.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("regDevice", regDevice);
        return ok(data);
    }

    private JsonObject applyQRMobileKey(JsonObject b) {
        Device d = deviceOfAccount(b);
        if (d == null) return fail(0, "This device is not logged in to this account");
        String endpoint = str(b, "endpointid");
        if (endpoint == null || endpoint.isEmpty()) return fail(0, "Missing endpoint id");
        long unitId = num(b, "unitId", 0);
        JsonObject unit = units.get(unitId);
        if (!accounts.get(d.accountId).units.contains(unitId) || !unit.get("canMobileAccess").getAsBoolean()) {
            return fail(0, "Mobile access is not available for this unit");
        }
        MobilePass mp = null;
        for (MobilePass m : mobilePasses) {
            if (m.deviceId.equals(d.id) && m.endpointId.equals(endpoint) && m.unitId == unitId) mp = m;
        }
        if (mp == null) {
            mp = new MobilePass();
            mp.id = mobilePasses.size() + 1;
            mp.deviceId = d.id; mp.endpointId = endpoint; mp.unitId = unitId;
            mobilePasses.add(mp);
        } else if ("1".equals(mp.status) || "2".equals(mp.status)) {
            JsonObject data = new JsonObject();
            data.addProperty("refNo", mp.refNo);
            return ok(data);
        }
        mp.accountId = d.accountId;
        mp.buildingId = unit.get("buildingId").getAsLong();
        mp.refNo = "MP" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", random.nextInt(10000));
        mp.status = "1";
        mp.createdOn = now();
        mp.reason = null; mp.key = null; mp.keyLastUpdate = null;
        log("Mobile pass application " + mp.refNo + " for unit " + unitId + " (device " + d.id + ", endpoint " + endpoint + "): pending");
        JsonObject data = new JsonObject();
        data.addProperty("refNo", mp.refNo);
        return ok(data);
    }

    private static String statusCode(String status) {
        switch (norm(status)) {
            case "1": case "pending": return "1";
            case "2": case "accept": case "accepted": return "2";
            case "3": case "reject": case "rejected": return "3";
            case "4": case "cancel": case "cancelled": case "canceled": return "4";
            default: throw new IllegalArgumentException("Unknown mobile-pass status: " + status);
        }
    }

    private void decide(MobilePass mp, String code, String reason) {
        if ("2".equals(code) && !"2".equals(mp.status)) {
            mp.key = hex(16);
            mp.keyLastUpdate = Instant.now().getEpochSecond();
            if (mp.qrCardNum == null) mp.qrCardNum = String.format("8%d%03d", mp.unitId, mp.id);
        } else if (!"2".equals(code)) {
            mp.key = null;
            mp.keyLastUpdate = null;
        }
        mp.status = code;
        mp.reason = reason;
        log("Mobile pass application " + mp.refNo + " for unit " + mp.unitId + " set to status " + code
                + ("2".equals(code) ? " (card " + mp.qrCardNum + ")" : ""));
    }

    private JsonObject adminMobilePass(JsonObject b) {
        if (str(b, "status") == null) return ok(GSON.toJsonTree(mobilePassApplications()));
        try {
            String refNo = str(b, "refNo");
            int n = refNo != null ? (setMobilePassStatus(refNo, str(b, "status"), str(b, "reason")) ? 1 : 0)
                    : setMobilePassStatusForUnit(num(b, "unitId", 0), str(b, "status"), str(b, "reason"));
            return n == 0 ? fail(0, "No such application") : ok(GSON.toJsonTree(mobilePassApplications()));
        } catch (IllegalArgumentException e) {
            return fail(0, e.getMessage());
        }
    }

    private static String sha1Base64(String s) throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    /** signKey = H(H(utc day start, s) + "," + H(lower-case device id) + "," + H(password)), H = Base64(SHA-1); the day either side is let pass. */
    private static boolean signKeyMatches(String signKey, String deviceId, String password) throws Exception {
        if (signKey == null || password == null) return false;
        long day = LocalDate.now(ZoneOffset.UTC).toEpochDay() * 86400;
        for (long epoch : new long[]{day, day - 86400, day + 86400}) {
            String expected = sha1Base64(sha1Base64(Long.toString(epoch)) + "," + sha1Base64(deviceId.toLowerCase(Locale.ENGLISH))
                    + "," + sha1Base64(password));
            if (expected.equals(signKey.trim())) return true;
        }
        return false;
    }

    private JsonObject getQRMobileKey(JsonObject b, Headers headers) throws Exception {
        Device d = devices.get(str(b, "deviceId"));
        Account a = d == null || d.accountId == null ? null : accounts.get(d.accountId);
        if (a == null) return fail(0, "This device is not logged in");
        long unitId = num(b, "unitId", 0);
        MobilePass mp = null;
        for (MobilePass m : mobilePasses) {
            if (m.deviceId.equals(d.id) && m.endpointId.equals(str(b, "endpointid")) && m.unitId == unitId && "2".equals(m.status)) mp = m;
        }
        if (mp == null) return fail(0, "No accepted mobile pass for this unit on this phone");
        if (!signKeyMatches(headers.getFirst("signKey"), d.id, a.password)) return fail(0, "Incorrect password");
        JsonObject data = new JsonObject();
        data.addProperty("qrCardNum", mp.qrCardNum);
        data.addProperty("key", mp.key);
        data.add("siteCode", buildings.get(mp.buildingId).get("siteCode"));
        log("QR key of unit " + unitId + " sent to device " + d.id);
        return ok(data);
    }
}
