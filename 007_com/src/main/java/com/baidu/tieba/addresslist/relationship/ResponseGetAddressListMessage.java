/*
 * Parses the reply's UTF-8 bytes as one JSON object. The error fields are set first; then each
 * group of address_list, in array order, becomes a ContactGroup with its key and its friends as
 * AddressItems. The result is read through getAddressListData.
 */
package com.baidu.tieba.addresslist.relationship;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.AddressItem;
import com.baidu.tieba.AddressListData;
import com.baidu.tieba.ContactGroup;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The reply to 304001: JSON with error_code, error_msg and address_list, the groups in order, each with its key and
 * friend_list (user_id, user_name, quanping, portrait, user_type).
 */
public class ResponseGetAddressListMessage extends SocketResponsedMessage {
    private AddressListData addressListData;

    public ResponseGetAddressListMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        // optInt gives 0 when error_code is missing.
        setError(json.optInt("error_code"));
        // The null fallback leaves the error string null, not empty, when error_msg is missing.
        setErrorString(json.optString("error_msg", null));
        JSONArray groups = json.optJSONArray("address_list");
        // With no address_list, as in an error reply, addressListData stays null, so callers must
        // check for it.
        if (groups == null) {
            return;
        }
        addressListData = new AddressListData();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            // getJSONArray, getString and getLong throw when the field is missing, so one group
            // without friend_list or key, or one friend without user_id, aborts the whole decode
            // after the error fields have been set.
            JSONArray friends = group.getJSONArray("friend_list");
            List<AddressItem> items = new ArrayList<>();
            for (int j = 0; j < friends.length(); j++) {
                JSONObject friend = friends.getJSONObject(j);
                AddressItem item = new AddressItem();
                item.setFriendId(friend.getLong("user_id"));
                // optString gives an empty text for a missing user_name, quanping or portrait.
                item.setName(friend.optString("user_name"));
                item.setQuanping(friend.optString("quanping"));
                item.setPortrait(friend.optString("portrait"));
                // A missing user_type reads as 0.
                item.setUserType(friend.optInt("user_type"));
                items.add(item);
            }
            addressListData.getGroups().add(new ContactGroup(group.getString("key"), items));
        }
    }

    public AddressListData getAddressListData() {
        return addressListData;
    }
}
