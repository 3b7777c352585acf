package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app server's interaction messages (c/s/interactMsgAlter): the new replies, likes and mentions of each account,
 * each told once; need_get_all asks for all, msg_key for one. With none new the answer keeps silent. The setting
 * -Dinteractions gives the account that asks new ones (their texts, '|' between them), each once.
 */
public final class InteractMessages {
    private static final Map<String, List<String[]>> NEW = new HashMap<>();
    /** The setting's interactions given so far, as "uid/text". */
    private static final Set<String> GIVEN = new HashSet<>();

    private InteractMessages() {
    }

    static void install() {
        LocalServer.handle("c/s/interactMsgAlter", InteractMessages::alter);
    }

    /** Someone interacted with the account: a new message (its key and text). */
    public static synchronized void add(String uid, String key, String content) {
        NEW.computeIfAbsent(uid, k -> new ArrayList<>()).add(new String[]{key, content});
    }

    private static synchronized byte[] alter(LocalServer.Request request) {
        Map<String, String> asked = Cashier.form(new String(request.body, StandardCharsets.UTF_8));
        for (String text : System.getProperty("interactions", "").split("\\|")) {
            if (!text.isEmpty() && GIVEN.add(request.uid + "/" + text)) {
                add(request.uid, "setting" + GIVEN.size(), text);
            }
        }
        List<String[]> mine = NEW.getOrDefault(request.uid, new ArrayList<>());
        JSONArray list = new JSONArray();
        for (String[] msg : new ArrayList<>(mine)) {
            if ("1".equals(asked.get("need_get_all")) || msg[0].equals(asked.get("msg_key"))) {
                mine.remove(msg);
                list.put(new JSONObject(Map.of("msg_key", msg[0], "content", msg[1])));
            }
        }
        try {
            JSONObject data = new JSONObject().put("is_silent", list.length() == 0 ? 1 : 0).put("msg_list", list);
            return new JSONObject().put("error_code", 0).put("data", data).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
