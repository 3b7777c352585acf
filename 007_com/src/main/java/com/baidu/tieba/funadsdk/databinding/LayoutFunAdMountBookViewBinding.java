/*
 * Fills a parent with the book mount layout's views and gathers the button, container and title
 * from them. The layout merges into its parent, so inflate attaches straight to the parent and the
 * parent itself becomes the binding's root. getRoot therefore returns that parent, not a view of
 * the layout.
 */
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
 * Binds layout_fun_ad_mount_book_view (a merge layout: its views go into the parent) to its views.
 */
public final class LayoutFunAdMountBookViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TBSpecificationBtn bookButton;
    @NonNull
    public final FrameLayout bookContainer;
    @NonNull
    public final TextView title;

    private LayoutFunAdMountBookViewBinding(@NonNull View rootView, @NonNull TBSpecificationBtn bookButton,
            @NonNull FrameLayout bookContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.bookButton = bookButton;
        this.bookContainer = bookContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFunAdMountBookViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the merged views to the parent, which a merge layout
        // needs because it has no root view of its own.
        inflater.inflate(R.layout.layout_fun_ad_mount_book_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutFunAdMountBookViewBinding bind(@NonNull View rootView) {
        TBSpecificationBtn bookButton = rootView.findViewById(R.id.book_button);
        FrameLayout bookContainer = rootView.findViewById(R.id.book_container);
        TextView title = rootView.findViewById(R.id.title);
        // One missing view fails the whole bind, and the message names the layout rather than the
        // id that was missing.
        if (bookButton == null || bookContainer == null || title == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.layout_fun_ad_mount_book_view));
        }
        return new LayoutFunAdMountBookViewBinding(rootView, bookButton, bookContainer, title);
    }
}
