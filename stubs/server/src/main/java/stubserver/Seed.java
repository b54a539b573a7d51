// Stand-in of the app's REST server for local runs and tests; it is not the real server.
package stubserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fills a fresh {@link GameState} with made-up data, with times relative to the start: club 15 and
 * its opponents, fans, two PAST matches with results, one ACTIVE match whose activities are open
 * (half-time score closed), two FUTURE matches, votes, form and score history.
 */
final class Seed {

    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    private static final String[] POSITIONS = {"Goalkeeper", "Defender", "Midfielder", "Striker", "Substitute"};

    private final GameState s;
    private final long now;

    private Seed(GameState state, long now) {
        this.s = state;
        this.now = now;
    }

    static void into(GameState state, long now) {
        new Seed(state, now).run();
    }

    private void run() {
        s.clubName = "Synergy Athletic";
        s.club = team("t9015", s.clubName, "WDWLW");
        GameState.Team harbour = team("t9101", "Harbour Rovers", "LLWDL");
        GameState.Team northgate = team("t9102", "Northgate United", "DWWWL");
        GameState.Team millbrook = team("t9103", "Millbrook Town", "WLDDW");
        GameState.Team riverside = team("t9104", "Riverside City", "LWLWD");
        GameState.Team castlegate = team("t9105", "Castlegate Wanderers", "DDLWW");

        GameState.Fan alice = fan("alice@example.com", "alicepass1", "alices", "Alice", "Stone",
                "female", "GB", "London", "1990-03-05T00:00:00", true);
        GameState.Fan bob = fan("bob@example.com", "bobpass12", "bobbyk", "Bob", "Kerr",
                "male", "GB", "Leeds", "1985-11-20T00:00:00", false);
        GameState.Fan carol = fan("carol@example.com", "carolpass", "carolw", "Carol", "White",
                "female", "IE", "Dublin", "1995-07-14T00:00:00", true);
        fan("dan@example.com", "danpass12", "danp", "Dan", "Price",
                "male", "GB", "Bristol", "1979-01-30T00:00:00", true);
        GameState.Fan erin = fan("erin@example.com", "erinpass1", "erinm", "Erin", null,
                null, null, null, null, true);
        String[] firstNames = {"Priya", "Liam", "Zoe", "Noah", "Mia", "Ethan", "Ava", "Leo", "Isla", "Jack"};
        String[] lastNames = {"Shah", "Byrne", "Hughes", "Evans", "Ward", "Fox", "Moss", "Hart", "Reid", "Lane"};
        for (int i = 0; i < firstNames.length; i++) {
            String n = String.format("%02d", i + 6);
            fan("fan" + n + "@example.com", "password" + n, "fan" + n, firstNames[i], lastNames[i],
                    i % 2 == 0 ? "female" : "male", "GB", "Manchester", (1980 + i) + "-06-01T00:00:00", i % 3 != 0);
        }

        // Two played matches with their results and the fans' predictions, then the points.
        GameState.Match first = match(101, s.club, harbour, now - 10 * DAY, "EN_PR", "PAST");
        result(first, 1, 0, 2, 1, 754, "Marcus Reed");
        GameState.Match second = match(102, northgate, s.club, now - 3 * DAY, "EN_FA", "PAST");
        result(second, 0, 0, 1, 1, 2410, "Finn Mercer");

        predictScores(first, alice, 0, 0, 2, 1, 900, "Marcus Reed", "Marcus Reed");
        predictScores(first, bob, 1, 0, 1, 1, 754, "Owen Clarke", "Jamie Cole");
        predictScores(first, carol, 2, 0, 2, 1, 300, "Ravi Patel", "Marcus Reed");
        predictScores(first, erin, 1, 0, 3, 0, -1, "Marcus Reed", "Ravi Patel");
        predictScores(second, alice, 0, 0, 1, 1, 2400, "Finn Mercer", "Ravi Patel");
        predictScores(second, bob, 0, 1, 0, 2, -1, "Owen Clarke", "Sam Ortiz");
        predictScores(second, carol, 0, 0, 2, 2, 1200, "Marcus Reed", "Ravi Patel");
        List<GameState.Fan> crowd = s.fans.subList(5, s.fans.size());
        String[] picks = {"Marcus Reed", "Owen Clarke", "Ravi Patel", "Jamie Cole", "Sam Ortiz"};
        for (int i = 0; i < crowd.size(); i++) {
            predictScores(first, crowd.get(i), i % 3, i % 2, i % 4, i % 3, 600 + 60 * i,
                    picks[i % picks.length], picks[(i + 2) % picks.length]);
            predictScores(second, crowd.get(i), i % 2, (i + 1) % 2, (i + 1) % 3, i % 3, 2000 + 60 * i,
                    picks[(i + 3) % picks.length], picks[(i + 1) % picks.length]);
        }
        for (GameState.Match match : Arrays.asList(first, second)) {
            for (GameState.Activity activity : match.activities) {
                s.award(activity, match.startTime + 2 * HOUR);
            }
        }

        // The match being played for now: kick-off in two hours, predictions open until then,
        // half-time score already closed, man of the match voting open.
        GameState.Match active = match(103, s.club, millbrook, now + 2 * HOUR, "EN_PR", "ACTIVE");
        activity(active, 1).validTo = now - 10 * 60_000L;
        activity(active, 2).validTo = active.startTime;
        activity(active, 3).validTo = active.startTime;
        activity(active, 5).validTo = active.startTime;
        activity(active, 4).validTo = active.startTime + 4 * HOUR;
        vote(activity(active, 1), bob, 1, 0);
        vote(activity(active, 2), bob, 2, 0);
        vote(activity(active, 3), carol, 1500);
        for (int i = 0; i < crowd.size(); i++) {
            vote(activity(active, 5), crowd.get(i), picks[i % picks.length]);
            vote(activity(active, 4), crowd.get(i), picks[(i + 1) % 3]);
        }
        vote(activity(active, 4), carol, "Ravi Patel");

        match(104, riverside, s.club, now + 7 * DAY, "EN_PR", "FUTURE");
        match(105, s.club, castlegate, now + 14 * DAY, "EU_UC", "FUTURE");
    }

    private GameState.Team team(String optaId, String name, String form) {
        GameState.Team team = new GameState.Team(optaId, name);
        for (int i = 0; i < form.length(); i++) {
            team.form.add(new GameState.FormEntry(now - (i + 1) * 5 * DAY,
                    form.substring(i, i + 1), optaId + "-g" + (i + 1)));
        }
        s.teams.put(optaId, team);
        return team;
    }

    private GameState.Fan fan(String email, String password, String username, String firstName,
                              String lastName, String gender, String country, String city,
                              String birthday, boolean emailNotifications) {
        GameState.Fan fan = s.newFan(email, password);
        fan.username = username;
        fan.firstName = firstName;
        fan.lastName = lastName;
        fan.gender = gender;
        fan.country = country;
        fan.city = city;
        fan.birthday = birthday;
        fan.emailNotifications = emailNotifications;
        return fan;
    }

    /** Players of each side that the player questions offer. */
    private String[][] squad(GameState.Team team) {
        if (team == s.club) {
            return new String[][]{{"Tom", "Hale", "0", "1"}, {"Sam", "Ortiz", "1", "2"},
                    {"Lewis", "Grant", "1", "5"}, {"Jamie", "Cole", "2", "8"},
                    {"Ravi", "Patel", "2", "10"}, {"Marcus", "Reed", "3", "9"},
                    {"Owen", "Clarke", "3", "11"}, {"Kai", "Doyle", "4", "14"}};
        }
        String[] last = {"Walsh", "Mercer", "Bishop", "Quinn"};
        int shift = new java.util.ArrayList<>(s.teams.keySet()).indexOf(team.optaId);
        return new String[][]{{"Ned", last[shift % 4], "0", "1"}, {"Rory", last[(shift + 1) % 4], "1", "4"},
                {"Cole", last[(shift + 2) % 4], "2", "6"}, {"Finn", last[(shift + 3) % 4], "3", "9"}};
    }

    /** A match with the five activities, open from a week before kick-off until kick-off. */
    private GameState.Match match(long id, GameState.Team home, GameState.Team away, long start,
                                  String competition, String state) {
        GameState.Match match = new GameState.Match();
        match.id = id;
        match.home = home;
        match.away = away;
        match.startTime = start;
        match.competition = competition;
        match.state = state;
        s.matches.add(match);
        if (state.equals("FUTURE")) {
            return match;
        }
        String[] names = {"Half-time score", "Full-time score", "Golden goal", "Man of the match", "First scorer"};
        for (int type = 1; type <= 5; type++) {
            GameState.Activity activity = new GameState.Activity();
            activity.id = id * 10 + type;
            activity.typeId = type;
            activity.name = names[type - 1];
            activity.match = match;
            activity.validFrom = start - 7 * DAY;
            activity.validTo = type == 4 ? start + 4 * HOUR : start;
            match.activities.add(activity);
            switch (type) {
                case 1:
                case 2:
                    String when = type == 1 ? "by half-time" : "at full-time";
                    activity.sponsorMessage = "Predict the score " + when;
                    question(activity, "How many goals will " + home.name + " have " + when + "?")
                            .metadata.put("teamId", home.optaId);
                    question(activity, "How many goals will " + away.name + " have " + when + "?")
                            .metadata.put("teamId", away.optaId);
                    break;
                case 3:
                    activity.sponsorMessage = "When will the first goal be scored?";
                    question(activity, "Time of the first goal in seconds (-1 for no goal)");
                    break;
                case 4:
                    activity.sponsorMessage = "Vote for the best player of the match";
                    GameState.Question motm = playerQuestion(activity, "Who was the man of the match?", s.club);
                    motm.evaluatable = false;
                    break;
                default:
                    activity.sponsorMessage = "Who will score the first goal?";
                    GameState.Question scorer = playerQuestion(activity, "Who will score first?", home);
                    addPlayers(scorer, away);
                    GameState.Option nobody = option(scorer, "nobody", -1);
                    nobody.metadata.put("nobody", "true");
            }
        }
        return match;
    }

    private GameState.Question question(GameState.Activity activity, String title) {
        GameState.Question question = new GameState.Question();
        question.id = s.nextId++;
        question.title = title;
        question.evaluatable = true;
        activity.questions.add(question);
        return question;
    }

    private GameState.Question playerQuestion(GameState.Activity activity, String title, GameState.Team team) {
        GameState.Question question = question(activity, title);
        question.pollable = true;
        addPlayers(question, team);
        return question;
    }

    private void addPlayers(GameState.Question question, GameState.Team team) {
        for (String[] player : squad(team)) {
            GameState.Option option = option(question, player[0] + " " + player[1], Integer.parseInt(player[3]));
            option.metadata.put("firstName", player[0]);
            option.metadata.put("lastName", player[1]);
            option.metadata.put("position", POSITIONS[Integer.parseInt(player[2])]);
            option.metadata.put("shirtNumber", player[3]);
            option.metadata.put("teamId", team.optaId);
        }
    }

    private GameState.Option option(GameState.Question question, String text, int value) {
        GameState.Option option = new GameState.Option();
        option.id = s.nextId++;
        option.valueText = text;
        option.valueInteger = value;
        question.options.add(option);
        return option;
    }

    private static GameState.Activity activity(GameState.Match match, int type) {
        return match.activities.get(type - 1);
    }

    private static long optionId(GameState.Question question, String text) {
        for (GameState.Option option : question.options) {
            if (option.valueText.equals(text)) {
                return option.id;
            }
        }
        throw new IllegalArgumentException("No option " + text);
    }

    private static void result(GameState.Match match, int htHome, int htAway, int ftHome, int ftAway,
                               int goalTime, String firstScorer) {
        int[][] values = {{htHome, htAway}, {ftHome, ftAway}, {goalTime}};
        for (int type = 1; type <= 3; type++) {
            List<GameState.Question> questions = activity(match, type).questions;
            for (int i = 0; i < questions.size(); i++) {
                questions.get(i).definitive = new FanScoreServer.Answer(questions.get(i).id,
                        Collections.<Long>emptyList(), Collections.singletonList(values[type - 1][i]));
            }
        }
        GameState.Question scorer = activity(match, 5).questions.get(0);
        scorer.definitive = new FanScoreServer.Answer(scorer.id,
                Collections.singletonList(optionId(scorer, firstScorer)), Collections.<Integer>emptyList());
    }

    private static void predictScores(GameState.Match match, GameState.Fan fan, int htHome, int htAway,
                                      int ftHome, int ftAway, int goalTime, String scorer, String motm) {
        vote(activity(match, 1), fan, htHome, htAway);
        vote(activity(match, 2), fan, ftHome, ftAway);
        vote(activity(match, 3), fan, goalTime);
        vote(activity(match, 5), fan, scorer);
        vote(activity(match, 4), fan, motm);
    }

    /** One integer answer per question, in question order. */
    private static void vote(GameState.Activity activity, GameState.Fan fan, int... values) {
        java.util.Map<Long, FanScoreServer.Answer> answers = new java.util.LinkedHashMap<>();
        for (int i = 0; i < values.length; i++) {
            long questionId = activity.questions.get(i).id;
            answers.put(questionId, new FanScoreServer.Answer(questionId,
                    Collections.<Long>emptyList(), Collections.singletonList(values[i])));
        }
        activity.votes.put(fan.id, answers);
    }

    /** A pick of one option by its text. */
    private static void vote(GameState.Activity activity, GameState.Fan fan, String optionText) {
        GameState.Question question = activity.questions.get(0);
        java.util.Map<Long, FanScoreServer.Answer> answers = new java.util.LinkedHashMap<>();
        answers.put(question.id, new FanScoreServer.Answer(question.id,
                Collections.singletonList(optionId(question, optionText)), Collections.<Integer>emptyList()));
        activity.votes.put(fan.id, answers);
    }
}
