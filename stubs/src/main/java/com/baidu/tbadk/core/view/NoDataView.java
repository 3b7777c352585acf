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
    private final TextView title;
    private final TextView subTitle;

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
        title = addText(context, 16);
        subTitle = addText(context, 13);
        setTextOption(text);
    }

    private TextView addText(Context context, int size) {
        TextView view = new TextView(context);
        view.setTextSize(size);
        view.setTextColor(0xFF999999);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setPadding(0, 12, 0, 0);
        addView(view);
        return view;
    }

    /** The title and the line under it (none: null). */
    public void setTextOption(NoDataViewFactory.TextConfig text) {
        setText(title, text == null ? null : text.title, text == null ? 0 : text.titleId);
        setText(subTitle, text == null ? null : text.subTitle, text == null ? 0 : text.subTitleId);
    }

    private static void setText(TextView view, String text, int id) {
        view.setVisibility(text == null && id == 0 ? GONE : VISIBLE);
        if (text != null) {
            view.setText(text);
        } else if (id != 0) {
            view.setText(id);
        }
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
