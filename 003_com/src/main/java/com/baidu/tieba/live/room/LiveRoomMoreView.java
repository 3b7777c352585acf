/*
 * Builds the "more" panel of a chat room from an inflated layout that holds separate host and
 * guest rows. setIsHost shows one pair of rows and hides the other. All clickable items share the
 * one listener given to the constructor, and the getters let that listener tell items apart by
 * comparing views. The review items and the tape item are made invisible and get no listener.
 * setIsAttentioned and setRecordActivited only swap the top icon of one item.
 */
package com.baidu.tieba.live.room;

import android.view.View;
import android.widget.TextView;

import com.baidu.adp.base.BaseView;
import com.baidu.adp.lib.util.InflaterUtil;
import com.baidu.tieba.im.chat.TalkableActivity;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;

public class LiveRoomMoreView extends BaseView {
    private TextView mGuestItemAttention = null;
    private TextView mGuestItemExit = null;
    private TextView mGuestItemIntro = null;
    private TextView mGuestItemReivew = null;
    private TextView mGuestItemShare = null;
    private View mGuestFirstRow = null;
    private View mGuestSecondRow = null;
    private View mHostFirstRow = null;
    private View mHostSecondRow = null;
    private TextView mHostItemExit = null;
    private TextView mHostItemInform = null;
    private TextView mHostItemReview = null;
    private TextView mHostItemSet = null;
    private TextView mHostItemShare = null;
    private TextView mHostItemTape = null;
    private View mView = null;
    /**
     * A single listener shared by every clickable item, host and guest alike, so it must branch on
     * which view was clicked.
     */
    private View.OnClickListener mClickListener = null;
    private TalkableActivity mTalkableActivity = null;

    public TextView getGuestItemAttention() {
        return this.mGuestItemAttention;
    }

    public TextView getGuestItemExit() {
        return this.mGuestItemExit;
    }

    public TextView getGuestItemIntro() {
        return this.mGuestItemIntro;
    }

    public TextView getGuestItemReview() {
        return this.mGuestItemReivew;
    }

    public TextView getGuestItemShare() {
        return this.mGuestItemShare;
    }

    public TextView getHostItemExit() {
        return this.mHostItemExit;
    }

    public TextView getHostItemInform() {
        return this.mHostItemInform;
    }

    public TextView getHostItemReview() {
        return this.mHostItemReview;
    }

    public TextView getHostItemSet() {
        return this.mHostItemSet;
    }

    public TextView getHostItemShare() {
        return this.mHostItemShare;
    }

    public TextView getHostItemTape() {
        return this.mHostItemTape;
    }

    public View getView() {
        return this.mView;
    }

    /**
     * Swaps only the top compound drawable of the attention item; its text and click handling stay
     * as they are.
     */
    public void setIsAttentioned(boolean isAttentioned) {
        if (isAttentioned) {
            this.mGuestItemAttention.setCompoundDrawablesWithIntrinsicBounds(0, 2130837714, 0, 0);
        } else {
            this.mGuestItemAttention.setCompoundDrawablesWithIntrinsicBounds(0, 2130837713, 0, 0);
        }
    }

    /**
     * Rows use View.VISIBLE (0) and View.GONE (8), so the hidden pair takes no space. For a host,
     * both host rows show and both guest rows collapse; for a guest, the reverse.
     */
    public void setIsHost(boolean isHost) {
        if (isHost) {
            this.mHostFirstRow.setVisibility(0);
            this.mHostSecondRow.setVisibility(0);
            this.mGuestFirstRow.setVisibility(8);
            this.mGuestSecondRow.setVisibility(8);
            return;
        }
        this.mHostFirstRow.setVisibility(8);
        this.mHostSecondRow.setVisibility(8);
        this.mGuestFirstRow.setVisibility(0);
        this.mGuestSecondRow.setVisibility(0);
    }

    /**
     * Changes only the tape item's top icon; the item stays invisible as initUI left it, so the
     * new icon is not seen unless another caller changes that visibility.
     */
    public void setRecordActivited(boolean activited) {
        if (activited) {
            this.mHostItemTape.setCompoundDrawablesWithIntrinsicBounds(0, 2130837739, 0, 0);
        } else {
            this.mHostItemTape.setCompoundDrawablesWithIntrinsicBounds(0, 2130837738, 0, 0);
        }
    }

    /**
     * initUI runs here, so every view field is set before any getter or setter is called on a new
     * instance.
     */
    public LiveRoomMoreView(TalkableActivity window, View.OnClickListener listenter) {
        super(window);
        this.mTalkableActivity = window;
        this.mClickListener = listenter;
        initUI();
    }

    private void initUI() {
        // Inflated with no parent and not attached, so the caller must add getView() to a view
        // hierarchy for the panel to appear.
        this.mView = InflaterUtil.getInstance().inflate(this.mTalkableActivity, R$layout.im_chat_room_more_view, null, false);
        this.mHostFirstRow = this.mView.findViewById(R$id.live_room_more_view_row1_host);
        this.mHostSecondRow = this.mView.findViewById(R$id.live_room_more_view_row3_host);
        this.mHostItemInform = (TextView) this.mView.findViewById(R$id.live_room_more_view_inform_host);
        // Each item that reacts to taps is wired to the same shared listener as soon as it is
        // found.
        this.mHostItemInform.setOnClickListener(this.mClickListener);
        this.mHostItemShare = (TextView) this.mView.findViewById(R$id.live_room_more_view_share_host);
        this.mHostItemShare.setOnClickListener(this.mClickListener);
        this.mHostItemReview = (TextView) this.mView.findViewById(R$id.live_room_more_view_review_host);
        this.mHostItemTape = (TextView) this.mView.findViewById(R$id.live_room_more_view_tape_host);
        // View.INVISIBLE (4) hides the review and tape items but keeps their space, so the row
        // layout does not shift. Neither item gets a click listener.
        this.mHostItemReview.setVisibility(4);
        this.mHostItemTape.setVisibility(4);
        this.mHostItemSet = (TextView) this.mView.findViewById(R$id.live_room_more_view_set_host);
        this.mHostItemSet.setOnClickListener(this.mClickListener);
        this.mHostItemExit = (TextView) this.mView.findViewById(R$id.live_room_more_view_exit_host);
        this.mHostItemExit.setOnClickListener(this.mClickListener);
        this.mGuestFirstRow = this.mView.findViewById(R$id.live_room_more_view_row1_guest);
        this.mGuestSecondRow = this.mView.findViewById(R$id.live_room_more_view_row3_guest);
        this.mGuestItemAttention = (TextView) this.mView.findViewById(R$id.live_room_more_view_attention_guest);
        this.mGuestItemAttention.setOnClickListener(this.mClickListener);
        this.mGuestItemShare = (TextView) this.mView.findViewById(R$id.live_room_more_view_share_guest);
        this.mGuestItemShare.setOnClickListener(this.mClickListener);
        this.mGuestItemReivew = (TextView) this.mView.findViewById(R$id.live_room_more_view_review_guest);
        // The guest review item is hidden the same way as the host one, and it also gets no
        // listener.
        this.mGuestItemReivew.setVisibility(4);
        this.mGuestItemIntro = (TextView) this.mView.findViewById(R$id.live_room_more_view_intro_guest);
        this.mGuestItemIntro.setOnClickListener(this.mClickListener);
        this.mGuestItemExit = (TextView) this.mView.findViewById(R$id.live_room_more_view_exit_guest);
        this.mGuestItemExit.setOnClickListener(this.mClickListener);
    }
}
