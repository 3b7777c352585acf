package cn.peldarel.baobao.sdk.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * The chosen picture, fitted to the view's width, which the user drags (the view scrolls over it, held to the
 * picture's edges), flings and zooms by a double tap (twice the fitted size around the tap, and back). While the
 * user is selecting (setIsSelecting) it takes no gestures.
 */
public class DragImageView extends ImageView {

    boolean doubleTapEnabled = true;
    boolean scrolled;
    boolean scrollLocked;
    boolean flingStopped;

    int gestureMode;
    int zoomMode;
    int scrollMode;

    float currentScale = 1;
    float baseScale = 1;
    float lastScale = 1;

    View.OnClickListener clickListener;
    View.OnLongClickListener longClickListener;
    final FlingAnimation flingAnimation = new FlingAnimation(this);
    final Interpolator interpolator = new LinearInterpolator();

    int overScrollLeft;
    int overScrollRight;
    int overScrollTop;
    int overScrollBottom;

    float imageWidth;
    float imageHeight;
    float viewWidth;
    float viewHeight;
    float offsetX;
    float offsetY;
    float topSpace;
    float leftSpace;

    private final GestureDetector gestureDetector;

    private boolean selecting;

    public DragImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new DragGestureListener(this));
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
    }

    public void setIsSelecting(boolean selecting) {
        this.selecting = selecting;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** The picture at the view's width, from its top. */
    private void fit() {
        viewWidth = getWidth();
        viewHeight = getHeight();
        Drawable drawable = getDrawable();
        if (drawable == null || viewWidth == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        baseScale = viewWidth / drawable.getIntrinsicWidth();
        currentScale = baseScale;
        lastScale = baseScale;
        resetZoom();
        onScaleChanged();
    }

    void resetZoom() {
        scrollTo(0, 0);
    }

    /** Draws the picture at the current scale, centred on an axis where it is smaller than the view. */
    void onScaleChanged() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        imageWidth = drawable.getIntrinsicWidth() * currentScale;
        imageHeight = drawable.getIntrinsicHeight() * currentScale;
        leftSpace = Math.max(0, (viewWidth - imageWidth) / 2);
        topSpace = Math.max(0, (viewHeight - imageHeight) / 2);
        Matrix matrix = new Matrix();
        matrix.setScale(currentScale, currentScale);
        matrix.postTranslate(leftSpace, topSpace);
        setImageMatrix(matrix);
    }

    /** Takes the current scale from the last one; keepPoint holds the picture's point under (x, y) in place. */
    void zoomAt(boolean keepPoint, int x, int y) {
        float ratio = currentScale / lastScale;
        lastScale = currentScale;
        onScaleChanged();
        int scrollX = keepPoint ? (int) ((getScrollX() + x) * ratio - x) : 0;
        int scrollY = keepPoint ? (int) ((getScrollY() + y) * ratio - y) : 0;
        scrollTo(Math.max(0, Math.min(scrollX, (int) (imageWidth - viewWidth))),
                Math.max(0, Math.min(scrollY, (int) (imageHeight - viewHeight))));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (selecting || getDrawable() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // a touch stops a fling under way
            flingStopped = true;
            scrolled = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            flingStopped = false;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
