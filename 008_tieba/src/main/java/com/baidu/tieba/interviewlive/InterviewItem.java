/*
 * Wraps one interview entry for a typed list. loadDetail fills an answer and, when the detail has
 * one, a question; an entry with only one message stores it as the answer and leaves question
 * null. getType then picks one of five type ids, which the list adapters are keyed by, from that
 * shape and from the answer's rich-text content.
 */
package com.baidu.tieba.interviewlive;

import android.content.Context;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.widget.ListView.TypeAdapterData;
import com.baidu.tbadk.widget.richText.TbRichText;
import com.baidu.tbadk.widget.richText.TbRichTextData;

import java.util.Iterator;

import tbclient.GetInterview.InterviewDetail;

public class InterviewItem implements TypeAdapterData {
	public static final BdUniqueId TYPE_SINGLE = BdUniqueId.gen();
	public static final BdUniqueId TYPE_PAIR = BdUniqueId.gen();
	public static final BdUniqueId TYPE_SINGLE_RICH = BdUniqueId.gen();
	public static final BdUniqueId TYPE_PAIR_RICH = BdUniqueId.gen();
	public static final BdUniqueId TYPE_SINGLE_OTHER = BdUniqueId.gen();

	private InterviewMessage answer = null;
	private InterviewMessage question = null;
	private String timeText = "";
	private long orderId = 0;

	public InterviewMessage getAnswer() {
		return answer;
	}

	public InterviewMessage getQuestion() {
		return question;
	}

	public long getOrderId() {
		return orderId;
	}

	public String getTimeText() {
		// Caches the answer's text; with no answer, the empty default or an earlier cached value
		// is returned.
		if (answer != null) timeText = answer.getTimeText();
		return timeText;
	}

	public void loadDetail(InterviewDetail detail, Context context) {
		if (detail != null) {
			if (detail.answer != null) {
				answer = new InterviewMessage();
				answer.loadInfo(detail.answer, context);
				question = new InterviewMessage();
				question.loadInfo(detail.question, context);
			} else {
				answer = new InterviewMessage();
				answer.loadInfo(detail.question, context);
			}

			this.orderId = detail.order_id.longValue();
		}

	}

	/**
	 * A lone message maps classifications 1, 512 and 8 to TYPE_SINGLE, TYPE_SINGLE_RICH and
	 * TYPE_SINGLE_OTHER, and a pair maps 1 and 512 to TYPE_PAIR and TYPE_PAIR_RICH. Every other
	 * case, such as a pair classified 8 or an item with no answer, falls back to TYPE_SINGLE.
	 */
	public BdUniqueId getType() {
		int result;
		if (answer != null && question == null) {
			result = classifyContent(answer.getRichContent());
			if (result == 1) return TYPE_SINGLE;
			if (result == 512) return TYPE_SINGLE_RICH;
			if (result == 8) return TYPE_SINGLE_OTHER;
		}
		if (answer != null && question != null) {
			result = classifyContent(answer.getRichContent());
			if (result == 1) return TYPE_PAIR;
			if (result == 512) return TYPE_PAIR_RICH;
		}
		return TYPE_SINGLE;
	}

	// Returns the type of the first element whose type is 1, 512 or 8; defaults to 1.
	private int classifyContent(TbRichText content) {
		if (content != null && content.getItems() != null) {
			Iterator iterator = content.getItems().iterator();

			while (iterator.hasNext()) {
				TbRichTextData element = (TbRichTextData) iterator.next();
				if (element.getType() == 1) return 1;
				if (element.getType() == 512) return 512;
				if (element.getType() == 8) return 8;
			}
		}

		return 1;
	}

}
