package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's friends server (part 007): the users it knows and each account's friends. It answers the socket login
 * (1001), the address list (304001: the account's friends grouped by the first letter of their pinyin, "#" for the
 * rest and last), the friend search (c/r/friend/searchFriend: the users whose name holds the key, or whose id it
 * is) and friend requests (304100, JSON). Every account starts with the same four friends, one of them an official forum account.
 */
public final class AddressBook {
    /** A user: id, name, its pinyin (quanping), portrait, type (1: official). */
    public static final class User {
        public final long id;
        public final String name;
        public final String quanping;
        public final int type;

        User(long id, String name, String quanping, int type) {
            this.id = id;
            this.name = name;
            this.quanping = quanping;
            this.type = type;
        }
    }

    private static final Map<Long, User> USERS = new LinkedHashMap<>();
    private static final Map<String, Set<Long>> FRIENDS = new ConcurrentHashMap<>();

    static {
        for (User u : new User[]{new User(20001, "Alice", "alice", 0), new User(20002, "Bob", "bob", 0),
                new User(20003, "李雷", "lilei", 0), new User(20004, "Forum Help", "forumhelp", 1),
                new User(20010, "Carol", "carol", 0), new User(20011, "Alan", "alan", 0)}) {
            USERS.put(u.id, u);
        }
    }

    private AddressBook() {
    }

    static void install() {
        LocalServer.handle("socket/1001", request -> new byte[0]);
        LocalServer.handle("socket/304001", AddressBook::addressList);
        LocalServer.handle("c/r/friend/searchFriend", AddressBook::search);
        LocalServer.handle("socket/304100", AddressBook::addFriend);
    }

    /** The friend requests each account sent, by the user asked. */
    public static final Map<String, Map<Long, String>> REQUESTS = new ConcurrentHashMap<>();

    public static User user(long id) {
        return USERS.get(id);
    }

    /** The account's friends (the four first users until it changes them). */
    public static synchronized Set<Long> friends(String uid) {
        return FRIENDS.computeIfAbsent(uid, k -> new TreeSet<>(List.of(20001L, 20002L, 20003L, 20004L)));
    }

    private static byte[] addressList(LocalServer.Request request) {
        Map<String, JSONArray> groups = new TreeMap<>((a, b) -> a.equals("#") ? (b.equals("#") ? 0 : 1) : b.equals("#") ? -1 : a.compareTo(b));
        for (long id : friends(request.uid)) {
            User u = USERS.get(id);
            String key = u.quanping.isEmpty() || !Character.isLetter(u.quanping.charAt(0)) ? "#" : u.quanping.substring(0, 1).toUpperCase(Locale.ROOT);
            Map<String, Object> friend = fields(u);
            friend.put("quanping", u.quanping);
            friend.put("user_type", u.type);
            groups.computeIfAbsent(key, k -> new JSONArray()).put(new JSONObject(friend));
        }
        JSONArray list = new JSONArray();
        groups.forEach((key, friends) -> list.put(new JSONObject(Map.of("key", key, "friend_list", friends))));
        return answer("address_list", list);
    }

    private static byte[] search(LocalServer.Request request) {
        String key = Cashier.form(new String(request.body, StandardCharsets.UTF_8)).getOrDefault("search_key", "").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> found = new ArrayList<>();
        for (User u : USERS.values()) {
            if (!key.isEmpty() && (u.name.toLowerCase(Locale.ROOT).contains(key) || String.valueOf(u.id).equals(key))) {
                found.add(new JSONObject(fields(u)));
            }
        }
        return answer("user_info", new JSONArray(found));
    }

    /** A friend request: a user it does not know is an error, a friend already is 3100097; else it is kept. */
    private static byte[] addFriend(LocalServer.Request request) {
        JSONObject asked;
        try {
            asked = new JSONObject(new String(request.body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        long id = asked.optLong("friend_id");
        Map<String, Object> answer = new HashMap<>(Map.of("error_code", 0, "friend_id", id));
        if (!USERS.containsKey(id)) {
            answer.putAll(Map.of("error_code", 1, "error_msg", "This user does not exist"));
        } else if (friends(request.uid).contains(id)) {
            answer.putAll(Map.of("error_code", 3100097, "error_msg", "You are friends already"));
        } else {
            REQUESTS.computeIfAbsent(request.uid, k -> new ConcurrentHashMap<>()).put(id, asked.optString("message"));
        }
        return new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, Object> fields(User u) {
        return new HashMap<>(Map.of("user_id", u.id, "user_name", u.name, "portrait", "portrait-" + u.id));
    }

    /** A successful answer with the one field given. */
    private static byte[] answer(String name, Object value) {
        return new JSONObject(Map.of("error_code", 0, name, value)).toString().getBytes(StandardCharsets.UTF_8);
    }
}
