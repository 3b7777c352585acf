/*
 * Shows a ranking list. onCreate creates the presenter and registers its messages, builds the list
 * view and wires item clicks, registers a RankListListener for 1003044 and 309067, then shows a
 * loading view over the content and asks the presenter for the list. The listener and decoders are
 * in place before the request goes out, so the reply has somewhere to land.
 */
package com.baidu.tieba.game.cookerygod;

import android.os.Bundle;

import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tieba.game.cookerygod.rank.RankPresenter;
import com.baidu.tieba.game.cookerygod.view.RankListView;

public class RankListActivity extends BaseActivity<RankListActivity> {
    private NetMessageListener responseListener = new RankListListener(this, 1003044, 309067);
    RankListView rankListView;
    private RankPresenter rankPresenter;

    /**
     * The order matters: the presenter must register its messages before requestRankList, and
     * rankListView must exist before showLoadingView reads its content view.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initUI();
        registerListener();
        showLoadingView(this.rankListView.getRankContent());
        this.rankPresenter.requestRankList();
    }

    private void initUI() {
        this.rankListView = new RankListView(this);
        this.rankListView.getListView().setOnItemClickListener(new RankItemClickListener(this));
    }

    protected void onStart() {
        super.onStart();
        this.rankListView.onDestroy();
    }

    protected void onStop() {
        super.onStop();
        this.rankListView.onActivityStop();
    }

    private void initData() {
        this.rankPresenter = new RankPresenter(this);
        this.rankPresenter.registerMessages();
    }

    private void registerListener() {
        registerListener(this.responseListener);
    }

    /**
     * The null check covers a skin change before initUI has built rankListView.
     */
    protected void onChangeSkinType(int type) {
        super.onChangeSkinType(type);
        if (this.rankListView != null) {
            this.rankListView.onChangeSkinType();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}
