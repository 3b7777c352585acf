/*
 * Shows a paged list of users in a live group's black members list and lets the user remove
 * entries from it. onCreate builds the model from the launch intent or saved state, registers two
 * socket listeners through it, creates the view, then requests 20 users from the model's start
 * offset. The list listener appends each page to the adapter and advances the model's start and
 * page counters; scrolling to the bottom asks for the next page while the adapter reports more.
 * Row unset buttons, shown only in edit mode, send a type 2 request whose response removes the
 * users and lowers the model's total, and that total is returned as the "total" result extra when
 * the screen closes.
 */
package com.baidu.tieba.live.livelist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.text.TextUtils;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.live.data.LiveBlackMembersListData;
import com.baidu.tbadk.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tbadk.live.message.ResponseLiveBlackMembersMessage;
import com.baidu.tbadk.live.message.ResponseLiveGroupOwnerGagMessage;
import com.baidu.tbadk.pluginArch.Activity.PluginBaseActivity;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.live.model.LiveBlackMembersListModel;
import com.baidu.tieba.livesdk.R$string;

import java.util.List;

@SuppressLint({"ResourceAsColor"})
@PluginActivityAnnotation(pluginName = "live")
public class BlackMembersListActivity extends PluginBaseActivity implements AbsListView.OnScrollListener, BdListView.OnScrollToBottomListener {
    // Holds the group id, the paging state (start offset and page number) and the member total;
    // both socket listeners update it and finishActivity reads the total back.
    LiveBlackMembersListModel mModel;
    BlackMembersListView mView;
    // Handles list responses for cmd 107009. A null response, another cmd or the wrong response
    // type all show the network error toast. A server error shows its own text only when the code
    // is positive and the text is non-empty, and a null data object is ignored.
    private final SocketMessageListener mMembersListener = new SocketMessageListener(107009) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            // Closed first so that every outcome below, including each error return, dismisses the
            // loading dialog.
            BlackMembersListActivity.this.hideProgress();
            if (socketResponsedMessage == null) {
                BlackMembersListActivity.this.showToast(BlackMembersListActivity.this.getString(R$string.neterror));
            } else if (socketResponsedMessage.getCmd() != 107009) {
                BlackMembersListActivity.this.showToast(BlackMembersListActivity.this.getString(R$string.neterror));
            } else if (!(socketResponsedMessage instanceof ResponseLiveBlackMembersMessage)) {
                BlackMembersListActivity.this.showToast(BlackMembersListActivity.this.getString(R$string.neterror));
            } else {
                ResponseLiveBlackMembersMessage responseLiveBlackMembersMessage = (ResponseLiveBlackMembersMessage) socketResponsedMessage;
                if (responseLiveBlackMembersMessage.hasError()) {
                    if (responseLiveBlackMembersMessage.getError() > 0 && !TextUtils.isEmpty(responseLiveBlackMembersMessage.getErrorString())) {
                        BlackMembersListActivity.this.showToast(responseLiveBlackMembersMessage.getErrorString());
                        return;
                    } else {
                        BlackMembersListActivity.this.showToast(BlackMembersListActivity.this.getString(R$string.neterror));
                        return;
                    }
                }
                LiveBlackMembersListData liveBlackMembersListData = responseLiveBlackMembersMessage.getLiveBlackMembersListData();
                if (liveBlackMembersListData != null) {
                    List<UserData> userDatas = liveBlackMembersListData.getUserDatas();
                    // Set before any branch so the footer drawn on the next refresh matches this
                    // page's more flag.
                    BlackMembersListActivity.this.mView.getAdapter().setHasMore(liveBlackMembersListData.isHasMore());
                    BlackMembersListActivity.this.mModel.setTotalMembers(liveBlackMembersListData.getTotalMembers());
                    // A first page that says there is no more is the whole list: an empty one
                    // shows the no-data tip, otherwise onePage hides the footer. In this case
                    // start and pageNum stay at 0.
                    if (BlackMembersListActivity.this.isFirstLoad() && !liveBlackMembersListData.isHasMore()) {
                        if (userDatas.size() == 0) {
                            BlackMembersListActivity.this.showNoDataTip();
                            return;
                        }
                        BlackMembersListActivity.this.mView.getAdapter().setOnePage(true);
                        BlackMembersListActivity.this.mView.getAdapter().addAll(userDatas);
                        BlackMembersListActivity.this.mView.refreshList();
                        return;
                    }
                    // Any other page means the list spans several pages, so start moves past the
                    // users received and pageNum leaves 0, which ends isFirstLoad. Example: a
                    // first page of 20 with more gives start 20 and pageNum 1, and the next
                    // request asks from offset 20. An empty first page that still reports more
                    // also lands here, so no tip is shown.
                    BlackMembersListActivity.this.mView.getAdapter().setOnePage(false);
                    BlackMembersListActivity.this.mModel.setStart(BlackMembersListActivity.this.mModel.getStart() + userDatas.size());
                    BlackMembersListActivity.this.mModel.setPageNum(BlackMembersListActivity.this.mModel.getPageNum() + 1);
                    BlackMembersListActivity.this.mView.getAdapter().addAll(userDatas);
                    BlackMembersListActivity.this.mView.refreshList();
                }
            }
        }
    };
    // Handles unset responses for cmd 107109. A response with another cmd is ignored without any
    // toast. Users are removed and success is shown only when the original request was type 2, the
    // type the row unset button sends.
    private final SocketMessageListener mUnsetUserListener = new SocketMessageListener(107109) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            BlackMembersListActivity.this.hideProgress();
            if (socketResponsedMessage == null) {
                BlackMembersListActivity.this.showToast(BlackMembersListActivity.this.getString(R$string.neterror));
            } else if (socketResponsedMessage.getCmd() != 107109) {
            } else {
                if (!(socketResponsedMessage instanceof ResponseLiveGroupOwnerGagMessage)) {
                    BlackMembersListActivity.this.showToast(BlackMembersListActivity.this.getString(R$string.neterror));
                    return;
                }
                ResponseLiveGroupOwnerGagMessage responseLiveGroupOwnerGagMessage = (ResponseLiveGroupOwnerGagMessage) socketResponsedMessage;
                if (responseLiveGroupOwnerGagMessage.hasError()) {
                    if (responseLiveGroupOwnerGagMessage.getError() > 0 && !TextUtils.isEmpty(responseLiveGroupOwnerGagMessage.getErrorString())) {
                        BlackMembersListActivity.this.showToast(responseLiveGroupOwnerGagMessage.getErrorString());
                        return;
                    } else {
                        BlackMembersListActivity.this.showToast(BlackMembersListActivity.this.getString(R$string.neterror));
                        return;
                    }
                }
                // The user ids and names come from the original request carried by the response,
                // not from the response body.
                Message<?> orginalMessage = responseLiveGroupOwnerGagMessage.getOrginalMessage();
                if (orginalMessage instanceof RequestLiveGroupOwnerGagMessage) {
                    RequestLiveGroupOwnerGagMessage requestLiveGroupOwnerGagMessage = (RequestLiveGroupOwnerGagMessage) orginalMessage;
                    if (requestLiveGroupOwnerGagMessage.getType() == 2) {
                        // Ids are comma-separated. Each id the adapter really removes lowers the
                        // total by one and moves start back by one, never below 0, so the next
                        // page offset tracks one fewer loaded user. Example: with start 40,
                        // removing one user gives 39.
                        String[] split = requestLiveGroupOwnerGagMessage.getUserIds().split(",");
                        if (split.length > 0) {
                            for (String str : split) {
                                if (BlackMembersListActivity.this.mView.getAdapter().removeUser(str)) {
                                    BlackMembersListActivity.this.mModel.setTotalMembers(BlackMembersListActivity.this.mModel.getTotalMembers() - 1);
                                    if (BlackMembersListActivity.this.mModel.getStart() > 0) {
                                        BlackMembersListActivity.this.mModel.setStart(BlackMembersListActivity.this.mModel.getStart() - 1);
                                    }
                                }
                            }
                            BlackMembersListActivity.this.mView.getAdapter().notifyDataSetChanged();
                            // Once the last loaded user is removed, the no-data tip replaces the
                            // list, whatever the more flag says.
                            if (BlackMembersListActivity.this.mView.getAdapter().getUsersSize() == 0) {
                                BlackMembersListActivity.this.showNoDataTip();
                            }
                        }
                        // When the request carried names, the success toast starts with them.
                        String userNames = requestLiveGroupOwnerGagMessage.getUserNames();
                        if (!TextUtils.isEmpty(userNames)) {
                            BlackMembersListActivity.this.showToast(userNames + BlackMembersListActivity.this.getString(R$string.live_black_members_unset_success));
                            return;
                        }
                        BlackMembersListActivity.this.showToast(BlackMembersListActivity.this.getString(R$string.live_black_members_unset_success));
                    }
                }
            }
        }
    };

    final void hideProgress() {
        closeLoadingDialog();
    }

    final void showNoDataTip() {
        this.mView.showNoDataTip(true);
    }

    // Stays true until a multi-page response increments pageNum. A single-page first response
    // leaves it at 0.
    final boolean isFirstLoad() {
        return this.mModel.getPageNum() == 0;
    }

    // Shows the blocking dialog, then requests 20 users from the model's current start. The
    // listeners close the dialog when the response arrives.
    private void startLoading() {
        showLoadingDialog(getString(R$string.group_tab_enterchatroom_loading), null);
        this.mModel.sendMessage(this.mModel.getGroupId(), this.mModel.getStart(), 20);
    }

    // A non-null bundle restores the model from saved state; otherwise the launch intent supplies
    // the group data. The listeners are registered through the model here, so this must run before
    // any request is sent.
    public void initData(Bundle bundle) {
        this.mModel = new LiveBlackMembersListModel(this);
        if (bundle == null) {
            this.mModel.initWithIntent(getIntent());
        } else {
            this.mModel.initWithBundle(bundle);
        }
        this.mModel.registerListener(this.mMembersListener);
        this.mModel.registerListener(this.mUnsetUserListener);
    }

    private void initUI() {
        this.mView = new BlackMembersListView(this);
        BdListView bdListView = this.mView.getBdListView();
        bdListView.setOnScrollListener(this);
        bdListView.setOnSrollToBottomListener(this);
        // Opens the tapped user's profile only outside edit mode. A tap on the footer gets null
        // from getItem and does nothing.
        bdListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                if (!BlackMembersListActivity.this.mView.getAdapter().isEditStatus()) {
                    Object item = BlackMembersListActivity.this.mView.getAdapter().getItem(i);
                    if (item instanceof UserData) {
                        UserData userData = (UserData) item;
                        MessageManager.getInstance().sendMessage(new CustomMessage(2002003, new PersonInfoActivityConfig(BlackMembersListActivity.this, userData.getUserId(), userData.getUserName())));
                    }
                }
            }
        });
        // The button's tag is the row's UserData, set by the adapter's getView. The request sends
        // that one id and name as one-element arrays with type 2, the only type the unset listener
        // acts on.
        this.mView.getAdapter().setUnSetButtonListener(new BlackMembersListAdapter.UnsetButtonClickListener() {
            @Override
            public void unSetButtonClick(Button button) {
                Object tag = button.getTag();
                if (tag instanceof UserData) {
                    UserData userData = (UserData) tag;
                    BlackMembersListActivity.this.showLoadingDialog(BlackMembersListActivity.this.getString(R$string.group_tab_enterchatroom_loading), null);
                    BlackMembersListActivity.this.mModel.sendUnsetUserMessage(BlackMembersListActivity.this.mModel.getGroupId(), 2, new String[]{userData.getUserId()}, new String[]{userData.getUserName()});
                }
            }
        });
    }

    // Uses the more flag from the last list response to decide whether to ask for a page from the
    // current start. Unlike startLoading, it opens no loading dialog.
    private void loadMore() {
        if (this.mView.getAdapter().isHasMore()) {
            this.mModel.sendMessage(this.mModel.getGroupId(), this.mModel.getStart(), 20);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    public void onScrollToBottom() {
        loadMore();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Order matters. initData creates the model and registers the listeners, initUI builds the
        // view those listeners write to, and startLoading needs both.
        initData(bundle);
        initUI();
        startLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Lets the model write its state into the bundle, which initData restores through
        // initWithBundle.
        this.mModel.saveInstance(bundle);
    }

    @Override
    public void onClick(View view) {
        // BlackMembersListView registers this activity as the click listener for both the edit and
        // back buttons; other views are ignored.
        if (view == this.mView.getEditBtn()) {
            changeEditState(this.mView.getEditBtn());
        } else if (view == this.mView.getBackButtom()) {
            finishActivity();
        }
    }

    @Override
    protected void onChangeSkinType(int i) {
        this.mView.onChangeSkinType(i);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. It is consumed so that closing always goes through
        // finishActivity and returns the total.
        switch (i) {
            case 4:
                finishActivity();
                return true;
            default:
                return super.onKeyDown(i, keyEvent);
        }
    }

    private void changeEditState(TextView textView) {
        BlackMembersListAdapter adapter = this.mView.getAdapter();
        if (adapter != null) {
            // Edit mode starts only when it is off and at least one user is loaded. Otherwise it
            // turns off, so pressing the button on an empty list keeps the edit label. The adapter
            // reads the flag in getView to show or hide each row's unset button, which is why
            // notifyDataSetChanged follows.
            if (adapter.isEditStatus() || adapter.getUsersSize() <= 0) {
                adapter.setEditStatus(false);
                textView.setText(R$string.edit);
                SkinManager.setBackgroundResource(textView, 2130837787);
                SkinManager.setViewTextColor(textView, 2131100381, 1);
                adapter.notifyDataSetChanged();
                return;
            }
            adapter.setEditStatus(true);
            textView.setText(R$string.done);
            SkinManager.setBackgroundResource(textView, 2130837786);
            SkinManager.setViewTextColor(textView, 2131100380, 1);
            adapter.notifyDataSetChanged();
        }
    }

    private void finishActivity() {
        Intent intent = new Intent();
        // Puts the model's current total, already reduced by any removals, in the "total" extra
        // and sets RESULT_OK (-1).
        intent.putExtra("total", this.mModel.getTotalMembers());
        setResult(-1, intent);
        finish();
    }
}
