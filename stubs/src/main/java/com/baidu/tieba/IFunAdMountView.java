package com.baidu.tieba;

import android.view.View;

/**
 * Stand-in for the host's interface of a view mounted under an ad or feed card: its data, its skin and its view.
 */
public interface IFunAdMountView {
    void onChangeSkinType(int skinType);

    void setData(FunAdMountData data);

    View getMainView();
}
