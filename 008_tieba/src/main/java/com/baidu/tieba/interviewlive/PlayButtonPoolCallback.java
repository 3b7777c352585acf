/*
 * Object-pool factory for voice play buttons. createItem makes a normal PlayVoiceBnt for the page,
 * clearItem and restoreItem reset a button, and prepareItem returns it unchanged. The casts
 * require every pooled view to be a PlayVoiceBnt; any other view throws ClassCastException.
 */
package com.baidu.tieba.interviewlive;

import android.view.View;

import com.baidu.adp.lib.pool.ObjectFactory;
import com.baidu.tieba.tbadkCore.voice.PlayVoiceBnt;

class PlayButtonPoolCallback implements ObjectFactory<View> {
	final InterviewLiveActivity activity;

	PlayButtonPoolCallback(InterviewLiveActivity activity) {
		this.activity = activity;
	}

	public View createPlayButton() {
		return new PlayVoiceBnt(activity.getPageContext().getPageActivity(), PlayVoiceBnt.PLAY_TYPE.NORMAL);
	}

	public void resetOnRecycle(View component) {
		PlayVoiceBnt bnt = (PlayVoiceBnt) component;
		bnt.reset();
	}

	public View keepView(View view) {
		return view;
	}

	public View resetAndKeep(View view) {
		PlayVoiceBnt bnt = (PlayVoiceBnt) view;
		bnt.reset();
		return bnt;
	}

	public View createItem() {
		return createPlayButton();
	}

	public void clearItem(View obj) {
		resetOnRecycle(obj);
	}

	public View prepareItem(View obj) {
		return keepView(obj);
	}

	public View restoreItem(View obj) {
		return resetAndKeep(obj);
	}
}
