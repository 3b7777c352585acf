package localserver;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's profile server (part 007): each account's profile (its name, sex and birthday as last saved; a
 * nickname that may change again in 30 days). It answers the profile (303012, c/u/user/profile) and saves the sex
 * and birthday (c/c/profile/modify, a form), answering the saved profile; all JSON.
 */
public final class Profiles {
    /** Each account's saved sex and birthday (seconds; 0: none). */
    public static final Map<String, long[]> SAVED = new ConcurrentHashMap<>();

    private Profiles() {
    }

    static void install() {
        LocalServer.handle("socket/303012", Profiles::profile);
        LocalServer.handle("c/u/user/profile", Profiles::profile);
        LocalServer.handle("c/c/profile/modify", Profiles::modify);
    }

    private static byte[] profile(LocalServer.Request request) {
        long[] saved = SAVED.getOrDefault(request.uid, new long[2]);
        Map<String, Object> user = new HashMap<>(Map.of("name", request.name, "name_show", request.name, "sex", saved[0],
                "birthday_time", saved[1], "tieba_uid", request.uid));
        return new JSONObject(Map.of("error_code", 0, "user", new JSONObject(user), "nickname_left_days", 30))
                .toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] modify(LocalServer.Request request) {
        Map<String, String> form = Cashier.form(new String(request.body, StandardCharsets.UTF_8));
        try {
            SAVED.put(request.uid, new long[]{Long.parseLong(form.get("sex")), Long.parseLong(form.get("birthday_time"))});
        } catch (NumberFormatException e) {
            return new JSONObject(Map.of("error_code", 1, "error_msg", "Bad profile")).toString().getBytes(StandardCharsets.UTF_8);
        }
        return profile(request);
    }
}
