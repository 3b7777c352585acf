package com.baidu.tbadk.core.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's title bar: buttons on the left, the title (or a custom view in its place), custom views on
 * the right.
 */
public class NavigationBar extends LinearLayout {
    public enum ControlAlign {
        HORIZONTAL_LEFT, HORIZONTAL_CENTER, HORIZONTAL_RIGHT
    }

    public enum ControlType {
        BACK_BUTTON
    }

    private final LinearLayout left;
    private final TextView title;
    private final LinearLayout right;

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFF3385FF);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        left = new LinearLayout(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        right = new LinearLayout(context);
        addView(left, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(right, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTitleText(int id) {
        title.setText(id);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void removeAllViews(ControlAlign align) {
        box(align).removeAllViews();
    }

    /** The back button closes the screen. */
    public View addSystemImageButton(ControlAlign align, ControlType type) {
        return addSystemImageButton(align, type, v -> ((Activity) getContext()).finish());
    }

    public View addSystemImageButton(ControlAlign align, ControlType type, View.OnClickListener listener) {
        TextView back = new TextView(getContext());
        back.setText("<");
        back.setTextColor(Color.WHITE);
        back.setTextSize(22);
        back.setPadding(24, 0, 24, 0);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(listener);
        box(align).addView(back, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return back;
    }

    public View addCustomView(ControlAlign align, int layoutId, View.OnClickListener listener) {
        LinearLayout box = box(align);
        View view = LayoutInflater.from(getContext()).inflate(layoutId, box, false);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        if (align == ControlAlign.HORIZONTAL_CENTER) {
            title.setVisibility(GONE);
            addView(view, indexOfChild(title), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return view;
        }
        box.addView(view);
        return view;
    }

    public TextView addTextButton(ControlAlign align, String text, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(24, 0, 24, 0);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        box(align).addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    private LinearLayout box(ControlAlign align) {
        return align == ControlAlign.HORIZONTAL_LEFT ? left : right;
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(TbPageContext<?> context, int skinType) {
    }
}
