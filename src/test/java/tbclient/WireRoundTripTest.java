/*
 * Round-trips generated Wire protobuf messages through toByteArray and Wire.parseFrom. It checks
 * that nested lists, 64-bit values and defaults for unset fields come back, and that the exact
 * wire bytes match.
 */
package tbclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.wire.Wire;

import java.util.Arrays;

import org.junit.Test;

import tbclient.GetGambleResult.GamblerWining;
import tbclient.GetGambleResult.GetGambleResultResIdl;
import tbclient.GetGambleResult.Winnner;
import tbclient.Mbet.MbetReqIdl;

public class WireRoundTripTest {

    /**
     * Builds a BetInfo with only its bet and score fields set, the shape used by each test.
     */
    private static BetInfo bet(String slot, long score) {
        BetInfo.Builder builder = new BetInfo.Builder();
        builder.bet = slot;
        builder.score = score;
        return builder.build(false);
    }

    @Test
    public void betRequestKeepsItsNestedBetList() {
        tbclient.Mbet.DataReq.Builder data = new tbclient.Mbet.DataReq.Builder();
        data.gid = "g7";
        // 6000000000 is above the int range, so the second bet checks that score is carried as a
        // 64-bit varint.
        data.bet_info = Arrays.asList(bet("2", 500L), bet("5", 6000000000L));
        // The common request is built empty; only its presence as a nested message goes on the
        // wire.
        data.common = new CommonReq.Builder().build(false);
        MbetReqIdl.Builder req = new MbetReqIdl.Builder();
        req.data = data.build(false);

        MbetReqIdl parsed = new Wire().parseFrom(req.build(false).toByteArray(), MbetReqIdl.class);

        assertEquals("g7", parsed.data.gid);
        assertEquals(2, parsed.data.bet_info.size());
        assertEquals("5", parsed.data.bet_info.get(1).bet);
        assertEquals(6000000000L, parsed.data.bet_info.get(1).score.longValue());
    }

    @Test
    public void gameResultResponseKeepsWinnersAndFillsDefaults() {
        Winnner.Builder winner = new Winnner.Builder();
        winner.user_name = "cook";
        winner.score = -20;
        GamblerWining.Builder mine = new GamblerWining.Builder();
        mine.win_score = 900L;
        tbclient.GetGambleResult.DataRes.Builder data = new tbclient.GetGambleResult.DataRes.Builder();
        data.result = 3;
        data.current_gambler = mine.build(false);
        // The second winner comes from an empty builder, so all its fields are unset.
        data.winners = Arrays.asList(winner.build(false), new Winnner.Builder().build(false));
        Error.Builder error = new Error.Builder();
        error.errorno = 0;
        GetGambleResultResIdl.Builder res = new GetGambleResultResIdl.Builder();
        res.data = data.build(false);
        res.error = error.build(false);

        GetGambleResultResIdl parsed = new Wire().parseFrom(res.build(false).toByteArray(), GetGambleResultResIdl.class);

        assertEquals(0, parsed.error.errorno.intValue());
        // The usermsg field was never set, yet it parses as the empty string: unset scalar fields
        // read back as their defaults.
        assertEquals("", parsed.error.usermsg);
        assertEquals(3, parsed.data.result.intValue());
        assertEquals(900L, parsed.data.current_gambler.win_score.longValue());
        // The bet_score field was never set and reads back as 0L, like usermsg.
        assertEquals(0L, parsed.data.current_gambler.bet_score.longValue());
        // An unset nested message such as dealer stays null instead of getting a default.
        assertNull(parsed.data.dealer);
        assertEquals(2, parsed.data.winners.size());
        assertEquals("cook", parsed.data.winners.get(0).user_name);
        assertEquals(-20, parsed.data.winners.get(0).score.intValue());
        // Unset fields in a list element default too: the empty winner's time reads 0.
        assertEquals(0, parsed.data.winners.get(1).time.intValue());
    }

    @Test
    public void writesAndReadsTheProtobufWireFormat() {
        // tag 1 string "3": 0A 01 33; tag 2 varint 300: 10 AC 02.
        byte[] bytes = {0x0A, 0x01, 0x33, 0x10, (byte) 0xAC, 0x02};
        // 300 is 0b1_0010_1100; its low seven bits 0x2C with the continuation bit give 0xAC, and
        // the remaining 2 gives 0x02.
        assertArrayEquals(bytes, bet("3", 300L).toByteArray());

        // An unknown tag 9 (varint 1) before them is skipped.
        byte[] withUnknown = {0x48, 0x01, 0x0A, 0x01, 0x33, 0x10, (byte) 0xAC, 0x02};
        // 0x48 is 9 << 3 with wire type 0, so the parser reads one varint byte and drops it.
        BetInfo parsed = new Wire().parseFrom(withUnknown, BetInfo.class);
        assertEquals("3", parsed.bet);
        assertEquals(300L, parsed.score.longValue());
    }
}
