package com.baidu.tieba;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's search box of the find-friend screen: the container's text field holds the key; a search
 * (the screen's search button) hands the trimmed key on and holds further searches until the screen allows them
 * again; a message shows on the field (null: none).
 */
public class SearchFriendController {
    public interface SearchKeyCallback {
        void onSearch(String key);
    }

    private final EditText input;
    private SearchKeyCallback callback;
    private boolean enabled = true;

    public SearchFriendController(TbPageContext<?> context, View container) {
        EditText found = null;
        for (int i = 0; found == null && i < ((ViewGroup) container).getChildCount(); i++) {
            View child = ((ViewGroup) container).getChildAt(i);
            found = child instanceof EditText ? (EditText) child : null;
        }
        input = found;
    }

    public void setSearchKeyCallback(SearchKeyCallback callback) {
        this.callback = callback;
    }

    public void onSearchViewClick() {
        String key = input.getText().toString().trim();
        if (enabled && !key.isEmpty() && callback != null) {
            enabled = false;
            callback.onSearch(key);
        }
    }

    public void setSearchEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMessage(String message) {
        input.setError(message);
    }

    public void onChangeSkinType(int skinType) {
    }

    public void onDestroy() {
        callback = null;
    }
}
