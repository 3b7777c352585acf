package com.baidu.tieba.funadsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidu.tbadk.core.view.commonBtn.TBSpecificationBtn;
import com.baidu.tieba.R;

/**
 * Binds layout_fun_ad_mount_book_view (a merge layout) into its parent: the title, the book button and its frame.
 */
public final class LayoutFunAdMountBookViewBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TBSpecificationBtn bookButton;
    @NonNull
    public final FrameLayout bookContainer;

    private LayoutFunAdMountBookViewBinding(@NonNull ViewGroup rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.bookButton = rootView.findViewById(R.id.book_button);
        this.bookContainer = rootView.findViewById(R.id.book_container);
    }

    @NonNull
    public static LayoutFunAdMountBookViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.layout_fun_ad_mount_book_view, parent);
        return new LayoutFunAdMountBookViewBinding(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
