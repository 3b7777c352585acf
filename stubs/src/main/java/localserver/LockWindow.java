package localserver;

import com.squareup.wire.Wire;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import tbclient.GetLockWindowMsg.GetLockWindowMsgReqIdl;
import tbclient.GetLockWindowMsg.GetLockWindowMsgResIdl;
import tbclient.GetLockWindowTid.GetLockWindowTidResIdl;

/**
 * The app's lock-screen push server (part 007): the threads it pushes, each shown once to an account. It answers
 * which thread to show next (GetLockWindowTid, 309618/1003415: 0 when the account has seen them all) and a thread's
 * dialog (GetLockWindowMsg, 309614/1003412: its title and text; an error for a thread it does not push).
 */
public final class LockWindow {
    /** The pushed threads: id to title and text. */
    public static final Map<Long, String[]> THREADS = new LinkedHashMap<>();
    private static final Map<String, Set<Long>> SHOWN = new ConcurrentHashMap<>();

    static {
        THREADS.put(7001L, new String[]{"Tonight's live interview", "Ask the guest your questions from 8 pm."});
        THREADS.put(7002L, new String[]{"Cooking contest results", "See who won this week's cook-off."});
    }

    private LockWindow() {
    }

    static void install() {
        LocalServer.handle("socket/309618", LockWindow::nextThread);
        LocalServer.handle("c/s/getLockWindowTid", LockWindow::nextThread);
        LocalServer.handle("socket/309614", LockWindow::dialog);
        LocalServer.handle("c/s/getLockWindowMsg", LockWindow::dialog);
    }

    /** Forgets which threads the account was shown. */
    public static void reset(String uid) {
        SHOWN.remove(uid);
    }

    private static synchronized byte[] nextThread(LocalServer.Request request) {
        Set<Long> shown = SHOWN.computeIfAbsent(request.uid, k -> ConcurrentHashMap.newKeySet());
        tbclient.GetLockWindowTid.DataRes.Builder data = new tbclient.GetLockWindowTid.DataRes.Builder();
        data.tid = THREADS.keySet().stream().filter(tid -> !shown.contains(tid)).findFirst().orElse(0L);
        shown.add(data.tid);
        GetLockWindowTidResIdl.Builder res = new GetLockWindowTidResIdl.Builder();
        res.error = CookeryGodGame.noError();
        res.data = data.build(true);
        return res.build(true).toByteArray();
    }

    private static byte[] dialog(LocalServer.Request request) {
        tbclient.GetLockWindowMsg.DataReq req = new Wire().parseFrom(request.body, GetLockWindowMsgReqIdl.class).data;
        String[] thread = req == null ? null : THREADS.get(req.tid);
        GetLockWindowMsgResIdl.Builder res = new GetLockWindowMsgResIdl.Builder();
        if (thread == null) {
            res.error = CookeryGodGame.error(1, "This thread is not pushed");
            return res.build(true).toByteArray();
        }
        tbclient.GetLockWindowMsg.DataRes.Builder data = new tbclient.GetLockWindowMsg.DataRes.Builder();
        data.tid = req.tid;
        data.title = thread[0];
        data.content = thread[1];
        res.error = CookeryGodGame.noError();
        res.data = data.build(true);
        return res.build(true).toByteArray();
    }
}
