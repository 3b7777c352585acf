/*
 * Reacts to push messages whose payload command is live_user_mute by toasting text supplied by the
 * server and changing the room's input and spark button. The push content is a JSON string that
 * holds userMsg and an eventParam object, and the object's type selects the UI change.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;
import com.baidu.tieba.im.message.PushMessage;

import org.json.JSONException;
import org.json.JSONObject;

class LiveRoomChatActivity$6 extends CustomMessageListener {
    final /* synthetic */ LiveRoomChatActivity this$0;

    LiveRoomChatActivity$6(LiveRoomChatActivity liveRoomChatActivity, int i) {
        super(i);
        this.this$0 = liveRoomChatActivity;
    }

    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        if ((customResponsedMessage instanceof PushMessage)) {
            GroupNewsPojo p = ((PushMessage) customResponsedMessage).getP();
            if (p != null && "live_user_mute".equals(p.getCmd())) {
                String content = p.getContent();
                try {
                    // A malformed content string throws JSONException, which is caught and
                    // printed, so neither the toast nor any UI change follows.
                    JSONObject jsonObject = new JSONObject(content);
                    String optString = jsonObject.optString("userMsg");
                    int optInt = jsonObject.optJSONObject("eventParam").optInt("type");
                    this.this$0.showToast(optString);
                    LiveRoomChatView currentView = this.this$0.getCurrentView();
                    // Type 1 hides the input and passes true to showBtnLiveSpark, and type 2 only
                    // passes false. Any other type produces the toast alone.
                    if (optInt == 1) {
                        currentView.hideInput();
                        currentView.showBtnLiveSpark(true);
                    } else if (optInt == 2) {
                        currentView.showBtnLiveSpark(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
