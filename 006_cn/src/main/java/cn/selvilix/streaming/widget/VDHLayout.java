/*
 * Lets the user drag any direct child around inside this layout using ViewDragHelper. Touch events
 * are intercepted and passed to the helper, which moves the captured child while clamping it
 * within the padded bounds. Released children stay where they are dropped, since no settle is
 * started on release. The latest drag state and whether a settle was still running at the last
 * computeScroll are kept, so isMoving can report motion to callers.
 */
package cn.selvilix.streaming.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class VDHLayout extends FrameLayout {

    private ViewDragHelper mDragger;
    private int mDraggingState;
    private boolean preventPositionReset = false;

    public VDHLayout(Context context) {
        this(context, null);
    }

    public VDHLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VDHLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        mDragger = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Any direct child may be captured; a view that is not a child of this layout is
                // refused.
                boolean result = false;
                for (int i = 0; i < getChildCount(); ++i) {
                    if (child == getChildAt(i)) {
                        result = true;
                        break;
                    }
                }
                return result;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                final int leftBound = getPaddingLeft();
                // For a 1000 px wide layout, a 200 px child and paddingLeft 20, left is clamped to
                // 20..780, keeping the child inset by paddingLeft on both sides.
                final int rightBound = getWidth() - child.getWidth() - leftBound;
                return Math.min(Math.max(left, leftBound), rightBound);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                final int topBound = getPaddingTop();
                // Same clamping vertically, using paddingTop as the inset at both top and bottom.
                final int bottomBound = getHeight() - child.getHeight() - topBound;
                return Math.min(Math.max(top, topBound), bottomBound);
            }

            // Empty, so a released child stays at the position where it was let go.
            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A positive range lets the helper treat the child as horizontally draggable; a
                // child as wide as the layout gets 0.
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state != mDraggingState) {
                    mDraggingState = state;
                }
            }


        });

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragger.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        try {
            mDragger.processTouchEvent(e);
        } catch (IllegalArgumentException var3) {
            // pointer errors from the drag helper are ignored
        }

        // Reports the event as unconsumed even when the helper acted on it.
        return false;
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) advances any running settle one step and returns true while it is
        // still moving; the posted invalidate makes computeScroll run again on the next frame.
        if (mDragger.continueSettling(true)) {
            postInvalidateOnAnimation();
            ViewCompat.postInvalidateOnAnimation(this);
            preventPositionReset = true;
        } else {
            preventPositionReset = false;
        }

    }


    public boolean isMoving() {
        // 1 and 2 are ViewDragHelper's dragging and settling states. preventPositionReset is true
        // while the last draw pass found a settle running.
        return preventPositionReset || (mDraggingState == 1 || mDraggingState == 2);
    }

}
