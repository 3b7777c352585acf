/*
 * Reuses the cached experiment flag and moves ThemeMyTab data into the person center view. The
 * build methods fill a ThemeMyTab.Builder from optional strings.
 */
package com.baidu.tieba.personpage.helper

import com.baidu.tieba.NewPersonPageHelper
import com.baidu.tieba.PersonPageData
import com.baidu.tieba.view.PersonCenterDecorate
import tbclient.ThemeMyTab

object PersonPageHelper {

    /**
     * Computed by lazy on first access, so every later call returns the same result.
     */
    private val bitTestA by lazy { NewPersonPageHelper.isNewPersonTest() }

    fun isBitTestA() = bitTestA

    @JvmStatic
    fun isBitTestEnabled() = isBitTestA()

    @JvmStatic
    fun applyMyTabTheme(decorate: PersonCenterDecorate?, personPageData: PersonPageData?) {
        val themeMyTab = personPageData?.userData?.themeMyTab
        // Nothing is applied when the page data, user data or theme is null.
        if (themeMyTab != null) {
            decorate?.setThemeMyTab(themeMyTab)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun buildThemeMyTab(url: String? = "", dynamic_url: String? = "", button_color: String? = ""): ThemeMyTab {
        val builder = ThemeMyTab.Builder()
        // A null argument leaves the field unset, while the empty-string defaults are assigned.
        url?.let { builder.url = it }
        dynamic_url?.let { builder.dynamic_url = it }
        button_color?.let { builder.button_color = it }
        return builder.build(true)
    }

    @JvmStatic
    fun buildThemeMyTabFromUrl(url: String?): ThemeMyTab {
        return buildThemeMyTab(url = url)
    }


}
