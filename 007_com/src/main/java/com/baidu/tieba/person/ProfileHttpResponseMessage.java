/*
 * Decodes the HTTP profile reply with the socket reply's decoder and keeps the user and nickname
 * info it returns; both stay null when the reply has no user object.
 */
package com.baidu.tieba.person;

import com.baidu.tbadk.message.http.TbHttpResponsedMessage;

import tbclient.Profile.NicknameInfo;
import tbclient.User;

/**
 * The profile by HTTP (1002700), decoded as the socket reply is (ProfileSocketResponseMessage).
 */
public class ProfileHttpResponseMessage extends TbHttpResponsedMessage {
    private User user;
    private NicknameInfo nicknameInfo;

    public ProfileHttpResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        // Entries come by position: 0 is the user and 1 is the nickname info.
        Object[] profile = ProfileSocketResponseMessage.decode(this, data);
        user = (User) profile[0];
        nicknameInfo = (NicknameInfo) profile[1];
    }

    public NicknameInfo getNicknameInfo() {
        return nicknameInfo;
    }

    public User GetUser() {
        return user;
    }
}
