package com.baidu.tbadk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the host's portrait view: it fetches no image; a grey placeholder stands in, and the
 * portrait asked for is its content description.
 */
public class HeadImageView extends ImageView {
    private String userId;
    private String userName;

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFBBBBBB);
    }

    public void startLoad(String portrait, int type, boolean isCircle) {
        setContentDescription(portrait);
    }

    public HeadImageView(Context context) {
        this(context, null);
    }

    public void loadImage(String portrait, int type, boolean isCircle) {
        startLoad(portrait, type, isCircle);
    }

    /** The space between the portrait and the view's edges. */
    public void setIconMargin(int margin) {
        setPadding(margin, margin, margin, margin);
    }

    public void loadPortrait(String portrait) {
        startLoad(portrait, 12, false);
    }

    /** The image shown before the portrait (a drawable or colour resource). */
    public void setDefaultResource(int id) {
        setBackgroundResource(id);
    }

    /** A placeholder kind (0: none): a grey background. */
    public void setPlaceHolder(int type) {
        if (type != 0) {
            setBackgroundColor(0xFFBBBBBB);
        }
    }

    public void setIsRound(boolean round) {
        setClipToOutline(round);
        setOutlineProvider(!round ? android.view.ViewOutlineProvider.BACKGROUND : new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View view, android.graphics.Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    public void setDrawBorder(boolean drawBorder) {
        setPadding(drawBorder ? 1 : 0, drawBorder ? 1 : 0, drawBorder ? 1 : 0, drawBorder ? 1 : 0);
    }

    /** The user whose portrait it is (a tap opens the profile of this id and name). */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
