package com.baidu.tieba.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tbadk.data.UserData;

/**
 * Stand-in for the host's person info at the top of the side bar: the portrait and the name of the user shown.
 */
public class PersonInfoView extends LinearLayout {
    private final HeadImageView portrait;
    private final TextView name;

    public PersonInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        portrait = new HeadImageView(context, null);
        addView(portrait, new LayoutParams(96, 96));
        name = new TextView(context);
        addView(name);
    }

    public void setUserData(UserData userData) {
        name.setText(userData == null ? "" : userData.getName_show());
        if (userData != null && userData.getPortrait() != null && !userData.getPortrait().isEmpty()) {
            portrait.startLoad(userData.getPortrait(), 12, false);
        }
    }

    public TextView getNameView() {
        return name;
    }

    public void onChangeSkinType() {
    }
}
