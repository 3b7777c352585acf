/*
 * Shows a floating panel with three parts: a featured hot-search card, a list of hot words and a
 * weather view, all filled from strings cached in mSqliteHelper. getInstance builds one shared
 * instance, and its constructor inflates the layout and binds the widgets through initView and
 * initViewIDS. initData reads the two cached strings and sets which parts are visible. It then
 * posts updateHotWordsDetail after 10 ms and updateHotWordsArray after 500 ms on this view's
 * message queue. Those methods parse the JSON, fill the card and the adapter, and store imgUrl and
 * sourceUrl, which onClick later opens in a browser.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.hao123sdk.common.control.WeatherView;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.Utils;
import com.baidu.hao123sdk.common.util.image.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewHot extends BaseFloatingView implements View.OnClickListener {

    public static final String TAG = "ViewHot";
    /**
     * Built on the first getInstance call; the Context given then is kept, and Context arguments
     * on later calls are ignored.
     */
    private static ViewHot _instance = null;

    private LinearLayout mHotView;
    private AdapterForHot mAdapterForHot;
    private WeatherView mWeatherView;
    private RelativeLayout mHotDetailRoot;
    private View mHotDetailRootParent;
    private TextView source;
    private TextView imgTitle;
    private ImageView imgPic;
    private TextView imgDesc;
    private TextView imgTime;
    private ScrollView mScrollView;
    private TextView mEmpty;
    private View mLoading;
    /**
     * Link of the first detail entry, set by updateHotWordsDetail; it stays null until detail data
     * has been parsed, and is opened when the title or the row container is clicked.
     */
    private String imgUrl;
    /**
     * Link of the "source" object, opened by the source label; it is not reset when a later
     * response has no source.
     */
    private String sourceUrl;

    /**
     * Replaced by a fresh copy of the "hot_search" array on every successful updateHotWordsArray
     * call.
     */
    private JSONArray mHotWords;

    public static ViewHot getInstance(Context context) {
        if (_instance == null) {
            _instance = new ViewHot(context);
        }
        return _instance;
    }

    private ViewHot(Context context) {
        super(context);
        initView();
    }

    @Override
    protected void initView() {
        LogUtil.d(TAG, "------hot initView------");
        // Inflated with no parent and attached by addView at the end of initView.
        View v = mLayoutInflater
                .inflate(ResourceUtils.getLayoutID(mContext, "hao123_frfloat_hot"), null);

        RelativeLayout relativeLayout = (RelativeLayout) v
                .findViewById(ResourceUtils.getID(mContext, "frfloat_hot_rl_01"));
        relativeLayout.setOnClickListener(this);

        mScrollView = (ScrollView) v
                .findViewById(ResourceUtils.getID(mContext, "frfloat_hot_scrollview"));

        mWeatherView = (WeatherView) v
                .findViewById(ResourceUtils.getID(mContext, "frfloat_hot_weatherview"));

        mHotView = (LinearLayout) v
                .findViewById(ResourceUtils.getID(mContext, "frfloat_hot_words_content"));

        // The adapter draws hot words straight into the mHotView LinearLayout instead of backing
        // an AdapterView.
        mAdapterForHot = new AdapterForHot(mContext);
        mAdapterForHot.setLinearLayout(mHotView);

        // Must run before initData, which reads source and the detail views bound here.
        initViewIDS(v);
        mLoading = v.findViewById(ResourceUtils.getID(mContext, "loading"));
        mEmpty = (TextView) v.findViewById(ResourceUtils.getID(mContext, "frfloat_hot_words_empty"));
        mHotDetailRoot = (RelativeLayout) v.findViewById(ResourceUtils.getID(mContext,
                "frfloat_hot_detail"));
        mHotDetailRootParent = v.findViewById(ResourceUtils.getID(mContext,
                "frfloat_hot_detail_parent_view_id"));

        mWeatherView.initView(mContext, "floating_life", "");
        addView(v);
    }

    @Override
    protected void initData() {
        final String hotDetails = mSqliteHelper.getValue(
                "floating_hotwords_details", null);
        final String hotWords = mSqliteHelper.getValue("hot_search_words", null);

        // The empty message shows only when both cached strings are null or empty; if either one
        // exists, the content branch runs.
        if (TextUtils.isEmpty(hotDetails) && TextUtils.isEmpty(hotWords)) {
            mEmpty.setVisibility(View.VISIBLE);
        } else {
            mEmpty.setVisibility(View.GONE);

            if (TextUtils.isEmpty(hotDetails)) {
                mHotDetailRoot.setVisibility(View.GONE);
            } else {
                mHotDetailRoot.setVisibility(View.VISIBLE);
                source.setVisibility(View.VISIBLE);
                mHotDetailRootParent.setVisibility(View.VISIBLE);
                // Parsing and image loading are posted to run 10 ms later on the UI thread, after
                // initData has returned.
                postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        updateHotWordsDetail(hotDetails);
                    }
                }, 10);
            }

            if (!TextUtils.isEmpty(hotWords)) {
                // The word list is filled 500 ms later, so it appears after the detail card.
                postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        updateHotWordsArray(hotWords);
                    }
                }, 500);
            }

            mWeatherView.fetchWeather();
            post(new Runnable() {

                @Override
                public void run() {
                    mWeatherView.updateMoreButtonStatus();
                }
            });

            // Loading is hidden only in this branch; when both values are empty it keeps its
            // current visibility.
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestory() {
        // Returns the scroll to the top so the panel opens at its start next time, and collapses
        // the weather view's extra section.
        mScrollView.scrollTo(0, 0);
        if (mWeatherView != null) {
            mWeatherView.showMoreView(false);
        }
    }

    private void initViewIDS(View view) {
        source = (TextView) view
                .findViewById(ResourceUtils.getID(mContext, "frfloat_hot_top_source"));
        source.setOnClickListener(this);
        imgTitle = (TextView) view.findViewById(ResourceUtils.getID(mContext,
                "frfloat_hot_img_title"));
        imgTitle.setOnClickListener(this);
        imgPic = (ImageView) view.findViewById(ResourceUtils.getID(mContext, "frfloat_hot_img_pic"));
        imgDesc = (TextView) view.findViewById(ResourceUtils.getID(mContext, "frfloat_hot_img_desc"));
        imgTime = (TextView) view.findViewById(ResourceUtils.getID(mContext, "frfloat_hot_img_time"));

    }

    @Override
    public void onClick(View v) {
        // The source label opens sourceUrl, while the title and the row container both open
        // imgUrl; each records a stat event before opening.
        int _id = v.getId();
        if (_id == ResourceUtils.getID(mContext, "frfloat_hot_top_source")) {
            Utils.StatOnEvent(mContext, "float_baidu_fengyunbang_click");

            startWebActivity(sourceUrl);

        } else if (_id == ResourceUtils.getID(mContext, "frfloat_hot_img_title")
                || _id == ResourceUtils.getID(mContext, "frfloat_hot_rl_01")) {
            Utils.StatOnEvent(mContext, "float_hot_word_xqy_lj_click");

            startWebActivity(imgUrl);
        }
    }

    /**
     * Despite the parameter name, it is given both imgUrl and sourceUrl.
     */
    private void startWebActivity(String imgUrl) {
        FloatingHelper.openBrowser(mContext, imgUrl);
    }

    private void updateHotWordsArray(String hotWords) {
        try {
            LogUtil.d(TAG, "-----------getHotWords---------" + hotWords);

            // Expects an object such as {"hot_search":[...]}. A missing key or bad JSON throws
            // before mHotWords is replaced, so the adapter keeps its previous list and the error
            // is only logged.
            JSONArray searchHotWords = new JSONObject(hotWords).getJSONArray("hot_search");
            mHotWords = new JSONArray();
            // Items are copied one by one into the new array, so an empty source array gives the
            // adapter an empty list.
            if (searchHotWords != null && searchHotWords.length() > 0) {
                final int len = searchHotWords.length();
                for (int i = 0; i < len; i++) {
                    mHotWords.put(searchHotWords.get(i));
                }
            }
            mAdapterForHot.setmList(mHotWords);
            mHotDetailRootParent.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            LogUtil.e(TAG, e.toString());
        }
    }

    private void updateHotWordsDetail(String result) {
        try {
            JSONObject jsonObj = new JSONObject(result);
            LogUtil.d(TAG, "getHotDetails-->" + result);
            // If "source" is missing or is not an object, the source label is hidden.
            JSONObject object = jsonObj.optJSONObject("source");

            if (object != null) {
                source.setText("来源：" + object.optString("title"));
                sourceUrl = object.optString("link");
            } else {
                source.setVisibility(View.GONE);
            }

            JSONArray details = jsonObj.optJSONArray("detail");
            // Only the first detail entry is shown. If that entry is not a JSON object,
            // optJSONObject returns null, and the NullPointerException it causes is caught below,
            // leaving the card fields as they were.
            if (details != null && details.length() > 0) {
                JSONObject data = details.optJSONObject(0);
                imgTitle.setText(data.optString("title"));
                imgDesc.setText("  " + data.optString("description"));
                // Ellipsizing is applied only from API level 14 upward.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    // desc 上显示。。。
                    imgDesc.setEllipsize(TextUtils.TruncateAt.END);
                }
                // Joins the entry's source and pubDate with two spaces; for example, "News" and
                // "10:00" give "News  10:00".
                imgTime.setText(data.optString("source") + "  " + data.optString("pubDate"));
                imgUrl = data.optString("link");
                // A new ImageLoader is made per call; when loading yields a null drawable, the
                // picture view keeps what it already shows.
                ImageLoader loader = new ImageLoader(mContext);
                loader.loadDrawable(data.optString("image"), new ImageLoader.ImageCallback() {
                    @Override
                    public void imageLoaded(BitmapDrawable imageDrawable, String imageUrl) {
                        if (imageDrawable != null) {
                            imgPic.setImageDrawable(imageDrawable);
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public WeatherView getWeatherView() {
        return mWeatherView;
    }

}
