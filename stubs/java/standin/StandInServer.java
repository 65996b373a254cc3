/*
 * Stand-in for the app's servers (the CDN, the BYE CDN, the regular API and the Remote Config
 * values), which cannot be reached here. A small HTTP server on the JDK's com.sun.net.httpserver
 * that builds every answer from ONE JSON data file, read again on every request, so a test can
 * change the data between requests (write the file whole, e.g. to a temporary file and move it).
 *
 * URL scheme, under baseUrl() (the app's system property "pollturnout.server"):
 *   remoteconfig.json                     the "remote_config" object; "{server}" in a value
 *                                         becomes baseUrl()
 *   page/NAME                             "pages"[NAME] as an HTML page
 *   cdn/switch.json                       {"cdn":{"active":<"cdn"."active">}}
 *   cdn/phase/TYPE[_ST].json              phase list (of the phases holding state ST)
 *   cdn/LANG/state/TYPE[_SCHEDULE].json   state list (of one phase)
 *   cdn/LANG/district/TYPE_ACTUAL_ST.json district/PC list of a state
 *   cdn/LANG/ac/TYPE_ACTUAL_ST[_DIST].json AC list of a state (or of one district/PC)
 *   cdn/LANG/bye/TYPE_ACTUAL_ST.json      bye rows of a state (PCs for type 2, else ACs)
 *   cdn/LANG/home/TYPE_SCHEDULE.json      home: all states of a phase
 *   cdn/LANG/message.json                 voter message
 *   cdnbye/LANG/TYPE_SCHEDULE.json        bye rows of all states of a phase
 *   api/phases?type&election_id&st_code
 *   api/states?type&phase&election_id     (phase "0": all phases)
 *   api/districts?type&phase&st_code&election_id          (all; the app sends dist_no "0")
 *   api/acs?type&phase&st_code&dist_no&election_id         (dist_no "0": whole state)
 *   api/bye?type&phase[&st_code]&election_id               (no st_code: all states)
 *   api/home?type&phase&election_id
 *   api/message?lang
 * TYPE is the election type, SCHEDULE and "phase" match a phase's schedule_id, ACTUAL its
 * actualPhase. LANG picks the "en" or "hi" names; the API's calls carry no language except
 * api/message, so its names are "en". The CDN picks the election by type alone, the API by type
 * and election_id. Codes must not hold "_", which joins the keys of a CDN file name. A key
 * naming nothing in the data answers 404. "fail" maps a path prefix (e.g. "/api/home") to the
 * HTTP status every request under it answers.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    private static final Gson gson = new Gson();

    private final Path dataFile;
    private final HttpServer server;
    private final ExecutorService executor;

    private StandInServer(Path dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /**
     * Starts serving dataFile on localhost; port 0 takes any free port.
     */
    public static StandInServer start(Path dataFile, int port) {
        try {
            StandInServer standIn = new StandInServer(dataFile, port);
            standIn.server.start();
            return standIn;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public String remoteConfigUrl() {
        return baseUrl() + "remoteconfig.json";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** A key that names nothing in the data. */
    private static class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        String body;
        try {
            JsonObject data = gson.fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), JsonObject.class);
            String path = exchange.getRequestURI().getPath();
            Integer failure = failure(data, path);
            if (failure != null) {
                status = failure;
                body = error("failing by the data's \"fail\" entry");
            } else if (path.startsWith("/page/")) {
                contentType = "text/html; charset=utf-8";
                body = string(data.getAsJsonObject("pages"), path.substring("/page/".length()));
            } else {
                body = gson.toJson(route(data, path, query(exchange.getRequestURI())));
            }
        } catch (NotFound e) {
            status = 404;
            body = error(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = error(String.valueOf(e));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(String message) {
        JsonObject object = new JsonObject();
        object.addProperty("success", false);
        object.addProperty("message", message);
        return gson.toJson(object);
    }

    private static Integer failure(JsonObject data, String path) {
        if (data.has("fail")) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("fail").entrySet()) {
                if (path.startsWith(entry.getKey())) {
                    return entry.getValue().getAsInt();
                }
            }
        }
        return null;
    }

    private static Map<String, String> query(URI uri) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return query;
    }

    /** The keys of a CDN file name: "1_2_S01.json" gives 1, 2, S01. */
    private static String[] keys(String fileName, int min, int max) {
        if (!fileName.endsWith(".json")) {
            throw new NotFound("no file " + fileName);
        }
        String[] keys = fileName.substring(0, fileName.length() - ".json".length()).split("_", -1);
        if (keys.length < min || keys.length > max) {
            throw new NotFound("no file " + fileName);
        }
        return keys;
    }

    private static String key(String[] keys, int index) {
        return index < keys.length ? keys[index] : null;
    }

    private JsonObject route(JsonObject data, String path, Map<String, String> q) {
        String[] seg = path.substring(1).split("/", -1);
        if (seg.length == 1 && seg[0].equals("remoteconfig.json")) {
            return remoteConfig(data);
        }
        if (seg[0].equals("cdn") && seg.length == 2 && seg[1].equals("switch.json")) {
            JsonObject cdn = new JsonObject();
            cdn.addProperty("active", data.getAsJsonObject("cdn").get("active").getAsInt());
            JsonObject response = new JsonObject();
            response.add("cdn", cdn);
            return response;
        }
        if (seg[0].equals("cdn") && seg.length == 3 && seg[1].equals("phase")) {
            String[] k = keys(seg[2], 1, 2);
            return phaseList(election(data, k[0], null), key(k, 1));
        }
        if (seg[0].equals("cdn") && seg.length == 3 && seg[2].equals("message.json")) {
            return voterMessage(data, seg[1]);
        }
        if (seg[0].equals("cdn") && seg.length == 4) {
            String lang = seg[1];
            String[] k;
            JsonObject election;
            switch (seg[2]) {
                case "state":
                    k = keys(seg[3], 1, 2);
                    election = election(data, k[0], null);
                    return stateList(data, election, k.length == 2 ? phaseBySchedule(election, k[1]) : null, lang);
                case "district":
                    k = keys(seg[3], 3, 3);
                    election = election(data, k[0], null);
                    return districtList(data, election, phaseByActual(election, k[1]), k[2], lang);
                case "ac":
                    k = keys(seg[3], 3, 4);
                    election = election(data, k[0], null);
                    return acList(data, election, phaseByActual(election, k[1]), k[2], key(k, 3), lang);
                case "bye":
                    k = keys(seg[3], 3, 3);
                    election = election(data, k[0], null);
                    return byeList(data, election, phaseByActual(election, k[1]), k[2], lang);
                case "home":
                    k = keys(seg[3], 2, 2);
                    election = election(data, k[0], null);
                    return home(data, election, phaseBySchedule(election, k[1]), lang);
            }
        }
        if (seg[0].equals("cdnbye") && seg.length == 3) {
            String[] k = keys(seg[2], 2, 2);
            JsonObject election = election(data, k[0], null);
            return byeList(data, election, phaseBySchedule(election, k[1]), null, seg[1]);
        }
        if (seg[0].equals("api") && seg.length == 2) {
            if (seg[1].equals("message")) {
                return voterMessage(data, q.getOrDefault("lang", "en"));
            }
            JsonObject election = election(data, q.get("type"), q.get("election_id"));
            String phase = q.get("phase");
            String stCode = q.get("st_code");
            String distNo = "0".equals(q.get("dist_no")) ? null : q.get("dist_no");
            switch (seg[1]) {
                case "phases":
                    return phaseList(election, stCode);
                case "states":
                    return stateList(data, election, phase.equals("0") ? null : phaseBySchedule(election, phase), "en");
                case "districts":
                    return districtList(data, election, phaseBySchedule(election, phase), stCode, "en");
                case "acs":
                    return acList(data, election, phaseBySchedule(election, phase), stCode, distNo, "en");
                case "bye":
                    return byeList(data, election, phaseBySchedule(election, phase), stCode, "en");
                case "home":
                    return home(data, election, phaseBySchedule(election, phase), "en");
            }
        }
        throw new NotFound("no endpoint " + path);
    }

    /*Looking up the data*/

    private JsonObject remoteConfig(JsonObject data) {
        JsonObject config = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("remote_config").entrySet()) {
            config.addProperty(entry.getKey(), entry.getValue().getAsString().replace("{server}", baseUrl()));
        }
        return config;
    }

    private static JsonObject election(JsonObject data, String type, String electionId) {
        for (JsonElement element : data.getAsJsonArray("elections")) {
            JsonObject election = element.getAsJsonObject();
            if (string(election, "type").equals(type)
                    && (electionId == null || string(election, "election_id").equals(electionId))) {
                return election;
            }
        }
        throw new NotFound("no election of type " + type + " and id " + electionId);
    }

    private static JsonObject phaseBySchedule(JsonObject election, String scheduleId) {
        for (JsonElement phase : election.getAsJsonArray("phases")) {
            if (string(phase.getAsJsonObject(), "schedule_id").equals(scheduleId)) {
                return phase.getAsJsonObject();
            }
        }
        throw new NotFound("no phase with schedule_id " + scheduleId);
    }

    private static JsonObject phaseByActual(JsonObject election, String actualPhase) {
        for (JsonElement phase : election.getAsJsonArray("phases")) {
            if (string(phase.getAsJsonObject(), "actualPhase").equals(actualPhase)) {
                return phase.getAsJsonObject();
            }
        }
        throw new NotFound("no phase with actualPhase " + actualPhase);
    }

    private static JsonObject child(JsonObject parent, String array, String key, String value) {
        for (JsonElement element : parent.getAsJsonArray(array)) {
            if (string(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject state(JsonObject phase, String stCode) {
        JsonObject state = child(phase, "states", "st_code", stCode);
        if (state == null) {
            throw new NotFound("no state " + stCode + " in phase " + string(phase, "schedule_id"));
        }
        return state;
    }

    private static JsonObject district(JsonObject state, String distNo) {
        JsonObject district = child(state, "districts", "dist_no", distNo);
        if (district == null) {
            throw new NotFound("no district/PC " + distNo + " in state " + string(state, "st_code"));
        }
        return district;
    }

    /** How many phases of the election hold the state. */
    private static int statePhases(JsonObject election, String stCode) {
        int count = 0;
        for (JsonElement phase : election.getAsJsonArray("phases")) {
            if (child(phase.getAsJsonObject(), "states", "st_code", stCode) != null) {
                count++;
            }
        }
        return count;
    }

    private static String string(JsonObject object, String key) {
        if (object == null || !object.has(key)) {
            throw new NotFound("no " + key);
        }
        return object.get(key).getAsString();
    }

    /** A name given as {"en": ..., "hi": ...}; "en" when the language has none. */
    private static String name(JsonElement names, String lang) {
        JsonObject object = names.getAsJsonObject();
        return (object.has(lang) ? object.get(lang) : object.get("en")).getAsString();
    }

    private static String stateName(JsonObject data, String stCode, String lang) {
        return name(data.getAsJsonObject("state_names").get(stCode), lang);
    }

    /*Counting*/

    /** Electors and votes summed over ACs. */
    private static class Count {
        long voters;
        long total;

        Count add(JsonObject ac) {
            voters += ac.get("voters").getAsLong();
            total += ac.get("final_total").getAsLong();
            return this;
        }

        Count add(Count count) {
            voters += count.voters;
            total += count.total;
            return this;
        }

        String per() {
            return voters == 0 ? "0" : String.format(Locale.ROOT, "%.2f", total * 100.0 / voters);
        }

        JsonObject overall() {
            JsonObject overall = new JsonObject();
            overall.addProperty("voters", voters);
            overall.addProperty("total", total);
            overall.addProperty("percentage", per());
            return overall;
        }
    }

    private static Count district(JsonObject district) {
        Count count = new Count();
        for (JsonElement ac : district.getAsJsonArray("acs")) {
            count.add(ac.getAsJsonObject());
        }
        return count;
    }

    private static Count state(JsonObject state) {
        Count count = new Count();
        for (JsonElement district : state.getAsJsonArray("districts")) {
            count.add(district(district.getAsJsonObject()));
        }
        return count;
    }

    /*Building the responses*/

    /** The fields every turnout response carries for its phase. */
    private static JsonObject head(JsonObject phase) {
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.addProperty("message", "");
        response.addProperty("phase", string(phase, "schedule_id"));
        response.addProperty("phase_name", string(phase, "name"));
        response.addProperty("poll_date", string(phase, "poll_date"));
        response.addProperty("current_time", string(phase, "current_time"));
        return response;
    }

    private static JsonObject phaseList(JsonObject election, String stCode) {
        JsonArray list = new JsonArray();
        for (JsonElement element : election.getAsJsonArray("phases")) {
            JsonObject phase = element.getAsJsonObject();
            if (stCode == null || stCode.isEmpty() || child(phase, "states", "st_code", stCode) != null) {
                JsonObject item = new JsonObject();
                item.addProperty("name", string(phase, "name"));
                item.addProperty("poll_date", string(phase, "poll_date"));
                item.addProperty("actualPhase", string(phase, "actualPhase"));
                item.addProperty("schedule_id", phase.get("schedule_id").getAsInt());
                list.add(item);
            }
        }
        if (list.size() == 0) {
            throw new NotFound("no phase holds state " + stCode);
        }
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.add("phaselist", list);
        return response;
    }

    /** The states of one phase, or of all phases (each state once, with its first phase). */
    private static JsonObject stateList(JsonObject data, JsonObject election, JsonObject onePhase, String lang) {
        Map<String, JsonObject> states = new LinkedHashMap<>();
        for (JsonElement element : election.getAsJsonArray("phases")) {
            JsonObject phase = element.getAsJsonObject();
            if (onePhase != null && phase != onePhase) {
                continue;
            }
            for (JsonElement stateElement : phase.getAsJsonArray("states")) {
                String stCode = string(stateElement.getAsJsonObject(), "st_code");
                if (!states.containsKey(stCode)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("schedule_id", string(phase, "schedule_id"));
                    item.addProperty("poll_date", string(phase, "poll_date"));
                    item.addProperty("statename", stateName(data, stCode, lang));
                    item.addProperty("statecode", stCode);
                    item.addProperty("total_phase", statePhases(election, stCode));
                    item.addProperty("actualPhase", string(phase, "actualPhase"));
                    states.put(stCode, item);
                }
            }
        }
        JsonArray list = new JsonArray();
        states.values().forEach(list::add);
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.add("statelist", list);
        return response;
    }

    /** The districts (PCs for types 1 and 2) of a state. */
    private static JsonObject districtList(JsonObject data, JsonObject election, JsonObject phase, String stCode, String lang) {
        JsonObject state = state(phase, stCode);
        String stName = stateName(data, stCode, lang);
        JsonArray list = new JsonArray();
        int acs = 0;
        for (JsonElement element : state.getAsJsonArray("districts")) {
            JsonObject district = element.getAsJsonObject();
            Count count = district(district);
            JsonObject item = new JsonObject();
            item.addProperty("st_code", stCode);
            item.addProperty("st_name", stName);
            item.addProperty("dist_no", string(district, "dist_no"));
            item.addProperty("dist_name", name(district.get("dist_name"), lang));
            item.addProperty("voters", String.valueOf(count.voters));
            item.addProperty("final_total", String.valueOf(count.total));
            item.addProperty("final_per", count.per());
            list.add(item);
            acs += district.getAsJsonArray("acs").size();
        }
        JsonObject overall = state(state).overall();
        overall.addProperty("st_name", stName);
        JsonObject response = head(phase);
        response.add("overall", overall);
        String type = string(election, "type");
        if (type.equals("1") || type.equals("2")) {
            response.addProperty("total_pc", list.size());
        }
        response.addProperty("total_ac", acs);
        response.addProperty("last_update_time", string(phase, "last_update_time"));
        response.add("pcwise", list);
        response.addProperty("total_phase", statePhases(election, stCode));
        return response;
    }

    private static JsonObject acRow(String stCode, String stName, JsonObject district, JsonObject ac, String lang) {
        JsonObject row = new JsonObject();
        row.addProperty("acno", string(ac, "acno"));
        row.addProperty("ac_name", name(ac.get("ac_name"), lang));
        row.addProperty("dist_no", string(district, "dist_no"));
        row.addProperty("dist_name", name(district.get("dist_name"), lang));
        row.addProperty("st_code", stCode);
        row.addProperty("st_name", stName);
        row.addProperty("voters", string(ac, "voters"));
        row.addProperty("final_total", string(ac, "final_total"));
        row.addProperty("final_per", new Count().add(ac).per());
        return row;
    }

    /** A PC (a type 2 "district") as a row of the "acwise" array. */
    private static JsonObject pcRow(String stCode, String stName, JsonObject district, String lang) {
        Count count = district(district);
        JsonObject row = new JsonObject();
        row.addProperty("acno", string(district, "dist_no"));
        row.addProperty("ac_name", name(district.get("dist_name"), lang));
        row.addProperty("dist_no", string(district, "dist_no"));
        row.addProperty("dist_name", name(district.get("dist_name"), lang));
        row.addProperty("st_code", stCode);
        row.addProperty("st_name", stName);
        row.addProperty("voters", String.valueOf(count.voters));
        row.addProperty("final_total", String.valueOf(count.total));
        row.addProperty("final_per", count.per());
        return row;
    }

    /** The ACs of a state, or of its district/PC distNo. */
    private static JsonObject acList(JsonObject data, JsonObject election, JsonObject phase, String stCode, String distNo, String lang) {
        JsonObject state = state(phase, stCode);
        String stName = stateName(data, stCode, lang);
        JsonArray list = new JsonArray();
        JsonObject overall;
        if (distNo == null) {
            for (JsonElement district : state.getAsJsonArray("districts")) {
                for (JsonElement ac : district.getAsJsonObject().getAsJsonArray("acs")) {
                    list.add(acRow(stCode, stName, district.getAsJsonObject(), ac.getAsJsonObject(), lang));
                }
            }
            overall = state(state).overall();
        } else {
            JsonObject district = district(state, distNo);
            for (JsonElement ac : district.getAsJsonArray("acs")) {
                list.add(acRow(stCode, stName, district, ac.getAsJsonObject(), lang));
            }
            overall = district(district).overall();
            overall.addProperty("district_name", name(district.get("dist_name"), lang));
        }
        overall.addProperty("st_name", stName);
        JsonObject response = head(phase);
        response.add("acwise", list);
        response.add("overall", overall);
        response.addProperty("total_phase", statePhases(election, stCode));
        return response;
    }

    /** Bye-election rows (PCs for type 2, ACs otherwise) of one state, or of all (stCode null). */
    private static JsonObject byeList(JsonObject data, JsonObject election, JsonObject phase, String stCode, String lang) {
        if (stCode != null) {
            state(phase, stCode);
        }
        boolean pcRows = string(election, "type").equals("2");
        JsonArray list = new JsonArray();
        Count count = new Count();
        for (JsonElement stateElement : phase.getAsJsonArray("states")) {
            JsonObject state = stateElement.getAsJsonObject();
            String code = string(state, "st_code");
            if (stCode != null && !code.equals(stCode)) {
                continue;
            }
            String stName = stateName(data, code, lang);
            for (JsonElement element : state.getAsJsonArray("districts")) {
                JsonObject district = element.getAsJsonObject();
                if (pcRows) {
                    list.add(pcRow(code, stName, district, lang));
                } else {
                    for (JsonElement ac : district.getAsJsonArray("acs")) {
                        list.add(acRow(code, stName, district, ac.getAsJsonObject(), lang));
                    }
                }
            }
            count.add(state(state));
        }
        JsonObject overall = count.overall();
        JsonObject response = head(phase);
        if (stCode != null) {
            overall.addProperty("st_name", stateName(data, stCode, lang));
            response.addProperty("total_phase", statePhases(election, stCode));
        } else {
            response.addProperty("total_phase", election.getAsJsonArray("phases").size());
        }
        response.add("acwise", list);
        response.add("overall", overall);
        return response;
    }

    /** All states of a phase. */
    private static JsonObject home(JsonObject data, JsonObject election, JsonObject phase, String lang) {
        JsonArray list = new JsonArray();
        Count count = new Count();
        for (JsonElement element : phase.getAsJsonArray("states")) {
            JsonObject state = element.getAsJsonObject();
            String stCode = string(state, "st_code");
            Count stateCount = state(state);
            JsonObject item = new JsonObject();
            item.addProperty("st_code", stCode);
            item.addProperty("st_name", stateName(data, stCode, lang));
            item.addProperty("voters", stateCount.voters);
            item.addProperty("final_total", stateCount.total);
            item.addProperty("final_per", stateCount.per());
            item.addProperty("election_id", string(election, "election_id"));
            item.addProperty("electiontype", string(election, "type"));
            item.addProperty("electionphase", string(phase, "schedule_id"));
            item.addProperty("total_phase", statePhases(election, stCode));
            list.add(item);
            count.add(stateCount);
        }
        JsonObject response = head(phase);
        response.addProperty("actualPhase", string(phase, "actualPhase"));
        response.addProperty("last_update_time", string(phase, "last_update_time"));
        response.addProperty("total_phase", election.getAsJsonArray("phases").size());
        response.add("overall", count.overall());
        response.add("statewise", list);
        return response;
    }

    private static JsonObject voterMessage(JsonObject data, String lang) {
        JsonObject message = data.getAsJsonObject("voter_message");
        JsonObject results = message.getAsJsonObject("result");
        JsonArray result = results.getAsJsonArray(results.has(lang) ? lang : "en");
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.add("result", result);
        response.addProperty("firebase_key", string(message, "firebase_key"));
        return response;
    }
}
