package com.baidu.tieba.im.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.adp.lib.util.SoftKeyboardUtil;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tieba.im.chat.view.KeyboardLayout;
import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;

import java.util.List;

/**
 * Stand-in for the host's view of a group chat page, built from the chat layout of the table the page's plug-in
 * ships (the host's chat code is linked against it): the title bar, the "notifications off" hint, the header, the
 * message list and the input bar (its send button goes to the page).
 */
public class CommonGroupMsglistView {
    protected MsglistActivity<?> mContext;
    protected KeyboardLayout mRootView;
    protected NavigationBar mNavigationBar;
    protected MsglistAdapter mAdapter;
    protected boolean mNeedShowName = true;
    protected View mLayBottom;
    protected EditText mEdtMsgSendText;
    private final boolean isPersonal;
    private final BdListView mMsgListView;
    private final TextView mNotNotify;
    private final View mSendButton;

    public CommonGroupMsglistView(MsglistActivity<?> activity, boolean isPersonal) {
        this.mContext = activity;
        this.isPersonal = isPersonal;
        activity.setContentView(R$layout.msg_msglist_activity);
        mRootView = (KeyboardLayout) activity.findViewById(R$id.msg_root_view);
        mNavigationBar = (NavigationBar) activity.findViewById(R$id.view_navigation_bar);
        mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        mNotNotify = (TextView) activity.findViewById(R$id.text_last_msg);
        mMsgListView = (BdListView) activity.findViewById(R$id.lis_msg);
        mLayBottom = activity.findViewById(R$id.lay_bottom_bar);
        mEdtMsgSendText = (EditText) activity.findViewById(R$id.edt_msgsend_text);
        mSendButton = activity.findViewById(R$id.btn_msgsend_send);
        mSendButton.setOnClickListener(activity);
        initHeader(activity, isPersonal);
        initMsglist(activity);
        initBottom(activity);
    }

    protected void initHeader(TalkableActivity<?> activity, boolean isPersonal) {
    }

    protected void initMsglist(MsglistActivity<?> activity) {
        mAdapter = new MsglistAdapter(activity);
        mMsgListView.setAdapter(mAdapter);
    }

    protected void initBottom(TalkableActivity<?> activity) {
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    public BdListView getMsgListView() {
        return mMsgListView;
    }

    public View getSendButton() {
        return mSendButton;
    }

    /** Shows the group's lines, the newest at the bottom. */
    public void setMessages(List<ChatMessage> messages) {
        mAdapter.setData(messages);
        mMsgListView.setSelection(mAdapter.getCount() - 1);
    }

    public void sendmsgShowSoftkey() {
        SoftKeyboardUtil.showSoftKeyPad(mContext, mEdtMsgSendText);
    }

    public void sendmsgCloseSoftkey() {
        SoftKeyboardUtil.hideSoftKeyPad(mContext, mEdtMsgSendText);
    }

    /** The stand-in's input bar has no more-tools panel: nothing to close. */
    public void sendmsgCloseMore() {
    }

    /** The stand-in's input bar has no emotion panel: nothing to close. */
    public void sendmsgCloseExpression() {
    }

    public void hideMore() {
    }

    public void closeNotNotify() {
        mNotNotify.setVisibility(View.GONE);
    }

    public void showNotNotfiy() {
        mNotNotify.setVisibility(View.VISIBLE);
    }

    /** The group's name in the title. */
    public void refreshHeaderFooter(String name, boolean isGroup) {
        mNavigationBar.setTitleText(name);
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(int skinType) {
    }
}
