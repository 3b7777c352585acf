/*
 * Shows the dealer queue (DealerInfo rows) in a list with a count header row on top. onCreate
 * registers ResponseDearListMessage for response 303033 and adds a DearListListener, then builds
 * the bar, the no-network view and the header, and sends RequestDearListMessage last, so the
 * decoder and listener are in place before any reply can arrive. The adapter, item click listener
 * and retry listener are each built around this activity. The network change listener is added in
 * onCreate and removed in onDestroy.
 */
package com.baidu.tieba.game.cookerygod;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.core.view.NoNetworkView;
import com.baidu.tieba.pluginCookeryGod.R;
import com.baidu.tieba.game.cookerygod.message.RequestDearListMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseDearListMessage;
import com.baidu.tieba.tbadkCore.task.TaskRegisterHelper;

import java.util.List;

import tbclient.GetDealerList.DealerInfo;

public class CookerListActivity extends BaseActivity<CookerListActivity> {
    /**
     * Package-visible, like countHeaderView and mData, and built in the constructor with this
     * activity.
     */
    BaseAdapter dearListAdapter;
    private NavigationBar mNavigationBar;

    private BdListView mListView;
    private NoNetworkView mNoNetworkView;
    TextView countHeaderView;
    /**
     * Backing rows for the list; no code in this class assigns it, so it stays null until
     * something else sets it.
     */
    List<DealerInfo> mData;

    public CookerListActivity() {
        this.dearListAdapter = new CookerListAdapter(this);
    }

    private AdapterView.OnItemClickListener itemClickListener = new CookerItemClickListener(this);
    private NoNetworkView.NetworkChangeListener noNetworkListener = new CookerRetryListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the request at the end of onCreate, or a 303033 reply would arrive with
        // no class to decode it into.
        TaskRegisterHelper.registerResponseTask(303033, ResponseDearListMessage.class, false, false);
        registerListener(new DearListListener(this, 303033));
        setContentView(R.layout.cooker_list_activity);
        this.mNavigationBar = (NavigationBar) findViewById(R.id.tv_call_input_num);
        this.mNavigationBar.setTitleText(R.string.cooker_list);
        this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mNoNetworkView = (NoNetworkView) findViewById(R.id.view_no_network);
        this.mNoNetworkView.addNetworkChangeListener(this.noNetworkListener);
        this.mListView = (BdListView) findViewById(R.id.cooker_list);
        this.countHeaderView = new TextView(getActivity());
        // Height, padding and text size all come from dimension resources in pixels. Unit 0 in
        // setTextSize is TypedValue.COMPLEX_UNIT_PX, so the size is not scaled a second time, and
        // gravity 16 is Gravity.CENTER_VERTICAL.
        this.countHeaderView.setHeight(getResources().getDimensionPixelSize(R.dimen.ds70));
        this.countHeaderView.setWidth(-1);
        this.countHeaderView.setPadding(getResources().getDimensionPixelSize(R.dimen.ds30), 0, 0, 0);
        this.countHeaderView.setGravity(16);
        this.countHeaderView.setTextColor(getResources().getColor(com.baidu.tieba.R.color.cp_cont_c));
        this.countHeaderView.setBackgroundColor(getResources().getColor(com.baidu.tieba.R.color.cp_bg_line_c));
        this.countHeaderView.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.fontsize28));
        // Starts at a count of zero; nothing in this class updates the text afterwards.
        this.countHeaderView.setText("当前厨师队列人数：0");
        this.mListView.setAdapter(this.dearListAdapter);
        // As a ListView header this row takes position 0, so item click positions run one ahead of
        // indexes into mData; the header itself is not clickable.
        this.mListView.addHeaderView(this.countHeaderView, null, false);
        this.mListView.setOnItemClickListener(this.itemClickListener);
        sendMessage(new RequestDearListMessage());
    }

    /**
     * Whatever type arrives, 0 is forwarded to the base class, the bar and the no-network view.
     */
    protected void onChangeSkinType(int type) {
        super.onChangeSkinType(0);
        this.mNavigationBar.onChangeSkinType(getPageContext(), 0);
        this.mNoNetworkView.onChangeSkinType(getPageContext(), 0);
    }

    protected void onDestroy() {
        super.onDestroy();
        this.mNoNetworkView.removeNetworkChangeListener(this.noNetworkListener);
    }

    /**
     * Groups the avatar, divider line, title and subtitle views of one list row.
     */
    public static class ListItemHolder {
        public HeadImageView avatarView;
        public View line;
        public TextView subtitleText;
        public TextView titleText;
    }
}
