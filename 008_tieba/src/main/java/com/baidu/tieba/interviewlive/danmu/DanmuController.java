/*
 * Runs the danmu overlay. setData fills a cyclic queue. start2 launches a DanmuThread that asks
 * the UI thread every 500 ms to show the next entry, and stop ends that loop and clears every
 * lane. Each shown entry binds a pooled DanmuViewHolder, enters a free lane just past the right
 * screen edge, and slides left at a fixed speed until it is off screen; DanmuAnimatorListener then
 * returns it to the pool. The running flag, queue, lanes, pool and thread id are shared with the
 * helper classes through package access.
 */
package com.baidu.tieba.interviewlive.danmu;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.lib.pool.ObjectPool;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tieba.R;
import com.baidu.tieba.interviewlive.DanmuData;

import java.util.List;
import java.util.Random;

public class DanmuController {
	private final int laneCount = 3;
	/**
	 * Pixels per millisecond, so an item moves 200 px each second.
	 */
	private final float speed = 0.2F;

	DanmuDataQueue dataQueue;
	DanmuLaneManager laneManager;
	BaseActivity activity;
	boolean running;
	DanmuThread thread;
	private Random random;
	String mThreadId;
	ObjectPool<DanmuViewHolder> itemPool;
	private int mScreenWidth;
	
	public DanmuController(BaseActivity activity,RelativeLayout layout) {		
		this.activity = activity;
		this.random = new Random();
		this.dataQueue = new DanmuDataQueue();
		this.running = false;
		// Read once here; lane checks, start positions and travel distances all use this cached
		// value.
		this.mScreenWidth = getScreenWidth();
		this.laneManager = new DanmuLaneManager(activity.getPageContext().getPageActivity(),laneCount,layout,mScreenWidth);
		this.itemPool = new ObjectPool<DanmuViewHolder>(new DanmuViewFactory(this), 10, 0);
	}
	
	public void setThreadId(String threadId){
		mThreadId = threadId;
	}
	
	public void start2() {
		// Calling start2 again while running does nothing.
		if(!this.running) {
			this.running = true;
			
			this.thread = new DanmuThread(this);
			this.thread.start();
		}
	}
	
	public void setData(List<DanmuData> data) {
		// Null or empty lists are ignored, so the queue keeps its previous entries.
		if(data != null && data.size() > 0) {
			this.dataQueue.setData(data);
		}
	}
	
	public void stop() {
		this.running = false;
		this.laneManager.removeAllViews();
	}

	boolean showItem(DanmuData itemData,DanmuViewHolder item) {
		boolean result = false;
		if(!this.running || itemData == null || item == null) {
			return false;
		}
		
		bindItemView(itemData, item);
		
		RelativeLayout view = item.getLayout();
		
		if(view != null) {
			// -1 means the last hasFreeLane call found no lane. The view is then not added, and
			// showItem reports false so the caller returns the holder to the pool.
			int freeLaneIndex = this.laneManager.addToRandomLane(view);
			if(freeLaneIndex != -1){
				
				// An extra start offset of 0 to 297 px past the right edge, in steps of 3.
				int randomNum = this.random.nextInt(100)*3;
				view.setX((mScreenWidth + randomNum));
				
				float ww = measureItemWidth(item,randomNum);
				float vto = -ww;
				
				ViewPropertyAnimator animator = view.animate().translationXBy(vto);
				// Duration is distance divided by speed; for example, a 1602 px trip takes 1602 /
				// 0.2 = 8010 ms.
				animator.setDuration((long) (ww / this.speed));
				animator.setInterpolator(new LinearInterpolator());

				Animator.AnimatorListener listener = new DanmuAnimatorListener(this,view,freeLaneIndex,item);
				
				animator.setListener(listener);
				
				result = true;
				
			}			
		}
		
		return result;
	}
	
	private int getScreenWidth() {
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		Display display = wm.getDefaultDisplay();
		display.getMetrics(outMetrics);
		int width = outMetrics.widthPixels;
		return width;
	}
	
	private void bindItemView(DanmuData itemData,DanmuViewHolder item1) {
		if(item1 == null || itemData == null) {
			return;
		}
		RelativeLayout layout = item1.getLayout();
		
		SkinManager.setBackgroundResource(layout, R.drawable.danmu_item_bg);
		layout.setOnClickListener(new DanmuClickListener(this,itemData));
		TextView textView = item1.getContentView();
		textView.setText(itemData.getContent());
		SkinManager.setViewTextColor(textView, R.color.cp_cont_i);
		
		HeadImageView headImageView = item1.getAvatar();
		headImageView.startLoad(itemData.getMetaData().getPortrait(), 12, false);
	}
	
	// distance from the start position until the item has fully left the screen on the left
	private float measureItemWidth(DanmuViewHolder item,int totalTranslateX) {

		// Example: 300 px of text plus 72 px for the two dimensions, on a 1080 px screen with a
		// 150 px offset, gives 1602 px. The item starts at x = 1230 and ends at x = -372.
		int w = 0;
		TextView textView = item.getContentView();
		String text = textView.getText().toString();
		Paint textPaint = textView.getPaint();
		w += (int)textPaint.measureText(text);
		
		w += (int)activity.getResources().getDimension(R.dimen.ds48);
		w += (int)activity.getResources().getDimension(R.dimen.ds24);
		
		int sw = mScreenWidth;
		w += sw;
		w += totalTranslateX;
		
		return w;
	}
}
