/*
 * Picture list parsed from a JSON object: a count, a more-available flag and the URLs from the
 * "picUrl" array, in order.
 */
package cn.peldarel.baobao.sdk;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PicList {

	public int picNum;
	public int hasMore;
	public LinkedList picUrls;

	public void parseJson(final JSONObject obj) {

		// A null object leaves every field at its default, with picUrls null.
		if (obj != null) {
			try {
				this.picNum = obj.optInt("picNum");
				this.hasMore = obj.optInt("hasMore");
				final JSONArray array = obj.optJSONArray("picUrl");
				// Created before the loop, so a missing array fails on array.length(), is logged,
				// and leaves an empty list.
				this.picUrls = new LinkedList();
				for (int i = 0; i < array.length(); i++) {
					this.picUrls.add(array.getString(i));
				}
			} catch (final Exception e) {
				BBLog.logError(this.getClass().getName(), "parserJson",
						e.getMessage());
			}

		}
	}
}
