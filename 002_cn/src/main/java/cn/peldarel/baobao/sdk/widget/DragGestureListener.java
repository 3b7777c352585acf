/*
 * Turns gestures on a DragImageView into clicks, long clicks, flings and drags. onScroll sets the
 * view's scrolled flag, which then suppresses the click and long-click callbacks, and it moves the
 * view's scroll position. Fast flings are handed to the view's FlingAnimation.
 */
package cn.peldarel.baobao.sdk.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DragGestureListener extends GestureDetector.SimpleOnGestureListener {

	final DragImageView view;

	DragGestureListener(DragImageView view2) {
		view = view2;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if ((view.clickListener != null) && !view.scrolled) {
			view.clickListener.onClick(view);
		}
		return super.onSingleTapUp(e);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		if ((view.longClickListener != null) && !view.scrolled) {
			view.longClickListener.onLongClick(view);
		}
		super.onLongPress(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
						   float velocityY) {
		// Flings slower than 200 pixels per second on both axes are ignored.
		if ((Math.abs(velocityX) > 200) || (Math.abs(velocityY) > 200)) {
			view.flingAnimation.fling(velocityX, velocityY);
			view.startAnimation(view.flingAnimation);
		}
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1,
							float distanceX, float distanceY) {
		view.scrolled = true;
		if ((view.scrollMode == 0) && view.scrollLocked) {
			return false;
		}
		// drag
		int deltaX = view.getScrollX();
		int deltaY = view.getScrollY();
		int currentX = view.getScrollX();
		// Horizontal dragging applies only when the image is at least as wide as the view. In
		// scroll mode 0 the position stays between -overScrollLeft and imageWidth - viewWidth +
		// offsetX + overScrollRight. For example, a 1200 wide image in an 800 wide view, with zero
		// offset and margins, allows 0 to 400.
		if (view.imageWidth >= view.viewWidth) {
			deltaX = (int) (currentX + distanceX);
			if (view.scrollMode == 0) {
				if (deltaX < -view.overScrollLeft) {
					deltaX = -view.overScrollLeft;
				}

				if ((deltaX + view.viewWidth) > (view.imageWidth + view.offsetX + view.overScrollRight)) {
					deltaX = (int) (view.imageWidth - view.viewWidth + view.offsetX + view.overScrollRight);
				}
			}
		}
		// drag Y
		int currentY = view.getScrollY();
		if (view.imageHeight + view.topSpace + view.offsetY >= view.viewHeight) {
			deltaY = (int) (currentY + distanceY);
			if (view.scrollMode == 0) {
				if (deltaY < -view.overScrollTop) {
					deltaY = -view.overScrollTop;
				}
				if (view.viewHeight + deltaY > (view.imageHeight + view.offsetY + view.overScrollBottom)) {
					deltaY = (int) (view.imageHeight - view.viewHeight + view.offsetY + view.overScrollBottom);
				}
			}
		}
		// Scrolls and redraws only when the position actually changed.
		if (deltaX != view.getScrollX() || deltaY != view.getScrollY()) {
			view.scrollTo(deltaX, deltaY);
			view.invalidate();
		}

		return true;
	}
}
