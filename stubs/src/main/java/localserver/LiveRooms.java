package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The live rooms' server (the live plug-in's, JSON over the socket commands), a plain stand-in. It holds the rooms of
 * the forums: each with its publisher (who alone is told its stream id), name, notice, status (0 not started, 3 live,
 * 5 paused, 6 no publisher), its flag in the forum's list (0, 1 on top, 2 hidden), who joined, liked, follows and is
 * muted, its chat lines and its past broadcasts; and each account's live notices (101 a followed room went live,
 * 200 a fore-notice). The stream device tells it (live/stream) when a publisher starts, pauses or stops.
 * It pushes a room's events to its members (the publisher and who joined; 2001166): 302 the counts and the likers as
 * one joins, leaves or likes, 310 the room dismissed, 318 live, 308 paused, 309 the publisher gone; and to a member
 * muted or unmuted, the group's news live_user_mute. A past broadcast's recording (live/record/<room>/<index>) carries
 * its length (Content-Duration, in seconds) and no sound: the stream device records none.
 * Answers: 107101 create, 107103 join, 107105 follow, 107107 fore-notice, 107108 like, 107109 mute/unmute,
 * 107009 muted members, 107001 a forum's rooms, 107110 a room's flag, 107002 the account's rooms, 107003 hot rooms,
 * 107005 past broadcasts, 103104 dismiss, 103112 leave, 202001/202003 chat lines, 202004/202005 notices.
 * Errors: error 1 (a field missing), 2 (no such room), 3 (only the publisher may), 4 (already sent), 5 (muted).
 */
public final class LiveRooms {
    /** The rooms the server holds from the start: one live, one coming (forum 52), one live in another forum. */
    public static final int LIVE_ROOM = 1001;
    public static final int COMING_ROOM = 1002;
    public static final int OTHER_FORUM_ROOM = 1003;
    private static final int LINES = 50;
    private static final int EVENT = 2001166;
    private static final int NEWS = 2001142;

    static final class Room {
        final int id;
        final int forumId;
        final String name;
        final String publisherId;
        final String publisherName;
        String intro = "";
        int status;
        int flag;
        long startTime;
        final Set<String> listeners = new LinkedHashSet<>();
        final Map<String, String> likers = new LinkedHashMap<>();
        final Set<String> followers = new LinkedHashSet<>();
        final Map<String, String> muted = new LinkedHashMap<>();
        final List<JSONObject> lines = new ArrayList<>();
        final List<long[]> broadcasts = new ArrayList<>();
        boolean foreNoticeSent;

        Room(int id, int forumId, String name, String publisherId, String publisherName) {
            this.id = id;
            this.forumId = forumId;
            this.name = name;
            this.publisherId = publisherId;
            this.publisherName = publisherName;
            this.startTime = now();
        }

        String streamId() {
            return "stream" + id;
        }
    }

    private static final Map<Integer, Room> ROOMS = new LinkedHashMap<>();
    private static final Map<String, List<JSONObject>> NOTICES = new HashMap<>();
    private static int nextRoom = 1001;
    private static long nextNotice = 1;

    private LiveRooms() {
    }

    static synchronized void install() {
        Room live = add(52, "Evening music", "20001", "dj_lin");
        live.intro = "Songs until midnight";
        live.broadcasts.add(new long[] {now() - 2 * 86400, now() - 2 * 86400 + 3600});
        live.broadcasts.add(new long[] {now() - 86400, now() - 86400 + 1800});
        start(live);
        live.muted.put("10004", "bob");
        live.followers.add("10001");
        try {
            live.lines.add(line(live, user("20001", "dj_lin"), "Welcome to the evening show"));
            live.lines.add(line(live, user("10003", "ann"), "Hi all! Play some jazz?"));
            notice("10001", 101, "dj_lin is live in Evening music", live);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Room coming = add(52, "Book talk", "20002", "reader");
        coming.startTime = now() + 86400;
        start(add(61, "Night radio", "20003", "owl"));
        handle(107101, LiveRooms::create);
        handle(107103, LiveRooms::join);
        handle(107105, LiveRooms::follow);
        handle(107107, LiveRooms::foreNotice);
        handle(107108, LiveRooms::like);
        handle(107109, LiveRooms::mute);
        handle(107009, LiveRooms::muted);
        handle(107001, LiveRooms::forumRooms);
        handle(107110, LiveRooms::flag);
        handle(107002, LiveRooms::myRooms);
        handle(107003, LiveRooms::hotRooms);
        handle(107005, LiveRooms::broadcasts);
        handle(103104, LiveRooms::dismiss);
        handle(103112, LiveRooms::leave);
        handle(202001, LiveRooms::lines);
        handle(202003, LiveRooms::lines);
        handle(202004, LiveRooms::deleteNotices);
        handle(202005, (r, b) -> ok().put("notices", new JSONArray(notices(r.uid))));
        LocalServer.serve("live/record/", LiveRooms::record);
        LocalServer.handle("live/stream", r -> {
            synchronized (LiveRooms.class) {
                try {
                    JSONObject body = new JSONObject(new String(r.body, StandardCharsets.UTF_8));
                    stream(body.getString("streamId"), body.getString("action"));
                    return new byte[0];
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            }
        });
    }

    /** A command's answer from the request's JSON; a request that is no JSON, or lacks a field, is error 1. */
    private interface Command {
        JSONObject answer(LocalServer.Request request, JSONObject body) throws JSONException;
    }

    private static void handle(int cmd, Command command) {
        LocalServer.handle("socket/" + cmd, r -> {
            JSONObject answer;
            synchronized (LiveRooms.class) {
                try {
                    answer = command.answer(r, new JSONObject(new String(r.body, StandardCharsets.UTF_8)));
                } catch (JSONException e) {
                    answer = error(1, e.getMessage());
                }
            }
            return answer.toString().getBytes(StandardCharsets.UTF_8);
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JSONObject ok() {
        return new JSONObject();
    }

    private static JSONObject error(int error, String text) {
        try {
            return new JSONObject().put("error", error).put("errmsg", text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Room add(int forumId, String name, String publisherId, String publisherName) {
        Room room = new Room(nextRoom++, forumId, name, publisherId, publisherName);
        ROOMS.put(room.id, room);
        return room;
    }

    /** The room's group (its stream's address, which plays while it is live); its stream id only for its publisher. */
    private static JSONObject group(Room room, String uid) throws JSONException {
        JSONObject group = new JSONObject().put("groupId", room.id).put("deviceId", "device" + room.id).put("intro", room.intro)
                .put("playUrl", LocalServer.address() + "live/play/" + room.id).put("background", "")
                .put("listeners", room.listeners.size());
        return room.publisherId.equals(uid) ? group.put("streamId", room.streamId()) : group;
    }

    private static JSONObject card(Room room) throws JSONException {
        return new JSONObject().put("groupId", room.id).put("forumId", room.forumId).put("flag", room.flag).put("name", room.name)
                .put("publisherId", Long.parseLong(room.publisherId)).put("publisherName", room.publisherName).put("intro", room.intro)
                .put("listeners", room.listeners.size()).put("likers", room.likers.size()).put("status", room.status)
                .put("startTime", room.startTime);
    }

    private static JSONObject user(String id, String name) throws JSONException {
        return new JSONObject().put("id", id).put("name", name).put("portrait", "").put("sex", 0);
    }

    private static JSONObject create(LocalServer.Request r, JSONObject b) throws JSONException {
        String name = b.optString("name").trim();
        if (name.isEmpty()) {
            return error(1, "Name the live room");
        }
        Room room = add(b.getInt("forumId"), name, r.uid, r.name);
        return ok().put("group", group(room, r.uid));
    }

    private static JSONObject join(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(b.getInt("groupId"));
        if (room == null) {
            return error(2, "This live room does not exist");
        }
        boolean publisher = room.publisherId.equals(r.uid);
        if (!publisher && room.listeners.add(r.uid)) {
            event(room, "302", counts(room));
        }
        return ok().put("group", group(room, r.uid)).put("name", room.name).put("authorId", room.publisherId)
                .put("publisherName", room.publisherName).put("publisherPortrait", "").put("portrait", "").put("status", room.status)
                .put("likers", room.likers.size()).put("isLike", room.likers.containsKey(r.uid) ? 1 : 2).put("likeUsers", likeUsers(room))
                .put("subscribed", room.followers.contains(r.uid)).put("muted", room.muted.containsKey(r.uid))
                .put("canForenoticeThread", publisher).put("canForenoticeMsg", publisher && !room.foreNoticeSent ? 1 : 0);
    }

    private static JSONObject follow(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(b.getInt("groupId"));
        if (room == null) {
            return error(2, "This live room does not exist");
        }
        if (b.getInt("subscribe") == 1) {
            room.followers.add(r.uid);
        } else {
            room.followers.remove(r.uid);
        }
        return ok();
    }

    private static JSONObject foreNotice(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(b.getInt("groupId"));
        if (room == null || !room.publisherId.equals(r.uid)) {
            return error(3, "Only the publisher may send a fore-notice").put("userMsg", "Only the publisher may send a fore-notice");
        }
        if (room.foreNoticeSent) {
            return error(4, "Already sent").put("userMsg", "A fore-notice can be sent once");
        }
        room.foreNoticeSent = true;
        for (String follower : room.followers) {
            notice(follower, 200, room.name + ": " + b.getString("content"), null);
        }
        return ok().put("userMsg", "Sent to " + room.followers.size() + " followers");
    }

    private static JSONObject like(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(b.getInt("groupId"));
        if (room == null) {
            return error(2, "This live room does not exist");
        }
        int type = b.getInt("type");
        int subType = 0;
        if (type == 1) {
            room.likers.put(r.uid, r.name);
            subType = room.followers.add(r.uid) ? 1 : 0;
        } else {
            room.likers.remove(r.uid);
        }
        event(room, "302", counts(room));
        return ok().put("group", group(room, r.uid)).put("type", type).put("subType", subType);
    }

    private static JSONObject mute(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(Integer.parseInt(b.getString("groupId")));
        if (room == null || !room.publisherId.equals(r.uid)) {
            return error(3, "Only the publisher may mute members");
        }
        String[] ids = b.getString("userIds").split(",");
        String[] names = b.getString("userNames").split(",");
        boolean mute = b.getInt("type") == 1;
        for (int i = 0; i < ids.length; i++) {
            if (mute) {
                room.muted.put(ids[i], i < names.length ? names[i] : ids[i]);
            } else {
                room.muted.remove(ids[i]);
            }
            String content = new JSONObject().put("userMsg", (mute ? "You are muted in " : "You may speak again in ") + room.name)
                    .put("eventParam", new JSONObject().put("type", b.getInt("type"))).toString();
            LocalServer.push(ids[i], new JSONObject().put("cmd", NEWS).put("news", "live_user_mute").put("content", content).toString());
        }
        return ok();
    }

    private static JSONObject muted(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(b.getInt("groupId"));
        if (room == null) {
            return error(2, "This live room does not exist");
        }
        List<JSONObject> users = new ArrayList<>();
        for (Map.Entry<String, String> member : room.muted.entrySet()) {
            users.add(user(member.getKey(), member.getValue()));
        }
        return page(users, b, "users").put("total", users.size());
    }

    /** The page asked for (start, num) of the items, under the key, and whether more follow. */
    private static JSONObject page(List<JSONObject> items, JSONObject b, String key) throws JSONException {
        int start = Math.min(b.optInt("start"), items.size());
        int end = Math.min(start + b.optInt("num", 20), items.size());
        return ok().put(key, new JSONArray(items.subList(start, end))).put("hasMore", end < items.size());
    }

    private static List<JSONObject> cards(Predicate<Room> which, Comparator<Room> order) throws JSONException {
        List<Room> rooms = new ArrayList<>();
        for (Room room : ROOMS.values()) {
            if (which.test(room)) {
                rooms.add(room);
            }
        }
        rooms.sort(order);
        List<JSONObject> cards = new ArrayList<>();
        for (Room room : rooms) {
            cards.add(card(room));
        }
        return cards;
    }

    private static boolean live(Room room) {
        return room.status == 3 || room.status == 4;
    }

    /** A forum's rooms: on top first, then live ones, then the newest; other forums' live rooms as the hot ones. */
    private static JSONObject forumRooms(LocalServer.Request r, JSONObject b) throws JSONException {
        int forumId = b.getInt("forumId");
        Comparator<Room> order = Comparator.<Room>comparingInt(room -> room.flag == 1 ? 0 : 1).thenComparing(room -> live(room) ? 0 : 1)
                .thenComparing(room -> -room.id);
        return page(cards(room -> room.forumId == forumId, order), b, "groups")
                .put("hotGroups", new JSONArray(cards(room -> room.forumId != forumId && live(room), Comparator.comparingInt(room -> -room.listeners.size()))));
    }

    private static JSONObject flag(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(Integer.parseInt(b.getString("groupId")));
        if (room == null) {
            return error(2, "This live room does not exist");
        }
        room.flag = b.getInt("type");
        return ok().put("groupId", room.id);
    }

    /** Type 1 the rooms the account publishes, 2 those it follows. */
    private static JSONObject myRooms(LocalServer.Request r, JSONObject b) throws JSONException {
        Predicate<Room> which = b.getInt("type") == 1 ? room -> room.publisherId.equals(r.uid) : room -> room.followers.contains(r.uid);
        return page(cards(which, Comparator.comparingInt(room -> -room.id)), b, "groups");
    }

    /** Type 1 live rooms, 2 rooms with past broadcasts, 3 rooms not started; the most listened first. */
    private static JSONObject hotRooms(LocalServer.Request r, JSONObject b) throws JSONException {
        int type = b.getInt("type");
        Predicate<Room> which = type == 1 ? LiveRooms::live : type == 2 ? room -> !room.broadcasts.isEmpty() : room -> room.status <= 2;
        return page(cards(which, Comparator.comparingInt(room -> -room.listeners.size())), b, "groups");
    }

    private static JSONObject broadcasts(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(b.getInt("groupId"));
        if (room == null) {
            return error(2, "This live room does not exist");
        }
        List<JSONObject> items = new ArrayList<>();
        for (int i = room.broadcasts.size() - 1; i >= 0; i--) {
            long[] times = room.broadcasts.get(i);
            items.add(new JSONObject().put("playUrl", LocalServer.address() + "live/record/" + room.id + "/" + i).put("startTime", times[0])
                    .put("endTime", times[1]));
        }
        return page(items, b, "historys").put("card", card(room));
    }

    private static JSONObject dismiss(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(b.getInt("groupId"));
        if (room == null || !room.publisherId.equals(r.uid)) {
            return error(3, "Only the publisher may dismiss the room");
        }
        event(room, "310", new JSONObject());
        ROOMS.remove(room.id);
        return ok();
    }

    /** Members out of the room: the account itself, or anyone by the publisher. */
    private static JSONObject leave(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(b.getInt("groupId"));
        if (room == null) {
            return error(2, "This live room does not exist");
        }
        for (String id : b.getString("userIds").split(",")) {
            if (!id.equals(r.uid) && !room.publisherId.equals(r.uid)) {
                return error(3, "Only the publisher may remove members");
            }
            room.listeners.remove(id);
            room.followers.remove(id);
        }
        event(room, "302", counts(room));
        return ok();
    }

    /** The room's latest lines, after the line sent (a muted member sends none). */
    private static JSONObject lines(LocalServer.Request r, JSONObject b) throws JSONException {
        Room room = ROOMS.get(b.getInt("groupId"));
        if (room == null) {
            return error(2, "This live room does not exist");
        }
        if (b.has("content")) {
            if (room.muted.containsKey(r.uid)) {
                return error(5, "You are muted in this room");
            }
            room.lines.add(line(room, user(r.uid, r.name), b.getString("content")));
        }
        return ok().put("messages", new JSONArray(room.lines.subList(Math.max(0, room.lines.size() - LINES), room.lines.size())));
    }

    private static List<JSONObject> notices(String uid) {
        return NOTICES.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private static void notice(String uid, int type, String content, Room room) throws JSONException {
        JSONObject notice = new JSONObject().put("msgId", nextNotice++).put("type", type).put("content", content).put("time", now());
        notices(uid).add(0, room == null ? notice : notice.put("card", card(room)));
    }

    private static JSONObject deleteNotices(LocalServer.Request r, JSONObject b) throws JSONException {
        List<String> ids = Arrays.asList(b.getString("msgIds").split(","));
        notices(r.uid).removeIf(notice -> ids.contains(String.valueOf(notice.optLong("msgId"))));
        return ok();
    }

    private static void start(Room room) {
        room.status = 3;
        room.startTime = now();
    }

    /**
     * The publisher's stream: start (live; the followers are told), pause (5) or stop (6) ends a broadcast; a paused
     * one stops too. The members are told each change.
     */
    private static void stream(String streamId, String action) throws JSONException {
        for (Room room : ROOMS.values()) {
            if (!room.streamId().equals(streamId)) {
                continue;
            }
            if (action.equals("start")) {
                start(room);
                for (String follower : room.followers) {
                    notice(follower, 101, room.publisherName + " is live in " + room.name, room);
                }
                event(room, "318", new JSONObject());
            } else if (live(room) || room.status == 5 && action.equals("stop")) {
                if (live(room)) {
                    room.broadcasts.add(new long[] {room.startTime, now()});
                }
                room.status = action.equals("pause") ? 5 : 6;
                event(room, room.status == 5 ? "308" : "309", new JSONObject());
            }
        }
    }

    /** Pushes the room's event (its id, and the parameters with the room's) to its publisher and who joined it. */
    private static void event(Room room, String eventId, JSONObject param) throws JSONException {
        String content = new JSONObject().put("eventId", eventId).put("eventParam", param.put("groupId", room.id)).toString();
        String push = new JSONObject().put("cmd", EVENT).put("content", content).toString();
        LocalServer.push(room.publisherId, push);
        for (String listener : room.listeners) {
            LocalServer.push(listener, push);
        }
    }

    private static JSONObject counts(Room room) throws JSONException {
        return new JSONObject().put("listeners", room.listeners.size()).put("likers", room.likers.size()).put("likeUsers", likeUsers(room));
    }

    private static JSONArray likeUsers(Room room) throws JSONException {
        JSONArray likeUsers = new JSONArray();
        for (Map.Entry<String, String> liker : room.likers.entrySet()) {
            likeUsers.put(user(liker.getKey(), liker.getValue()));
        }
        return likeUsers;
    }

    private static JSONObject line(Room room, JSONObject user, String content) throws JSONException {
        return new JSONObject().put("groupId", String.valueOf(room.id)).put("user", user).put("content", content).put("time", now());
    }

    /** A past broadcast's recording: its length, and no sound (404: no such room or broadcast). */
    private static void record(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] path = exchange.getRequestURI().getPath().split("/");
            long[] times = null;
            synchronized (LiveRooms.class) {
                Room room = path.length == 5 && path[3].matches("\\d+") ? ROOMS.get(Integer.parseInt(path[3])) : null;
                if (room != null && path[4].matches("\\d+") && Integer.parseInt(path[4]) < room.broadcasts.size()) {
                    times = room.broadcasts.get(Integer.parseInt(path[4]));
                }
            }
            if (times == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().add("Content-Duration", String.valueOf(times[1] - times[0]));
            exchange.sendResponseHeaders(200, -1);
        }
    }
}
