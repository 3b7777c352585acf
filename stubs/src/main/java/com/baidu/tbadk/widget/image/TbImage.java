package com.baidu.tbadk.widget.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the host's image view: the image it is given.
 */
public class TbImage extends ImageView {
    public TbImage(Context context) {
        super(context);
    }

    public void setActualImageResource(int id) {
        setImageResource(id);
    }
}
