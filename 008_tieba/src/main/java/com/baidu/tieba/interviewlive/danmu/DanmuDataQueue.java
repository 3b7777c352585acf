package com.baidu.tieba.interviewlive.danmu;

import com.baidu.tieba.interviewlive.DanmuData;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the danmu list and a cursor that cycles through it. getCurrent wraps the cursor to 0 once
 * it passes the end, so 3 entries show as 0, 1, 2, 0. It returns null for an empty list.
 */
public class DanmuDataQueue {
	private int currentIndex = 0;
	private final List<DanmuData> items = new ArrayList<DanmuData>();
	
	public void advance() {
		this.currentIndex ++;
	}
	
	public void setData(List<DanmuData> items) {
		this.items.clear();
		if(items != null) {
			this.items.addAll(items);
		}
	}
	
	public DanmuData getCurrent() {
		int n = items.size();
		
		if(this.currentIndex >= n) {
			this.currentIndex = 0;
		}
		
		DanmuData result = n > 0 ? items.get(this.currentIndex) : null;
		
		return result;
	}
}
