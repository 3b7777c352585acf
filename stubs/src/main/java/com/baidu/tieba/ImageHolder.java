package com.baidu.tieba;

/**
 * Stand-in for the host's holder of an image view that a list row borrows.
 */
public class ImageHolder<T> {
    private final T view;

    public ImageHolder(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }
}
