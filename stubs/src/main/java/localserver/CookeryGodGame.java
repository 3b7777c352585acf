package localserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import tbclient.DealerPage.DealerPageResIdl;
import tbclient.DealerPage.GambleInfo;
import tbclient.DealerPage.UserScoreInfo;
import tbclient.Resultrecord.ResultrecordResIdl;

/**
 * The cooking-wheel game's server, a plain stand-in: rounds of ROUND_SECONDS follow each other from the game's
 * start (-Dgame.history rounds, default 5, before the server started), each with its gid (its number), start and
 * end of betting, and the cook who deals it; a round's result food (0 to 7) is picked when its betting ends.
 * Each account is a player with a T-bean balance. Answers DealerPage (socket 303038) and Resultrecord (socket
 * 309066, HTTP 1003050 c/u/game/resultrecord).
 */
public final class CookeryGodGame {
    public static final int ROUND_SECONDS = 30;
    public static final int BET_SECONDS = 18;
    public static final long START_BALANCE = 100000;
    /** The T-beans a player needs to apply as cook. */
    public static final long COOK_MINIMUM = 1000000;

    /** A player: name, T-bean balance and the score won over all rounds. */
    public static final class Player {
        public String name;
        public long score = START_BALANCE;
        public long historyScore;
    }

    /** A cook: the account that deals, by id and name, with the T-beans it stakes. */
    public static final class Cook {
        public final long id;
        public final String name;
        public long score;

        Cook(long id, String name, long score) {
            this.id = id;
            this.name = name;
            this.score = score;
        }
    }

    private static final Map<String, Player> PLAYERS = new HashMap<>();
    private static final List<Cook> COOKS = new ArrayList<>();
    private static final List<Integer> RESULTS = new ArrayList<>();
    private static final Random RANDOM = new Random();
    private static long epoch;

    private CookeryGodGame() {
    }

    static synchronized void install() {
        epoch = now() - (long) Integer.getInteger("game.history", 5) * ROUND_SECONDS;
        COOKS.add(new Cook(1, "王大厨", 5000000));
        LocalServer.handle("socket/303038", r -> dealerPage(r));
        LocalServer.handle("socket/309066", r -> resultRecord());
        LocalServer.handle("c/u/game/resultrecord", r -> resultRecord());
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static synchronized Player player(String uid, String name) {
        Player p = PLAYERS.computeIfAbsent(uid, k -> new Player());
        if (name != null) {
            p.name = name;
        }
        return p;
    }

    /** The cook who deals now (the queue's head). */
    public static synchronized Cook cook() {
        return COOKS.get(0);
    }

    /** The results of the rounds whose betting has ended, oldest first. */
    public static synchronized List<Integer> results() {
        long now = now();
        long ended = (now - epoch) / ROUND_SECONDS + ((now - epoch) % ROUND_SECONDS >= BET_SECONDS ? 1 : 0);
        while (RESULTS.size() < ended) {
            RESULTS.add(RANDOM.nextInt(8));
        }
        return new ArrayList<>(RESULTS);
    }

    /** The round being bet on, or the next one once betting has ended (its betting yet to start). */
    private static synchronized byte[] dealerPage(LocalServer.Request request) {
        Player player = player(request.uid, request.name);
        long now = now();
        long round = (now - epoch) / ROUND_SECONDS;
        if (now - epoch - round * ROUND_SECONDS >= BET_SECONDS) {
            round++;
        }
        long start = epoch + round * ROUND_SECONDS;
        Cook cook = cook();
        GambleInfo.Builder info = new GambleInfo.Builder();
        info.gid = String.valueOf(round);
        info.start_time = start;
        info.end_time = start + BET_SECONDS;
        info.current_time = now;
        info.dealer = cook.id;
        info.dealer_name = cook.name;
        info.dealer_score = cook.score;
        UserScoreInfo.Builder score = new UserScoreInfo.Builder();
        score.score = player.score;
        score.gamble_history_score = player.historyScore;
        tbclient.DealerPage.DataRes.Builder data = new tbclient.DealerPage.DataRes.Builder();
        data.dealer_info = info.build(false);
        data.score_info = score.build(false);
        data.score_min = COOK_MINIMUM;
        data.is_applied = 0;
        DealerPageResIdl.Builder res = new DealerPageResIdl.Builder();
        res.data = data.build(false);
        res.error = noError();
        return res.build(false).toByteArray();
    }

    /** The last 12 results, oldest first. */
    private static byte[] resultRecord() {
        List<Integer> all = results();
        tbclient.Resultrecord.DataRes.Builder data = new tbclient.Resultrecord.DataRes.Builder();
        data.record = all.subList(Math.max(0, all.size() - 12), all.size());
        ResultrecordResIdl.Builder res = new ResultrecordResIdl.Builder();
        res.data = data.build(false);
        res.error = noError();
        return res.build(false).toByteArray();
    }

    static tbclient.Error noError() {
        tbclient.Error.Builder error = new tbclient.Error.Builder();
        error.errorno = 0;
        error.usermsg = "";
        return error.build(false);
    }
}
