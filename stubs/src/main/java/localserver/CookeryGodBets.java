package localserver;

import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tbclient.BetInfo;
import tbclient.GetGambleBetInfo.GetGambleBetInfoReqIdl;
import tbclient.GetGambleBetInfo.GetGambleBetInfoResIdl;
import tbclient.GetGambleResult.GamblerWining;
import tbclient.GetGambleResult.GetGambleResultReqIdl;
import tbclient.GetGambleResult.GetGambleResultResIdl;
import tbclient.GetGambleResult.Winnner;
import tbclient.Mbet.MbetReqIdl;
import tbclient.Mbet.MbetResIdl;

/**
 * The cooking-wheel game server's bets and results, a plain stand-in beside CookeryGodGame (whose lock it takes):
 * each player's T-beans on each of the 8 foods in each round, taken while that round's betting is open, within the
 * player's balance and LIMIT_PER_FOOD. A round is settled once, when its result is picked: the bet on the result
 * food pays ODDS times itself, every other bet goes to the cook. Answers GetGambleBetInfo (socket 303035: every
 * player's total per food), Mbet (HTTP 1003069 c/u/game/submit/mbet) and GetGambleResult (HTTP 1003049
 * c/u/game/submit/getgambleresult: the result food, the asker's, all players' and the cook's tallies, the winners).
 */
final class CookeryGodBets {
    static final int ODDS = 8;
    static final long LIMIT_PER_FOOD = 200000;
    /** By round, then by player's uid: the T-beans on each food. */
    private static final Map<Long, Map<String, long[]>> BETS = new HashMap<>();

    private CookeryGodBets() {
    }

    static void install() {
        LocalServer.handle("socket/303035", CookeryGodBets::betInfo);
        LocalServer.handle("c/u/game/submit/mbet", CookeryGodBets::bet);
        LocalServer.handle("c/u/game/submit/getgambleresult", CookeryGodBets::result);
    }

    private static Map<String, long[]> round(String gid) {
        return BETS.computeIfAbsent(Long.parseLong(gid), k -> new HashMap<>());
    }

    private static long sum(long[] bets) {
        long sum = 0;
        for (long bet : bets) {
            sum += bet;
        }
        return sum;
    }

    /** What the player wins over what the player bet on a round with this result (negative: lost). */
    private static long net(long[] bets, int food) {
        return bets[food] * ODDS - sum(bets);
    }

    /** Pays the round out to its players' balances and history scores, and to the cook's. */
    static void settle(long round, int food) {
        for (Map.Entry<String, long[]> e : BETS.getOrDefault(round, new HashMap<>()).entrySet()) {
            long net = net(e.getValue(), food);
            CookeryGodGame.Player player = CookeryGodGame.player(e.getKey(), null);
            player.score += net;
            player.historyScore += net;
            CookeryGodGame.cook().score -= net;
        }
    }

    private static byte[] betInfo(LocalServer.Request request) {
        String gid = new Wire().parseFrom(request.body, GetGambleBetInfoReqIdl.class).data.gid;
        long[] totals = new long[8];
        synchronized (CookeryGodGame.class) {
            for (long[] bets : round(gid).values()) {
                for (int i = 0; i < 8; i++) {
                    totals[i] += bets[i];
                }
            }
        }
        List<BetInfo> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            BetInfo.Builder info = new BetInfo.Builder();
            info.bet = String.valueOf(i);
            info.score = totals[i];
            list.add(info.build(false));
        }
        tbclient.GetGambleBetInfo.DataRes.Builder data = new tbclient.GetGambleBetInfo.DataRes.Builder();
        data.bet_info = list;
        GetGambleBetInfoResIdl.Builder res = new GetGambleBetInfoResIdl.Builder();
        res.data = data.build(false);
        res.error = CookeryGodGame.noError();
        return res.build(false).toByteArray();
    }

    /** Takes the bets (increments per food) all or none; answers with the bets taken. */
    private static byte[] bet(LocalServer.Request request) {
        tbclient.Mbet.DataReq req = new Wire().parseFrom(request.body, MbetReqIdl.class).data;
        MbetResIdl.Builder res = new MbetResIdl.Builder();
        synchronized (CookeryGodGame.class) {
            CookeryGodGame.Player player = CookeryGodGame.player(request.uid, request.name);
            long[] bets = round(req.gid).getOrDefault(request.uid, new long[8]).clone();
            for (BetInfo info : req.bet_info) {
                bets[Integer.parseInt(info.bet)] += info.score;
            }
            String refused = null;
            if (Long.parseLong(req.gid) != CookeryGodGame.results().size()) {
                refused = "本局已停止下注";
            } else if (sum(bets) > player.score) {
                refused = "T豆余额不足";
            } else {
                for (long bet : bets) {
                    if (bet > LIMIT_PER_FOOD) {
                        refused = "每款食物限购20w";
                    }
                }
            }
            if (refused != null) {
                res.error = CookeryGodGame.error(1, refused);
                return res.build(false).toByteArray();
            }
            round(req.gid).put(request.uid, bets);
        }
        tbclient.Mbet.DataRes.Builder data = new tbclient.Mbet.DataRes.Builder();
        data.bet_info = req.bet_info;
        res.data = data.build(false);
        res.error = CookeryGodGame.noError();
        return res.build(false).toByteArray();
    }

    private static byte[] result(LocalServer.Request request) {
        String gid = new Wire().parseFrom(request.body, GetGambleResultReqIdl.class).data.gid;
        GetGambleResultResIdl.Builder res = new GetGambleResultResIdl.Builder();
        tbclient.GetGambleResult.DataRes.Builder data = new tbclient.GetGambleResult.DataRes.Builder();
        synchronized (CookeryGodGame.class) {
            List<Integer> results = CookeryGodGame.results();
            long round = Long.parseLong(gid);
            if (round < 0 || round >= results.size()) {
                res.error = CookeryGodGame.error(1, "本局尚未开奖");
                return res.build(false).toByteArray();
            }
            int food = results.get((int) round);
            long allBets = 0;
            long allNet = 0;
            List<Map.Entry<String, long[]>> winners = new ArrayList<>();
            for (Map.Entry<String, long[]> e : round(gid).entrySet()) {
                allBets += sum(e.getValue());
                allNet += net(e.getValue(), food);
                if (net(e.getValue(), food) > 0) {
                    winners.add(e);
                }
            }
            winners.sort((a, b) -> Long.compare(net(b.getValue(), food), net(a.getValue(), food)));
            data.winners = new ArrayList<>();
            for (Map.Entry<String, long[]> e : winners) {
                Winnner.Builder winner = new Winnner.Builder();
                winner.user_name = CookeryGodGame.player(e.getKey(), null).name;
                winner.score = (int) net(e.getValue(), food);
                data.winners.add(winner.build(false));
            }
            long[] mine = round(gid).getOrDefault(request.uid, new long[8]);
            data.result = food;
            data.current_gambler = tally(sum(mine), net(mine, food));
            data.gamblers = tally(allBets, allNet);
            data.dealer = tally(0, -allNet);
        }
        res.data = data.build(false);
        res.error = CookeryGodGame.noError();
        return res.build(false).toByteArray();
    }

    private static GamblerWining tally(long bet, long win) {
        GamblerWining.Builder tally = new GamblerWining.Builder();
        tally.bet_score = bet;
        tally.win_score = win;
        return tally.build(false);
    }
}
