/*
 * Holds one parsed interview page: danmu entries, interview items, task info and anti data, all
 * filled from a protobuf response by parse. The getters hand out the live field lists, so callers
 * share and see any later additions.
 */
package com.baidu.tieba.interviewlive;

import android.content.Context;

import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.core.data.TaskInfoData;

import java.util.ArrayList;
import java.util.List;

import tbclient.GetInterview.DanmuInfo;
import tbclient.GetInterview.DataRes;
import tbclient.GetInterview.InterviewDetail;

public class InterviewData {
	private List<DanmuData> danmuList = new ArrayList();
	private List<InterviewItem> interviewList = new ArrayList();
	private TaskInfoData taskInfo;
	/**
	 * Defaults to 0; parse never touches it, only setBack does.
	 */
	private int back = 0;
	private AntiData anti;

	public InterviewData() {
	}

	public int getBack() {
		return this.back;
	}

	public void setBack(int back) {
		this.back = back;
	}

	public List<DanmuData> getDanmuList() {
		return this.danmuList;
	}

	public List<InterviewItem> getInterviewList() {
		return this.interviewList;
	}

	public void setInterviewList(List<InterviewItem> interviewList) {
		this.interviewList = interviewList;
	}

	public TaskInfoData getTaskInfo() {
		return this.taskInfo;
	}

	public AntiData getAnti() {
		return this.anti;
	}

	/**
	 * Appends rather than replaces: each call adds to the existing lists and reuses the same
	 * TaskInfoData and AntiData objects, creating them only when first needed. A null response, or
	 * a null or empty list, leaves that part unchanged; the context is handed to each item for
	 * rich-text parsing.
	 */
	public void parse(DataRes dataRes, Context context) {
		int i;
		if (dataRes != null) {
			List danmu_list = dataRes.danmu_list;
			if (danmu_list != null && danmu_list.size() > 0) for (i = 0; i < danmu_list.size(); ++i) {
				DanmuData danmuData = new DanmuData();
				danmuData.updateFrom((DanmuInfo) danmu_list.get(i));
				this.danmuList.add(danmuData);
			}

			List interview_list = dataRes.interview_list;
			if (interview_list != null && interview_list.size() > 0) for (i = 0; i < interview_list.size(); ++i) {
				InterviewItem interviewItem = new InterviewItem();
				InterviewDetail interviewDetail = (InterviewDetail) interview_list.get(i);
				interviewItem.loadDetail(interviewDetail, context);
				this.interviewList.add(interviewItem);
			}

			if (dataRes.task_info != null) {
				if (this.taskInfo == null) this.taskInfo = new TaskInfoData();
				this.taskInfo.parseProtobuf(dataRes.task_info);
			}

			if (dataRes.anti != null) {
				if (this.anti == null) this.anti = new AntiData();
				this.anti.parserProtobuf(dataRes.anti);
			}

		}
	}
}
