package localserver;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import tbclient.DealerOff.DealerOffResIdl;
import tbclient.DealerOn.DealerOnReqIdl;
import tbclient.DealerOn.DealerOnResIdl;
import tbclient.DealerPage.DealerPageResIdl;
import tbclient.DealerPage.GambleInfo;
import tbclient.DealerPage.UserScoreInfo;
import tbclient.GetDealerList.DealerInfo;
import tbclient.GetDealerList.GetDealerListResIdl;
import tbclient.Resultrecord.ResultrecordResIdl;
import tbclient.SlotMachineRank.SlotMachineRankResIdl;
import tbclient.SlotMachineRank.SmRankItem;

/**
 * The cooking-wheel game's server, a plain stand-in: rounds of ROUND_SECONDS follow each other from the game's
 * start (-Dgame.history rounds, default 5, before the server started), each with its gid (its number), start and
 * end of betting, and the cook who deals it; a round's result food (0 to 7) is picked when its betting ends.
 * The cooks queue: the head deals COOK_ROUNDS rounds, then hands over to the next (the house cook queues again, a
 * player's cook gets its T-beans back); DealerOn (socket 303031), DealerOff (303032) and GetDealerList (303033)
 * change and show the queue, and the ranking (socket 309067, HTTP 1003044 c/u/game/smRank) lists the players by
 * the T-beans they have won. A new player's balance is -Dgame.balance.
 * Each account is a player with a T-bean balance. Answers DealerPage (socket 303038) and Resultrecord (socket
 * 309066, HTTP 1003050 c/u/game/resultrecord); CookeryGodBets takes the bets and settles each round.
 * The game's clock is the device's (SystemClock, which the host moves under Robolectric), so that a round ends on
 * the server when it ends in the app.
 */
public final class CookeryGodGame {
    public static final int ROUND_SECONDS = 30;
    public static final int BET_SECONDS = 18;
    public static final long START_BALANCE = Long.getLong("game.balance", 100000);
    /** The T-beans a player needs to apply as cook. */
    public static final long COOK_MINIMUM = 1000000;
    /** The rounds a cook deals before the next in the queue takes over. */
    public static final int COOK_ROUNDS = 10;

    /** A player: name, T-bean balance and the score won over all rounds. */
    public static final class Player {
        public String name;
        public long score = START_BALANCE;
        public long historyScore;
    }

    /** A cook: the account that deals, by id and name, with the T-beans it stakes (score: what it holds now). */
    public static final class Cook {
        public final long id;
        public final String name;
        public long score;
        final long stake;
        /** The round it began to deal, or -1 while it waits. */
        long from = -1;

        Cook(long id, String name, long score) {
            this.id = id;
            this.name = name;
            this.score = score;
            this.stake = score;
        }
    }

    /** The cook who deals when no player does. */
    private static Cook house;
    private static final Map<String, Player> PLAYERS = new HashMap<>();
    private static final List<Cook> COOKS = new ArrayList<>();
    private static final List<Integer> RESULTS = new ArrayList<>();
    private static final Random RANDOM = new Random();
    private static long epoch;
    private static long clockMillis = System.currentTimeMillis();
    private static long lastUptime = SystemClock.uptimeMillis();

    private CookeryGodGame() {
    }

    static synchronized void install() {
        epoch = now() - (long) Integer.getInteger("game.history", 5) * ROUND_SECONDS;
        house = new Cook(1, "王大厨", 5000000);
        COOKS.add(house);
        LocalServer.handle("socket/303038", r -> dealerPage(r));
        LocalServer.handle("socket/303031", r -> dealerOn(r));
        LocalServer.handle("socket/303032", r -> dealerOff(r));
        LocalServer.handle("socket/303033", r -> dealerList());
        LocalServer.handle("socket/309067", r -> rank());
        LocalServer.handle("c/u/game/smRank", r -> rank());
        LocalServer.handle("socket/309066", r -> resultRecord());
        LocalServer.handle("c/u/game/resultrecord", r -> resultRecord());
        CookeryGodBets.install();
    }

    /** Seconds on the game's clock, which runs as the device's does and never goes back, also when a test sets the device's back. */
    private static synchronized long now() {
        long uptime = SystemClock.uptimeMillis();
        clockMillis += Math.max(0, uptime - lastUptime);
        lastUptime = uptime;
        return clockMillis / 1000;
    }

    public static synchronized Player player(String uid, String name) {
        Player p = PLAYERS.computeIfAbsent(uid, k -> new Player());
        if (name != null) {
            p.name = name;
        }
        return p;
    }

    /** The round whose time it is (its betting, then its result): a cook hands over when a round's time is up. */
    private static long round() {
        return (now() - epoch) / ROUND_SECONDS;
    }

    /** The cook who deals now: the queue's head, once those whose turns are over have handed over. */
    public static synchronized Cook cook() {
        long round = round();
        Cook head = COOKS.get(0);
        while (COOKS.size() > 1 && head.from >= 0 && round - head.from >= COOK_ROUNDS) {
            COOKS.remove(0);
            leave(head);
            head = COOKS.get(0);
        }
        if (head.from < 0) {
            head.from = round;
        }
        return head;
    }

    /** A cook leaves the deal: the house cook queues again, a player gets what its cook holds. */
    private static void leave(Cook cook) {
        cook.from = -1;
        if (cook == house) {
            COOKS.add(cook);
        } else {
            player(String.valueOf(cook.id), null).score += cook.score;
        }
    }

    /** The account's cook in the queue, or null. */
    private static Cook queued(String uid) {
        for (Cook cook : COOKS) {
            if (String.valueOf(cook.id).equals(uid)) {
                return cook;
            }
        }
        return null;
    }

    /** The round being bet on at this time, or the next one once its betting has ended: the rounds whose betting has ended. */
    private static long bettingRound(long now) {
        return (now - epoch) / ROUND_SECONDS + ((now - epoch) % ROUND_SECONDS >= BET_SECONDS ? 1 : 0);
    }

    /** The results of the rounds whose betting has ended, oldest first. */
    public static synchronized List<Integer> results() {
        long ended = bettingRound(now());
        while (RESULTS.size() < ended) {
            int food = RANDOM.nextInt(8);
            CookeryGodBets.settle(RESULTS.size(), food);
            RESULTS.add(food);
        }
        return new ArrayList<>(RESULTS);
    }

    /** The round being bet on, or the next one once betting has ended (its betting yet to start). */
    private static synchronized byte[] dealerPage(LocalServer.Request request) {
        results(); // the rounds that have ended are settled: the balance shown is the player's own
        Player player = player(request.uid, request.name);
        long now = now();
        long round = bettingRound(now);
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
        data.is_applied = queued(request.uid) == null ? 0 : 1;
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

    /**
     * Queues the player as cook with the T-beans it stakes, at least COOK_MINIMUM and at most its balance (else
     * error 2270005); answers its place (the cooks before it) and the seconds until its turn.
     */
    private static synchronized byte[] dealerOn(LocalServer.Request request) {
        long score = new com.squareup.wire.Wire().parseFrom(request.body, DealerOnReqIdl.class).data.score;
        Player player = player(request.uid, request.name);
        Cook head = cook();
        tbclient.DealerOn.DataRes.Builder data = new tbclient.DealerOn.DataRes.Builder();
        DealerOnResIdl.Builder res = new DealerOnResIdl.Builder();
        if (queued(request.uid) != null) {
            res.error = error(2270003, "您已在厨师队列中");
        } else if (score < COOK_MINIMUM) {
            res.error = error(2270004, "申请厨师至少需要" + COOK_MINIMUM + "T豆");
        } else if (score > player.score) {
            res.error = error(2270005, "T豆余额不足");
        } else {
            player.score -= score;
            COOKS.add(new Cook(Long.parseLong(request.uid), player.name, score));
            data.rank = COOKS.size() - 1;
            long rounds = Math.max(0, head.from + COOK_ROUNDS - round()) + (COOKS.size() - 2L) * COOK_ROUNDS;
            data.dealer_wait_time = rounds * ROUND_SECONDS;
            res.error = noError();
        }
        res.data = data.build(false);
        return res.build(false).toByteArray();
    }

    /** Takes the player's cook out of the queue and gives back what it holds; answers the rounds it dealt and its gain. */
    private static synchronized byte[] dealerOff(LocalServer.Request request) {
        cook();
        Cook cook = queued(request.uid);
        tbclient.DealerOff.DataRes.Builder data = new tbclient.DealerOff.DataRes.Builder();
        DealerOffResIdl.Builder res = new DealerOffResIdl.Builder();
        if (cook == null) {
            res.error = error(2270006, "您不在厨师队列中");
        } else {
            data.deal_count = cook.from < 0 ? 0 : (int) (round() - cook.from);
            data.result = cook.score - cook.stake;
            COOKS.remove(cook);
            leave(cook);
            res.error = noError();
        }
        res.data = data.build(false);
        return res.build(false).toByteArray();
    }

    /** The cooks, the one dealing first. */
    private static synchronized byte[] dealerList() {
        cook();
        tbclient.GetDealerList.DataRes.Builder data = new tbclient.GetDealerList.DataRes.Builder();
        data.dealer_info = new ArrayList<>();
        for (Cook cook : COOKS) {
            DealerInfo.Builder info = new DealerInfo.Builder();
            info.user_id = cook.id;
            info.name = cook.name;
            info.score = cook.score;
            data.dealer_info.add(info.build(false));
        }
        GetDealerListResIdl.Builder res = new GetDealerListResIdl.Builder();
        res.data = data.build(false);
        res.error = noError();
        return res.build(false).toByteArray();
    }

    /** The players whose T-beans the rounds played have changed, with what they won or lost, the most won first. */
    private static synchronized byte[] rank() {
        tbclient.SlotMachineRank.DataRes.Builder data = new tbclient.SlotMachineRank.DataRes.Builder();
        data.rank = new ArrayList<>();
        PLAYERS.entrySet().stream().filter(e -> e.getValue().historyScore != 0)
                .sorted((a, b) -> Long.compare(b.getValue().historyScore, a.getValue().historyScore)).forEach(e -> {
                    SmRankItem.Builder item = new SmRankItem.Builder();
                    item.user_id = Long.parseLong(e.getKey());
                    item.user_name = e.getValue().name;
                    item.win = (int) Math.min(Integer.MAX_VALUE, e.getValue().historyScore);
                    data.rank.add(item.build(false));
                });
        SlotMachineRankResIdl.Builder res = new SlotMachineRankResIdl.Builder();
        res.data = data.build(false);
        res.error = noError();
        return res.build(false).toByteArray();
    }

    static tbclient.Error error(int errorno, String usermsg) {
        tbclient.Error.Builder error = new tbclient.Error.Builder();
        error.errorno = errorno;
        error.usermsg = usermsg;
        return error.build(false);
    }

    static tbclient.Error noError() {
        return error(0, "");
    }
}
