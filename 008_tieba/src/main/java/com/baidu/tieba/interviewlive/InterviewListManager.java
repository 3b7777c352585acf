/*
 * Binds interview items to a typed list view. The constructor creates five adapters, one per
 * InterviewItem type id, and registers them with the list. setData prepares the items and
 * publishes them, and setOnItemClickListener spreads one click listener over the adapters. The
 * manager keeps its own items list, and that list is what the list view receives.
 */
package com.baidu.tieba.interviewlive;

import android.view.View;

import com.baidu.adp.widget.ListView.BaseTypeAdapter;
import com.baidu.adp.widget.ListView.BdTypeListView;
import com.baidu.adp.widget.ListView.TypeAdapterData;
import com.baidu.tieba.interviewlive.adapter.BaseInterviewAdapter;
import com.baidu.tieba.interviewlive.adapter.InterviewTextAdapter;
import com.baidu.tieba.interviewlive.adapter.TextAnswerAdapter;
import com.baidu.tieba.interviewlive.adapter.InterviewVoiceAdapter;
import com.baidu.tieba.interviewlive.adapter.InterviewVoiceAnswerAdapter;
import com.baidu.tieba.interviewlive.adapter.PicAnswerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InterviewListManager {
	public InterviewListManager(InterviewLiveActivity activity, BdTypeListView listView) {
		this.activity = activity;
		this.listView = listView;
		initAdapters();
	}

	/**
	 * Called from the constructor. Each call builds five new adapters, appends them to adapters
	 * and registers the whole list, so the adapters exist before setOnItemClickListener can reach
	 * them.
	 */
	public void initAdapters() {
		this.singleAdapter = new InterviewTextAdapter(this.activity.getPageContext().getPageActivity(),
				InterviewItem.TYPE_SINGLE);
		this.pairAdapter = new TextAnswerAdapter(this.activity.getPageContext().getPageActivity(),
				InterviewItem.TYPE_PAIR);
		this.singleRichAdapter = new InterviewVoiceAdapter(this.activity.getPageContext().getPageActivity(),
				InterviewItem.TYPE_SINGLE_RICH);
		this.pairRichAdapter = new InterviewVoiceAnswerAdapter(this.activity.getPageContext().getPageActivity(),
				InterviewItem.TYPE_PAIR_RICH);
		this.otherAdapter = new PicAnswerAdapter(this.activity.getPageContext().getPageActivity(),
				InterviewItem.TYPE_SINGLE_OTHER);
		adapters.add(this.otherAdapter);
		adapters.add(this.singleRichAdapter);
		adapters.add(this.pairRichAdapter);
		adapters.add(this.pairAdapter);
		adapters.add(this.singleAdapter);
		this.listView.addAdapters(this.adapters);
	}

	public void setData(List<InterviewItem> interviewList) {
		// A null or empty list, or a null list view, returns without touching items, so the rows
		// already shown stay as they are.
		if (interviewList != null && interviewList.size() > 0 && this.listView != null) {
			this.listView.setVisibility(0);
			int n = interviewList.size();

			// Each answer needs the previous answer's time to decide whether to show its own time.
			for (int i = 0; i < n; ++i) {
				// Index 0 has no predecessor and keeps its current lastMsgTime, 0 for a freshly
				// parsed item, which shows its time. Items whose predecessor lacks an answer are
				// skipped too. Example: a previous answer at 1000 s and this one at 1200 s give a
				// 200 s gap and no time label; at 1400 s the 400 s gap shows it.
				if (i >= 1 && interviewList.get(i) != null && ((InterviewItem) interviewList.get(i)).getAnswer() != null) {
					InterviewItem previousItem = (InterviewItem) interviewList.get(i - 1);
					if (previousItem != null && previousItem.getAnswer() != null) ((InterviewItem) interviewList.get(i))
							.getAnswer().setLastMsgTime(previousItem.getAnswer().getCreateTime().longValue());
				}
			}

			// Cleared and refilled instead of reassigned, so the list view is always given the
			// same list object.
			this.items.clear();
			this.items.addAll(interviewList);
			this.listView.setData(this.items);
		}

	}

	public void setOnItemClickListener(View.OnClickListener clickListener) {
		this.itemClickListener = clickListener;
		if (this.adapters != null && this.adapters.size() != 0) {
			Iterator<BaseTypeAdapter> iterator = this.adapters.iterator();

			while (iterator.hasNext()) {
				BaseTypeAdapter adapter = iterator.next();
				if (adapter instanceof BaseInterviewAdapter) ((BaseInterviewAdapter) adapter)
						.setOnClickListener(clickListener);
			}
		}

	}

	private InterviewLiveActivity activity;
	private BdTypeListView listView;
	private TextAnswerAdapter pairAdapter;
	private InterviewTextAdapter singleAdapter;
	private InterviewVoiceAnswerAdapter pairRichAdapter;
	private InterviewVoiceAdapter singleRichAdapter;
	private PicAnswerAdapter otherAdapter;
	private View.OnClickListener itemClickListener;
	private List<BaseTypeAdapter> adapters = new ArrayList();
	List<TypeAdapterData> items = new ArrayList();

}
