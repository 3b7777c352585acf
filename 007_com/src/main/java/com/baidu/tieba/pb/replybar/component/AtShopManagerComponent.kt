/*
 * Builds the reply bar's clickable icon at a fixed size, keeps it in atShopManagerImage, and puts
 * the skinned drawable back on it whenever updateIcon is called. Its size and margin are read from
 * resources once, lazily, and reused on every later build.
 */
package com.baidu.tieba.pb.replybar.component

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.baidu.tbadk.core.util.SkinManager
import com.baidu.tbadk.core.util.UtilHelper
import com.baidu.tieba.R
import com.baidu.tieba.ReplyBarBaseComponent

/**
 * At店小二UI组件
 */
class AtShopManagerComponent(
    private val clickListener: View.OnClickListener
) : ReplyBarBaseComponent() {

    /**
     * Assigned only in createView, so calling updateIcon before createView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var atShopManagerImage: ImageView

    private val sizeLazy = lazy { UtilHelper.getDimenPixelSize(R.dimen.tbds62) }
    private val marginLazy = lazy { UtilHelper.getDimenPixelSize(R.dimen.M_H_X003) }

    val iconSize get() = sizeLazy.value
    val marginEnd get() = marginLazy.value

    override fun createView(context: Context): View {
        val iv = ImageView(context).apply {
            atShopManagerImage = this
            id = View.generateViewId()
            
            val container = LinearLayout.LayoutParams(iconSize, iconSize).apply {
                gravity = Gravity.CENTER_VERTICAL
                // Qualified so that it reads the component's marginEnd property, because a bare
                // marginEnd here would refer to the layout params' own field.
                marginEnd = this@AtShopManagerComponent.marginEnd
            }
            
            layoutParams = container
            scaleType = ImageView.ScaleType.FIT_XY
            setOnClickListener { v -> clickListener.onClick(v) }
            applyIconSkin(this)
        }
        return iv
    }

    override fun updateIcon() {
        applyIconSkin(atShopManagerImage)
    }

    override fun onRecycle() {
        // No logic here
    }

    fun applyIconSkin(img: ImageView) {
        SkinManager.setImageResource(img, R.drawable.icon_pb_bottom_atdianxiaoer)
    }
}
