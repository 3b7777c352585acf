/*
 * Listens for one custom message command and forwards rich-text link clicks to RichTextLinkHandler
 * with the activity's page context.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.widget.richText.RichTextLinkHandler;

class LinkClickListener extends CustomMessageListener {
	LinkClickListener(InterviewLiveActivity activity, int cmdCode) {
		super(cmdCode);
		this.activity = activity;
	}

	@Override
	public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
		// Null messages and payloads that are not LinkInfo are ignored; the link type, URL and
		// sub-type are passed on unchanged.
		if (customResponsedMessage != null && (customResponsedMessage.getData() instanceof RichTextLinkHandler.LinkInfo)) {
			RichTextLinkHandler.LinkInfo param = (RichTextLinkHandler.LinkInfo) customResponsedMessage.getData();
			RichTextLinkHandler.handleLink(activity.getPageContext(), param.type, param.url, param.subType);
		}
	}

	final InterviewLiveActivity activity;
}
