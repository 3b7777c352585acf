/*
 * Builds the live-room entrance screen on the given activity. It sets the layout, adds a back
 * button and title to the navigation bar, and loads two cached bitmaps as backgrounds. It also
 * keeps the enter button enabled only while the room-name field holds at least two characters.
 * Enter-button clicks go to the activity, and the getters expose the views so the activity can
 * handle input. A size listener on the scroll view keeps the button in view when the view shrinks.
 * cleanUpResource detaches and recycles the bitmaps once the screen is no longer shown.
 */
package com.baidu.tieba.live.room;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.adp.base.BaseView;
import com.baidu.tbadk.core.util.CacheManager;
import com.baidu.tieba.live.view.LocateScrollView;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

public class LiveRoomEntranceView extends BaseView {
    /**
     * Owning screen: it receives the enter-button clicks and supplies the resources for colors,
     * dimensions and bitmap drawables.
     */
    LiveRoomEntranceActivity mActivity;
    private LinearLayout mAnimationBackg;
    /**
     * Kept so cleanUpResource can recycle it; it stays null when the cache returned no bitmap, and
     * is null again after cleanup.
     */
    private Bitmap mAnimationBackgBitmap;
    Button mBtnEnter;
    private LiveRoomEntranceRelativeLayout mContainerLayout;
    private Bitmap mContainerLayoutBitmap;
    private NavigationBar mNavigationBar;
    private EditText mHomeNameEdit;
    private View mImgBack;
    private LocateScrollView.OnSizeChangeListener mListener;
    LocateScrollView mScrollView;
    private ImageView mSpot;
    public static final int COPY_FILE_SUCCESS_MSG = 1;

    public LiveRoomEntranceView(LiveRoomEntranceActivity activity) {
        super(activity);
        this.mActivity = activity;
        activity.setContentView(R$layout.activity_live_entrance);
        this.mNavigationBar = (NavigationBar) activity.findViewById(R$id.lay_title_bar);
        this.mImgBack = this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON, activity);
        this.mNavigationBar.setTitleText(R$string.liveroom);
        this.mSpot = (ImageView) activity.findViewById(R$id.live_room_entrance_spot);
        this.mBtnEnter = (Button) activity.findViewById(R$id.btnEnter);
        // Read once here and captured by the size listener as the offset handed to scrollToView,
        // so the listener does no resource lookup on each resize.
        final int buttonMargin = this.mActivity.getResources().getDimensionPixelSize(2131165934);
        // When the scroll view shrinks (soft keyboard shown), keep the enter button visible.
        this.mListener = new LocateScrollView.OnSizeChangeListener() {
            @Override // com.baidu.tieba.live.view.LocateScrollView.OnSizeChangeListener
            public void onScrollViewSizeChange(int w, int h, int oldw, int oldh) {
                // A negative difference means the scroll view lost height, for example 1200 to 700
                // gives -500, so it scrolls to the button. Growth, or an unchanged height, takes
                // the else branch.
                if (h - oldh < 0) {
                    LiveRoomEntranceView.this.mScrollView.scrollToView(LiveRoomEntranceView.this.mBtnEnter, buttonMargin);
                } else {
                    // Passing a null target with zero offset is how the listener ends the
                    // button-locked scroll once the view grows back.
                    LiveRoomEntranceView.this.mScrollView.scrollToView(null, 0);
                }
            }
        };
        this.mScrollView = (LocateScrollView) activity.findViewById(R$id.live_room_entrance_scrollview);
        this.mScrollView.setOnSizeChangeListener(this.mListener);
        this.mContainerLayout = (LiveRoomEntranceRelativeLayout) activity.findViewById(R$id.live_room_entrance_layout);
        // A null result leaves the container with its layout background; only a loaded bitmap is
        // wrapped in a drawable and kept for later recycling.
        this.mContainerLayoutBitmap = CacheManager.getResBitmap(this.mContext, 2130837545);
        if (this.mContainerLayoutBitmap != null) {
            this.mContainerLayout.setBackgroundDrawable(new BitmapDrawable(this.mActivity.getResources(), this.mContainerLayoutBitmap));
        }
        this.mAnimationBackg = (LinearLayout) activity.findViewById(R$id.live_room_entrance_anim_lay);
        this.mAnimationBackgBitmap = CacheManager.loadResBitmap(this.mContext, 2130837778);
        if (this.mAnimationBackgBitmap != null) {
            this.mAnimationBackg.setBackgroundDrawable(new BitmapDrawable(this.mActivity.getResources(), this.mAnimationBackgBitmap));
        }
        this.mHomeNameEdit = (EditText) activity.findViewById(R$id.homenameedit);
        this.mBtnEnter.setOnClickListener(activity);
        // The button state changes only after an edit, so until the first keystroke it keeps
        // whatever state the layout gave it.
        this.mHomeNameEdit.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // A null Editable counts as empty. With "a" the button is greyed out and disabled;
                // with "ab" it takes the other color and becomes enabled.
                if (s != null && s.toString().length() >= 2) {
                    LiveRoomEntranceView.this.mBtnEnter.setTextColor(LiveRoomEntranceView.this.mActivity.getResources().getColor(2131100342));
                    LiveRoomEntranceView.this.mBtnEnter.setEnabled(true);
                    return;
                }
                LiveRoomEntranceView.this.mBtnEnter.setTextColor(LiveRoomEntranceView.this.mActivity.getResources().getColor(2131100378));
                LiveRoomEntranceView.this.mBtnEnter.setEnabled(false);
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Passes the room-name field to the base class overload, so the keyboard tied to that field is
     * the one hidden.
     */
    public void HidenSoftKeyPad() {
        HidenSoftKeyPad(this.mHomeNameEdit);
    }

    /**
     * Backgrounds are cleared before their bitmaps are recycled so no view still draws a recycled
     * bitmap. The isRecycled checks and the nulled fields make a repeated call do nothing.
     */
    void cleanUpResource() {
        if (this.mContainerLayout != null) {
            this.mContainerLayout.setBackgroundDrawable(null);
        }
        if (this.mContainerLayoutBitmap != null && !this.mContainerLayoutBitmap.isRecycled()) {
            this.mContainerLayoutBitmap.recycle();
            this.mContainerLayoutBitmap = null;
        }
        if (this.mAnimationBackg != null) {
            this.mAnimationBackg.setBackgroundDrawable(null);
        }
        if (this.mAnimationBackgBitmap != null && !this.mAnimationBackgBitmap.isRecycled()) {
            this.mAnimationBackgBitmap.recycle();
            this.mAnimationBackgBitmap = null;
        }
    }

    public ImageView getSpotView() {
        return this.mSpot;
    }

    public Button getmBtnEnter() {
        return this.mBtnEnter;
    }

    public EditText getmHomeNameEdit() {
        return this.mHomeNameEdit;
    }

    public View getmImgBack() {
        return this.mImgBack;
    }

    /**
     * Only the navigation bar is re-skinned here, and it is passed 0 rather than the incoming
     * skinType.
     */
    @Override // com.baidu.adp.base.BaseView
    public void onChangeSkinType(int skinType) {
        this.mNavigationBar.onChangeSkinType(0);
    }
}
