/*
 * Tests FloorItemChangeUseCase, which turns floor intents into a flow of events for the page and
 * of index results naming which items of a floor to redraw. Floors are kept in a map handed to the
 * use case, the floor helper registers them by post id, and events collects the use case's flow
 * into a list by running it blocking. Some intents change a floor's content list or its posts in
 * place, and the tests check those changes after collecting.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.tbadk.core.data.ThreadData;
import com.baidu.tieba.AgreeContent;
import com.baidu.tieba.FloorChangeEvent;
import com.baidu.tieba.FloorChangeIntent;
import com.baidu.tieba.FloorData;
import com.baidu.tieba.FloorIndexesResult;
import com.baidu.tieba.PostFloorItem;
import com.baidu.tieba.ReplyFloorItem;
import com.baidu.tieba.tbadkcore.data.PostData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

public class FloorItemChangeUseCaseTest {
    /**
     * The floor helper fills this same map after the use case has been built with it.
     */
    private final Map<String, FloorData<?>> floors = new HashMap<>();
    private final FloorItemChangeUseCase useCase = new FloorItemChangeUseCase(floors);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<Object> events(FloorChangeIntent intent) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList((kotlinx.coroutines.flow.Flow) useCase.handleIntent(intent), new ArrayList<>(), (kotlin.coroutines.Continuation) cont));
    }

    /**
     * Appends the given items to the floor's content list in order and registers the floor under
     * its id, replacing any earlier floor with the same id.
     */
    private FloorData<Object> floor(String id, Object... content) {
        FloorData<Object> floor = new FloorData<>(new PostData(id, 2), new ThreadData(), "forum");
        floor.getContentList().addAll(Arrays.asList(content));
        floors.put(id, floor);
        return floor;
    }

    @Test
    public void aClickOnAFloorAsksThePageForItsEventAndTheItemsToRedraw() throws Exception {
        AgreeContent agree = new AgreeContent();
        floor("p1", new PostData("p1", 2), agree, new ReplyFloorItem(), new AgreeContent());
        // The content is [PostData, AgreeContent, ReplyFloorItem, AgreeContent], so the two agree
        // items sit at indexes 1 and 3, which are the ones to redraw after the event.
        assertEquals(Arrays.asList(new FloorChangeEvent.AgreeClickEvent("p1", "like", true), new FloorIndexesResult(Arrays.asList(1, 3), "p1")),
                events(new FloorChangeIntent.AgreeClickIntent("p1", "like", true)));
        assertEquals(Collections.singletonList(new FloorChangeEvent.ReportClickEvent("spam")), events(new FloorChangeIntent.ReportClickIntent("spam")));
        assertEquals(Collections.singletonList(new FloorChangeEvent.MarkContentClicked("post", true)), events(new FloorChangeIntent.MarkClickContentIntent("post", true)));
        assertEquals(Collections.singletonList(new FloorChangeEvent.EmotionContentClicked("p1", 2, "smile")),
                events(new FloorChangeIntent.EmotionClickContentIntent("p1", 2, "smile")));

        // Folding reports indexes 1, 2 and 3, every item after the first, and marks the agree
        // content as folded.
        assertEquals(Collections.singletonList(new FloorIndexesResult(Arrays.asList(1, 2, 3), "p1")), events(new FloorChangeIntent.FoldClickIntent("p1")));
        assertTrue(agree.getFolded());
        // An id with no floor gives an empty index list rather than failing.
        assertEquals(Collections.singletonList(new FloorIndexesResult(Collections.emptyList(), "gone")), events(new FloorChangeIntent.RefreshFloorIntent("gone")));
    }

    @Test
    public void aNewCommentGoesUnderTheFloorsSubPostsOrBuildsThem() throws Exception {
        FloorData<Object> bare = floor("p2", new PostData("p2", 3), new AgreeContent());
        PostData reply = new PostData("r1", 0);
        // The bare floor is [PostData, AgreeContent], so the new comment is appended as a
        // PostFloorItem at index 2.
        assertEquals(Collections.singletonList(new FloorIndexesResult(Collections.singletonList(2), "p2")),
                events(new FloorChangeIntent.UpdateCommentFloorIntent("p2", reply)));
        assertTrue(bare.getContentList().get(2) instanceof PostFloorItem);

        FloorData<Object> sub = new FloorData<>(new PostData("p3", 4), new ThreadData(), "forum");
        floor("p3", new PostFloorItem(sub), new AgreeContent());
        // When the floor already has a PostFloorItem at index 0, the reply goes into that
        // sub-floor's sub posts and index 0 is reported.
        assertEquals(Collections.singletonList(new FloorIndexesResult(Collections.singletonList(0), "p3")),
                events(new FloorChangeIntent.UpdateCommentFloorIntent("p3", reply)));
        assertEquals(Collections.singletonList(reply), sub.getPostData().getSubPosts());
    }
}
