package com.baidu.tieba.model;

import android.text.TextUtils;

import com.baidu.tbadk.core.TbadkCoreApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's model of the floating window's forum data: its cache of the forums the account likes, as
 * JSON {login: yes|no, myBa: [{baName, qianDao, level, baID, login, more}], more: yes}. The forums are the setting
 * -Daccount.forums (id:name:level:signed-in yes|no, comma-separated); no account (-Daccount= empty) is logged out.
 */
public final class Hao123Model {
    private Hao123Model() {
    }

    public static String getHao123Cache() {
        JSONObject cache = new JSONObject();
        try {
            if (TextUtils.isEmpty(TbadkCoreApplication.getCurrentAccount())) {
                return cache.put("login", "no").toString();
            }
            JSONArray forums = new JSONArray();
            String liked = System.getProperty("account.forums", "52:interview:9:yes,61:cooking:3:no,73:photography:12:no,88:travel:16:yes");
            for (String forum : liked.split(",")) {
                String[] f = forum.split(":");
                if (f.length == 4) {
                    forums.put(new JSONObject().put("baID", f[0]).put("baName", f[1]).put("level", Integer.parseInt(f[2]))
                            .put("qianDao", f[3]).put("login", "yes").put("more", ""));
                }
            }
            return cache.put("login", "yes").put("myBa", forums).put("more", "yes").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
