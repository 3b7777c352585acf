/*
 * Decides where to go after a search finds a user. It reacts to the response for command 2001265
 * when that response carries an ArrayList and its original message carries the found UserInfo. A
 * user matching an AddressItem in that list opens a chat through command 2002006. Anyone else
 * opens a profile page through command 2002003, tagged "search".
 */
package com.baidu.tieba.addresslist.im.searchfriend;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.core.atomData.OfficalBarChatActivityConfig;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.data.SearchFriendResult;
import com.baidu.tieba.AddressItem;

import java.util.ArrayList;

public class UserFoundListener extends CustomMessageListener {
    public final SearchFriendActivity activity;

    public UserFoundListener(SearchFriendActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> refMessage) {
        SearchFriendResult.UserInfo customUser;
        // Returns silently unless the response data is an ArrayList and the original message is a
        // CustomMessage holding a non-null UserInfo.
        if (refMessage == null || !(refMessage.getData() instanceof ArrayList) || !(refMessage.getOrginalMessage() instanceof CustomMessage) || !(((CustomMessage) refMessage.getOrginalMessage()).getData() instanceof SearchFriendResult.UserInfo) || (customUser = (SearchFriendResult.UserInfo) ((CustomMessage) refMessage.getOrginalMessage()).getData()) == null) {
            return;
        }
        ArrayList<Object> data = (ArrayList) refMessage.getData();
        // With an empty list no match is possible, so the profile page opens at once.
        if (data == null || data.size() == 0) {
            PersonInfoActivityConfig config = new PersonInfoActivityConfig(this.activity.getPageContext().getPageActivity(), String.valueOf(customUser.getUserId()), customUser.getUserName(), null, "search");
            this.activity.sendMessage(new CustomMessage(2002003, config));
            return;
        }
        for (Object o : data) {
            if (o instanceof AddressItem) {
                AddressItem item = (AddressItem) o;
                // Matches by user id against AddressItem entries only, skipping other element
                // types. For a found id of 42, a list holding an AddressItem with id 42 opens the
                // chat, while a list holding only id 7 falls through to the profile page.
                if (customUser.getUserId() == item.getUserId()) {
                    OfficalBarChatActivityConfig config2 = new OfficalBarChatActivityConfig(this.activity.getPageContext().getPageActivity(), customUser.getUserId(), customUser.getUserName(), customUser.getPortrait(), 0, 4);
                    MessageManager.getInstance().sendMessage(new CustomMessage(2002006, config2));
                    return;
                }
            }
        }
        PersonInfoActivityConfig config3 = new PersonInfoActivityConfig(this.activity.getPageContext().getPageActivity(), String.valueOf(customUser.getUserId()), customUser.getUserName(), null, "search");
        this.activity.sendMessage(new CustomMessage(2002003, config3));
    }
}
