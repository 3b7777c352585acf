/*
 * Adapts the feed image contract onto the app's TbImage widget: create() returns a FeedTbImage,
 * and every other method first checks that the given view is a TbImage, doing nothing for any
 * other view or for null. The URL setters all start a load on the widget, while the resource,
 * scale, circle and auto-release setters write into the widget's image config. updateConfig()
 * writes rounding, placeholder and circle settings into that same config and then calls refresh()
 * last, so it applies the style in one step.
 */
package com.baidu.tieba

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.util.SkinManager
import com.baidu.tbadk.widget.image.TbImage
import com.baidu.tbadk.widget.image.impl.FeedTbImage
import com.facebook.drawee.generic.RoundingParams

class FeedImageViewImpl : FeedImageContract.ImageViewBinder {

    override fun create(context: Context): View {
        return FeedTbImage(context)
    }

    override fun setImageUrl(
        view: View?, 
        url: String?, 
        isMidPic: Boolean, 
        isSmallPic: Boolean
    ) {
        // The local and GIF variants below take this same path, so a null URL leaves the current
        // image unchanged.
        if (view is TbImage && url != null) {
            view.startLoad(url)
        }
    }

    override fun setLocalUrl(view: View?, url: String?) {
        if (view is TbImage && url != null) {
            view.startLoad(url)
        }
    }

    override fun setGifUrl(view: View?, url: String?) {
        if (view is TbImage && url != null) {
            view.startLoad(url)
        }
    }

    override fun setPlaceholderRes(view: View?, resId: Int) {
        if (view is TbImage) {
            view.getImageConfig().setPlaceholder(SkinManager.getDrawable(resId))
        }
    }

    override fun setErrorRes(view: View?, resId: Int) {
        if (view is TbImage) {
            view.getImageConfig().setFailureImage(SkinManager.getDrawable(resId))
        }
    }

    /**
     * The dimension id goes through DimenConverter, and the result is stored as the placeholder in
     * place of a drawable.
     */
    override fun setPlaceholderDimen(view: View?, dimenId: Int) {
        if (view is TbImage) {
            val px = DimenConverter.convert(dimenId)
            view.getImageConfig().setPlaceholder(px)
        }
    }

    override fun setBitmap(view: View?, bitmap: Bitmap?) {
        if (view is TbImage) {
            view.setImageBitmap(bitmap)
        }
    }

    /**
     * A null config or a non-TbImage view returns before anything changes, leaving any earlier
     * rounding in place.
     */
    override fun updateConfig(view: View?, config: FeedImageContract.ImageStyleConfig?) {
        if (view !is TbImage || config == null) return
        
        val imageConfig = view.getImageConfig()
        
        val params = RoundingParams()
        params.setBorderColor(config.borderColor)
        params.setBorderWidth(config.borderWidth)
        // config.radius is a string resource id, and only the text before the first comma is used.
        // For example, "12,8" gives "12". If the id is not positive, radiusStr stays null.
        val radiusStr = if (config.radius > 0) {
             val fullStr = TbadkCoreApplication.getInst().getString(config.radius)
             fullStr.split(",").getOrNull(0)
        } else {
            null
        }

        // Each corner gets the parsed radius only when its bit is set in cornerMask. For example,
        // with "12" and cornerMask 3, top-left and top-right get 12 while the bottom corners get
        // 0. Text that is not a number also gives 0.
        fun getCornerRadius(mask: Int): Float {
            if ((mask and config.cornerMask) == 0) return 0f
            return radiusStr?.toFloatOrNull() ?: 0f
        }
        
        // Split always returns at least one element, so radiusStr is non-null exactly when radius
        // is positive, and the else branch covers the remaining case.
        if (radiusStr != null) {
             // Corner bits: 1 top-left, 2 top-right, 8 bottom-right, 4 bottom-left
             params.setCornersRadii(
                getCornerRadius(1),
                getCornerRadius(2),
                getCornerRadius(8),
                getCornerRadius(4)
            )
        } else if (config.radius <= 0) {
             params.setCornersRadii(0f, 0f, 0f, 0f)
        }
       
        imageConfig.setRoundingParams(params)
        // Placeholder and circle mode are written after the rounding params, and refresh() runs
        // only once every setting is in the config.
        setPlaceholderDimen(view, config.placeholderDimen)
        view.getImageConfig().getOptions().setCircle(config.circleMode)
        
        view.refresh()
    }

    override fun setAutoRelease(view: View?, autoRelease: Boolean) {
        if (view is TbImage) {
            view.getImageConfig().getOptions().setAutoRelease(autoRelease)
        }
    }

    override fun setCircleMode(imageView: View, circle: Boolean) {
        if (imageView is TbImage) {
            imageView.getImageConfig().getOptions().setCircle(circle)
        }
    }

    override fun setScaleType(
        view: View?, 
        isFocusPoint: Boolean, 
        focusX: Float, 
        focusY: Float, 
        defaultScaleType: ImageView.ScaleType
    ) {
        if (view !is TbImage) return
        
        // With a focus point, the (focusX, focusY) pair decides the crop and defaultScaleType is
        // ignored.
        if (isFocusPoint) {
            view.getImageConfig().setScaleType(
                FocusPointScaleType(focusX, focusY)
            )
        } else {
            view.getImageConfig().setScaleType(
                ScaleTypeConverter.convert(defaultScaleType)
            )
        }
    }

    override fun setScaleTypeOnly(view: View?, scaleType: ImageView.ScaleType?) {
        if (view is TbImage && scaleType != null) {
            view.getImageConfig().setScaleType(
                ScaleTypeConverter.convert(scaleType)
            )
        }
    }
}
