package com.baidu.tieba;

import android.os.Bundle;

import com.baidu.tieba.forum.databinding.ActivityForumBinding;

/**
 * Stand-in for the host's base of a forum page's view controllers: told when the page's views are bound.
 */
public class FrsBaseViewController {
    public void onViewBound(Bundle savedInstanceState, ActivityForumBinding binding) {
    }
}
