package cn.peldarel.baobao.sdk.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * A candidate picture in the pager, filling its page.
 */
public class BBImageView extends ImageView {

    public BBImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
