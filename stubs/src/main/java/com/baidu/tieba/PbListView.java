package com.baidu.tieba;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's typed list of the thread page: the items it shows and whether it shows.
 */
public class PbListView<V extends ViewGroup> {
    private List<Object> data = new ArrayList<>();
    private int visibility = View.GONE;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = new ArrayList<>(data);
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getVisibility() {
        return visibility;
    }
}
