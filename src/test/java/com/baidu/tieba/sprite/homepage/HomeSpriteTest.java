/*
 * Drives the home page's edge-floating sprite through its manager singleton, attached in setup to
 * a freshly opened host screen. Each test calls a show strategy or the manager and lets Host run
 * the app's clock. It then checks the sprite's visibility, its state object and the preference
 * counters. Setup zeroes the unclaimed count and the last show time, so no test inherits them from
 * another.
 */
package com.baidu.tieba.sprite.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tieba.ExpRepo;
import com.baidu.tieba.HotEventData;
import com.baidu.tieba.HotEventTipData;
import com.baidu.tieba.HotEventTipState;
import com.baidu.tieba.SpriteIdleState;
import com.baidu.tieba.SpriteTipShowRecord;
import com.baidu.tieba.SpriteTipUtils;
import com.baidu.tieba.core.eventbus.EventBusWrapper;
import com.baidu.tieba.sprite.edgefloat.SpriteEdgeFloat;
import com.baidu.tieba.sprite.funnysprite.data.SpriteTipHttpResponseMessage;
import com.baidu.tieba.sprite.homepage.userstrategy.NonResidentSpriteShowStrategy;
import com.baidu.tieba.sprite.homepage.userstrategy.ResidentUserSpriteShowStrategy;
import com.baidu.tieba.sprite.tips.HomePageSpriteBottomTipView;
import com.baidu.tieba.statemachine.animationtip.message.HotEventNotificationEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.Host;

/**
 * The home sprite (J23) on the home page: shown by its strategy, it stands then rests; a hot event shows its tip
 * once it rests; it goes while the side bar is open; an unclaimed sprite leaves after 30 s; on a cold start it shows
 * once a day; a resident user gets the daily tip, after its delay, once a day.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSpriteTest {
    /**
     * A singleton, so every test uses the same manager; attaching it to each test's new screen in
     * setup is what ties it to that test.
     */
    private final HomeSpriteEdgeFloatManager manager = HomeSpriteEdgeFloatManager.getInstance();
    private Activity home;

    @Before
    public void attachToTheHomePage() throws Exception {
        Host.loadParts();
        home = Host.open("com.baidu.tbadk.HostScreenActivity");
        manager.attach(home);
        // Zeroing both preferences keeps one test's shows from counting against the next; after a
        // single show the first test then expects a count of exactly 1.
        SharedPrefHelper.getInstance().putInt(ExpRepo.notClaimNumKey, 0);
        SharedPrefHelper.getInstance().putLong(ExpRepo.lastShowTimeKey, 0);
    }

    @Test
    public void showsRestsTellsAHotEventAndGoesWithTheSideBar() {
        NonResidentSpriteShowStrategy strategy = new NonResidentSpriteShowStrategy();
        // showSprite returns whether it showed; the sprite it showed is then read back from the
        // manager.
        assertTrue(strategy.showSprite(8));
        SpriteEdgeFloat sprite = manager.currentEdgeFloat();
        assertTrue(sprite.isShowing());
        assertEquals(1, SharedPrefHelper.getInstance().getInt(ExpRepo.notClaimNumKey, 0));
        // waitFor runs the app's clock 1000 ms, a frame at a time, answering requests on the way,
        // then settles; the sprite must have reached its idle state by then.
        Host.waitFor(1000);
        assertSame(SpriteIdleState.INSTANCE, sprite.getCurrentState());

        // A one-element array, so the lambda can set the flag while the local stays effectively
        // final; it records whether the tip's dismiss callback ran.
        boolean[] dismissed = {false};
        EventBusWrapper.getDefault().post(new HotEventNotificationEvent(1, new HotEventTipData(new HotEventData("Big news"), () -> dismissed[0] = true)));
        assertEquals("Big news", manager.getSpriteTipEdgeFloat().getSpriteTipView().getText().toString());
        assertSame(HotEventTipState.INSTANCE, sprite.getCurrentState());

        // With this command, data 2 hides the sprite and data 1 shows the same sprite again, as
        // the next assertions check.
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2921810, 2));
        assertFalse(sprite.isShowing());
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2921810, 1));
        assertTrue(sprite.isShowing());

        // An event of type 2 with no data ends the tip: its callback runs and the tip's float is
        // hidden.
        EventBusWrapper.getDefault().post(new HotEventNotificationEvent(2, null));
        assertTrue(dismissed[0]);
        assertFalse(manager.getSpriteTipEdgeFloat().isEdgeFloatShown());

        // 31000 ms alone exceed the 30 s limit whenever its timer started, so the unclaimed sprite
        // must have left.
        Host.waitFor(31000);
        assertFalse(sprite.isShowing());
        strategy.onDestroy();
    }

    @Test
    public void aSpriteShownAgainWhileItLeavesStays() {
        // show is called again right after hideSprite, before the leave has run its course; one
        // second later the sprite must still show and be idle, not gone.
        assertTrue(manager.show());
        Host.waitFor(1000);
        manager.hideSprite();
        assertTrue(manager.show());
        Host.waitFor(1000);
        assertTrue(manager.currentEdgeFloat().isShowing());
        assertSame(SpriteIdleState.INSTANCE, manager.currentEdgeFloat().getCurrentState());
        manager.release();
    }

    @Test
    public void aColdStartShowsTheSpriteOnceADay() {
        NonResidentSpriteShowStrategy strategy = new NonResidentSpriteShowStrategy();
        // The first cold start shows the sprite; after it is hidden, a second cold start on the
        // same day must not show it.
        strategy.tryShowOnColdStart();
        assertTrue(manager.currentEdgeFloat().isShowing());
        manager.hideEdgeFloat();
        strategy.tryShowOnColdStart();
        assertFalse(manager.currentEdgeFloat().isShowing());
        strategy.onDestroy();
    }

    @Test
    public void aResidentUserGetsTheDailyTipAfterItsDelayOnceADay() {
        // Zeroes the tip's own show record and clears the recorded requests, so the single request
        // expected below comes from this test alone.
        SharedPrefHelper.getInstance().putLong(SpriteTipShowRecord.Holder.getLastShowTimeKey(), 0);
        SpriteTipUtils.requested().clear();
        ResidentUserSpriteShowStrategy strategy = new ResidentUserSpriteShowStrategy();
        strategy.onFragmentCreate();
        // onFragmentCreate asks for the tip once, recorded as 8.
        assertEquals(List.of(8), SpriteTipUtils.requested());

        HomePageSpriteBottomTipView tip = manager.getSpriteTipEdgeFloat().getSpriteTipView();
        strategy.showSpriteTip(home, new SpriteTipHttpResponseMessage(8, "Good morning"), tip);
        // Right after showSpriteTip the text is still empty; it is set only after a delay that
        // 3000 ms of the app's clock covers.
        assertEquals("", tip.getText().toString());
        Host.waitFor(3000);
        assertEquals("Good morning", tip.getText().toString());
        // A second create on the same day adds no request, so the list still holds a single 8.
        strategy.onFragmentCreate();
        assertEquals(List.of(8), SpriteTipUtils.requested());
    }
}
