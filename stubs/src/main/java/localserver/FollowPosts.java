package localserver;

import com.squareup.wire.Wire;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tbclient.GetFrsTabFollowPostNum.DataReq;
import tbclient.GetFrsTabFollowPostNum.GetFrsTabFollowPostNumReqIdl;
import tbclient.GetFrsTabFollowPostNum.GetFrsTabFollowPostNumResIdl;

/**
 * The app's forum server for the forum page's tab of followed posts (part 007): each forum's threads by their
 * authors. It answers GetFrsTabFollowPostNum (309346/1003102): the threads of the forum asked whose author the
 * account follows (its friends in AddressBook); none for a forum it does not know.
 */
public final class FollowPosts {
    /** Each forum's threads, by the author of each. */
    private static final Map<Long, List<Long>> AUTHORS = Map.of(
            52L, List.of(20001L, 20010L, 20002L, 20001L, 20011L, 20003L),
            61L, List.of(20010L, 20004L));

    private FollowPosts() {
    }

    static void install() {
        LocalServer.handle("socket/309346", FollowPosts::count);
        LocalServer.handle("c/f/frs/getFrsTabFollowPostNum", FollowPosts::count);
    }

    private static byte[] count(LocalServer.Request request) {
        DataReq req = new Wire().parseFrom(request.body, GetFrsTabFollowPostNumReqIdl.class).data;
        Set<Long> follows = AddressBook.friends(request.uid);
        tbclient.GetFrsTabFollowPostNum.DataRes.Builder data = new tbclient.GetFrsTabFollowPostNum.DataRes.Builder();
        data.thread_num = (int) AUTHORS.getOrDefault(req == null || req.forum_id == null ? 0L : req.forum_id, List.of()).stream().filter(follows::contains).count();
        GetFrsTabFollowPostNumResIdl.Builder res = new GetFrsTabFollowPostNumResIdl.Builder();
        res.error = CookeryGodGame.noError();
        res.data = data.build(true);
        return res.build(true).toByteArray();
    }
}
