/*
 * Keeps a strip of loaded children for positions mFirst through last around mCurrent. load
 * rebuilds the strip whenever the adapter, side buffer, screen count or selection changes, and
 * onLayout places child i at i widths and scrolls to the selected one. Touches become a drag once
 * they pass the touch slop; on release, snapTo starts the Scroller, mSnap steps it each frame, and
 * setSelection then reloads around the new position. mDragging, mScroller and mSnapTo are shared
 * by these paths, and layout leaves the scroll alone while a drag or snap runs.
 */
package com.baidu.hao123sdk.common.control.viewflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

/**
 * Shows an adapter's views side by side, one screen wide each, the selected one in view. Up to sideBuffer views are
 * loaded on each side of it, never more than the screens there are (an endless adapter hands out the same views
 * again). A horizontal swipe moves to the next or the previous position; the switch listener hears each new
 * selection, also one set by setSelection.
 */
public class ViewFlow extends AdapterView<Adapter> {

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    private static final int SNAP_DURATION = 300;

    private Adapter mAdapter;
    private int mSideBuffer = 2;
    /**
     * MAX_VALUE puts no cap on the side buffer, because (MAX_VALUE - 1) / 2 exceeds any practical
     * mSideBuffer.
     */
    private int mScreenSize = Integer.MAX_VALUE;
    private int mCurrent;
    /** The adapter position of the first view loaded. */
    private int mFirst;
    private ViewSwitchListener mViewSwitchListener;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    /** The position a snap is scrolling to, or -1. */
    private int mSnapTo = -1;

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        load(0);
    }

    public void setSideBuffer(int sideBuffer) {
        mSideBuffer = sideBuffer;
        load(mCurrent);
    }

    /** The number of different screens the adapter has. */
    public void setScreenSize(int screenSize) {
        mScreenSize = screenSize;
        load(mCurrent);
    }

    public void setOnViewSwitchListener(ViewSwitchListener listener) {
        mViewSwitchListener = listener;
    }

    @Override
    public View getSelectedView() {
        // Children hold positions from mFirst onward in order, so the selection is at index
        // mCurrent - mFirst. When nothing is loaded, getChildAt returns null.
        return getChildAt(mCurrent - mFirst);
    }

    @Override
    public int getSelectedItemPosition() {
        return mCurrent;
    }

    @Override
    public void setSelection(int position) {
        load(position);
        // The listener gets the clamped mCurrent, not the raw position, and it is not called when
        // no view was loaded.
        if (mViewSwitchListener != null && mAdapter != null && mAdapter.getCount() > 0) {
            mViewSwitchListener.onSwitched(getSelectedView(), mCurrent);
        }
    }

    /** Loads the views around the position and shows it. */
    private void load(int position) {
        // Stopping the scroller and clearing mSnapTo first keeps an unfinished snap from selecting
        // a position counted against the old children.
        mScroller.forceFinished(true);
        mSnapTo = -1;
        removeAllViewsInLayout();
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // Example: with 10 items, position 12 clamps to 9 and position -3 clamps to 0.
        mCurrent = Math.max(0, Math.min(position, mAdapter.getCount() - 1));
        // Example: mSideBuffer 2 with mScreenSize 3 gives min(2, 1) = 1, so an endless adapter
        // never has the same screen loaded twice; screen counts of 1 or 2 load only the selected
        // view.
        int side = Math.min(mSideBuffer, (mScreenSize - 1) / 2);
        // Example: 10 items, mCurrent 1 and side 2 give mFirst 0 and last 3, four views in all;
        // mCurrent 9 gives mFirst 7 and last 9.
        mFirst = Math.max(0, mCurrent - side);
        int last = Math.min(mAdapter.getCount() - 1, mCurrent + side);
        for (int p = mFirst; p <= last; p++) {
            // A null convertView makes each load ask for fresh views. The true flag skips a layout
            // request per child, so the single requestLayout after the loop does it.
            addViewInLayout(mAdapter.getView(p, null, this), -1,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured EXACTLY at this view's own size so each one fills one screen.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i spans i*width to (i+1)*width, so scrollX = index*width shows that child.
            getChildAt(i).layout(i * width, 0, (i + 1) * width, bottom - top);
        }
        // Example: mCurrent 5, mFirst 3 and width 720 give scrollX 1440.
        if (!mDragging && mScroller.isFinished()) {
            scrollTo((mCurrent - mFirst) * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                // A down during a running snap counts as a drag at once, so children never get a
                // tap on a moving page.
                mDragging = !mScroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                }
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    // The finger takes the flow from the snap; its release snaps and selects again.
                    mSnapTo = -1;
                }
                mScroller.abortAnimation();
                mDownX = mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // The scroll is clamped to the loaded strip: 5 children of width 720 allow 0
                    // to 2880. A finger moving left lowers x, which raises scrollX.
                    int max = (getChildCount() - 1) * getWidth();
                    scrollTo(Math.max(0, Math.min(max, getScrollX() + (int) (mLastX - ev.getX()))), 0);
                }
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging && getWidth() > 0) {
                    // Velocity is in pixels per second; a positive value means the finger moves
                    // right, which goes back one page.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getXVelocity();
                    int page = mCurrent - mFirst;
                    if (velocity > mMinimumVelocity && page > 0) {
                        page--;
                    } else if (velocity < -mMinimumVelocity && page < getChildCount() - 1) {
                        page++;
                    } else {
                        // A slow release picks the nearest page: width 720 and scrollX 1000 give
                        // (1000 + 360) / 720 = 1.
                        page = (getScrollX() + getWidth() / 2) / getWidth();
                    }
                    snapTo(page);
                }
                mDragging = false;
                // The tracker is released after each gesture; the next event obtains a new one.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    /** Scrolls to the loaded view at this index, a step each frame; its position is selected when the scroll ends. */
    private void snapTo(int index) {
        // mSnapTo stores an adapter position, while dx is the distance from the present scroll to
        // index*width.
        mSnapTo = mFirst + index;
        mScroller.startScroll(getScrollX(), 0, index * getWidth() - getScrollX(), 0, SNAP_DURATION);
        postOnAnimation(mSnap);
    }

    private final Runnable mSnap = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), 0);
                postOnAnimation(this);
            } else if (mSnapTo >= 0) {
                int position = mSnapTo;
                // mSnapTo is cleared before setSelection, whose load resets it as well. load
                // changes mFirst, and onLayout then scrolls to (mCurrent - mFirst)*width, which
                // shows the same view at its new index.
                mSnapTo = -1;
                if (position != mCurrent) {
                    setSelection(position);
                }
            }
        }
    };
}
