/*
 * Shows weather in one of two layouts, chosen by the from tag given to initView, which must run
 * before any other public method because it binds the views and the SqliteHelper store. initView
 * shows either the given JSON or the JSON cached under index_weather, and may first start a
 * location lookup that only stores province and city for later requests. fetchWeatherFromDB parses
 * that JSON into a Weather and hands it to setWeather, which picks one of three days, fills the
 * views and broadcasts the weather type. fetchWeather posts the stored location, then renders and
 * caches the reply, or falls back to the cache on failure. mRefreshing lets only one request run
 * at a time.
 */
package com.baidu.hao123sdk.common.control;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.db.SqliteHelper;
import com.baidu.hao123sdk.common.entity.Weather;
import com.baidu.hao123sdk.common.io.Http;
import com.baidu.hao123sdk.common.io.HttpCallback;
import com.baidu.hao123sdk.common.util.LocationUtil;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.UIUtil;
import com.baidu.hao123sdk.common.util.Utils;
import com.baidu.hao123sdk.common.util.image.ImageLoader;
import com.baidu.hao123sdk.module.floating.FloatingHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Weather view for the floating home and life panels.
 */
public class WeatherView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "WeatherView";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6.
     */
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六" };

    /**
     * Values of the from argument to initView; each selects a layout, the views bound and the
     * branches taken in setWeather and onClick.
     */
    public static final String FROM_FLOATING_HOME = "floating_home";
    public static final String FROM_FLOATING_LIFE = "floating_life";

    private SqliteHelper mIDao;
    private Context mContext;
    /**
     * Replaced by initView; the default matches neither FROM_ constant, so until then no
     * mode-specific branch runs.
     */
    private String mFrom = "home";

    private TextView mWeatherCity;
    private TextView mWeatherDate;
    private ImageView mWeatherIcon;
    private AlwaysMarqueeTextView mTempText;
    private AlwaysMarqueeTextView mWeatherText;
    private TextView mPm25Index;
    private TextView mPm25Num;
    private PopupWindow mPopPm;

    private RelativeLayout mWeatherViewPm;
    private RelativeLayout mHotWords;
    private RelativeLayout mFivedayWeather;

    private ImageView mMoreButton;
    private ImageView mRedDot;
    private LinearLayout mDownWeatherView;
    private LinearLayout mInfo;
    private ImageLoader mImageLoader;
    /**
     * Set while a weather request is in flight and cleared by either callback; while it is set,
     * fetchWeather returns without doing anything.
     */
    private boolean mRefreshing = false;

    /**
     * Number of item rows inflated into mInfo; updateWeatherMoreView fills only rows that exist,
     * so list entries past the fifth are not shown.
     */
    private static int WEATHER_COUNT = 5;
    private ImageView mClosedBtn;
    /**
     * Last weather given to setWeather; the click handlers read its oneWeather.url and
     * updatePM25View reads its pm25.
     */
    private Weather mWeather;

    public WeatherView(Context context) {
        super(context);
        // Only the context is kept here; no layout is inflated until initView.
        mContext = context;
    }

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public WeatherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Inflates the layout for from, binds its views, clears the stored city code, may start a
     * location lookup, then renders content; an empty content means render the cached weather
     * instead.
     */
    public void initView(Context context, String from, String content) {
        // The store must be set before fetchWeatherFromDB below and before any fetchWeather call.
        mIDao = SqliteHelper.getInstance(mContext);

        View v = null;
        mFrom = from;
        LogUtil.d(TAG, "from-->" + mFrom);
        mImageLoader = new ImageLoader(mContext);

        // The life layout adds a more button, an expandable panel, a red dot, a PM2.5 block and a
        // row container that initWeatherMoreView fills.
        if (FROM_FLOATING_LIFE.equals(mFrom)) {
            v = LayoutInflater.from(context).inflate(ResourceUtils.getLayoutID(
                    mContext, "hao123_fragment_floating_weather_view"), this);
            mInfo = (LinearLayout) v
                    .findViewById(getID("weather_info_view"));
            mDownWeatherView = (LinearLayout) v
                    .findViewById(getID("fragment_floating_weather_down_view"));
            mMoreButton = (ImageView) v
                    .findViewById(getID("fragment_floating_weather_view_more"));
            mRedDot = (ImageView) v
                    .findViewById(getID("fragment_floating_buttom_button_red"));
            mHotWords = (RelativeLayout) v
                    .findViewById(getID("floating_weather_hot_text"));
            mFivedayWeather = (RelativeLayout) v
                    .findViewById(getID("floating_weather_five_text"));
            mWeatherViewPm = (RelativeLayout) v
                    .findViewById(getID("relative_layout_weather_rl"));

            // Must run after mInfo is found and before updateWeatherMoreView, which reads mInfo's
            // children by index.
            initWeatherMoreView();

            mInfo.setOnClickListener(this);
            mHotWords.setOnClickListener(this);
            mFivedayWeather.setOnClickListener(this);
            mMoreButton.setOnClickListener(this);
            mWeatherViewPm.setOnClickListener(this);
        } else if (FROM_FLOATING_HOME.equals(mFrom)) {
            // An inflate failure is swallowed; v stays null, so no views are bound and no weather
            // is shown in home mode.
            try {
                v = LayoutInflater.from(context).inflate(ResourceUtils
                        .getLayoutID(mContext,
                                "hao123_fragment_floating_push_weather_view"), this);
            } catch (InflateException e) {
            }

            if (v != null) {
                mClosedBtn = (ImageView) v
                        .findViewById(getID("weather_close_button"));
            }
            if (mClosedBtn != null) {
                mClosedBtn.setOnClickListener(this);
            }
        }

        // Bindings shared by both layouts; if from matches neither constant, v is null and nothing
        // more is done.
        if (v != null) {
            View rl = v.findViewById(getID("relative_layout_weather"));
            // Only the life layout binds the PM2.5 views and the click on relative_layout_weather;
            // updatePM25View is called only in life mode, so they are never read as null in home
            // mode.
            if (!FROM_FLOATING_HOME.equals(mFrom)) {
                rl.setOnClickListener(this);
                mPm25Index = (TextView) v
                        .findViewById(getID("fragment_floating_weather_view_pm_info"));
                mPm25Num = (TextView) v
                        .findViewById(getID("fragment_floating_weather_view_pm_num"));
            }

            mWeatherCity = (TextView) v
                    .findViewById(getID("city"));
            mWeatherDate = (TextView) v
                    .findViewById(getID("weather_date1"));
            mWeatherIcon = (ImageView) v
                    .findViewById(getID("weather_icon"));
            // If the view is not an AlwaysMarqueeTextView the cast throws and the field stays
            // null; setWeather checks both marquee fields for null before use.
            try {
                mTempText = (AlwaysMarqueeTextView) v
                        .findViewById(getID("temp_text"));
            } catch (ClassCastException e) {
            }
            try {
                mWeatherText = (AlwaysMarqueeTextView) v
                        .findViewById(getID("weather_text"));
            } catch (ClassCastException e) {
            }

            // Clearing the city code makes the next fetchWeather send the stored province and city
            // instead of a code.
            mIDao.setValue("weather_city_code", "");
            // A lookup starts only when no content is given and either Config.ISBEIAN is false or
            // the show_location setting is not "open"; for example, with ISBEIAN true and the
            // default "open", no lookup starts.
            if (TextUtils.isEmpty(content)) {
                String isShowLocateDialog = Shared.getInstance(mContext).getString(
                        "show_location", "open");
                if ((!Config.ISBEIAN) || !isShowLocateDialog.equals("open")) {
                    initLocation(context);
                }
            }
            // Runs whether or not a lookup started; the lookup callback only stores values and
            // does not re-render.
            fetchWeatherFromDB(content);
        }
    }

    /**
     * Starts the location lookup when location is enabled.
     * @param context the context
     */
    private void initLocation(Context context) {
        // The lookup runs only when the enable_location setting is exactly "true"; its callback
        // may come later and only stores the result.
        String enableLocation = Shared.getInstance(mContext).getString(
                "enable_location", Config.DEFAULT_VALUE_SETTING_LOCATION);
        if ("true".equals(enableLocation)) {
            LocationUtil.getInstance(context).initLocation(new LocationUtil.CallBack() {
                @Override
                public void onLoactionComplete(String province, String city, boolean reLocation) {
                    updateLocation(province, city);
                }
            });
        }
    }

    /**
     * Update location province and city.
     *
     * @param pro the province of location
     * @param city the city of location
     */
    private void updateLocation(String pro, String city) {
        LogUtil.d(TAG, "Location info：" + pro + "-" + city);
        // Empty values leave the stored ones unchanged; a city is also written to a backup key.
        if (!TextUtils.isEmpty(pro)) {
            mIDao.setValue("weather_location_province_code", pro);
        }
        if (!TextUtils.isEmpty(city)) {
            mIDao.setValue("weather_location_city_code", city);
            mIDao.setValue("weather_location_city_backup_code", city);
        }
    }

    /**
     * Formats the instant with the pattern and appends the weekday name looked up in WEEKDAYS.
     */
    private String getDate(final long date, final String format) {
        SimpleDateFormat formate = new SimpleDateFormat(format, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        // DAY_OF_WEEK is 1 to 7, so w is 0 to 6; a Wednesday gives 4 - 1 = 3, and the clamp keeps
        // the index from going below 0.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return formate.format(new Date(date)) + " " + WEEKDAYS[w];
    }

    /**
     * Shows the given weather.
     * @param weather the weather to show
     * @param flags value sent with the weather type broadcast
     */
    public void setWeather(final Weather weather, int flags) {
        // A null weather is ignored entirely: no view changes and no broadcast.
        mWeather = weather;
        if (mWeather != null) {
            // The city is compared with the text "null", so a missing city stored as that text
            // shows the default string; a real null city would throw here.
            if (!weather.city.equals("null")) {
                mWeatherCity.setText(weather.city);
            } else {
                mWeatherCity.setText(ResourceUtils.getStringID(mContext,
                        "home_weather_info_city_default"));
            }
            // Day timestamps are epoch seconds: before day two's start day one is shown, after day
            // three's start day three, otherwise day two; now = twoWeather.weekDay + 3600 selects
            // day two unless that is past day three's start.
            long nowDate = System.currentTimeMillis() / 1000;
            Weather.DateWeather dataWeather;
            if (nowDate < mWeather.twoWeather.weekDay) {
                dataWeather = mWeather.oneWeather;
            } else if (nowDate > mWeather.threeWeather.weekDay) {
                dataWeather = mWeather.threeWeather;
            } else {
                dataWeather = mWeather.twoWeather;
            }

            // One hour is added to the day's timestamp before formatting; in life mode this text
            // is replaced a few lines below.
            mWeatherDate.setText(getDate(dataWeather.weekDay * 1000L + 60 * 60 * 1000, "MM月dd日"));
            StringBuffer tempText = new StringBuffer();
            // Builds "high~low", or just the one that is not "null"; tempHigh "30" and tempLow
            // "22" give "30~22°C", and both "null" hide the temperature view.
            if (!dataWeather.tempHigh.equals("null")) {
                tempText.append(dataWeather.tempHigh);
                if (!dataWeather.tempLow.equals("null")) {
                    tempText.append("~").append(dataWeather.tempLow);
                }
            } else if (!dataWeather.tempLow.equals("null")) {
                tempText.append(dataWeather.tempLow);
            }
            if (!TextUtils.isEmpty(tempText.toString()) && mTempText != null) {
                tempText.append("°C");
                mTempText.setText(tempText.toString());
                mTempText.setVisibility(VISIBLE);
            } else if (mTempText != null) {
                mTempText.setVisibility(GONE);
            }
            StringBuffer weatherInfo = new StringBuffer();
            // Only the first space-separated token of the title is shown, followed by a space.
            String[] tempStr = dataWeather.title.split(" ");
            if (tempStr.length > 0) {
                weatherInfo.append(tempStr[0]).append(" ");
            }
            if (!TextUtils.isEmpty(weatherInfo.toString()) && mWeatherText != null) {
                mWeatherText.setText(weatherInfo.toString());
            } else if (mWeatherText != null) {
                mWeatherText
                        .setText(ResourceUtils.getStringID(mContext,
                                "home_weather_info_weather_default"));
            }
            // The icon is matched by substring in a fixed order and the first match wins, so
            // "cloudy_rain" shows the rain image; with no match the image is left unchanged, and a
            // null icon throws.
            String icon = dataWeather.icon;

            // The broadcast goes out in both modes; flags is 1 when fetchWeatherFromDB renders and
            // 2 when fetchWeather renders a network reply, and only home mode adds
            // weather_floating.
            Intent intent = new Intent();
            intent.setAction("com.baidu.hao123.action.SEND_WEATHER_TYPE");
            intent.putExtra("flags", flags);
            // 针对生活定制.
            if (FROM_FLOATING_LIFE.equals(mFrom)) {
                // Life-only steps run in this order, and the date text is replaced with today's
                // date plus mTradition, or the computed weekday when that is null.
                updatePM25View();
                updateWeatherMoreView(weather.getWeatherList());
                mWeatherDate.setText(getFloatingWeatherDate(weather.mTradition));
                if (icon.contains("rain")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_rain"));
                } else if (icon.contains("snow")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_snow"));
                } else if (icon.contains("thunder")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_flaot_thunder"));
                } else if (icon.contains("foggy")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_foggy"));
                } else if (icon.contains("sunny")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_sunny"));
                } else if (icon.contains("cloudy")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_cloudy"));
                } else if (icon.contains("tornado")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_tornado"));
                }
            } else if (FROM_FLOATING_HOME.equals(mFrom)) {
                if (icon.contains("rain")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_rain"));
                } else if (icon.contains("snow")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_snow"));
                } else if (icon.contains("thunder")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_flaot_thunder"));
                } else if (icon.contains("foggy")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_foggy"));
                } else if (icon.contains("sunny")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_sunny"));
                } else if (icon.contains("cloudy")) {
                    mWeatherIcon.setImageResource(getDrawableID("hao123_weather_float_cloudy"));
                } else if (icon.contains("tornado")) {
                    mWeatherIcon
                            .setImageResource(getDrawableID("hao123_weather_float_tornado"));
                }
                intent.putExtra("weather_floating", 1);
            }
            this.getContext().sendBroadcast(intent);
        }
    }

    private void updatePM25View() {
        // The red dot is shown only when the floating_life_red setting is "1".
        String pmRed = Shared.getInstance(mContext).getString("floating_life_red", "");
        if ("1".equals(pmRed)) {
            mRedDot.setVisibility(VISIBLE);
        } else {
            mRedDot.setVisibility(GONE);
        }
        // 针对生活PM25
        if (mWeather.pm25 != null && Integer.parseInt(mWeather.pm25.value) > 0) {
            mWeatherViewPm.setVisibility(VISIBLE);
            mPm25Index.setText(mWeather.pm25.desc);
            mPm25Num.setText("PM2.5：" + mWeather.pm25.value);

            int value = Integer.parseInt(mWeather.pm25.value);
            // Bands are half-open, [0,50), [50,100) and so on; 120 gives level 3, and every value
            // from 300 up gets level 6.
            if (value >= 0 && value < 50) { // 0~50
                setPMClour(ResourceUtils.getColorID(mContext, "float_pm_level_1"));
            } else if (50 <= value && value < 100) { // 50~100
                setPMClour(ResourceUtils.getColorID(mContext, "float_pm_level_2"));
            } else if (100 <= value && value < 150) { // 100~150
                setPMClour(ResourceUtils.getColorID(mContext, "float_pm_level_3"));
            } else if (150 <= value && value < 200) { // 150~200
                setPMClour(ResourceUtils.getColorID(mContext, "float_pm_level_4"));
            } else if (200 <= value && value < 300) { // 200~300
                setPMClour(ResourceUtils.getColorID(mContext, "float_pm_level_5"));
            } else if (300 <= value && value < 500) { // 300~500
                setPMClour(ResourceUtils.getColorID(mContext, "float_pm_level_6"));
            } else {
                setPMClour(ResourceUtils.getColorID(mContext, "float_pm_level_6"));
            }
        } else {
            mWeatherViewPm.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Always uses the current time rather than the selected forecast day; a null week is replaced
     * by the weekday from WEEKDAYS.
     */
    private String getFloatingWeatherDate(String week) {
        long date = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        if (week == null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(date));
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) {
                w = 0;
            }
            week = WEEKDAYS[w];
        }
        return dateFormat.format(new Date(date)) + " " + week;
    }

    /**
     * A null list is ignored; item i fills row i, rows that do not exist are skipped, and rows
     * past the list's size keep their earlier content.
     */
    public void updateWeatherMoreView(final ArrayList<Weather.WeatherItem> list) {
        if (list != null) {
            Weather.WeatherItem val;
            View infoItem;
            for (int i = 0; i < list.size(); i++) {
                val = list.get(i);
                infoItem = mInfo.getChildAt(i);
                if (infoItem != null) {
                    final TextView title = (TextView) infoItem
                            .findViewById(getID("weather_info_title"));
                    final TextView summary = (TextView) infoItem
                            .findViewById(getID("weather_info_summary"));
                    final ImageView view = (ImageView) infoItem
                            .findViewById(getID("weather_info_icon"));
                    title.setText(val.mTitle);
                    summary.setText(val.mSummary);
                    setWeatherItemIcon(view, val.mDrawble, val.mIconUrl);
                }
            }
        }
    }

    private void initWeatherMoreView() {
        if (mInfo != null) {
            // Clearing first keeps repeated calls from stacking rows; each row gets weight 1.0 so
            // the rows share the width equally.
            mInfo.removeAllViews();
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            for (int i = 0; i < WEATHER_COUNT; ++i) {
                View infoItem = LayoutInflater.from(mContext).inflate(ResourceUtils.getLayoutID(
                        mContext,
                        "hao123_floating_weather_item"), null);
                mInfo.addView(infoItem, p);
            }
        }
    }

    /**
     * Uses a bundled drawable named with the hao123_ prefix plus DrawableName when one exists,
     * otherwise loads the image from url through ImageLoader.
     */
    private void setWeatherItemIcon(final ImageView view, final String DrawableName,
            final String url) {
        try {
            int _iconId = mContext.getResources().getIdentifier("hao123_" + DrawableName,
                    "drawable", mContext.getPackageName());
            // getIdentifier returns 0 when no resource has that name, which is what sends the icon
            // to the url path.
            if (_iconId != 0x00) {
                view.setImageResource(_iconId);
            } else {
                mImageLoader.loadDrawable(url, new ImageLoader.ImageCallback() {
                    @Override
                    public void imageLoaded(final BitmapDrawable imageDrawable, final String imageUrl) {
                        if (imageDrawable != null) {
                            view.setImageDrawable(imageDrawable);
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * color is a color resource ID; it is used directly as the index view's background and
     * resolved to a value for the number's text color.
     */
    private void setPMClour(final int color) {
        mPm25Index.setBackgroundResource(color);
        mPm25Num.setTextColor(getResources().getColor(color));
    }

    /**
     * Use jsonstring weather to set for weatherview.
     * @param content json weather info, or empty to read it from db.
     */
    private void fetchWeatherFromDB(final String content) {
        // Given content takes precedence over the JSON cached under index_weather.
        String jsonStringWeather = content;
        if (TextUtils.isEmpty(content)) {
            jsonStringWeather = mIDao.getValue("index_weather");
        }

        try {
            if (!TextUtils.isEmpty(jsonStringWeather)) {
                LogUtil.d(TAG, "jsonStringWeather = " + jsonStringWeather);
                Weather weather = new Weather(new JSONObject(jsonStringWeather));
                // Check location is true or false.
                String enableLocation = Shared.getInstance(mContext).getString(
                        "enable_location",
                        Config.DEFAULT_VALUE_SETTING_LOCATION);
                // With location disabled, the city becomes a prompt and day one's temperatures and
                // title are blanked; days two and three keep their data, so a render of those days
                // still shows real values.
                boolean isDisabledLocation = "false".equals(enableLocation) ? true : false;
                if (isDisabledLocation) {
                    weather.city = mContext.getString(ResourceUtils
                            .getStringID(mContext, "location_city_choose"));
                    weather.oneWeather.tempHigh = "null";
                    weather.oneWeather.tempLow = "null";
                    weather.oneWeather.title = mContext.getString(ResourceUtils
                            .getStringID(mContext, "weather_unknown"));
                }
                // Flags 1 marks a render from given or cached data.
                setWeather(weather, 1);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
    }

    /**
     * Posts the location to the server, then renders and caches the reply; a failure or an
     * unreadable reply renders the cache instead.
     */
    public void fetchWeather() {
        // Ignores calls while a request is pending, so repeated taps send only one request.
        if (!mRefreshing) {
            mRefreshing = true;
            Http h = new Http(this.getContext().getApplicationContext());
            HashMap<String, JSONObject> posts = new HashMap<String, JSONObject>();

            String city_code = mIDao.getValue("weather_city_code", "");
            String prov = mIDao.getValue("weather_location_province_code");
            String city = mIDao.getValue("weather_location_city_code");

            // A stored city code takes precedence: province and city are then sent empty; after
            // initView clears the code, province and city are sent.
            if (!TextUtils.isEmpty(city_code)) {
                prov = "";
                city = "";
            }

            try {
                JSONObject json = new JSONObject();
                json.put("z", city_code);
                json.put("prov", prov);
                json.put("city", city);
                posts.put("web_weather", json);
            } catch (JSONException e) {
                LogUtil.e(TAG, e.toString());
            }
            h.post("http://portal.example/app/integrated_interface/?",
                    Http.makePostParams(posts), new HttpCallback() {
                        @Override
                        public void onload(final JSONObject json) {
                            // The flag is cleared and the update time stored on every reply, even
                            // a null one, which renders nothing.
                            mRefreshing = false;
                            Shared.getInstance(mContext).putString("weather_last_update", String
                                    .valueOf(System.currentTimeMillis()));

                            if (json != null) {
                                try {
                                    // Success renders with flags 2, then caches the weather under
                                    // index_weather so the next fetchWeatherFromDB("") shows it; a
                                    // reply with server false shows a toast instead.
                                    if (!json.isNull("web_weather")) {
                                        JSONObject j = json.getJSONObject("web_weather");
                                        LogUtil.d(TAG, "weather data-->" + j.toString());
                                        Weather wther = new Weather(j);
                                        setWeather(wther, 2);
                                        mIDao.setValue("index_weather", wther.toJSONString());
                                    } else if (json.has("server")
                                            && json.optBoolean("server") == false) {
                                            UIUtil.showToast(mContext, mContext.getString(
                                                ResourceUtils.getStringID(mContext, "server_not_ready")));
                                    }
                                } catch (JSONException e) {
                                    // A malformed reply falls back to the cached weather.
                                    LogUtil.e(TAG, e.toString());
                                    fetchWeatherFromDB("");
                                } catch (NullPointerException e) {
                                    LogUtil.e(TAG, e.toString());
                                    fetchWeatherFromDB("");
                                }
                            }
                        }

                        @Override
                        public void onFailed(final String error) {
                            // A network failure clears the flag and shows the cached weather.
                            try {
                                mRefreshing = false;
                                fetchWeatherFromDB("");
                            } catch (NullPointerException e) {
                                LogUtil.e(TAG, e.toString());
                            }
                        }
                    });
        }
    }

    /**
     * Weatherview OnClick listener.
     */
    @Override
    public void onClick(View v) {
        // IDs are resolved by name on each click and compared with the clicked view's ID.
        final int _id = v.getId();
        // 跳转到今日天气.
        if (_id == getID("relative_layout_weather") || _id == getID("relative_layout_weather_rl")) {
            if (mWeather != null) {
                LogUtil.d(TAG, "click from-->" + mFrom);
                if (FROM_FLOATING_LIFE.equals(mFrom)) {
                    // 点击浮窗今日天气按钮
                    Utils.StatOnEvent(mContext, "tfloat_life_weather_click");
                }

                FloatingHelper.openBrowser(this.getContext(), mWeather.oneWeather.url);
                Utils.StatOnEvent(getContext(), "click_weather");
            }
        } else if (_id == getID("fragment_floating_weather_view_more")) {
            Utils.StatOnEvent(getContext(), "tfloat_life_btn");
            if (mDownWeatherView != null) {
                Utils.StatOnEvent(this.getContext(), "float_life_weather_button");
                if (mDownWeatherView.isShown()) {
                    showMoreView(false);
                } else {
                    showMoreView(true);
                }
            }
        } else if (_id == getID("weather_close_button")) {
            // Asks the floating host, through a broadcast, to hide its icon.
            Intent intentToast = new Intent("com.baidu.hao123.action.FLOATING_HIDE_ICON");
            mContext.sendBroadcast(intentToast);
        } else if (_id == getID("floating_weather_hot_text")) {
            // Tapping the hot words hides the red dot, then broadcasts a tab switch with position
            // 1.
            if (mRedDot.isShown()) {
                mRedDot.setVisibility(GONE);
            }
            Utils.StatOnEvent(getContext(), "tfloat_life_surf");
            Intent intent = new Intent("com.baidu.hao123.action.FLOATING_MAINVIEW_TAB_CLICK");
            intent.putExtra("position", 1);
            mContext.sendBroadcast(intent);
        } else if (_id == getID("floating_weather_five_text")) {
            if (mWeather != null) {
                Utils.StatOnEvent(getContext(), "tfloat_life_weather_btn");
                FloatingHelper.openBrowser(this.getContext(), mWeather.oneWeather.url);
            }
        } else if (_id == getID("weather_info_view")) {
            if (mWeather != null) {
                Utils.StatOnEvent(this.getContext(), "tfloat_life_click");
                // Same url as the weather block, with a #life_index fragment appended.
                FloatingHelper.openBrowser(this.getContext(), mWeather.oneWeather.url + "#life_index");
            }
        }
    }

    /**
     * Destroy view to close the pop window.
     */
    public void onDestroy() {
        // The popup is dismissed and released only if it is showing.
        if (mPopPm != null) {
            if (mPopPm.isShowing()) {
                mPopPm.dismiss();
                mPopPm = null;
            }
        }
    }

    /**
     * Sets the panel's visibility and arrow icon, then updateMoreButtonStatus sets the icon again
     * from isShown, which is false while any ancestor is hidden or the view is detached, so the
     * down arrow can win even when flag is true.
     */
    public void showMoreView(boolean flag) {
        if (mDownWeatherView != null && mMoreButton != null) {
            if (flag) {
                mDownWeatherView.setVisibility(VISIBLE);
                mMoreButton.setImageResource(getDrawableID("hao123_floating_weather_button_up"));
            } else {
                mDownWeatherView.setVisibility(GONE);
                mMoreButton.setImageResource(getDrawableID("hao123_floating_weather_button_down"));
            }
        }
        updateMoreButtonStatus();
    }

    public void updateMoreButtonStatus() {
        // mMoreButton is not checked for null here; it is bound together with mDownWeatherView in
        // life mode.
        if (mDownWeatherView != null) {
            if (mDownWeatherView.isShown()) {
                mMoreButton.setImageResource(getDrawableID("hao123_floating_weather_button_up"));
            } else {
                mMoreButton.setImageResource(getDrawableID("hao123_floating_weather_button_down"));
            }
        }
    }

    /**
     * Resource IDs are resolved by name through ResourceUtils with the stored context.
     */
    private int getID(String id) {
        return ResourceUtils.getID(mContext, id);
    }

    private int getDrawableID(String id) {
        return ResourceUtils.getDrawableID(mContext, id);
    }
}
