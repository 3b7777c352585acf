/*
 * Represents one entry with a title, url, icons, style, description, category id and an optional
 * set of r_ fields, built from JSON and written back by toJSONObject under the same keys. The JSON
 * round trip keeps every field the constructor reads. Parcel transfer carries only title, url,
 * icon, iconLarge, desc and style, and equality depends on a non-empty title alone.
 */
package com.baidu.hao123sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Tag implements Cloneable, Parcelable {
    public String title = ""; // 标题
    public String url = ""; // 地址
    public String icon = ""; // 小icon
    public String iconLarge = ""; // 大icon
    public String style = "";
    public String desc = "";
    public boolean exist;
    public int visits;
    public boolean hasOperatingActivities = false;// 是否包含前台活动
    public int timeSpacing = 0;// 活动结束之间
    public String operationIcon = "";// 前台活动图标小
    public String operationLargeIcon = "";// 前台活动图标大
    public String operationTitle = "";// 前台活动title
    public String operationURL = "";// 前台活动url
    public int categoryId = -1;

    public Tag() {

    }

    /**
     * Each key is read only when present, and title loses every space, so "a b c" becomes "abc". A
     * present r_url also sets hasOperatingActivities. rate is read as a string and parsed with
     * Integer.parseInt, so a non-numeric rate throws NumberFormatException rather than
     * JSONException.
     */
    public Tag(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("url")) {
            url = jsonObject.getString("url");
        }
        if (jsonObject.has("title")) {
            title = jsonObject.getString("title").replace(" ", "");
        }
        if (jsonObject.has("icon")) {
            icon = jsonObject.getString("icon");
        }
        if (jsonObject.has("icon_large")) {
            iconLarge = jsonObject.getString("icon_large");
        }
        if (jsonObject.has("style")) {
            style = jsonObject.getString("style");
        }
        if (jsonObject.has("id")) {
            categoryId = jsonObject.getInt("id");
        }
        if (jsonObject.has("desc")) {
            desc = jsonObject.getString("desc");
        }
        if (jsonObject.has("r_url")) {
            operationURL = jsonObject.getString("r_url");
            hasOperatingActivities = true;
        }
        if (jsonObject.has("r_title")) {
            operationTitle = jsonObject.getString("r_title");
        }
        if (jsonObject.has("r_icon")) {
            operationIcon = jsonObject.getString("r_icon");
        }
        if (jsonObject.has("r_icon_large")) {
            operationLargeIcon = jsonObject.getString("r_icon_large");
        }
        if (jsonObject.has("rate")) {
            timeSpacing = Integer.parseInt(jsonObject.getString("rate"));
        }
    }

    /**
     * 将Tag数据转换成json格式.<br/>
     * 
     * @return 返回JSONObject。
     */
    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            // Empty strings are skipped. With the zero-rate and id rules below, a default Tag
            // produces {"id":-1}.
            if (!TextUtils.isEmpty(url)) {
                obj.put("url", url);
            }
            if (!TextUtils.isEmpty(title)) {
                obj.put("title", title);
            }
            if (!TextUtils.isEmpty(icon)) {
                obj.put("icon", icon);
            }
            if (!TextUtils.isEmpty(iconLarge)) {
                obj.put("icon_large", iconLarge);
            }
            if (!TextUtils.isEmpty(style)) {
                obj.put("style", style);
            }
            if (!TextUtils.isEmpty(desc)) {
                obj.put("desc", desc);
            }
            if (!TextUtils.isEmpty(operationIcon)) {
                obj.put("r_icon", operationIcon);
            }
            if (!TextUtils.isEmpty(operationLargeIcon)) {
                obj.put("r_icon_large", operationLargeIcon);
            }
            if (!TextUtils.isEmpty(operationTitle)) {
                obj.put("r_title", operationTitle);
            }
            if (!TextUtils.isEmpty(operationURL)) {
                obj.put("r_url", operationURL);
            }
            // A zero timeSpacing is not written, and it reads back as 0, its default.
            if (timeSpacing != 0) {
                obj.put("rate", timeSpacing);
            }

            // id is always written, as -1 when no category was set.
            obj.put("id", categoryId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * super.clone gives a shallow copy of every field. The fallback copies only title, url, icon,
     * iconLarge, desc, style and categoryId into a fresh Tag.
     */
    public Object clone() {
        Tag tag = this;
        try {
            tag = (Tag) super.clone();
        } catch (Exception ex) {
            tag = new Tag();
            tag.title = title;
            tag.url = url;
            tag.icon = icon;
            tag.iconLarge = iconLarge;
            tag.desc = desc;
            tag.style = style;
            tag.categoryId = categoryId;
        }
        return tag;
    }

    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        // Reads the six strings in the same order writeToParcel writes them. Every other field
        // keeps its default, such as categoryId -1 and hasOperatingActivities false.
        public Tag createFromParcel(Parcel source) {
            Tag tag = new Tag();
            tag.title = source.readString();
            tag.url = source.readString();
            tag.icon = source.readString();
            tag.iconLarge = source.readString();
            tag.desc = source.readString();
            tag.style = source.readString();

            return tag;
        }

        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(icon);
        dest.writeString(iconLarge);
        dest.writeString(desc);
        dest.writeString(style);
    }

    /**
     * Only titles are compared. The result is false when either title is null or empty, so a Tag
     * with an empty title is not even equal to itself.
     */
    public boolean equals(Object o) {
        boolean r = false;
        if (o != null && TextUtils.isEmpty(this.title) == false && o instanceof Tag) {
            Tag tag = (Tag) o;
            if (tag != null && TextUtils.isEmpty(tag.title) == false) {
                r = tag.title.equals(this.title);
            }
        }
        return r;
    }

}
