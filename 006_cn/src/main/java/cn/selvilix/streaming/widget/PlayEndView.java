/*
 * Shows the end-of-play screen for an app: a banner, a rounded icon, the app name, a message and a
 * download button, plus at most one exit button built from the layer's actions. The constructors
 * inflate the layout and wire the download button. setData then fills the views from AppInfo and
 * LayerData and places the exit button. Both buttons forward clicks to listeners read at click
 * time, so the setters may be called before or after setData. The exit button stays hidden until
 * its background image has loaded or failed.
 */
package cn.selvilix.streaming.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selvilix.streaming.data.ActionData;
import cn.selvilix.streaming.data.AppInfo;
import cn.selvilix.streaming.data.LayerData;
import cn.selvilix.streaming.util.ResourceUtils;
import cn.selvilix.streaming.util.UIHelper;
import cn.selvilix.streaming.util.Util;
import cn.selvilix.streaming.volley.VolleySingleton;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.ImageRequest;

public class PlayEndView extends FrameLayout {

    private NetworkImageView mBanner;
    private RoundCornerImageView mLogo;
    private TextView mAppName;
    private TextView mDesc;
    private Button mDownloadButton;
    private View.OnClickListener mOnClickDownloadListener;
    private View.OnClickListener mOnClickExitListener;

    public PlayEndView(Context context) {
        this(context, null);
    }

    public PlayEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Layout and view ids are resolved by name at runtime through ResourceUtils, and the views
        // are found inside this layout after inflation.
        LayoutInflater.from(getContext()).inflate(ResourceUtils.getLayoutId(getContext(), "dianyun_view_playend"), this, true);

        mBanner = (NetworkImageView) findViewById(ResourceUtils.getId(getContext(), "dianyun_banner"));
        mLogo = (RoundCornerImageView) findViewById(ResourceUtils.getId(getContext(), "dianyun_logo"));
        mAppName = (TextView) findViewById(ResourceUtils.getId(getContext(), "dianyun_app_name"));
        mDesc = (TextView) findViewById(ResourceUtils.getId(getContext(), "dianyun_app_desc"));
        mDownloadButton = (Button) findViewById(ResourceUtils.getId(getContext(), "dianyun_btn_download"));
        // The field is read on each click, so the listener may be set or replaced after init; with
        // none set the click does nothing.
        mDownloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickDownloadListener != null) {
                    mOnClickDownloadListener.onClick(view);
                }
            }
        });
    }

    /**
     * Each call adds a new exit button and leaves any earlier one in place, so repeated calls
     * stack buttons.
     */
    public void setData(AppInfo appInfo, LayerData layer) {
        mBanner.setImageUrl(Util.ensureUrl(appInfo.banner), VolleySingleton.getInstance(getContext()).getImageLoader());
        mLogo.setImageUrl(Util.ensureUrl(appInfo.icon), VolleySingleton.getInstance(getContext()).getImageLoader());
        mAppName.setText(appInfo.name);
        // An empty or null message keeps whatever description text the layout already holds.
        if (!TextUtils.isEmpty(layer.message)) {
            mDesc.setText(layer.message);
        }
        if (layer.actions != null) {
            // Only the first exit action with a full rect gets a button
            for (ActionData action : layer.actions) {
                // Only type 5 actions whose rect has exactly four values qualify; the values are
                // read as left, top, width and height in dp.
                if (action.type == 5 && action.rect.length == 4) {
                    final int width = UIHelper.dip2px(getContext(), action.rect[2]);
                    final int height = UIHelper.dip2px(getContext(), action.rect[3]);
                    final Button button = new Button(getContext());
                    // Kept invisible until setButtonBackground's request finishes; with an empty
                    // img no request is made, so the button stays hidden.
                    button.setVisibility(View.INVISIBLE);
                    setButtonBackground(button, action.img, width, height);
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnClickExitListener != null) {
                                mOnClickExitListener.onClick(view);
                            }
                        }
                    });
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                    params.leftMargin = UIHelper.dip2px(getContext(), action.rect[0]);
                    params.topMargin = UIHelper.dip2px(getContext(), action.rect[1]);
                    // Margins are measured against the screen, not this view. With align 1 the
                    // left offset counts from the right edge: a 120 px button with a 30 px offset
                    // on a 1080 px screen gets leftMargin 1080 - 120 - 30 = 930. With align 2 the
                    // button is centred and the offsets shift it, giving (1080 - 120) / 2 + 30 =
                    // 510. Any other align keeps the plain top-left offsets.
                    if (action.align == 1) {
                        params.leftMargin = UIHelper.getScreenWidth(getContext()) - width - params.leftMargin;
                    } else if (action.align == 2) {
                        params.leftMargin = (UIHelper.getScreenWidth(getContext()) - width) / 2 + params.leftMargin;
                        params.topMargin = (UIHelper.getScreenHeight(getContext()) - height) / 2 + params.topMargin;
                    }
                    addView(button, params);
                    // Stops at the first qualifying action, so at most one exit button is added
                    // per call.
                    break;
                }
            }

        }
    }

    public void setOnClickDownloadListener(OnClickListener onClickDownloadListener) {
        this.mOnClickDownloadListener = onClickDownloadListener;
    }

    public void setOnClickExitListener(OnClickListener onClickExitListener) {
        this.mOnClickExitListener = onClickExitListener;
    }

    /**
     * Requests the image at the button's pixel size, scaled FIT_XY and decoded as RGB_565. On
     * failure the bundled exit icon is used instead, and in both cases the button is then made
     * visible.
     */
    private void setButtonBackground(final Button button, String imageUrl, int width, int height) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageRequest stringRequest = new ImageRequest(Util.ensureUrl(imageUrl),
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap bitmap) {
                            button.setBackground(new BitmapDrawable(getResources(), bitmap));
                            button.setVisibility(View.VISIBLE);
                        }
                    }, width, height, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            button.setBackgroundResource(ResourceUtils.getDrawableId(getContext(), "dianyun_exit_icon"));
                            button.setVisibility(View.VISIBLE);
                        }
                    });
            // Add the request to the RequestQueue.
            VolleySingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
        }
    }
}
