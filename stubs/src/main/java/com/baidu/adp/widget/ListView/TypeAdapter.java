package com.baidu.adp.widget.ListView;

import android.view.View;

/**
 * Stand-in for the host's typed list adapters: the holder of one row's views.
 */
public final class TypeAdapter {
    private TypeAdapter() {
    }

    public static class ViewHolder {
        private final View view;

        public ViewHolder(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
