/*
 * Builds a forum's live-list screen on the activity's layout: a navigation bar with a back button
 * and title, and a pull-refresh list fed by FrsLiveListAdapter. refreshList must follow any change
 * to the adapter's data, and hideProgress ends the list's pull-refresh state once a load is done.
 */
package com.baidu.tieba.live.livelist;

import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

/**
 * A forum's live list: its title bar and the list of the forum's cards (then the recommended ones).
 */
public class FrsLiveListView {
    private final FrsLiveListActivity activity;
    private final NavigationBar navigationBar;
    private final BdListView listView;
    private final FrsLiveListAdapter adapter;

    public FrsLiveListView(FrsLiveListActivity activity) {
        this.activity = activity;
        // setContentView must run before the findViewById calls, which look inside this layout.
        activity.setContentView(R$layout.live_frs_list_activity);
        navigationBar = (NavigationBar) activity.findViewById(R$id.view_navigation_bar);
        navigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        navigationBar.setTitleText(R$string.live_frs_list_title);
        listView = (BdListView) activity.findViewById(R$id.live_list);
        // Built and set once; getAdapter hands it out so callers change its data in place.
        adapter = new FrsLiveListAdapter(activity);
        listView.setAdapter(adapter);
    }

    public BdListView getBdListView() {
        return listView;
    }

    public FrsLiveListAdapter getAdapter() {
        return adapter;
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void hideProgress() {
        listView.completePullRefresh();
    }

    /**
     * Only the navigation bar is restyled here; this method leaves the list rows as they are.
     */
    public void onChangeSkinType(int skinType) {
        navigationBar.onChangeSkinType(skinType);
    }
}
