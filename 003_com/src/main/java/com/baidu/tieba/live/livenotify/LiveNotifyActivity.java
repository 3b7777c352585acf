/*
 * Shows the stored live notifications and lets the user open one or delete them. Lists come from
 * the local DB through LiveNotifyModel's static requests, and the callbacks built in
 * initDataCallBack push the results into LiveNotifyView. A delete first sends a
 * RequestDelSystemMessage, and the local rows are removed only when the 202004 response reports
 * error 0. After that the list reloads, a summary of its first item is broadcast, and the activity
 * closes if nothing is left. State shared across these steps is pendingToDel (one long-pressed
 * item), the model's selection (edit mode) and isEditMode.
 */
package com.baidu.tieba.live.livenotify;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.util.UtilHelper;
import com.baidu.tbadk.coreExtra.messageCenter.MessageCenterManager;
import com.baidu.tbadk.live.message.ClearUnreadCountData;
import com.baidu.tbadk.live.message.MemoryClearUnreadCountMessage;
import com.baidu.tbadk.pluginArch.Activity.PluginBaseActivity;
import com.baidu.tbadk.pluginArch.Plugin;
import com.baidu.tbadk.pluginArch.PluginCenter;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tbadk.plugins.XiubaPlugin;
import com.baidu.tieba.im.CacheIndex;
import com.baidu.tieba.im.db.pojo.ImMessageCenterPojo;
import com.baidu.tieba.im.groupInfo.RequestDelSystemMessage;
import com.baidu.tieba.im.groupInfo.ResponseDelSystemMessage;
import com.baidu.tieba.im.groupUpdates.UpdatesItemData;
import com.baidu.tieba.im.pushNotify.PushNotifyManager;
import com.baidu.tieba.livesdk.R$string;

import java.util.LinkedList;
import java.util.List;

@PluginActivityAnnotation(pluginName = "live")
public class LiveNotifyActivity extends PluginBaseActivity {
    /**
     * Runs after a local deletion finishes. It reloads through the broadcasting callback, clears
     * the selection, resets the delete count and leaves edit mode.
     */
    CacheIndex delDataCallBack;
    private AlertDialog deleteItemDialog;
    /**
     * Plain reload into the view with no broadcast. It stays null until initDataCallBack runs, so
     * every DB request must come after that call.
     */
    CacheIndex getDataCallBack;
    LiveNotifyView liveNotifyView;
    LiveNotifyModel model;
    /**
     * Item picked by a long press and waiting for the server to confirm its deletion. It is
     * cleared when edit mode starts, after its local delete, and in onDestroy, so a later success
     * response cannot remove it twice.
     */
    UpdatesItemData pendingToDel;
    private boolean isEditMode = false;
    /**
     * Handles responses to delete requests; onCreate registers it for command 202004.
     */
    private SocketMessageListener mDeleteLiveNotifyMessageListener = new SocketMessageListener(0) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            LiveNotifyActivity.this.liveNotifyView.setLoadProgressBarVisable(false);
            // Only a response with error 0 changes data. Any other outcome just hides the progress
            // bar and leaves both the DB and the selection untouched.
            if (socketResponsedMessage != null && (socketResponsedMessage instanceof ResponsedMessage) && 202004 == socketResponsedMessage.getCmd() && ((ResponseDelSystemMessage) socketResponsedMessage).getError() == 0) {
                // The single item is handled first and then the selection. Both can run on one
                // response, and each one triggers delDataCallBack.
                if (LiveNotifyActivity.this.pendingToDel != null) {
                    LiveNotifyModel.deleteUpdatesData(LiveNotifyActivity.this.pendingToDel, LiveNotifyActivity.this.delDataCallBack);
                    LiveNotifyActivity.this.pendingToDel = null;
                }
                if (LiveNotifyActivity.this.model != null && LiveNotifyActivity.this.model.getDeleteSize() > 0) {
                    LiveNotifyActivity.this.model.deleteDatas(LiveNotifyActivity.this.delDataCallBack);
                }
            }
        }
    };
    /**
     * Registered for 2001167 and answers that command by reloading the list from the DB without
     * broadcasting.
     */
    private CustomMessageListener mLiveNotifyListener = new CustomMessageListener(0) {
        @Override
        public void onMessage(CustomResponsedMessage customResponsedMessage) {
            LiveNotifyActivity.this.liveNotifyView.setLoadProgressBarVisable(false);
            if (customResponsedMessage != null && (customResponsedMessage instanceof ResponsedMessage) && 2001167 == customResponsedMessage.getCmd()) {
                LiveNotifyModel.requestUpdatesDataFromDB(LiveNotifyActivity.this.getDataCallBack);
            }
        }
    };

    // Returns the part after '&' within the part after ':' of the link, or "" if the link has another form.
    private String getXiubaPublisherId(String str) {
        String[] split;
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Example: "xiuba:room&42" splits into "xiuba" and "room&42", then into "room" and "42",
        // so "42" is returned. "xiuba:a&b&c" gives three parts and so returns "".
        String[] split3 = str.split(":");
        if (split3 != null && split3.length == 2 && (split = split3[1].split("&")) != null && split.length == 2) {
            return split[1];
        }
        return "";
    }

    private void initDataCallBack() {
        // Kept local so that it is reached only through delDataCallBack. As a result, only a
        // reload after a deletion publishes the summary or can close the page.
        final CacheIndex getDataCallBackWithBroadcast = new CacheIndex<LinkedList<UpdatesItemData>>() {
            @Override
            public void onReturnDataInUI(LinkedList<UpdatesItemData> linkedList) {
                List<UpdatesItemData> convertToUpdatesItemData = LiveNotifyModel.convertToUpdatesItemData(linkedList);
                LiveNotifyActivity.this.liveNotifyView.setData(LiveNotifyModel.convertToUpdatesItemData(linkedList));
                LiveNotifyActivity.this.liveNotifyView.setLoadProgressBarVisable(false);
                ImMessageCenterPojo imMessageCenterPojo = null;
                // With a null or empty list the pojo stays null, yet the 2001218 message is still
                // dispatched carrying that null.
                if (convertToUpdatesItemData != null && convertToUpdatesItemData.size() > 0) {
                    imMessageCenterPojo = new ImMessageCenterPojo();
                    imMessageCenterPojo.setLast_content(convertToUpdatesItemData.get(0).getContent());
                    imMessageCenterPojo.setLast_content_time(convertToUpdatesItemData.get(0).getTime());
                }
                CustomResponsedMessage customResponsedMessage = new CustomResponsedMessage(2001218, imMessageCenterPojo);
                MessageManager.getInstance().dispatchResponsedMessage(customResponsedMessage);
                // Finishes only for a non-null empty list; a null result leaves the page open.
                if (convertToUpdatesItemData != null && convertToUpdatesItemData.size() == 0) {
                    LiveNotifyActivity.this.finish();
                }
            }
        };
        this.delDataCallBack = new CacheIndex<Boolean>() {
            @Override
            public void onReturnDataInUI(Boolean bool) {
                LiveNotifyModel.requestUpdatesDataFromDB(getDataCallBackWithBroadcast);
                LiveNotifyActivity.this.model.clearSelect();
                LiveNotifyActivity.this.liveNotifyView.setDelCount(LiveNotifyActivity.this.model.getDeleteSize());
                LiveNotifyActivity.this.liveNotifyView.cancelEditMode();
                LiveNotifyActivity.this.setEditMode(false);
            }
        };
        this.getDataCallBack = new CacheIndex<LinkedList<UpdatesItemData>>() {
            @Override
            public void onReturnDataInUI(LinkedList<UpdatesItemData> linkedList) {
                LiveNotifyActivity.this.liveNotifyView.setData(LiveNotifyModel.convertToUpdatesItemData(linkedList));
                LiveNotifyActivity.this.liveNotifyView.setLoadProgressBarVisable(false);
            }
        };
    }

    /**
     * Built lazily on the first long press and reused afterwards. The dialog lists a single entry,
     * so only index 0 starts a delete, and any other index or an outside touch does nothing.
     */
    private void initDeleteDialog() {
        final String string = getString(R$string.delete_user_chat);
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        LiveNotifyActivity.this.liveNotifyView.setLoadProgressBarVisable(true);
                        processDel(LiveNotifyActivity.this.pendingToDel);
                        return;
                    default:
                        return;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R$string.operation);
        builder.setItems(new String[]{string}, onClickListener);
        this.deleteItemDialog = builder.create();
        this.deleteItemDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Deletes one item. It needs the network, a digits-only system group id and a digits-only
     * notice id. If any check fails, the progress bar is hidden and nothing is sent.
     */
    private void processDel(UpdatesItemData updatesItemData) {
        if (!UtilHelper.isNetOk()) {
            this.liveNotifyView.setLoadProgressBarVisable(false);
            showToast(getString(R$string.neterror));
        } else if (updatesItemData != null && !TextUtils.isEmpty(PushNotifyManager.getInstance().getSystemGroupId()) && TextUtils.isDigitsOnly(PushNotifyManager.getInstance().getSystemGroupId()) && !TextUtils.isEmpty(updatesItemData.getNotice_id()) && TextUtils.isDigitsOnly(updatesItemData.getNotice_id())) {
            try {
                this.liveNotifyView.setLoadProgressBarVisable(true);
                RequestDelSystemMessage requestDelSystemMessage = new RequestDelSystemMessage();
                requestDelSystemMessage.setGroupId(Integer.parseInt(PushNotifyManager.getInstance().getSystemGroupId()));
                // The server id is the notice id divided by 100 with integer division. For
                // example, notice id "4217" becomes message id "42".
                requestDelSystemMessage.setMsgIds("" + (Long.parseLong(updatesItemData.getNotice_id()) / 100));
                MessageManager.getInstance().sendMessage(requestDelSystemMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.liveNotifyView.setLoadProgressBarVisable(false);
        }
    }

    /**
     * Deletes the selected items. The ids string comes from model.deleteDatasIds(), and the
     * success listener removes the matching local rows.
     */
    private void processDel(String str) {
        if (!UtilHelper.isNetOk()) {
            this.liveNotifyView.setLoadProgressBarVisable(false);
            showToast(getString(R$string.neterror));
            return;
        }
        // An empty ids string does nothing here. onClick already hides the bar for that case
        // before calling.
        if (!TextUtils.isEmpty(str)) {
            String groupId = PushNotifyManager.getInstance().getSystemGroupId();
            if (!TextUtils.isEmpty(groupId) && TextUtils.isDigitsOnly(groupId)) {
                this.liveNotifyView.setLoadProgressBarVisable(true);
                RequestDelSystemMessage requestDelSystemMessage = new RequestDelSystemMessage();
                requestDelSystemMessage.setGroupId(Integer.parseInt(groupId));
                requestDelSystemMessage.setMsgIds(str);
                MessageManager.getInstance().sendMessage(requestDelSystemMessage);
            } else {
                this.liveNotifyView.setLoadProgressBarVisable(false);
            }
        }
    }

    public boolean isEditMode() {
        return this.isEditMode;
    }

    @Override
    protected void onChangeSkinType(int i) {
        super.onChangeSkinType(i);
        if (this.liveNotifyView != null) {
            this.liveNotifyView.onChangeSkinType(i);
        }
    }

    /**
     * Keeps the model's selection and each item's selected flag in step, with at most 100 items
     * selected.
     */
    public void onCheckedChanged(View view, boolean z, UpdatesItemData updatesItemData) {
        if (updatesItemData != null) {
            if (z) {
                this.model.addSelect(updatesItemData);
                updatesItemData.setSelected(true);
                // The item is added first and removed again if the total goes over the limit.
                // Example: with 100 already selected, a 101st check makes the size 101, so that
                // item is unselected, a toast appears and the count stays at 100.
                if (this.model.getDeleteSize() > 100) {
                    this.model.cancelSelect(updatesItemData);
                    updatesItemData.setSelected(false);
                    showToast(getString(R$string.updates_activity_del_limit));
                }
            } else {
                this.model.cancelSelect(updatesItemData);
                updatesItemData.setSelected(false);
            }
            this.liveNotifyView.setDelCount(this.model.getDeleteSize());
            this.liveNotifyView.refreshList();
        }
    }

    @Override
    public void onClick(View view) {
        if (view != null && this.liveNotifyView != null) {
            if (view.equals(this.liveNotifyView.getBack())) {
                finish();
            } else if (view.equals(this.liveNotifyView.getBtn_edit())) {
                // Drops any long-press item so that a later success response deletes only the
                // selection.
                this.pendingToDel = null;
                setEditMode(true);
                this.liveNotifyView.changeToEditMode();
            } else if (view.equals(this.liveNotifyView.getBtn_cancel())) {
                // Cancelling leaves edit mode, clears the selection and reloads the list from the
                // DB.
                setEditMode(false);
                this.liveNotifyView.cancelEditMode();
                this.model.clearSelect();
                LiveNotifyModel.requestUpdatesDataFromDB(this.getDataCallBack);
            } else if (view.equals(this.liveNotifyView.getBtn_delete())) {
                // The bar is shown before the ids are built and is hidden again at once if nothing
                // is selected.
                this.liveNotifyView.setLoadProgressBarVisable(true);
                String deleteDatasIds = this.model.deleteDatasIds();
                if (!TextUtils.isEmpty(deleteDatasIds)) {
                    processDel(deleteDatasIds);
                } else {
                    this.liveNotifyView.setLoadProgressBarVisable(false);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Order matters here. The model and view must exist before the callbacks that use them,
        // and the callbacks must exist before the first DB request. The listeners are tied to this
        // activity through registerListener.
        this.model = new LiveNotifyModel();
        this.liveNotifyView = new LiveNotifyView(this);
        initDataCallBack();
        registerListener(2001167, this.mLiveNotifyListener);
        this.liveNotifyView.setLoadProgressBarVisable(true);
        LiveNotifyModel.requestUpdatesDataFromDB(this.getDataCallBack);
        registerListener(202004, this.mDeleteLiveNotifyMessageListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both may be null if onCreate did not complete.
        if (this.liveNotifyView != null) {
            this.liveNotifyView.destroy();
        }
        if (this.model != null) {
            this.model.destory();
        }
        this.pendingToDel = null;
    }

    /**
     * Acts only on views of type 101 outside edit mode and for items that carry live card data.
     * Links starting with "xiuba" open the xiuba plugin's living room. Any other item opens the
     * live chat room for its group through message 2002001.
     */
    public void onItemViewClick(View view, int i, int i2, long j, UpdatesItemData updatesItemData) {
        if (updatesItemData != null && 101 == i && !isEditMode() && updatesItemData.getLiveCardData() != null) {
            String eventLink = updatesItemData.getEventLink();
            if (!TextUtils.isEmpty(eventLink) && eventLink.startsWith("xiuba")) {
                String xiubaPublisherId = getXiubaPublisherId(eventLink);
                Plugin pluginByName = PluginCenter.getInstance().getPluginByName("xiuba");
                // If the plugin or its XiubaPlugin instance is missing, the click is ignored and
                // there is no fallback to the chat room.
                if (pluginByName != null) {
                    XiubaPlugin xiubaPlugin = (XiubaPlugin) pluginByName.getClassInstance(XiubaPlugin.class);
                    if (xiubaPlugin != null) {
                        xiubaPlugin.startLivingRoom(this, xiubaPublisherId);
                        return;
                    }
                    return;
                }
                return;
            }
            int groupId = updatesItemData.getLiveCardData().getGroupId();
            MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new LiveRoomChatActivityConfig(this, groupId)));
        }
    }

    /**
     * Only type 200 views outside edit mode offer the single-item delete dialog.
     */
    public void onItemViewLongClick(View view, int i, int i2, long j, UpdatesItemData updatesItemData) {
        if (view != null && updatesItemData != null && 200 == i && !isEditMode()) {
            this.pendingToDel = updatesItemData;
            if (this.deleteItemDialog == null) {
                initDeleteDialog();
            }
            this.deleteItemDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 with action 0 is a Back press going down. In edit mode it ends editing and
        // consumes the event; otherwise Back closes the page as usual.
        if (4 == i && keyEvent.getAction() == 0 && this.isEditMode) {
            setEditMode(false);
            this.model.clearSelect();
            this.liveNotifyView.setDelCount(this.model.getDeleteSize());
            this.liveNotifyView.cancelEditMode();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the "live_notify_page_showing" flag that onResume sets; commit writes it
        // synchronously.
        TbadkApplication.getInst().getSharedPreferences("settings", 0).edit().putBoolean("live_notify_page_showing", false).commit();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TbadkApplication.getInst().getSharedPreferences("settings", 0).edit().putBoolean("live_notify_page_showing", true).commit();
        // On each resume it clears notification type 3 and dispatches an in-memory unread reset
        // for the "-1004" entry with value -5.
        MessageCenterManager.getInstance().clearNotify(3);
        MemoryClearUnreadCountMessage memoryClearUnreadCountMessage = new MemoryClearUnreadCountMessage(new ClearUnreadCountData("-1004", -5));
        MessageManager.getInstance().dispatchResponsedMessage(memoryClearUnreadCountMessage);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Sets the flag only. Callers also update the view and selection themselves.
     */
    public void setEditMode(boolean z) {
        this.isEditMode = z;
    }
}
