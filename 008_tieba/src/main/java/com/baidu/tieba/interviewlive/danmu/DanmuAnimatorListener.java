/*
 * Ends a danmu's run when its scroll animation finishes: the view is removed from the lane it was
 * added to, and its holder goes back to the controller's pool for reuse. Start, cancel and repeat
 * do nothing.
 */
package com.baidu.tieba.interviewlive.danmu;

import android.animation.Animator;
import android.widget.RelativeLayout;

class DanmuAnimatorListener implements Animator.AnimatorListener {
	final DanmuController owner;
	private final RelativeLayout layout;
	private final int laneIndex;
	private final DanmuViewHolder item;
	
	DanmuAnimatorListener(DanmuController owner,RelativeLayout view,int laneIndex,DanmuViewHolder item) {
		this.owner = owner;
		this.layout = view;
		this.laneIndex = laneIndex;
		this.item = item;
	}
	
	public void onAnimationStart(Animator animation){
		
	}
	public void onAnimationEnd(Animator animation){
		this.owner.laneManager.removeFromLane(this.layout, laneIndex);
		this.owner.itemPool.returnObject(item);
	}
	public void onAnimationCancel(Animator animation) {

	}

	public void onAnimationRepeat(Animator animation) {

	}
}
