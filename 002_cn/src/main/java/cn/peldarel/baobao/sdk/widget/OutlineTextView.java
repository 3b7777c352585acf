package cn.peldarel.baobao.sdk.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * The caption over the picture: text of one colour outlined in another.
 */
public class OutlineTextView extends TextView {

    public OutlineTextView(Context context) {
        super(context);
    }

    public void setContentColor(int textColor, int outlineColor) {
        setTextColor(textColor);
        setShadowLayer(4, 0, 0, outlineColor);
    }
}
