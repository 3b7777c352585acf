package com.baidu.tieba.feed.widget;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the feed's row of tags: each tag a text, in the configured size, height, spacing and colour.
 */
public class AutoDegradeTagView extends LinearLayout {
    private int textSize;
    private int tagHeight;
    private int spacing;
    private int colorRes;
    private List<String> tags = new ArrayList<>();

    public AutoDegradeTagView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTagConfig(int textSize, int tagHeight, int spacing, int colorRes) {
        this.textSize = textSize;
        this.tagHeight = tagHeight;
        this.spacing = spacing;
        this.colorRes = colorRes;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tag.setSingleLine();
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, tagHeight);
            lp.leftMargin = i == 0 ? 0 : spacing;
            addView(tag, lp);
        }
        onChangeSkinType();
    }

    public void onChangeSkinType() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getContext().getColor(colorRes));
        }
    }
}
