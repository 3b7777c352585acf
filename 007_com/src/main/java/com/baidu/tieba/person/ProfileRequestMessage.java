/*
 * Collects the profile request fields in one JSON object as the setters are called and encodes
 * that object as UTF-8 JSON bytes. Each setter overwrites any earlier value for its key, and only
 * the fields that were set are sent.
 */
package com.baidu.tieba.person;

import com.baidu.adp.framework.message.NetMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The request for a user's profile (HTTP 1002700, socket 303012), sent as JSON with the fields set: uid, pn, rn,
 * has_plist, from_db, error_hint, is_self, is_from_usercenter, page, request_time, from_page.
 */
public class ProfileRequestMessage extends NetMessage {
    private final JSONObject fields = new JSONObject();

    public ProfileRequestMessage() {
        super(1002700, 303012);
    }

    private void put(String name, Object value) {
        try {
            fields.put(name, value);
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked with the field name as the
            // message, which keeps the setters free of throws clauses.
            throw new IllegalArgumentException(name, e);
        }
    }

    public void set_uid(long uid) {
        put("uid", uid);
    }

    public void set_pn(int pn) {
        put("pn", pn);
    }

    public void set_rn(int rn) {
        put("rn", rn);
    }

    public void set_has_plist(int hasPlist) {
        put("has_plist", hasPlist);
    }

    public void set_from_db(boolean fromDb) {
        put("from_db", fromDb);
    }

    public void set_error_hint(boolean errorHint) {
        put("error_hint", errorHint);
    }

    public void setSelf(boolean self) {
        put("is_self", self);
    }

    public void setIs_from_usercenter(int fromUserCenter) {
        put("is_from_usercenter", fromUserCenter);
    }

    public void setPage(int page) {
        put("page", page);
    }

    public void setRequest_time(int requestTime) {
        put("request_time", requestTime);
    }

    public void setFrom_page(String fromPage) {
        // A null fromPage removes the key, because JSONObject.put drops a mapping whose value is
        // null.
        put("from_page", fromPage);
    }

    @Override
    protected Object encode(boolean isSocket) {
        // HTTP and socket get the same bytes; isSocket is not read.
        return fields.toString().getBytes(StandardCharsets.UTF_8);
    }
}
