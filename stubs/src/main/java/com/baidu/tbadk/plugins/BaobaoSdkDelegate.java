package com.baidu.tbadk.plugins;

import android.content.Context;

/**
 * Stand-in for the host's interface of the picture-match plug-in (dex.wrapper.BaobaoSdkDelegateImpl): the host
 * asks it whether the companion app is there, for its download page, to open it, to clear the font and the
 * pictures it keeps, and to open the picture match for a text, whose result comes back under the request code.
 */
public interface BaobaoSdkDelegate {
    boolean checkHasInstalled(Context context);

    String getJumpUrl();

    void launchBaobao(Context context);

    void clearFont();

    void clearImage();

    void startMatchImage(Context context, String titleData, int requestCode);
}
