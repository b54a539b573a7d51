// Stand-in of the app's REST server for local runs and tests; it is not the real server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Everything the stand-in server holds: fans, tokens, teams, matches, activities, questions,
 * votes, score history, feedback. Each operation answers the "result" part of a reply from this
 * state, or throws {@link ApiError}. Callers hold the lock (the server synchronises on this).
 */
final class GameState {

    static final long CLUB_ID = 15L;
    static final int HISTORY_PAGE_SIZE = 10;

    /** A reply other than 2xx: the status code and the message put in the error body. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Fan {
        long id;
        String email;
        String password;
        String username;
        String firstName;
        String lastName;
        String gender;
        String country;
        String city;
        String birthday;
        String profilePicture;
        boolean emailNotifications = true;
        String socialKey;
        final List<HistoryEntry> history = new ArrayList<>();

        int score() {
            int sum = 0;
            for (HistoryEntry entry : history) {
                sum += entry.points;
            }
            return sum;
        }

        String status() {
            boolean full = notEmpty(username) && notEmpty(email) && notEmpty(firstName)
                    && notEmpty(lastName) && notEmpty(gender) && notEmpty(country)
                    && notEmpty(city) && notEmpty(birthday);
            return full ? "FULL" : "INCOMPLETE";
        }
    }

    static final class HistoryEntry {
        final int points;
        final long timestamp;
        final String description;

        HistoryEntry(int points, long timestamp, String description) {
            this.points = points;
            this.timestamp = timestamp;
            this.description = description;
        }
    }

    static final class FormEntry {
        final long date;
        final String result;
        final String matchId;

        FormEntry(long date, String result, String matchId) {
            this.date = date;
            this.result = result;
            this.matchId = matchId;
        }
    }

    static final class Team {
        final String optaId;
        final String name;
        final List<FormEntry> form = new ArrayList<>();

        Team(String optaId, String name) {
            this.optaId = optaId;
            this.name = name;
        }
    }

    static final class Match {
        long id;
        Team home;
        Team away;
        long startTime;
        String competition;
        String state;
        final List<Activity> activities = new ArrayList<>();
    }

    static final class Option {
        long id;
        String valueText;
        int valueInteger;
        final Map<String, String> metadata = new LinkedHashMap<>();
    }

    static final class Question {
        long id;
        String title;
        final Map<String, String> metadata = new LinkedHashMap<>();
        boolean evaluatable;
        boolean pollable;
        int maxAnswers = 1;
        final List<Option> options = new ArrayList<>();
        /** The result, once known. */
        FanScoreServer.Answer definitive;
    }

    static final class Activity {
        long id;
        int typeId;
        String name;
        String sponsorMessage;
        long validFrom;
        long validTo;
        Match match;
        final List<Question> questions = new ArrayList<>();
        /** fan id -> question id -> answer, in the order fans took part. */
        final Map<Long, Map<Long, FanScoreServer.Answer>> votes = new LinkedHashMap<>();
    }

    final List<Fan> fans = new ArrayList<>();
    final Map<String, Long> tokens = new LinkedHashMap<>();
    final Map<String, String> resetCodes = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final List<Match> matches = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();
    final List<String> reports = new ArrayList<>();
    final Random random = new Random();
    String clubName;
    Team club;
    long nextId = 1000;

    // ---- lookups -------------------------------------------------------------------------------

    Fan fanByEmail(String email) {
        for (Fan fan : fans) {
            if (fan.email != null && email != null && fan.email.equalsIgnoreCase(email.trim())) {
                return fan;
            }
        }
        return null;
    }

    Fan fanById(long id) {
        for (Fan fan : fans) {
            if (fan.id == id) {
                return fan;
            }
        }
        return null;
    }

    Fan fanByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : fanById(id);
    }

    Activity activity(long id) {
        for (Match match : matches) {
            for (Activity activity : match.activities) {
                if (activity.id == id) {
                    return activity;
                }
            }
        }
        return null;
    }

    String issueToken(Fan fan) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, fan.id);
        return token;
    }

    Fan newFan(String email, String password) {
        Fan fan = new Fan();
        fan.id = fans.size() + 1;
        fan.email = email;
        fan.password = password;
        fans.add(fan);
        return fan;
    }

    // ---- account -------------------------------------------------------------------------------

    JsonObject register(JsonObject body) {
        String email = string(body, "email");
        if (fanByEmail(email) != null) {
            throw new ApiError(409, "Duplicate email");
        }
        return tokenResult(newFan(email.trim(), string(body, "password")));
    }

    JsonObject login(JsonObject body) {
        Fan fan = fanByEmail(string(body, "email"));
        if (fan == null) {
            throw new ApiError(404, "User does not exist");
        }
        if (fan.password == null || !fan.password.equals(string(body, "password"))) {
            throw new ApiError(401, "Invalid credentials");
        }
        return tokenResult(fan);
    }

    /** Facebook and Twitter sign-in: a fan is found or made from the access token. */
    JsonObject socialLogin(String network, JsonObject body) {
        String accessToken = string(body, "accessToken");
        if (!notEmpty(accessToken)) {
            throw new ApiError(400, "Access token is required");
        }
        String key = network + ":" + accessToken;
        for (Fan fan : fans) {
            if (key.equals(fan.socialKey)) {
                return tokenResult(fan);
            }
        }
        Fan fan = newFan(null, null);
        fan.socialKey = key;
        return tokenResult(fan);
    }

    JsonObject forgotPassword(JsonObject body) {
        Fan fan = fanByEmail(string(body, "email"));
        if (fan == null) {
            throw new ApiError(404, "User does not exist");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        resetCodes.put(fan.email.toLowerCase(Locale.ROOT), code);
        JsonObject result = new JsonObject();
        result.addProperty("email", fan.email);
        return result;
    }

    JsonObject resetPassword(JsonObject body) {
        Fan fan = fanByEmail(string(body, "email"));
        if (fan == null) {
            throw new ApiError(404, "User does not exist");
        }
        String key = fan.email.toLowerCase(Locale.ROOT);
        String code = resetCodes.get(key);
        if (code == null || !code.equals(string(body, "token"))) {
            throw new ApiError(400, "Token invalid");
        }
        fan.password = string(body, "newPassword");
        resetCodes.remove(key);
        JsonObject result = new JsonObject();
        result.addProperty("email", fan.email);
        return result;
    }

    JsonObject changePassword(Fan fan, JsonObject body) {
        if (fan.password == null || !fan.password.equals(string(body, "password"))) {
            throw new ApiError(400, "Invalid credentials");
        }
        fan.password = string(body, "newPassword");
        JsonObject result = new JsonObject();
        result.addProperty("id", fan.id);
        return result;
    }

    private JsonObject tokenResult(Fan fan) {
        JsonObject result = new JsonObject();
        result.addProperty("token", issueToken(fan));
        return result;
    }

    // ---- profile -------------------------------------------------------------------------------

    JsonObject profile(Fan fan) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", fan.id);
        profile.addProperty("email", fan.email);
        profile.addProperty("username", fan.username);
        profile.addProperty("firstName", fan.firstName);
        profile.addProperty("lastName", fan.lastName);
        profile.addProperty("gender", fan.gender);
        profile.addProperty("country", fan.country);
        profile.addProperty("city", fan.city);
        profile.addProperty("birthday", fan.birthday);
        profile.addProperty("profilePicture", fan.profilePicture);
        JsonObject score = new JsonObject();
        score.addProperty(String.valueOf(CLUB_ID), fan.score());
        profile.add("score", score);
        profile.addProperty("emailNotifications", fan.emailNotifications);
        profile.addProperty("status", fan.status());
        JsonObject result = new JsonObject();
        result.add("profile", profile);
        return result;
    }

    /** PUT fan/profile: a flat map of strings; only the keys sent are changed. */
    JsonObject updateProfile(Fan fan, JsonObject body) {
        String email = string(body, "email");
        String username = string(body, "username");
        if (email != null) {
            Fan other = fanByEmail(email);
            if (other != null && other != fan) {
                throw new ApiError(409, "Duplicate email");
            }
        }
        if (username != null) {
            for (Fan other : fans) {
                if (other != fan && username.equalsIgnoreCase(other.username)) {
                    throw new ApiError(409, "Duplicate username");
                }
            }
        }
        String birthday = string(body, "birthday");
        String notifications = string(body, "emailNotifications");
        if (email != null) fan.email = email.trim();
        if (username != null) fan.username = username;
        if (string(body, "firstName") != null) fan.firstName = string(body, "firstName");
        if (string(body, "lastName") != null) fan.lastName = string(body, "lastName");
        if (string(body, "gender") != null) fan.gender = string(body, "gender").toLowerCase(Locale.ROOT);
        if (string(body, "country") != null) fan.country = string(body, "country");
        if (string(body, "city") != null) fan.city = string(body, "city");
        if (birthday != null) fan.birthday = birthday;
        if (notifications != null) fan.emailNotifications = Boolean.parseBoolean(notifications);
        if (string(body, "profilePicture") != null) fan.profilePicture = string(body, "profilePicture");
        return profile(fan);
    }

    // ---- leaderboard and score history ---------------------------------------------------------

    /** Fans with a username, best score first (ties by id). */
    List<Fan> ranking() {
        List<Fan> ranked = new ArrayList<>();
        for (Fan fan : fans) {
            if (notEmpty(fan.username)) {
                ranked.add(fan);
            }
        }
        Collections.sort(ranked, new Comparator<Fan>() {
            @Override
            public int compare(Fan a, Fan b) {
                int byScore = Integer.compare(b.score(), a.score());
                return byScore != 0 ? byScore : Long.compare(a.id, b.id);
            }
        });
        return ranked;
    }

    JsonArray leaderboard(int offset, int max) {
        List<Fan> ranked = ranking();
        JsonArray rows = new JsonArray();
        for (int i = offset; i < ranked.size() && i < offset + max; i++) {
            rows.add(leaderboardRow(ranked.get(i), i + 1));
        }
        return rows;
    }

    /** A window of max rows with the fan as near the middle as the table allows. */
    JsonArray personalLeaderboard(Fan fan, int max) {
        List<Fan> ranked = ranking();
        int index = Math.max(0, ranked.indexOf(fan));
        int start = Math.max(0, Math.min(index - max / 2, ranked.size() - max));
        return leaderboard(start, max);
    }

    private JsonObject leaderboardRow(Fan fan, int rank) {
        JsonObject row = new JsonObject();
        row.addProperty("id", fan.id);
        row.addProperty("name", fan.username);
        row.addProperty("rank", rank);
        row.addProperty("score", fan.score());
        return row;
    }

    JsonArray scoreHistory(Fan fan, int page) {
        List<HistoryEntry> entries = new ArrayList<>(fan.history);
        Collections.sort(entries, new Comparator<HistoryEntry>() {
            @Override
            public int compare(HistoryEntry a, HistoryEntry b) {
                return Long.compare(b.timestamp, a.timestamp);
            }
        });
        JsonArray rows = new JsonArray();
        int from = page * HISTORY_PAGE_SIZE;
        for (int i = from; i < entries.size() && i < from + HISTORY_PAGE_SIZE; i++) {
            HistoryEntry entry = entries.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("points", entry.points);
            row.addProperty("timestamp", entry.timestamp);
            row.addProperty("description", entry.description);
            rows.add(row);
        }
        return rows;
    }

    /** Gives the activity's points to every fan whose answers equal the result on every question. */
    void award(Activity activity, long when) {
        int points = pointsFor(activity.typeId);
        if (points == 0) {
            return;
        }
        for (Question question : activity.questions) {
            if (question.definitive == null) {
                return;
            }
        }
        for (Map.Entry<Long, Map<Long, FanScoreServer.Answer>> vote : activity.votes.entrySet()) {
            boolean right = true;
            for (Question question : activity.questions) {
                FanScoreServer.Answer answer = vote.getValue().get(question.id);
                right &= answer != null && answer.optionIds.equals(question.definitive.optionIds)
                        && answer.values.equals(question.definitive.values);
            }
            if (right) {
                Match match = activity.match;
                fanById(vote.getKey()).history.add(new HistoryEntry(points, when,
                        "Correct " + activity.name.toLowerCase(Locale.ROOT) + ": "
                                + match.home.name + " v " + match.away.name));
            }
        }
    }

    static int pointsFor(int typeId) {
        switch (typeId) {
            case 1:
            case 2:
            case 5:
                return 100;
            case 3:
                return 1000;
            default:
                return 0;
        }
    }

    // ---- matches, activities, questions --------------------------------------------------------

    JsonArray matches() {
        List<Match> sorted = new ArrayList<>(matches);
        Collections.sort(sorted, new Comparator<Match>() {
            @Override
            public int compare(Match a, Match b) {
                return Long.compare(a.startTime, b.startTime);
            }
        });
        JsonArray rows = new JsonArray();
        for (Match match : sorted) {
            JsonObject row = new JsonObject();
            row.addProperty("id", match.id);
            row.addProperty("homeTeamId", match.home.optaId);
            row.addProperty("awayTeamId", match.away.optaId);
            row.addProperty("homeTeamName", match.home.name);
            row.addProperty("awayTeamName", match.away.name);
            row.addProperty("startTime", match.startTime);
            row.addProperty("competition", match.competition);
            row.addProperty("state", match.state);
            rows.add(row);
        }
        return rows;
    }

    JsonArray activities(Fan fan, long matchId) {
        for (Match match : matches) {
            if (match.id == matchId) {
                JsonArray rows = new JsonArray();
                for (Activity activity : match.activities) {
                    rows.add(activityJson(fan, activity));
                }
                return rows;
            }
        }
        throw new ApiError(404, "Match does not exist");
    }

    JsonObject activityJson(Fan fan, Activity activity) {
        JsonObject row = new JsonObject();
        row.addProperty("id", activity.id);
        row.addProperty("name", activity.name);
        row.addProperty("validFrom", activity.validFrom);
        row.addProperty("validTo", activity.validTo);
        row.addProperty("sponsorMessage", activity.sponsorMessage);
        JsonObject type = new JsonObject();
        type.addProperty("id", activity.typeId);
        type.addProperty("type", typeName(activity.typeId));
        type.addProperty("desc", activity.name);
        JsonObject category = new JsonObject();
        category.addProperty("id", CLUB_ID);
        category.addProperty("name", clubName);
        type.add("clubCategory", category);
        row.add("fanActivityType", type);
        row.add("questions", questions(fan, activity));
        return row;
    }

    static String typeName(int typeId) {
        switch (typeId) {
            case 1: return "HALF_TIME_SCORE";
            case 2: return "FULL_TIME_SCORE";
            case 3: return "GOLDEN_GOAL";
            case 4: return "MOTM";
            default: return "FIRST_SCORER";
        }
    }

    JsonArray questions(Fan fan, Activity activity) {
        Map<Long, FanScoreServer.Answer> mine = activity.votes.get(fan.id);
        JsonArray rows = new JsonArray();
        for (Question question : activity.questions) {
            JsonObject row = new JsonObject();
            row.addProperty("id", question.id);
            row.addProperty("title", question.title);
            row.add("metadata", stringMap(question.metadata));
            row.addProperty("evaluatable", question.evaluatable);
            row.addProperty("pollable", question.pollable);
            row.addProperty("maxAnswers", question.maxAnswers);
            JsonArray options = new JsonArray();
            for (Option option : question.options) {
                options.add(optionJson(option, 0));
            }
            row.add("options", options);
            row.add("definitive", answerOptions(question, question.definitive));
            row.add("selected", answerOptions(question, mine == null ? null : mine.get(question.id)));
            rows.add(row);
        }
        return rows;
    }

    /** An answer as QuestionOption objects: the chosen options, or one per integer value. */
    private JsonArray answerOptions(Question question, FanScoreServer.Answer answer) {
        JsonArray rows = new JsonArray();
        if (answer == null) {
            return rows;
        }
        for (Long optionId : answer.optionIds) {
            for (Option option : question.options) {
                if (option.id == optionId) {
                    rows.add(optionJson(option, 0));
                }
            }
        }
        for (Integer value : answer.values) {
            rows.add(valueJson(value));
        }
        return rows;
    }

    private static JsonObject optionJson(Option option, int count) {
        JsonObject row = new JsonObject();
        row.addProperty("id", option.id);
        row.addProperty("valueText", option.valueText);
        row.addProperty("valueInteger", option.valueInteger);
        row.addProperty("count", count);
        row.add("metadata", stringMap(option.metadata));
        return row;
    }

    private static JsonObject valueJson(int value) {
        JsonObject row = new JsonObject();
        row.addProperty("id", 0);
        row.addProperty("valueText", String.valueOf(value));
        row.addProperty("valueInteger", value);
        row.addProperty("count", 0);
        row.add("metadata", new JsonObject());
        return row;
    }

    JsonArray questionsOf(Fan fan, long activityId) {
        return questions(fan, existingActivity(activityId));
    }

    private Activity existingActivity(long activityId) {
        Activity activity = activity(activityId);
        if (activity == null) {
            throw new ApiError(404, "Activity does not exist");
        }
        return activity;
    }

    /** POST club/{clubId}/activity/{activityId}: the fan's one prediction or vote. */
    JsonObject vote(Fan fan, long activityId, JsonObject body, long now) {
        Activity activity = existingActivity(activityId);
        if (activity.votes.containsKey(fan.id)) {
            throw new ApiError(409, "Fan has already participated in this activity");
        }
        if (now < activity.validFrom || now >= activity.validTo) {
            throw new ApiError(400, "Activity is not open to responses");
        }
        JsonElement list = body.get("questionResponses");
        if (list == null || list.getAsJsonArray().size() == 0) {
            throw new ApiError(400, "Invalid question response: questionResponses is required");
        }
        Map<Long, FanScoreServer.Answer> answers = new LinkedHashMap<>();
        for (JsonElement element : list.getAsJsonArray()) {
            FanScoreServer.Answer answer = readAnswer(element.getAsJsonObject());
            answers.put(answer.questionId, answer);
        }
        activity.votes.put(fan.id, answers);
        return activityJson(fan, activity);
    }

    /** A question response as sent: the option ids picked, or the integer values given. */
    private static FanScoreServer.Answer readAnswer(JsonObject response) {
        List<Long> optionIds = new ArrayList<>();
        if (response.has("optionIds")) {
            for (JsonElement id : response.getAsJsonArray("optionIds")) {
                optionIds.add(id.getAsLong());
            }
        }
        List<Integer> values = new ArrayList<>();
        if (response.has("optionValues")) {
            for (JsonElement value : response.getAsJsonArray("optionValues")) {
                values.add(value.getAsJsonObject().get("integerValue").getAsInt());
            }
        }
        return new FanScoreServer.Answer(response.get("questionId").getAsLong(), optionIds, values);
    }

    /** Counts every fan's picks of each of the question's options. */
    JsonObject poll(long activityId, long questionId) {
        Activity activity = existingActivity(activityId);
        Question question = null;
        for (Question candidate : activity.questions) {
            if (candidate.id == questionId) {
                question = candidate;
            }
        }
        if (question == null) {
            throw new ApiError(404, "Question does not exist");
        }
        Map<Long, Integer> optionCounts = new LinkedHashMap<>();
        for (Map<Long, FanScoreServer.Answer> vote : activity.votes.values()) {
            FanScoreServer.Answer answer = vote.get(questionId);
            if (answer == null) {
                continue;
            }
            for (Long id : answer.optionIds) {
                optionCounts.put(id, optionCounts.containsKey(id) ? optionCounts.get(id) + 1 : 1);
            }
        }
        JsonArray options = new JsonArray();
        for (Option option : question.options) {
            Integer count = optionCounts.get(option.id);
            options.add(optionJson(option, count == null ? 0 : count));
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", question.id);
        result.add("options", options);
        return result;
    }

    JsonObject form(String optaId) {
        Team team = teams.get(optaId);
        if (team == null) {
            throw new ApiError(404, "Club does not exist");
        }
        JsonArray rows = new JsonArray();
        for (FormEntry entry : team.form) {
            JsonObject row = new JsonObject();
            row.addProperty("date", entry.date);
            row.addProperty("result", entry.result);
            row.addProperty("matchId", entry.matchId);
            rows.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("form", rows);
        result.addProperty("clubId", team.optaId);
        return result;
    }

    // ---- feedback ------------------------------------------------------------------------------

    JsonObject feedback(Fan fan, List<String> into, String text) {
        if (!notEmpty(text)) {
            throw new ApiError(400, "Message is required");
        }
        into.add(text);
        JsonObject result = new JsonObject();
        result.addProperty("fanId", fan.id);
        result.addProperty("count", into.size());
        return result;
    }

    // ---- helpers -------------------------------------------------------------------------------

    static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }

    /** A member as a string, or null when absent, null or not a plain value. */
    static String string(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    private static JsonObject stringMap(Map<String, String> map) {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            object.add(entry.getKey(), new JsonPrimitive(entry.getValue()));
        }
        return object;
    }
}
