/*
 * Click handler that closes the search-friend screen by finishing the activity it was given; the
 * clicked view is ignored.
 */
package com.baidu.tieba.addresslist.im.searchfriend;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final SearchFriendActivity activity;

    public BackClickListener(SearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.finish();
    }
}
