package com.baidu.tbadk.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's base screen that holds fragments: its page context.
 */
public class BaseFragmentActivity extends FragmentActivity {
    private TbPageContext<BaseFragmentActivity> pageContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageContext = new TbPageContext<>(this);
    }

    public TbPageContext<BaseFragmentActivity> getPageContext() {
        return pageContext;
    }
}
