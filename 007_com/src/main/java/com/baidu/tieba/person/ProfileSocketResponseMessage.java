/*
 * Decodes the socket profile reply from UTF-8 JSON, and through decode the HTTP one as well.
 * decode first sets the reply's error code and message. It then maps the flat user fields into a
 * User with nested ala, birthday and business-account info, and reads the nickname's days left
 * from the top level.
 */
package com.baidu.tieba.person;

import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import tbclient.AlaUserInfo;
import tbclient.BirthdayInfo;
import tbclient.BusinessAccountInfo;
import tbclient.Profile.NicknameInfo;
import tbclient.User;

/**
 * The profile by socket (303012): JSON with error_code, error_msg, user (name, name_show, sex, intro, tb_age,
 * tieba_uid, ala_id, birthday_time, age, birthday_show_status, is_business_account, editing_nickname,
 * is_nickname_editing) and nickname_left_days.
 */
public class ProfileSocketResponseMessage extends SocketResponsedMessage {
    private User user;
    private NicknameInfo nicknameInfo;

    public ProfileSocketResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        Object[] profile = decode(this, data);
        user = (User) profile[0];
        nicknameInfo = (NicknameInfo) profile[1];
    }

    /** Decodes a profile reply into the reply's error and the user and nickname info (null when absent). */
    static Object[] decode(ResponsedMessage<?> reply, byte[] data) throws Exception {
        // Malformed JSON throws a JSONException, which propagates out of decodeInBackGround.
        JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        // A missing error_code reads as 0, and a missing error_msg reads as null because of the
        // explicit null fallback.
        reply.setError(json.optInt("error_code"));
        reply.setErrorString(json.optString("error_msg", null));
        JSONObject u = json.optJSONObject("user");
        // optJSONObject also gives null when user is not an object; both entries then come back
        // null, and the error fields are still set.
        if (u == null) {
            return new Object[2];
        }
        User.Builder user = new User.Builder();
        // Missing string fields become empty strings and missing numbers become 0, not null.
        user.name = u.optString("name");
        user.name_show = u.optString("name_show");
        user.sex = u.optInt("sex");
        user.intro = u.optString("intro");
        user.tb_age = u.optString("tb_age");
        user.tieba_uid = u.optString("tieba_uid");
        user.editing_nickname = u.optString("editing_nickname");
        user.is_nickname_editing = u.optInt("is_nickname_editing");
        AlaUserInfo.Builder ala = new AlaUserInfo.Builder();
        ala.ala_id = u.optLong("ala_id");
        user.ala_info = ala.build(true);
        BirthdayInfo.Builder birthday = new BirthdayInfo.Builder();
        birthday.birthday_time = u.optLong("birthday_time");
        birthday.age = u.optInt("age");
        birthday.birthday_show_status = u.optInt("birthday_show_status");
        user.birthday_info = birthday.build(true);
        BusinessAccountInfo.Builder business = new BusinessAccountInfo.Builder();
        business.is_business_account = u.optInt("is_business_account");
        user.business_account_info = business.build(true);
        NicknameInfo.Builder nickname = new NicknameInfo.Builder();
        // Read from the top-level object, not from user.
        nickname.left_days = json.optInt("nickname_left_days");
        return new Object[]{user.build(true), nickname.build(true)};
    }

    public NicknameInfo getNicknameInfo() {
        return nicknameInfo;
    }

    public User GetUser() {
        return user;
    }
}
