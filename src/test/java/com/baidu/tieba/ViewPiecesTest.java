/*
 * Builds host views in a plain Robolectric activity and checks what each one lays out or shows.
 * The portrait and meme checks only construct and measure. The pager check attaches a two-page
 * adapter and lays the pager out at 1000 by 1000. It then feeds the pager synthetic drags through
 * drag() and collects what ViewPagerDragExt reports. The image check loads the host parts first,
 * points the binder at a path with no image, and waits for the load callback before it reads the
 * drawable.
 */
package com.baidu.tieba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.baidu.tbadk.editortools.meme.list.MemeStaticViewHolder;
import com.baidu.tbadk.widget.CustomViewPager;
import com.baidu.tbadk.widget.TbImageView;
import com.baidu.tbadk.widget.image.TbImage;
import com.baidu.tieba.personPolymeric.view.PersonHeadPendantView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import start.Host;

/**
 * Views the host's screens make (J29, J30): the "my" tab's portrait with its background, a meme in the editor's list,
 * the pager's drag past its first page, and a feed image that fails to load.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPiecesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own fully set-up
     * activity.
     */
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Forces a measure of exactly px pixels, so measured sizes do not depend on the Robolectric
     * screen.
     */
    private static int exactly(int px) {
        return View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void thePortraitsBackgroundSitsBehindItJustOutsideItsMargin() {
        PersonHeadPendantView portrait = new PersonHeadPendantView(page);
        ColorDrawable ring = new ColorDrawable(0xFFFFCC00);
        portrait.setBackgroundViewDrawable(ring);
        portrait.measure(exactly(200), exactly(200));
        View background = portrait.getChildAt(0);
        assertEquals(ring, background.getBackground());
        // The head view is padded 26 px and the background starts ds4 pixels further out. Its top
        // margin is therefore 26 minus ds4; for example, a ds4 of 4 would give 22.
        assertEquals(26, portrait.getHeadView().getPaddingLeft());
        int ds4 = page.getResources().getDimensionPixelSize(R.dimen.ds4);
        assertEquals(26 - ds4, ((FrameLayout.LayoutParams) background.getLayoutParams()).topMargin);
    }

    @Test
    public void aMemeIsASquareCellWithRoundedCorners() {
        MemeStaticViewHolder holder = new MemeStaticViewHolder(new TbImageView(page));
        // Both width and height are expected to equal this one dimension, which makes the cell
        // square.
        int size = page.getResources().getDimensionPixelSize(R.dimen.tbds182);
        ViewGroup.LayoutParams params = holder.getImageView().getLayoutParams();
        assertEquals(size, params.width);
        assertEquals(size, params.height);
        assertEquals(ImageView.ScaleType.CENTER_CROP, holder.getImageView().getScaleType());
        assertTrue(holder.getImageView().getClipToOutline());
    }

    @Test
    public void draggingPastTheFirstPageFarEnoughTellsTheEdge() {
        CustomViewPager pager = new CustomViewPager(page);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = new View(page);
                container.addView(v);
                return v;
            }
        });
        page.setContentView(pager);
        pager.measure(exactly(1000), exactly(1000));
        pager.layout(0, 0, 1000, 1000);
        List<Integer> edges = new ArrayList<>();
        // The threshold and listener are attached after layout. The 50 px drag and the 300 px drag
        // together leave exactly one reported value, 1.
        ViewPagerDragExt ext = new ViewPagerDragExt(pager, 100);
        ext.setListener(edges::add);
        drag(pager, 50);
        drag(pager, 300);
        assertEquals(List.of(1), edges);
    }

    /**
     * Sends a down at x=10, moves in 20 px steps along y=500, and ends with an up at x=to; each
     * event's time is offset by its x. For to=50 the moves land on 30 and 50 and the up on 50. For
     * to=300 the last move lands on 310, just past the up at 300.
     */
    private static void drag(View pager, int to) {
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        for (int x = 10; x < to; x += 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x + 20, 500, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + to, MotionEvent.ACTION_UP, to, 500, 0));
    }

    @Test
    public void aFeedImageThatFailsShowsItsErrorPicture() {
        Host.loadParts();
        FeedImageViewImpl binder = new FeedImageViewImpl();
        TbImage image = (TbImage) binder.create(page);
        binder.setPlaceholderRes(image, R.drawable.draw1373);
        binder.setErrorRes(image, R.drawable.draw1374);
        // The flag is an array so the anonymous callback can set it and the await below can poll
        // it.
        boolean[] done = {false};
        image.setEvent(new TbImageView.ImageLoadCallback() {
            @Override
            public void onComplete(String url, boolean success) {
                done[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        // The path resolves to no image, so the error resource set above is what should end up
        // shown.
        binder.setImageUrl(image, "c/no/such/image", false, false);
        // Waits until onComplete has run, whatever its success flag, so the drawable is read only
        // after the load has finished.
        Host.await(() -> done[0]);
        assertEquals(R.drawable.draw1374, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
