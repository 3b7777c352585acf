package com.baidu.tieba.live;

import android.app.Activity;
import android.widget.TextView;

import com.baidu.adp.framework.NetClient;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import start.Host;

/** What the live plug-in's tests share: the parts loaded with no live running, and the accounts and rooms they open. */
public abstract class LiveHost {
    @Before
    public void loadParts() {
        Host.loadParts();
        LiveGroupManager.getInstance().stopAnyRunning();
    }

    @After
    public void clearSettings() {
        for (String setting : new String[] {"account", "account.name", "live.group", "live.forum.id", "live.forum.manager", "live.notify", "plugin.missing"}) {
            System.clearProperty(setting);
        }
    }

    /** Opens the room as the account. */
    public static Activity open(int room, String account, String name) throws Exception {
        System.setProperty("account", account);
        System.setProperty("account.name", name);
        System.setProperty("live.group", String.valueOf(room));
        return Host.open(LiveRoomChatActivityConfig.class.getName());
    }

    /** A new room of the account's, not live yet, which its publisher is in; returns its id. */
    public static int create(String account, String name, String room) throws Exception {
        System.setProperty("account", account);
        System.setProperty("account.name", name);
        Host.open("com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig");
        Host.type(room);
        Host.click("btnEnter");
        return Host.waitFor(300).getIntent().getIntExtra("group_id", 0);
    }

    /** What another account's device sends the server (a socket command's JSON, or a stream's news to live/stream). */
    public static void fromAnother(String account, String name, String path, String json) throws IOException {
        String[] mine = {System.getProperty("account"), System.getProperty("account.name")};
        System.setProperty("account", account);
        System.setProperty("account.name", name);
        try {
            NetClient.post(path, json.getBytes(StandardCharsets.UTF_8));
        } finally {
            System.setProperty("account", mine[0]);
            System.setProperty("account.name", mine[1]);
        }
    }

    /** Types the text into the dialog showing (its text field of this id). */
    public static void typeInDialog(int field, String text) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(field)).setText(text);
    }

    public static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    public static String tree(Activity page) {
        return Host.tree(page.getWindow().getDecorView());
    }
}
