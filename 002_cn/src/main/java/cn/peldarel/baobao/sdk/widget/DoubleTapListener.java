/*
 * Toggles zoom on a DragImageView when it is double tapped. Above the base scale it resets to
 * baseScale, and otherwise it doubles baseScale around the tap point. The tap is ignored,
 * returning false, while doubleTapEnabled is off or gestureMode is 2.
 */
package cn.peldarel.baobao.sdk.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

	final DragImageView view;

	DoubleTapListener(DragImageView view2) {
		view = view2;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (view.doubleTapEnabled && view.gestureMode != 2) {
			view.zoomMode = 2;
			if (view.currentScale > view.baseScale) {
				view.currentScale = view.baseScale;
				view.lastScale = view.currentScale;
				view.resetZoom();
				view.onScaleChanged();
			} else {
				view.currentScale = view.baseScale * 2;
				view.zoomAt(true, (int) e.getX(), (int) e.getY());
				view.onScaleChanged();
			}
			return true;
		} else {
			return false;
		}
	}

}
