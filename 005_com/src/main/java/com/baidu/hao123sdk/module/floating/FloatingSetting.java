/*
 * A settings panel view with two toggle images, one for the floating window and one for floating
 * weather, each stored as the string "open" or "close". On construction it inflates its layout by
 * resource name, wires both images to this listener, reads the saved states (defaulting to "open")
 * and shows the matching open or close drawable. Each tap flips the in-memory mode, swaps the
 * drawable and writes the new mode back. Only the main switch also tells TiebaManager to turn
 * floating on or off.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.Utils;

public class FloatingSetting extends RelativeLayout implements View.OnClickListener {

    private Shared mShared;
    private Context mContext;
    private ImageView mSwitch;
    private String mSwitchMode;
    private ImageView mWeather;
    // 浮窗天气开关
    private String mWeatherMode;

    public FloatingSetting(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    public FloatingSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public FloatingSetting(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Order matters here: initIds fills mSwitch and mWeather and mShared is fetched before initUI
     * reads settings into them. The inflated tree is inflated with no parent and attached to this
     * layout last.
     */
    private void initView() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(
                ResourceUtils.getLayoutID(mContext,
                        "hao123_fragment_floating_setting"), null);
        initIds(view);
        mShared = Shared.getInstance(mContext);
        initUI();
        addView(view);
    }

    private void initIds(View view) {
        mSwitch = (ImageView) view.findViewById(ResourceUtils.getID(mContext,
                "fragment_floating_setting_switch"));
        mWeather = (ImageView) view
                .findViewById(ResourceUtils.getID(mContext,
                        "fragment_floating_setting_weather"));
        mSwitch.setOnClickListener(this);
        mWeather.setOnClickListener(this);
    }

    /**
     * Any stored value other than "open" counts as closed, so an unset key shows the open drawable
     * because "open" is the default.
     */
    private void initUI() {
        mSwitchMode = mShared.getString("hao123_settings",
                Shared.SHARED_MODE_PRIVATE, "setting_floating",
                "open");
        if ("open".equals(mSwitchMode)) {
            mSwitch.setImageResource(ResourceUtils.getDrawableID(mContext,
                    "hao123_btn_open"));
        } else {
            mSwitch.setImageResource(ResourceUtils.getDrawableID(mContext,
                    "hao123_btn_close"));
        }
        // The weather flag goes through the two-argument Shared overload, not the named
        // "hao123_settings" private store used above, so keep each flag's read and write on the
        // same overload.
        mWeatherMode = mShared.getString("setting_floating_weather",
                "open");
        if ("open".equals(mWeatherMode)) {
            mWeather.setImageResource(ResourceUtils.getDrawableID(mContext,
                    "hao123_btn_open"));
        } else {
            mWeather.setImageResource(ResourceUtils.getDrawableID(mContext,
                    "hao123_btn_close"));
        }
    }

    @Override
    public void onClick(View v) {
        // Both images share this listener, so the clicked id is compared with ids looked up by
        // resource name on every click.
        final int id = v.getId();
        if (id == ResourceUtils.getID(mContext,
                "fragment_floating_setting_switch")) {
            if ("open".equals(mSwitchMode)) {
                // A statistics event is sent only when closing, not when reopening.
                Utils.StatOnEvent(mContext, "tfloat_setting_close");
                mSwitch.setImageResource(ResourceUtils.getDrawableID(mContext,
                        "hao123_btn_close"));
                // Toggling the main switch is forwarded through the TiebaManager singleton to
                // whatever TiebaInterface is installed; the weather toggle below has no such call.
                TiebaManager.instance(mContext).setFloating(false);
                mSwitchMode = "close";
            } else {
                mSwitch.setImageResource(ResourceUtils.getDrawableID(mContext,
                        "hao123_btn_open"));
                TiebaManager.instance(mContext).setFloating(true);
                mSwitchMode = "open";
            }
            // The mode is persisted after either branch, so a tap from "close" writes "open" and
            // the next initUI shows it again.
            mShared.putString("hao123_settings",
                    Shared.SHARED_MODE_PRIVATE, "setting_floating",
                    mSwitchMode);
        } else if (id == ResourceUtils.getID(mContext,
                "fragment_floating_setting_weather")) {
            if ("open".equals(mWeatherMode)) {
                Utils.StatOnEvent(mContext, "tfloat_weather_close");
                mWeather.setImageResource(ResourceUtils.getDrawableID(mContext,
                        "hao123_btn_close"));
                mWeatherMode = "close";
            } else {
                mWeather.setImageResource(ResourceUtils.getDrawableID(mContext,
                        "hao123_btn_open"));
                mWeatherMode = "open";
            }
            mShared.putString("setting_floating_weather",
                    mWeatherMode);
        }
    }
}
