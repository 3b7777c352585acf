/*
 * Animates inertial scrolling of a DragImageView after a fling. fling clamps each velocity to
 * 1500, derives a duration from a constant deceleration of 2500 pixels per second squared, and
 * records the starting scroll position. applyTransformation then moves the view along that slowing
 * path each frame, clamped to the image bounds plus the over-scroll margins. getTransformation
 * ends the animation early when cancelFling was called or the view's flingStopped flag is set, and
 * running tracks whether a fling is in progress.
 */
package cn.peldarel.baobao.sdk.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class FlingAnimation extends Animation {
	final DragImageView view;
	private int startScrollX;
	private int startScrollY;
	private long velocityX;
	private long velocityY;
	private long durationX;
	private long durationY;

	private boolean running = false;
	private boolean cancelled = false;

	public FlingAnimation(DragImageView view) {
		this.view = view;
	}

	public void fling(float velocityX, float velocityY) {
		if (velocityX > 1500) {
			velocityX = 1500f;
		} else if (velocityX < -1500) {
			velocityX = -1500f;
		}

		if (velocityY > 1500) {
			velocityY = 1500f;
		} else if (velocityY < -1500) {
			velocityY = -1500f;
		}
		this.velocityX = (long) velocityX;
		this.velocityY = (long) velocityY;
		// The duration is the time needed to slow to rest: 1500 px/s gives 1500 * 1000 / 2500 =
		// 600 ms.
		this.durationX = (long) Math.abs((velocityX * 1000) / 2500f);
		this.durationY = (long) Math.abs((velocityY * 1000) / 2500f);
		setDuration(Math.max(durationX, durationY));
		setInterpolator(view.interpolator);
		this.startScrollX = view.getScrollX();
		this.startScrollY = view.getScrollY();
		running = true;
	}

	public boolean isRunning() {
		return running;
	}

	@Override
	protected void applyTransformation(float interpolatedTime,
			Transformation t) {
		if (interpolatedTime > 1) {
			interpolatedTime = 1;
		}
		// elapsed time is measured against the longer of the two durations
		long interpolatedTimeX = (long) ((durationX > durationY ? durationX : durationY) * interpolatedTime);
		long interpolatedTimeY = interpolatedTimeX;
		// Each axis stops at its own duration, so the slower axis comes to rest earlier while the
		// other keeps moving.
		if (interpolatedTimeX > durationX) {
			interpolatedTimeX = durationX;
		}
		if (interpolatedTimeY > durationY) {
			interpolatedTimeY = durationY;
		}
		int offsetX = 0;
		int offsetY = 0;
		int newStartScrollX = startScrollX;
		int newStartScrollY = startScrollY;
		float timeSecondsX = interpolatedTimeX / 1000f;
		float timeSecondsY = interpolatedTimeY / 1000f;
		// The distance travelled is v*t - 1250*t^2, with the deceleration's sign following the
		// velocity. For 1500 px/s at 0.6 s that is 900 - 450 = 450 pixels.
		if (velocityX > 0l) {
			offsetX = (int) (timeSecondsX * (velocityX - (2500 * timeSecondsX) / 2));
		} else {
			offsetX = (int) (timeSecondsX * (velocityX + (2500 * timeSecondsX) / 2));
		}
		// The offset is subtracted because a positive velocity moves the content toward lower
		// scroll values.
		newStartScrollX = startScrollX - offsetX;
		if (velocityY > 0l) {
			offsetY = (int) (timeSecondsY * (velocityY - (2500 * timeSecondsY) / 2));
		} else {
			offsetY = (int) (timeSecondsY * (velocityY + (2500 * timeSecondsY) / 2));
		}
		newStartScrollY = startScrollY - offsetY;

		int deltaX = 0;
		int deltaY = 0;
		// An axis whose content does not exceed the view is scrolled to 0. Otherwise the position
		// is clamped between the negative top margin and the image end plus the bottom margin.
		if ((view.imageHeight + view.topSpace + view.offsetY) > view.getHeight()) {
			if (newStartScrollY < -view.overScrollTop) {
				newStartScrollY = -view.overScrollTop;
			}
			if (newStartScrollY + view.getHeight() > (view.imageHeight + view.offsetY + view.overScrollBottom)) {
				newStartScrollY = (int) (view.imageHeight - view.getHeight() + view.offsetY + view.overScrollBottom);
			}
			deltaY = newStartScrollY;
		}
		if ((view.imageWidth + view.leftSpace + view.offsetX) > view.getWidth()) {
			if (newStartScrollX + view.getWidth() > (view.imageWidth + view.offsetX + view.overScrollRight)) {
				newStartScrollX = (int) (view.imageWidth - view.getWidth() + view.offsetX + view.overScrollRight);
			}
			if (newStartScrollX < -view.overScrollLeft) {
				newStartScrollX = -view.overScrollLeft;
			}
			deltaX = newStartScrollX;
		}
		view.scrollTo(deltaX, deltaY);
		view.invalidate();
	}

	public void cancelFling() {
		cancelled = true;
	}

	@Override
	public boolean getTransformation(long currentTime, Transformation outTransformation) {
		// The cancel request is consumed here, so the flag is already reset for the next fling.
		if (cancelled) {
			cancelled = false;
			running = false;
			return false;
		}
		if (view.flingStopped) {
			running = false;
			return false;
		}
		// 如果此刻已经超过了手指滑动产生的惯性滑动的时间或者被中断了滑动，则不滑动
		try {
			if (!super.getTransformation(currentTime, outTransformation)) {
				running = false;
				return false;
			}
		} catch (Exception e) {
			running = false;
			return false;
		}
		return true;
	}
}
