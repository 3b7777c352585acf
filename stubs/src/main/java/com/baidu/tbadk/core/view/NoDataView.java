package com.baidu.tbadk.core.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's empty-page view: a grey picture block, a title and a line under it.
 */
public class NoDataView extends LinearLayout {
    NoDataView(Context context, NoDataViewFactory.ImageConfig image, NoDataViewFactory.TextConfig text) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        View picture = new View(context);
        picture.setBackgroundColor(0xFFD6D6D6);
        int width = image.width > 0 ? image.width : (int) (180 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(width, width / 2);
        params.topMargin = image.topMargin;
        addView(picture, params);
        if (text != null) {
            addText(context, text.title, text.titleId, 16);
            addText(context, text.subTitle, text.subTitleId, 13);
        }
    }

    private void addText(Context context, String text, int id, int size) {
        if (text == null && id == 0) {
            return;
        }
        TextView view = new TextView(context);
        if (text != null) {
            view.setText(text);
        } else {
            view.setText(id);
        }
        view.setTextSize(size);
        view.setTextColor(0xFF999999);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setPadding(0, 12, 0, 0);
        addView(view);
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(TbPageContext<?> context, int skinType) {
    }

    /** The texts are set once: nothing to reload. */
    public void refresh(TbPageContext<?> context) {
    }

    /** Nothing runs while the page is away: nothing to start or stop. */
    public void onActivityStart(TbPageContext<?> context) {
    }

    public void onActivityStop() {
    }
}
