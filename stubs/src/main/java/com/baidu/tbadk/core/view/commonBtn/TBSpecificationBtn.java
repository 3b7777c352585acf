package com.baidu.tbadk.core.view.commonBtn;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.SpecificationBtnConfig;

/**
 * Stand-in for the host's standard button: its text, text size (a dimen resource) and colours from its config.
 */
public class TBSpecificationBtn extends TextView {
    private SpecificationBtnConfig config;
    private boolean cosmicOpt;

    public TBSpecificationBtn(Context context) {
        super(context);
    }

    public TBSpecificationBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConfig(SpecificationBtnConfig config) {
        this.config = config;
        refreshSkin();
    }

    public void setTextSize(int dimenId) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenId));
    }

    /** The booked look. */
    public void setCosmicOpt(boolean cosmicOpt) {
        this.cosmicOpt = cosmicOpt;
    }

    public boolean isCosmicOpt() {
        return cosmicOpt;
    }

    public void refreshSkin() {
        if (config != null && config.getTextColorId() != 0) {
            setTextColor(TbadkCoreApplication.getInst().getColor(config.getTextColorId()));
        }
    }
}
