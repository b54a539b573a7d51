// Stand-in of the app's REST server for local runs and tests; it is not the real server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Serves the endpoints of the app's FanScoreService and FanScoreServiceV2 below the path of the
 * app's base URL, answering from the in-memory {@link GameState}. Replies are
 * {@code {"result": ...}}; errors are {@code {"error": "message"}} with the status code.
 */
public final class FanScoreServer {

    /** A fan's answer to one question: the options picked, or the integer values given. */
    public static final class Answer {
        public final long questionId;
        public final List<Long> optionIds;
        public final List<Integer> values;

        public Answer(long questionId, List<Long> optionIds, List<Integer> values) {
            this.questionId = questionId;
            this.optionIds = Collections.unmodifiableList(new ArrayList<>(optionIds));
            this.values = Collections.unmodifiableList(new ArrayList<>(values));
        }
    }

    /** MockWebServer logs every request at INFO; kept here so the quieter level sticks. */
    private static final java.util.logging.Logger MOCK_LOG =
            java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final MockWebServer server = new MockWebServer();
    private final GameState state = new GameState();
    private final List<String> prefix = new ArrayList<>();
    private final String baseUrl;

    private FanScoreServer(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Binds localhost on the port of baseUrl (for example the app's http://localhost:8180/api/). */
    public static FanScoreServer start(String baseUrl) {
        HttpUrl url = HttpUrl.parse(baseUrl);
        MOCK_LOG.setLevel(java.util.logging.Level.WARNING);
        FanScoreServer stub = new FanScoreServer(baseUrl);
        for (String segment : url.pathSegments()) {
            if (!segment.isEmpty()) {
                stub.prefix.add(segment);
            }
        }
        Seed.into(stub.state, System.currentTimeMillis());
        stub.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return stub.answer(request);
            }
        });
        try {
            stub.server.start(InetAddress.getByName(url.host()), url.port());
        } catch (IOException e) {
            throw new IllegalStateException("Could not bind " + url.host() + ":" + url.port(), e);
        }
        return stub;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Starts on args[0] (default http://localhost:8180/api/) and serves until stopped. */
    public static void main(String[] args) throws InterruptedException {
        String url = args.length > 0 ? args[0] : "http://localhost:8180/api/";
        final FanScoreServer stub = start(url);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::shutdown));
        System.out.println("Stand-in FanScore server on " + url + " (Ctrl+C stops it)");
        Thread.currentThread().join();
    }

    // ---- accessors for tests -------------------------------------------------------------------

    /** Adds a fan with a password and username and answers a token for them. */
    public String addFan(String email, String password, String username) {
        synchronized (state) {
            if (state.fanByEmail(email) != null) {
                throw new IllegalArgumentException("Duplicate email " + email);
            }
            GameState.Fan fan = state.newFan(email, password);
            fan.username = username;
            return state.issueToken(fan);
        }
    }

    /** A fresh token for a known fan, as a login would give. */
    public String tokenFor(String email) {
        synchronized (state) {
            return state.issueToken(fan(email));
        }
    }

    /** The fan's stored profile fields as strings (null where unset), plus score and status. */
    public Map<String, String> profileOf(String email) {
        synchronized (state) {
            GameState.Fan fan = fan(email);
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("id", String.valueOf(fan.id));
            fields.put("email", fan.email);
            fields.put("username", fan.username);
            fields.put("firstName", fan.firstName);
            fields.put("lastName", fan.lastName);
            fields.put("gender", fan.gender);
            fields.put("country", fan.country);
            fields.put("city", fan.city);
            fields.put("birthday", fan.birthday);
            fields.put("profilePicture", fan.profilePicture);
            fields.put("emailNotifications", String.valueOf(fan.emailNotifications));
            fields.put("score", String.valueOf(fan.score()));
            fields.put("status", fan.status());
            return fields;
        }
    }

    public boolean passwordMatches(String email, String password) {
        synchronized (state) {
            GameState.Fan fan = fan(email);
            return fan.password != null && fan.password.equals(password);
        }
    }

    /** The reset code issued by fan/forgotPassword for this email, or null. */
    public String resetCodeFor(String email) {
        synchronized (state) {
            return state.resetCodes.get(fan(email).email.toLowerCase(java.util.Locale.ROOT));
        }
    }

    /** The fan's stored answers for an activity, in question order; empty if none. */
    public List<Answer> answersOf(String email, long activityId) {
        synchronized (state) {
            GameState.Activity activity = state.activity(activityId);
            if (activity == null) {
                throw new IllegalArgumentException("No activity " + activityId);
            }
            Map<Long, Answer> answers = activity.votes.get(fan(email).id);
            return answers == null ? Collections.<Answer>emptyList() : new ArrayList<>(answers.values());
        }
    }

    public List<String> feedbackMessages() {
        synchronized (state) {
            return new ArrayList<>(state.feedback);
        }
    }

    public List<String> abuseReports() {
        synchronized (state) {
            return new ArrayList<>(state.reports);
        }
    }

    private GameState.Fan fan(String email) {
        GameState.Fan fan = state.fanByEmail(email);
        if (fan == null) {
            throw new IllegalArgumentException("No fan " + email);
        }
        return fan;
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private MockResponse answer(RecordedRequest request) {
        int code = 200;
        JsonObject reply = new JsonObject();
        try {
            synchronized (state) {
                reply.add("result", route(request));
            }
        } catch (GameState.ApiError e) {
            code = e.code;
            reply = error(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            reply = error("Internal error: " + e);
        }
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(reply));
    }

    private static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", message);
        return reply;
    }

    private JsonElement route(RecordedRequest request) {
        HttpUrl url = HttpUrl.parse("http://localhost" + request.getPath());
        List<String> path = new ArrayList<>();
        for (String segment : url.pathSegments()) {
            if (!segment.isEmpty()) {
                path.add(segment);
            }
        }
        if (path.size() < prefix.size() || !path.subList(0, prefix.size()).equals(prefix)) {
            throw new GameState.ApiError(404, "Not found");
        }
        path = path.subList(prefix.size(), path.size());
        String route = String.join("/", path);

        switch (route) {
            case "fan/register":
                return state.register(body(request));
            case "fan/login":
                return state.login(body(request));
            case "fan/login/facebook":
                return state.socialLogin("facebook", body(request));
            case "fan/login/twitter":
                return state.socialLogin("twitter", body(request));
            case "fan/forgotPassword":
                return state.forgotPassword(body(request));
            case "fan/password/token":
                return state.resetPassword(body(request));
            default:
                break;
        }

        GameState.Fan fan = signedIn(request);
        if (route.equals("fan/password")) {
            return state.changePassword(fan, body(request));
        }
        if (route.equals("fan/profile")) {
            if (request.getMethod().equals("GET")) {
                return state.profile(fan);
            }
            return state.updateProfile(fan, body(request));
        }
        if (path.size() == 3 && path.get(0).equals("club") && path.get(2).equals("form")) {
            return state.form(path.get(1));
        }
        if (path.size() < 3 || !path.get(0).equals("club")) {
            throw new GameState.ApiError(404, "Not found");
        }
        if (number(path.get(1)) != GameState.CLUB_ID) {
            throw new GameState.ApiError(404, "Club does not exist");
        }
        List<String> rest = path.subList(2, path.size());
        String what = rest.get(0);
        int n = rest.size();

        if (what.equals("feedback") && n == 1) {
            return state.feedback(fan, state.feedback,
                    GameState.string(body(request), "feedback"));
        }
        if (what.equals("feedback") && n == 2 && rest.get(1).equals("report")) {
            return state.feedback(fan, state.reports,
                    GameState.string(body(request), "report"));
        }
        if (what.equals("leaderboard") && n == 1) {
            return state.leaderboard(query(url, "offset", 0), query(url, "max", 20));
        }
        if (what.equals("leaderboard") && n == 2 && rest.get(1).equals("personal")) {
            return state.personalLeaderboard(fan, query(url, "max", 9));
        }
        if (what.equals("match") && n == 1) {
            return state.matches();
        }
        if (what.equals("match") && n == 2) {
            return state.activities(fan, number(rest.get(1)));
        }
        if (what.equals("activity") && n == 2) {
            return state.vote(fan, number(rest.get(1)), body(request),
                    System.currentTimeMillis());
        }
        if (what.equals("activity") && n == 3 && rest.get(2).equals("questions")) {
            return state.questionsOf(fan, number(rest.get(1)));
        }
        if (what.equals("activity") && n == 5 && rest.get(2).equals("questions") && rest.get(4).equals("poll")) {
            return state.poll(number(rest.get(1)), number(rest.get(3)));
        }
        if (what.equals("score") && n >= 2 && n <= 3 && rest.get(1).equals("history")) {
            GameState.Fan whose = fan;
            if (n == 3) {
                whose = state.fanById(number(rest.get(2)));
                if (whose == null) {
                    throw new GameState.ApiError(404, "User does not exist");
                }
            }
            return state.scoreHistory(whose, query(url, "page", 0));
        }
        throw new GameState.ApiError(404, "Not found");
    }

    /** The fan of the request's "Authorization: Bearer token", or a 401. */
    private GameState.Fan signedIn(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        GameState.Fan fan = state.fanByToken(token);
        if (fan == null) {
            throw new GameState.ApiError(401, "Authentication required");
        }
        return fan;
    }

    private static JsonObject body(RecordedRequest request) {
        return new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new GameState.ApiError(404, "Not found");
        }
    }

    private static int query(HttpUrl url, String name, int fallback) {
        String value = url.queryParameter(name);
        return value == null ? fallback : Integer.parseInt(value);
    }
}
