/*
 * Handles replies to the friend search request. Any reply with command 1001521 re-enables
 * searching. A failed reply, or one with no usable user, produces a toast. Otherwise the first
 * user in the result is posted as a CustomMessage with command 2001265 for UserFoundListener to
 * act on. Replies of another message class get nothing beyond the re-enable.
 */
package com.baidu.tieba.addresslist.im.searchfriend;

import com.baidu.tieba.R;
import com.baidu.adp.framework.listener.HttpMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.coreExtra.search.ResponseSearchFriendMessage;
import com.baidu.tbadk.data.SearchFriendResult;

import java.util.List;

public class SearchResponseListener extends HttpMessageListener {
    public final SearchFriendActivity activity;

    public SearchResponseListener(SearchFriendActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    @Override
    public void onMessage(HttpResponsedMessage resMsg) {
        if (resMsg != null && resMsg.getCmd() == 1001521) {
            // Runs before any checks, so the search becomes usable again whether the reply
            // succeeds or fails.
            SearchFriendActivity.getPresenter(this.activity).setSearchEnabled(true);
            int statusCode = resMsg.getStatusCode();
            int errorCode = resMsg.getError();
            if (resMsg instanceof ResponseSearchFriendMessage) {
                ResponseSearchFriendMessage resMsgReal = (ResponseSearchFriendMessage) resMsg;
                // A failure is an HTTP status other than 200, a non-zero error code, or no result
                // object. The server's error string is shown if it has one, and the generic
                // network-error text otherwise.
                if (statusCode != 200 || errorCode != 0 || resMsgReal.getSearchFriendResult() == null) {
                    if (StringUtils.isNull(resMsg.getErrorString())) {
                        SearchFriendActivity searchFriendActivity = this.activity;
                        searchFriendActivity.showToast(searchFriendActivity.getPageContext().getString(R.string.neterror));
                        return;
                    } else {
                        this.activity.showToast(resMsg.getErrorString());
                        return;
                    }
                }
                List<SearchFriendResult.UserInfo> data = resMsgReal.getSearchFriendResult().getUserInfo();
                // An empty or missing user list also shows the network-error text, as does a null
                // first entry below.
                if (data == null || data.size() <= 0) {
                    SearchFriendActivity searchFriendActivity2 = this.activity;
                    searchFriendActivity2.showToast(searchFriendActivity2.getPageContext().getString(R.string.neterror));
                } else {
                    SearchFriendActivity.getPresenter(this.activity).setMessage(null);
                    // Only the first match is used: if three users come back, only data.get(0) is
                    // forwarded and the other two are dropped.
                    SearchFriendResult.UserInfo userInfo = data.get(0);
                    if (userInfo == null) {
                        SearchFriendActivity searchFriendActivity3 = this.activity;
                        searchFriendActivity3.showToast(searchFriendActivity3.getPageContext().getString(R.string.neterror));
                    } else {
                        this.activity.sendMessage(new CustomMessage(2001265, userInfo));
                    }
                }
            }
        }
    }
}
