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
        LayoutParams params = new LayoutParams(image.width, image.width / 2);
        params.topMargin = image.topMargin;
        addView(picture, params);
        if (text != null) {
            addText(context, text.title, 16);
            addText(context, text.subTitle, 13);
        }
    }

    private void addText(Context context, int id, int size) {
        TextView view = new TextView(context);
        view.setText(id);
        view.setTextSize(size);
        view.setTextColor(0xFF999999);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setPadding(0, 12, 0, 0);
        addView(view);
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(TbPageContext<?> context, int skinType) {
    }

    /** The texts are resources: nothing to reload. */
    public void refresh(TbPageContext<?> context) {
    }
}
