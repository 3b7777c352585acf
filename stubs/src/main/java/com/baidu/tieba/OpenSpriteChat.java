package com.baidu.tieba;

import android.content.Context;

import com.baidu.tbadk.HostScreenActivity;

import org.json.JSONObject;

/**
 * Stand-in for the host's sprite chat: it opens the chat page (a host screen) and tells whether it shows.
 */
public final class OpenSpriteChat {
    private static final OpenSpriteChat INSTANCE = new OpenSpriteChat();
    private boolean showing;

    private OpenSpriteChat() {
    }

    public static OpenSpriteChat getInstance() {
        return INSTANCE;
    }

    public void openSpriteChat(Context context, JSONObject params) {
        context.startActivity(new android.content.Intent(context, HostScreenActivity.class)
                .putExtra(HostScreenActivity.ASKED, "SpriteChat " + params));
    }

    public boolean isSpriteChatShowing() {
        return showing;
    }
}
