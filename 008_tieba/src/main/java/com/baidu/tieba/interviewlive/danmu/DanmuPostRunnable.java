/*
 * Shows at most one danmu per tick on the UI thread. If a lane is free, it borrows a holder and
 * tries the current entry. On success the queue advances; on failure the holder is returned at
 * once and the same entry is retried next tick.
 */
package com.baidu.tieba.interviewlive.danmu;

import com.baidu.tieba.interviewlive.DanmuData;

class DanmuPostRunnable implements Runnable {
	final DanmuThread thread;
	
	DanmuPostRunnable(DanmuThread thread) {
		this.thread = thread;
	}
	
	public void run() {
		if(!this.thread.owner.laneManager.hasFreeLane()) {
			return;
		}
		
		DanmuData data = this.thread.owner.dataQueue.getCurrent();
		DanmuViewHolder item = this.thread.owner.itemPool.borrowObject();
		
		if(data != null && item != null && this.thread.owner.showItem(data, item)) {
			this.thread.owner.dataQueue.advance();
		} else if(item != null) {
			this.thread.owner.itemPool.returnObject(item);
		}
	}
}
