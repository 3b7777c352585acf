/*
 * Parsed server response holding the raw parse, the picture list, the display text and an integer
 * flag; parseJson fills every field from one JSON string.
 */
package cn.peldarel.baobao.sdk;

import org.json.JSONObject;

import cn.peldarel.baobao.sdk.core.ResponseParser;

public class MatchResult {

	public ResponseParser rawResult;

    public PicList picList;

    public String showText;

    public int isTc;

    public MatchResult () {
        rawResult = new ResponseParser();
    }

	public void parseJson(String result) {

		// Any exception is swallowed, so bad JSON leaves the fields as they were. A missing
		// "picList" still yields a PicList, with picUrls null. A missing "showText" gives an empty
		// string, and a missing "isTc" gives 0.
		try {
			final JSONObject obj = new JSONObject(result);
            JSONObject picObj = obj.optJSONObject("picList");

			rawResult = new ResponseParser();
			rawResult.parseJson(result);
			picList = new PicList();
			picList.parseJson(picObj);
            showText = obj.optString("showText");
            isTc = obj.optInt("isTc", 0);
		} catch (final Exception e) {

		}
	}
}
