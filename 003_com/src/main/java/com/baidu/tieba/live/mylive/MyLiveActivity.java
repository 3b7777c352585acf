/*
 * Hosts two pages, index 0 for marked lives and 1 for the user's own lives, and keeps a ViewPager
 * and a RadioGroup in step through MyLiveView. Each switch handler sets a flag while it updates
 * the other control, so the callback that update triggers returns without acting. After a switch,
 * edit mode is turned off if the new page's list is empty. A card click records the card and opens
 * the live room chat screen; when that screen returns OK with "subcribed" false, the recorded card
 * is removed through removeMarkItem.
 */
package com.baidu.tieba.live.mylive;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.pluginArch.Activity.PluginBaseFragmentActivity;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.livesdk.R$id;

@PluginActivityAnnotation(pluginName = "live")
public class MyLiveActivity extends PluginBaseFragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private MyLiveView mView;
    /**
     * Set while onCheckedChanged moves the pager, so onPageSelected skips the page change it
     * causes.
     */
    private boolean isRadioSwitching = false;
    /**
     * Set while onPageSelected checks a radio button, so onCheckedChanged skips the resulting
     * callback.
     */
    private boolean isViewPagerSwitching = false;
    private LiveCardData currentClickedLiveCardData = null;

    private void initUI(Bundle savedInstanceState) {
        this.mView = new MyLiveView(this);
        this.mView.setOnRadiosCheckedChanged();
    }

    public MyLiveView getView() {
        return this.mView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode -1 is Activity.RESULT_OK, and the extra defaults to true, so the card is
        // removed only when the chat screen explicitly reports it is no longer subscribed.
        if (this.currentClickedLiveCardData != null && resultCode == -1 && !data.getBooleanExtra("subcribed", true)) {
            this.mView.removeMarkItem(this.currentClickedLiveCardData);
        }
    }

    public void onCardClicked(LiveCardData data) {
        // Stored before launching so onActivityResult knows which card the returned result is
        // about.
        this.currentClickedLiveCardData = data;
        MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new LiveRoomChatActivityConfig(this, data.getGroupId())));
    }

    protected void onChangeSkinType(int skinType) {
        this.mView.onChangeSkinType(skinType);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        if (!this.isRadioSwitching) {
            this.isViewPagerSwitching = true;
            this.mView.setTabChecked(position);
            if (this.mView.isLiveListEmpty(position)) {
                this.mView.changeEditState(false);
            }
            this.isViewPagerSwitching = false;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (!this.isViewPagerSwitching) {
            this.isRadioSwitching = true;
            // Radio ids map to fixed pages, mymark to 0 and mylive to 1; any other id changes
            // nothing but still toggles the flag.
            if (checkedId == R$id.mylive_activity_radio_mymark) {
                this.mView.setTabChecked(0);
                this.mView.showSelectedPager(0);
                if (this.mView.isLiveListEmpty(0)) {
                    this.mView.changeEditState(false);
                }
            } else if (checkedId == R$id.mylive_activity_radio_mylive) {
                this.mView.setTabChecked(1);
                this.mView.showSelectedPager(1);
                if (this.mView.isLiveListEmpty(1)) {
                    this.mView.changeEditState(false);
                }
            }
            this.isRadioSwitching = false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == this.mView.getEditBtn()) {
            this.mView.onEditBtnClicked();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI(savedInstanceState);
    }
}
