package com.baidu.tieba.interviewlive.danmu;

class DanmuThread extends Thread {
	final DanmuController owner;
	
	DanmuThread(DanmuController owner) {
		this.owner = owner;
	}
	
	/**
	 * Sleeps 500 ms per tick while running and posts all view work to the UI thread; a stop and a
	 * new start2 within a tick leave it to the new thread. Any exception, such as an interrupt, ends
	 * the loop.
	 */
	public void run() {
		try {
			while(this.owner.running && this.owner.thread == this) {
				sleep(500);
				
				if(this.owner.activity == null || this.owner.laneManager == null) {
					continue;
				}
				
				this.owner.activity.runOnUiThread(new DanmuPostRunnable(this));
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
