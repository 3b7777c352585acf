/*
 * Wraps a view that already exists as the forum page's binding; getRoot hands back exactly the
 * view given to the constructor and looks up no children.
 */
package com.baidu.tieba.forum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The forum page's view binding: its root view.
 */
public final class ActivityForumBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public ActivityForumBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
