/*
 * Sizes and places the activity's text overlay just before it draws, after an image has loaded.
 * Each pass sets the text size from the container width, then limits or shrinks the view width and
 * picks the alignment from the line count. When no text rectangle is set, it also centres the view
 * horizontally and takes its top from computeTextTop. It works only while layoutCount is at most 3
 * and adds one per pass, so later draws leave the layout alone.
 */
package cn.peldarel.baobao.sdk;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;

class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final ImageLoadListener imageListener;

    PreDrawListener(ImageLoadListener imageListener) {
        this.imageListener = imageListener;
    }

    @Override
    public boolean onPreDraw() {
        int padding = UiUtils.dpToPx(imageListener.activity, 10);
        // The line count is read before the new size is applied, so it reflects the previous
        // layout.
        if (imageListener.activity.layoutCount <= 3) {
            int lineCount = imageListener.activity.showTextView.getLineCount();
            // Fits about 11 characters of this pixel size across the usable width. For example, a
            // container 720 px wide with 30 px padding gives (720 - 50 - 60) / 11 = 55 px.
            int size = (imageListener.activity.containerWidth - 50 - padding * 2) / 11;
            imageListener.activity.showTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, size);

            // A view at least as wide as the usable width is clamped to it; a narrower one is
            // shrunk to its widest line as measured by the text paint.
            if (imageListener.activity.showTextView
                    .getWidth() >= imageListener.activity.containerWidth - 50 - padding * 2) {
                imageListener.activity.showTextView.setWidth(imageListener.activity.containerWidth - 50 - padding * 2);
            } else {
                try {
                    String[] lines = imageListener.activity.showTextView.getText()
                            .toString().split("\n");
                    float maxWidth = 0;
                    for (int i = 0; i < lines.length; i++) {

                        float w = imageListener.activity.showTextView.getPaint()
                                .measureText(lines[i]);
                        if (w > maxWidth) {
                            maxWidth = w;
                        }
                    }
                    imageListener.activity.showTextView.setWidth((int) maxWidth);
                } catch (Exception e) {

                }
            }
            imageListener.activity.showTextView.getHeight();
            int w = imageListener.activity.showTextView.getWidth();
            AbsoluteLayout.LayoutParams layout = (AbsoluteLayout.LayoutParams) imageListener.activity.showTextView
                    .getLayoutParams();
            // A single line is centred; several lines are spread across the width.
            if (lineCount == 1) {
                imageListener.activity.showTextView
                        .setGravity(Gravity.CENTER);
            } else {
                imageListener.activity.showTextView
                        .setGravity(Gravity.FILL_HORIZONTAL);
            }

            // -1 in left marks that no rectangle is stored. A container 720 wide and a view 500
            // wide give x = 110, and the chosen top is saved in textTop.
            if (imageListener.activity.textRect.left == -1) {
                layout.x = (imageListener.activity.containerWidth - w) / 2;
                layout.y = imageListener.activity.computeTextTop(lineCount, size);

                imageListener.activity.textTop = layout.y;

            }
            imageListener.activity.showTextView.requestLayout();

            imageListener.activity.layoutCount++;
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
