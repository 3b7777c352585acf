/*
 * Single click handler shared by the interview page. It dispatches on the clicked view, or its id,
 * to open the original thread, start a reply, open a user profile, toggle danmu or open an image
 * viewer, and logs a statistics key in most branches. Navigation works by sending CustomMessage
 * command codes that carry an activity config.
 */
package com.baidu.tieba.interviewlive;

import android.text.TextUtils;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.ImageViewerConfig;
import com.baidu.tbadk.core.atomData.PbActivityConfig;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tbadk.coreExtra.view.ImageUrlData;
import com.baidu.tbadk.widget.richText.TbRichTextData;
import com.baidu.tbadk.widget.richText.TbRichTextImageInfo;
import com.baidu.tieba.R;
import com.baidu.tieba.tbadkCore.stat.StatLogger;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

class ItemClickListener implements View.OnClickListener {
	ItemClickListener(InterviewLiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v == activity.view.getOriginalPostButton()) {
			StatLogger.log("c10726", null);
			activity.finish();
			PbActivityConfig pbConfig = (new PbActivityConfig(activity.getActivity()))
					.createNormalCfg(activity.model.getThreadId(), null, null, "from_interview_live");
			activity.sendMessage(new CustomMessage(2004001, pbConfig));
			activity.exitAnimPending = true;
		} else if (v.getId() == R.id.more_pop_item_line_account) {
			StatLogger.log("c10722", null);
			activity.onReplyItemClick(v);
		} else if (v.getId() == R.id.at_candidate_border) {
			// Views with this id that are not a HeadImageView do nothing; the user-type tag is
			// logged only when it is an Integer.
			if (v instanceof HeadImageView) {
				if (v.getTag(R.id.tag_user_type_id) instanceof Integer) {
					StatLogger.log("c10727", String.valueOf(((Integer) v.getTag(R.id.tag_user_type_id)).intValue()));
				}

				String userId = ((HeadImageView) v).getUserId();
				String userName = ((HeadImageView) v).getUserName();
				MessageManager.getInstance().sendMessage(new CustomMessage(2002003,
						new PersonInfoActivityConfig(activity.getPageContext().getPageActivity(), userId, userName)));
			}
		} else if (v.getId() == R.id.user_name_bg) {
			// A tag that is missing or not a String leaves the id or name null, and the profile
			// request is still sent.
			String userId = null;
			String userName = null;
			if (v.getTag(R.id.tag_user_id) instanceof String) {
				userId = (String) v.getTag(R.id.tag_user_id);
			}

			if (v.getTag(R.id.tag_user_name) instanceof String) {
				userName = (String) v.getTag(R.id.tag_user_name);
			}

			MessageManager.getInstance().sendMessage(new CustomMessage(2002003,
					new PersonInfoActivityConfig(activity.getPageContext().getPageActivity(), userId, userName)));
		} else if (v.getId() == R.id.friend_question_container) {
			StatLogger.log("c10728", null);
			activity.onReplyItemClick(v);
		} else if (v.getId() == com.baidu.tieba.pluginInterviewLive.R.id.danmu_switch) {
			// Any needDanmu value other than 1 counts as off, so a click sets it to 1. The icon
			// and the danmu controller, when present, then follow the new value.
			if (activity.model == null) return;

			if (activity.model.getNeedDanmu() == 1) {
				StatLogger.log("c10724", "0");
				activity.model.setNeedDanmu(0);
				SkinManager.setImageResource(activity.view.getDanmuSwitch(), com.baidu.tieba.pluginInterviewLive.R.drawable.icon_danmu_off);
				if (activity.danmuController != null) activity.danmuController.stop();
			} else {
				StatLogger.log("c10724", "1");
				activity.model.setNeedDanmu(1);
				SkinManager.setImageResource(activity.view.getDanmuSwitch(), com.baidu.tieba.pluginInterviewLive.R.drawable.icon_danmu_on);
				if (activity.danmuController != null) activity.danmuController.start2();
			}
		} else if (v.getId() == com.baidu.tieba.pluginInterviewLive.R.id.tail_image_view && v.getTag() instanceof TbRichTextData) {
			showImageViewer((TbRichTextData) v.getTag());
		}

	}

	/**
	 * Opens a one-picture viewer. It prefers the big source URL and falls back to the plain
	 * source, and it does nothing when there is no image or both URLs are empty. The single map
	 * entry is keyed by the chosen URL, with urlType 17 for a GIF, 18 otherwise, and post id 0.
	 * The list index 0 and setFixCountInTitle(1) match that one picture.
	 */
	private void showImageViewer(TbRichTextData element) {
		TbRichTextImageInfo image = element.getImage();
		if (image != null) {
			ArrayList<String> picList = new ArrayList();
			String forumName = activity.model.getForumName();
			String forumId = activity.model.getForumId();
			String threadId = activity.model.getThreadId();
			boolean isGif = image.isGif();
			String imgUrl = image.getBigSrc();
			String picUrl = "";
			if (TextUtils.isEmpty(imgUrl)) picUrl = image.getSrc();
			else picUrl = imgUrl;
			if (TextUtils.isEmpty(picUrl) == false) {
				picList.add(picUrl);
				ConcurrentHashMap<String, ImageUrlData> imageUrlList = new ConcurrentHashMap();
				ImageUrlData imageUrlData = new ImageUrlData();
				imageUrlData.imageUrl = picUrl;
				imageUrlData.urlType = isGif ? 17 : 18;
				imageUrlData.originalUrl = image.getOriginalSrc();
				imageUrlData.originalSize = image.getOriginalSize();
				Long tmpPostId = Long.valueOf(0);
				imageUrlData.postId = tmpPostId.longValue();
				imageUrlData.mIsReserver = false;
				imageUrlData.mIsSeeHost = false;
				imageUrlList.put(picUrl, imageUrlData);
				ImageViewerConfig config = new ImageViewerConfig(activity.getPageContext().getPageActivity());
				config.createConfig(picList, 0, forumName, forumId, threadId, isGif, "", true, imageUrlList, false,
						false, true);
				config.setFixCountInTitle(1);
				activity.sendMessage(new CustomMessage(2010000, config));
			}
		}

	}

	final InterviewLiveActivity activity;

}
