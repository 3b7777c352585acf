/*
 * Click handler shared by the search button and the search input container. It forwards every
 * click to the activity's presenter, whichever view was tapped.
 */
package com.baidu.tieba.addresslist.im.searchfriend;

import android.view.View;

public class SearchClickListener implements View.OnClickListener {
    public final SearchFriendActivity activity;

    public SearchClickListener(SearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        SearchFriendActivity.getPresenter(this.activity).onSearchViewClick();
    }
}
