package localserver;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The game-booking server (c/c/game/book): keeps which account booked which game and answers the booking as done.
 */
public final class GameBooking {
    /** "uid:game_id" of each booking made. */
    public static final Set<String> BOOKED = ConcurrentHashMap.newKeySet();

    private GameBooking() {
    }

    static void install() {
        LocalServer.handle("c/c/game/book", request -> {
            String gameId = Cashier.form(new String(request.body, StandardCharsets.UTF_8)).getOrDefault("game_id", "");
            if (gameId.isEmpty()) {
                return "{\"error_code\":1,\"error_msg\":\"no game\"}".getBytes(StandardCharsets.UTF_8);
            }
            BOOKED.add(request.uid + ":" + gameId);
            return ("{\"error_code\":0,\"game_id\":\"" + gameId + "\"}").getBytes(StandardCharsets.UTF_8);
        });
    }
}
