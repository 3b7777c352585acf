package com.baidu.tbadk.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's base of fragments: a tag, a unique id for its listeners, the skin on first resume, and
 * whether it is its pager's shown page (onPrimary runs when it becomes so and its view exists).
 */
public class BaseFragment extends Fragment implements AbsListView.OnScrollListener {
    private final BdUniqueId uniqueId = BdUniqueId.gen();
    private String baseTag;
    private boolean primary;
    private int skinType = -1;

    /** The page context of the screen it is in. */
    public com.baidu.tbadk.TbPageContext<?> getPageContext() {
        return new com.baidu.tbadk.TbPageContext<>(getActivity());
    }

    public BdUniqueId getUniqueId() {
        return uniqueId;
    }

    public String getBaseTag() {
        return baseTag;
    }

    public void setBaseTag(String baseTag) {
        this.baseTag = baseTag;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
        if (primary && getView() != null) {
            onPrimary();
        }
    }

    public boolean isPrimary() {
        return primary;
    }

    public void onPrimary() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (primary) {
            onPrimary();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        int skin = TbadkCoreApplication.getInst().getSkinType();
        if (skin != skinType) {
            skinType = skin;
            onChangeSkinType(skin);
        }
    }

    public void onChangeSkinType(int skinType) {
    }

    public void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
