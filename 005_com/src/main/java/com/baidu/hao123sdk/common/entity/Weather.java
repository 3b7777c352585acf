/*
 * Parses a weather response into a city, three DateWeather days, optional PM and PM25 readings, a
 * list of WeatherItem entries from "life", and the tradition_date text, all in the constructor.
 * toJSONString writes back the city, the three days and any non-null pm and pm25, each through its
 * own toJSON. getWeatherList returns the list field that the constructor fills.
 */
package com.baidu.hao123sdk.common.entity;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Weather {

    /**
     * The city and data keys and the first three data entries are required: a missing key or fewer
     * than three entries throws JSONException, and entries past the third are ignored.
     */
    public Weather(JSONObject json) throws JSONException {
        city = json.getString("city");
        JSONArray weatherArray = json.getJSONArray("data");
        oneWeather = new DateWeather(weatherArray.getJSONObject(0));
        twoWeather = new DateWeather(weatherArray.getJSONObject(1));
        threeWeather = new DateWeather(weatherArray.getJSONObject(2));

        // 没有日期时，从今天起依次补齐三天
        if (oneWeather.weekDay == 0) {
            // Only the first day is checked. When it has no week_day, all three days are rebuilt
            // from today's midnight, in seconds like week_day, each 86,400 s (24 × 60 × 60) after
            // the previous one.
            oneWeather.weekDay = getTodayTime() / 1000;
            twoWeather.weekDay = oneWeather.weekDay + 24 * 60 * 60;
            threeWeather.weekDay = twoWeather.weekDay + 24 * 60 * 60;
        }

        // A malformed pm or pm25 object is caught and leaves that field null, so parsing
        // continues.
        if (json.has("pm")) {
            try {
                pm = new PM(json.getJSONObject("pm"));
            } catch (Exception e) {
                pm = null;
            }

        }

        // Field initializers run before the constructor body even though they appear later in the
        // class, so the list exists here and this null check always passes. A non-array life value
        // or a non-object entry throws out of the constructor.
        if (json.has("life") && mWeatherItemList != null) {
            mWeatherItemList.clear();
            JSONArray itemArray = json.getJSONArray("life");
            WeatherItem item;
            for (int i = 0; i < itemArray.length(); i++) {
                item = new WeatherItem(itemArray.getJSONObject(i));
                mWeatherItemList.add(item);
            }
        }

        if (json.has("tradition_date")) {
            mTradition = json.getString("tradition_date");
        }

        if (json.has("pm25")) {
            try {
                pm25 = new PM25(json.getJSONObject("pm25"));
            } catch (Exception e) {
                pm25 = null;
            }
        }

    }

    public String city;

    public PM25 pm25;

    public DateWeather oneWeather;
    public DateWeather twoWeather;
    public DateWeather threeWeather;

    /**
     * This initializer runs before the constructor body, so it does not undo the value set from
     * the pm key.
     */
    public PM pm = null;

    public String mTradition;// 农历：六月二十一

    // 保存各实况
    private ArrayList<WeatherItem> mWeatherItemList = new ArrayList<WeatherItem>();

    public ArrayList<WeatherItem> getWeatherList() {
        return mWeatherItemList;
    }

    public class PM25 {

        public String value;
        public String desc;

        public PM25(JSONObject json) throws JSONException {
            if (json.has("value")) {
                value = json.getString("value");
            }
            if (json.has("desc")) {
                desc = json.getString("desc");
            }
        }

        /**
         * Android's JSONObject.put with a null value removes the key, so a null field is simply
         * absent from the output.
         */
        public JSONObject toJSON() {
            JSONObject json = new JSONObject();
            try {
                json.put("value", value);
                json.put("desc", desc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }
    }

    public class PM {

        public String value;
        public String level;
        public String levelNum;
        public String time;
        public String url;

        /**
         * Each key is optional, and a missing key leaves its field null; the key levelnum fills
         * levelNum.
         */
        public PM(JSONObject json) throws JSONException {
            if (json.has("value")) {
                value = json.getString("value");
            }
            if (json.has("level")) {
                level = json.getString("level");
            }
            if (json.has("levelnum")) {
                levelNum = json.getString("levelnum");
            }

            if (json.has("time")) {
                time = json.getString("time");
            }
            if (json.has("url")) {
                url = json.getString("url");
            }
        }

        public JSONObject toJSON() {
            JSONObject json = new JSONObject();
            try {
                json.put("value", value);
                json.put("level", level);
                json.put("levelnum", levelNum);
                json.put("time", time);
                json.put("url", url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

    }

    /**
     * 获取当天零点的时间
     */
    private long getTodayTime() {

        // Keeps the current date in the default time zone and zeroes the hour, minute, second and millisecond.
        Calendar tCal = Calendar.getInstance();
        tCal.setTimeInMillis(System.currentTimeMillis());
        tCal.set(Calendar.HOUR_OF_DAY, 0);
        tCal.set(Calendar.MINUTE, 0);
        tCal.set(Calendar.SECOND, 0);
        tCal.set(Calendar.MILLISECOND, 0);

        return tCal.getTimeInMillis();
    }

    public class DateWeather {

        public String url;

        public String title;
        public String icon;
        public String tempHigh;
        public String tempLow;
        public long weekDay;

        /**
         * title and week_day are optional (null and 0 when absent). icon, url and a temperature
         * array with at least two entries are required, index 0 being the high and index 1 the
         * low: ["30","22"] gives tempHigh "30" and tempLow "22".
         */
        public DateWeather(JSONObject json) throws JSONException {
            weekDay = 0;
            if (json.has("title")) {
                title = json.getString("title");
            }

            icon = json.getString("icon");
            url = json.getString("url");
            JSONArray tempArray = json.getJSONArray("temperature");
            tempHigh = tempArray.getString(0);
            tempLow = tempArray.getString(1);
            if (json.has("week_day")) {
                weekDay = json.getLong("week_day");
            }
        }

        /**
         * Uses the keys the constructor reads, so the result can be parsed back; weekDay is always
         * written, including a value filled in from today's date.
         */
        public JSONObject toJSON() {
            JSONObject json = new JSONObject();
            try {
                json.put("title", title);
                json.put("icon", icon);
                json.put("url", url);
                json.put("title", title);
                JSONArray tempArray = new JSONArray();
                tempArray.put(tempHigh);
                tempArray.put(tempLow);
                json.put("temperature", tempArray);
                json.put("week_day", weekDay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        /**
         * Appends each label directly before its value with no separator, so title "Sunny" gives
         * "titleSunny".
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("title");
            builder.append(title);

            builder.append("icon");
            builder.append(icon);

            builder.append("url");
            builder.append(url);

            builder.append("tempHigh");
            builder.append(tempHigh);

            builder.append("tempLow");
            builder.append(tempLow);

            builder.append("week_day");
            builder.append(weekDay);

            return builder.toString();
        }
    }

    /**
     * Life items and mTradition are not written, so a Weather rebuilt from this string has an
     * empty list and a null mTradition.
     */
    public String toJSONString() {
        JSONObject json = new JSONObject();
        try {
            json.put("city", city);
            JSONArray array = new JSONArray();
            array.put(oneWeather.toJSON());
            array.put(twoWeather.toJSON());
            array.put(threeWeather.toJSON());
            json.put("data", array);
            if (pm != null) {
                json.put("pm", pm.toJSON());
            }
            if (pm25 != null) {
                json.put("pm25", pm25.toJSON());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public class WeatherItem {
        public String mTitle, mSummary, mDrawble, mIconUrl;

        /**
         * A JSONException is caught here, so fields read before it stay set and later ones stay
         * null. The key value gets the prefix "weather_info_icon_", so key "uv" gives mDrawble
         * "weather_info_icon_uv".
         */
        public WeatherItem(JSONObject json) {
            try {
                if (json.has("title")) {
                    mTitle = json.getString("title");
                }

                if (json.has("key")) {
                    mDrawble = "weather_info_icon_" + json.getString("key");
                }

                if (json.has("brief")) {
                    mSummary = json.getString("brief");
                }

                if (json.has("icon")) {
                    mIconUrl = json.getString("icon");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public WeatherItem(String title, String summary, String drawble_resID) {
            mTitle = title;
            mSummary = summary;
            mDrawble = drawble_resID;

        }
    }
}
