package com.baidu.tieba;

import android.view.View;

/**
 * Stand-in for the host's interface of the view mounted under an ad.
 */
public interface IFunAdMountView {
    void onChangeSkinType(int skinType);

    void setData(FunAdMountData data);

    View getMainView();
}
