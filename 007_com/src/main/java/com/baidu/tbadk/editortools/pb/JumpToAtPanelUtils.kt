/*
 * Opens a hybrid web popup for picking users to mention, seeded with users who are already
 * selected. Both entry points turn AtSelectData into AtItem entries through toAtItems, which drops
 * entries without a portrait, and then pass them to openUserSelectPopup. That method turns the
 * items into JSON through toJsonArray and wraps the JSON in JSONLikeSerializable. It adds the
 * forum, thread and post ids and origin fields as params, then starts the page with a translucent
 * full-screen extra. No state is kept between calls.
 */
package com.baidu.tbadk.editortools.pb

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.baidu.tbadk.core.view.spanGroup.SpanGroupManager
import com.baidu.tbadk.data.AtSelectData
import com.baidu.tbadk.data.JSONLikeSerializable
import com.baidu.tieba.WebPageBuilder
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject

object JumpToAtPanelUtils {

    @JvmStatic
    fun openAtPanel(
        context: Context,
        spanGroupManager: SpanGroupManager?,
        fid: String?,
        tid: String?,
        pid: String?,
        naFrom: String,
    ) {
        // A null manager gives null items, so the popup opens without an atList param.
        val atItems = spanGroupManager?.getAtSelectDataList()?.toAtItems()
        openUserSelectPopup(atItems, fid, tid, pid, naFrom, context)
    }

    @JvmStatic
    fun openAtPanelFromSelection(
        context: Context,
        selectData: ArrayList<AtSelectData>,
        fid: String?,
        tid: String?,
        pid: String?,
        naFrom: String,
    ) {
        val atItems = selectData.toAtItems()
        openUserSelectPopup(atItems, fid, tid, pid, naFrom, context)
    }

    // Items without a portrait are skipped
    fun List<AtSelectData>?.toAtItems(): List<AtItem>? =
        this?.mapNotNull { it.takeIf { !it.portrait.isNullOrEmpty() }?.toAtItem() }

    fun AtSelectData.toAtItem(): AtItem = AtItem(
        atType = this.atType,
        uName = this.nameShow,
        uPortrait = this.portrait
    )

    fun openUserSelectPopup(
        atItems: List<AtItem>?,
        fid: String?,
        tid: String?,
        pid: String?,
        naFrom: String,
        context: Context,
    ) {
        val map = HashMap<String, Serializable>()
        // A null or empty list adds no atList key at all, rather than an empty array.
        if (!atItems.isNullOrEmpty()) {
            val atListJsonArray = toJsonArray(atItems)
            val jsonLikeSerializable = JSONLikeSerializable()
            jsonLikeSerializable.parseJsonArray(atListJsonArray)
            map["atList"] = jsonLikeSerializable
        }
        // Null ids become empty strings, so fid, tid and pid are always present in the params.
        map["fid"] = fid.orEmpty()
        map["tid"] = tid.orEmpty()
        map["pid"] = pid.orEmpty()
        map["naFrom"] = naFrom
        // The source param is the simple class name of the caller's Context, such as its activity
        // class.
        map["source"] = context::class.simpleName.toString()
        val webPageBuilder = WebPageBuilder.newBuilder(
            context,
            "https://forum.example/mo/q/hybrid-main-post/select-user-popup"
        )
        webPageBuilder.setParams(map)
        val extras = Bundle()
        extras.putString("tag_page_translucent", "open_full_screen_opacity_web_page")
        webPageBuilder.setExtras(extras)
        webPageBuilder.start()
    }

    fun toJsonArray(
        list: List<AtItem>?
    ): JSONArray {
        val jsonArray = JSONArray()
        // A null list gives an empty JSONArray. Each item becomes an object with atType, uName and
        // uPortrait keys, in the input order.
        list?.forEach { entity ->
            val jsonObject = JSONObject()
            jsonObject.put("atType", entity.atType)
            jsonObject.put("uName", entity.uName)
            jsonObject.put("uPortrait", entity.uPortrait)
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    @Keep
    data class AtItem(
        @SerializedName("atType") val atType: String,
        @SerializedName("uName") val uName: String,
        @SerializedName("uPortrait") val uPortrait: String,
    )
}
