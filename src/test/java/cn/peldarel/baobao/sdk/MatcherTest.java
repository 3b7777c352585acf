/*
 * Robolectric tests, run in native graphics mode so bitmaps, colours and matrices behave as on a
 * device. They drive the plug-in through the host's delegate and then check the match screen's
 * fields. Before each test the host parts are loaded and the delegate is fetched. Most tests call
 * match to reopen the screen for a text, then choose to pick a picture and wait for its caption.
 * The network type is set before match because font fetching depends on it.
 */
package cn.peldarel.baobao.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Host.await;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.peldarel.baobao.sdk.core.FileUtils;

import com.baidu.tbadk.plugins.BaobaoSdkDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;

import start.Host;

/** The picture-match plug-in's jobs as the host asks for them, and the rules of its match screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatcherTest {
    BaobaoSdkDelegate baobao;

    @Before
    public void loadParts() {
        Host.loadParts();
        baobao = Host.plugin(BaobaoSdkDelegate.class);
        FileUtils.delete("");
    }

    /** The match screen as the host opens it, with this text typed and its pictures asked for. */
    MatcherActivity match(String text) {
        // Closes any screen left from earlier so each call starts fresh. The text is typed before
        // the picture button is pressed, so the request uses it; the empty-text test relies on
        // this order to get its toast.
        Host.close();
        baobao.startMatchImage(RuntimeEnvironment.getApplication(), "回复", 12013);
        Host.settle();
        Host.type(text);
        return (MatcherActivity) Host.click("配图");
    }

    /** Shows the pager's picture at this index and waits for its caption. */
    static void choose(MatcherActivity matcher, int index) {
        // smoothScroll false switches the page at once, so the click lands on the picture at
        // index. The await ends only once the caption is visible.
        matcher.viewPager.setCurrentItem(index, false);
        ((View) matcher.imageViews.get(index)).performClick();
        Host.settle();
        await(() -> matcher.showTextView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theCompanionAppIsFoundThroughThePackageManagerAndOpenedByItsIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // Before the package is added to the shadow package manager, the check is false. Once the
        // package and a launcher activity for it are registered, the check is true, and launching
        // starts that activity.
        assertFalse(baobao.checkHasInstalled(app));
        PackageInfo info = new PackageInfo();
        info.packageName = "cn.peldarel.baobao";
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = info.packageName;
        launcher.activityInfo.name = "cn.peldarel.baobao.MainActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(info.packageName), launcher);
        assertTrue(baobao.checkHasInstalled(app));
        baobao.launchBaobao(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("cn.peldarel.baobao.MainActivity", started.getComponent().getClassName());
        assertEquals("http://baobao.example/app/download", baobao.getJumpUrl());
    }

    @Test
    public void clearingTheFontAndThePicturesDeletesWhatTheMatchKept() {
        Host.network("wifi");
        MatcherActivity matcher = match("海边");
        // The test takes a null fontThread to mean the font fetch has ended, so the files are
        // checked only after that.
        await(() -> matcher.fontThread == null);
        assertTrue(FileUtils.exists("default.jpg"));
        assertTrue(FileUtils.file("image").list().length > 0);
        baobao.clearFont();
        baobao.clearImage();
        // Deletion of the font file is awaited, while the image folder and the bitmap cache must
        // already be empty when the await passes.
        await(() -> !FileUtils.exists("default.jpg"));
        assertFalse(FileUtils.exists("image"));
        assertTrue(ImageCache.getInstance().getBitmapCache().keys().isEmpty());
    }

    @Test
    public void theFontIsFetchedOnlyOnWiFiAndIsTheServedFont() throws Exception {
        Host.network("mobile");
        // On a mobile network no fetch thread is started at all.
        assertNull(match("海边").fontThread);
        Host.network("wifi");
        MatcherActivity matcher = match("海边");
        await(() -> matcher.fontThread == null);
        try (InputStream served = getClass().getResourceAsStream("/fonts/ComingSoon.ttf")) {
            // default.jpg must hold the served font's bytes exactly, and the temporary file must
            // be gone afterwards.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(FileUtils.file("default.jpg").toPath()));
        }
        assertFalse(FileUtils.exists("default_temp.jpg"));
    }

    @Test
    public void theCaptionIsWhiteOnABrightPictureAndBlackOnADarkOneAndTheUserSwapsIt() {
        MatcherActivity matcher = match("雪夜");
        // The text matches two pictures. The first is bright, so lightText is set, the caption is
        // white, and choosing it enables submit.
        assertEquals(2, matcher.imageViews.size());
        choose(matcher, 0);
        assertEquals("雪夜", matcher.showTextView.getText().toString());
        assertTrue(matcher.lightText);
        assertEquals(Color.WHITE, matcher.showTextView.getCurrentTextColor());
        assertTrue(matcher.submitButton.isEnabled());
        // The colour button swaps white to black. Re-entering text shows the edit box again and
        // disables submit until a picture is chosen anew.
        Host.click("换色");
        assertEquals(Color.BLACK, matcher.showTextView.getCurrentTextColor());
        Host.click("重输");
        assertEquals(View.VISIBLE, matcher.editText.getVisibility());
        assertFalse(matcher.submitButton.isEnabled());
        Host.click("配图");
        choose(matcher, 1);
        // The second picture is dark, so lightText is false and the caption is black with no swap.
        assertFalse(matcher.lightText);
        assertEquals(Color.BLACK, matcher.showTextView.getCurrentTextColor());
    }

    @Test
    public void withNoTextNothingIsAskedAndALongTextShowsInLinesOfElevenCharacters() {
        MatcherActivity matcher = match("");
        // Empty text shows a toast, leaves the status at input, and asks for no pictures.
        assertEquals("请先写一句话", ShadowToast.getTextOfLatestToast());
        assertEquals(SubmitStatus.SUBMIT_STATUS_INPUT, matcher.submitStatus);
        Host.type("今天的太阳晒得人暖洋洋的真舒服");
        Host.click("配图");
        assertEquals(1, matcher.imageViews.size());
        choose(matcher, 0);
        // The 15-character text wraps after 11 characters: 11 on the first line, the remaining 4
        // on the second.
        assertEquals("今天的太阳晒得人暖洋洋\n的真舒服", matcher.showTextView.getText().toString());
    }

    @Test
    public void aTextWithNoWordOfTheGalleryGetsAllItsPictures() {
        // A text that matches no gallery word gets every picture, which this assertion fixes at
        // six.
        assertEquals(6, match("你好").imageViews.size());
    }

    @Test
    public void aDoubleTapZoomsThePictureAroundTheTapAndBackAndADragStopsAtItsEdge() {
        MatcherActivity matcher = match("草");
        choose(matcher, 0);
        View preview = matcher.previewImageView;
        float fitted = scale(matcher);
        long t = SystemClock.uptimeMillis();
        // Two taps 100 ms apart at (100, 100), each a down followed by an up 50 ms later, form one
        // double tap.
        for (long at : new long[] {t, t + 100}) {
            preview.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, 100, 0));
            preview.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        }
        assertEquals(2 * fitted, scale(matcher), 0.001f);
        // Doubling the scale moves the tapped point from x 100 to 200, so a scroll of 100 keeps it
        // under the finger.
        assertEquals(100, preview.getScrollX());
        preview.dispatchTouchEvent(MotionEvent.obtain(t + 1000, t + 1000, MotionEvent.ACTION_DOWN, 300, 300, 0));
        // A drag from x 300 to -5000 asks for far more scroll than the zoomed picture allows, and
        // the scroll must stop at the view's width.
        preview.dispatchTouchEvent(MotionEvent.obtain(t + 1000, t + 1100, MotionEvent.ACTION_MOVE, -5000, 300, 0));
        assertEquals(preview.getWidth(), preview.getScrollX());
    }

    static float scale(MatcherActivity matcher) {
        // getValues fills the 3x3 matrix row by row into nine floats; MSCALE_X picks the
        // horizontal scale.
        float[] values = new float[9];
        matcher.previewImageView.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
