package com.baidu.tbadk.core.view;

import android.content.Context;

import com.baidu.tbadk.widget.image.TbImage;
import com.baidu.tieba.ImageHolder;

/**
 * Stand-in for the host's row of a user's icons: the screens that show it give the image views its portraits take.
 */
public final class UserIconBox {
    private UserIconBox() {
    }

    public interface PortraitHolderProvider {
        ImageHolder<TbImage> getPortraitHolder();
    }

    public static ImageHolder<TbImage> createImageHolder(Context context, int size) {
        return new ImageHolder<>(new TbImage(context));
    }
}
