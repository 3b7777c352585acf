/*
 * Hosts the hot live list's tabs in a ViewPager with a matching radio group and keeps the two in
 * step. A checked radio moves the pager to its page, and a selected page moves the indicator line
 * and sets a radio. onCreate builds the shared model and the view, and the tabs' code reaches them
 * through the two getters. onDestroy tears both down before the superclass's onDestroy.
 */
package com.baidu.tieba.live.livelist;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.baidu.tbadk.pluginArch.Activity.PluginBaseFragmentActivity;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.live.model.HotLiveListModel;
import com.baidu.tieba.livesdk.R$id;

/**
 * The hot live rooms in tabs (live now, past broadcasts, coming): a tab's radio and its page follow each other.
 */
@PluginActivityAnnotation(pluginName = "live")
public class HotLiveListActivity extends PluginBaseFragmentActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Radio ids in page order, so the index of a checked id is the page it selects. For example,
     * radio_review at index 1 selects page 1.
     */
    private static final int[] RADIOS = {R$id.radio_living, R$id.radio_review, R$id.radio_foreshow};
    private HotLiveListModel mModel;
    private HotLiveListView mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModel = new HotLiveListModel(this, true);
        mView = new HotLiveListView(this, true);
        mView.setOnRadiosCheckedChanged();
        // The indicator line starts under page 0.
        mView.showCheckedLine(0);
    }

    @Override
    protected void onDestroy() {
        // Unregisters every message listener that the model tagged with its id, so no response
        // reaches the closing screen.
        mModel.destroy();
        mView.destroy();
        super.onDestroy();
    }

    public HotLiveListModel getModel() {
        return mModel;
    }

    public HotLiveListView getView() {
        return mView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int page = 0; page < RADIOS.length; page++) {
            // The pager moves only when it shows another page, so a radio that is already in step
            // does not set the same page again.
            if (RADIOS[page] == checkedId && mView.getViewPager().getCurrentItem() != page) {
                mView.getViewPager().setCurrentItem(page);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        mView.showCheckedLine(position);
        mView.setChecked(position + 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
