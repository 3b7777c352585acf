/*
 * Clips the network image to a rounded rectangle as it is drawn.
 */
package cn.selvilix.streaming.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * A network image (an app's icon) drawn with rounded corners.
 */
public class RoundCornerImageView extends NetworkImageView {
    private final Path mClip = new Path();

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is a sixth of the shorter side, e.g. a 48×60 px view gets corners of 8
        // px.
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        // The path is rebuilt on each draw so that it follows the view's current size.
        mClip.reset();
        mClip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw, so the image is painted only inside the
        // rounded shape.
        canvas.clipPath(mClip);
        super.onDraw(canvas);
    }
}
