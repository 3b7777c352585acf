/*
 * Builds a set number of stacked lane layouts inside the given container and decides which lanes
 * can take a new danmu. hasFreeLane rebuilds the list of free lanes and must run before
 * addToRandomLane, which picks one of them at random. removeFromLane and removeAllViews take views
 * out again.
 */
package com.baidu.tieba.interviewlive.danmu;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.baidu.tieba.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DanmuLaneManager {
	private List<RelativeLayout> lanes = new ArrayList<RelativeLayout>();
	private int laneCount;
	private List<Integer> freeLaneIndexes;
	private int mScreenWidth;
	
	public DanmuLaneManager(Context context,int laneCount,RelativeLayout layout,int screenWidth){
		this.laneCount = laneCount;
		this.mScreenWidth = screenWidth;
		//初始化容器
		Resources res = context.getResources();
		for(int i=0;i<laneCount;i++){
			RelativeLayout laylay = new RelativeLayout(context);
			// Lane i is ds48 high with a top margin of ds28 + i × ds68. Lane 0 sits at ds28, lane
			// 1 at ds28 + ds68, and so on.
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,(int)res.getDimension(R.dimen.ds48));
			int pd = (int)(res.getDimension(R.dimen.ds28)+i*res.getDimension(R.dimen.ds68));
			params.setMargins(0, pd, 0, 0);
			laylay.setLayoutParams(params);
			layout.addView(laylay);
			lanes.add(laylay);
		}
	}
	
	public boolean hasFreeLane() {
		boolean result = false;
		if(this.lanes != null && lanes.size() > 0) {
			if(freeLaneIndexes != null){
				freeLaneIndexes.clear();
			}
			freeLaneIndexes = new ArrayList<Integer>();
			int n = lanes.size();
			for(int i=0;i<n;i++){
				RelativeLayout layout = lanes.get(i);
				int cn = layout.getChildCount();
				if(cn > 0){
					View lastItem = layout.getChildAt(cn -1);
					float x = lastItem.getX();
					float w = lastItem.getWidth();
					// A lane is free once its newest item's right edge (x + width) is left of the
					// screen edge. On a 1080 px screen, a 300 px item at x = 900 blocks the lane
					// (900 ≥ 780); at x = 700 it does not.
					if(!(x >= (mScreenWidth - w))){
						freeLaneIndexes.add(i);
					}
				}else{
					freeLaneIndexes.add(i);
				}
			}
			if(freeLaneIndexes.size() > 0){
				result = true;
			}
		}
		return result;
	}
	
	public int addToRandomLane(View item) {
		int freeLaneIndex = -1;
		// Uses the list from the latest hasFreeLane call and does not update it. A second add
		// without a new hasFreeLane may therefore pick a lane that was just filled.
		if(lanes != null && lanes.size() > 0 && freeLaneIndexes != null && freeLaneIndexes.size() > 0){
			int n = freeLaneIndexes.size();
			Random rand = new Random();
			int randIndex = rand.nextInt(n);
			freeLaneIndex = freeLaneIndexes.get(randIndex);
			RelativeLayout layout = lanes.get(freeLaneIndex);
			if(layout != null){
				layout.addView(item);
			}
		}else{
			freeLaneIndex = -1;
		}
		return freeLaneIndex;
	}
	
	public void removeFromLane(View item,int freeLaneIndex){
		if(freeLaneIndex >= 0 && lanes != null && lanes.size() > freeLaneIndex){
			RelativeLayout  layout = lanes.get(freeLaneIndex);
			layout.removeView(item);
		}
	}
	
	public void removeAllViews(){
		if(lanes != null && lanes.size() > 0){
			for(int i=0;i<lanes.size();i++){
				RelativeLayout  layout = lanes.get(i);
				layout.removeAllViews();
			}
		}
	}
}
