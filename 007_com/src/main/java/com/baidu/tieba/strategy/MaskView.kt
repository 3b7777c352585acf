/*
 * Dims the whole view with a translucent black fill, then draws a rounded rectangle with a CLEAR
 * paint so that region becomes a see-through hole. The hole spans the view's width minus an inset
 * on each side, and runs down from maskTop for maskHeight pixels. Callers set the top and height,
 * then read the hole's bottom edge from getMaskPosition.
 */
package com.baidu.tieba.strategy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.tieba.R

class MaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Anything drawn with this paint erases the pixels under it, whatever the paint's color.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val path: Path = Path()
    private val horizontalInset: Int = BdUtilHelper.getDimens(context, R.dimen.tbds21)
    private var maskHeight: Int = BdUtilHelper.getDimens(context, R.dimen.tbds348)
    private var maskTop: Int = BdUtilHelper.getDimens(context, R.dimen.tbds348)

    // Dims the whole view, then clears a rounded rectangle so the content below shows through
    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        canvas?.drawColor(resources.getColor(R.color.black_alpha65))
        // The path is reused on every draw, so without the reset the earlier rectangles would pile
        // up.
        path.reset()
        path.addRoundRect(
            horizontalInset.toFloat(),
            maskTop.toFloat(),
            (width - horizontalInset).toFloat(),
            (maskHeight + maskTop).toFloat(),
            resources.getDimension(R.dimen.tbds31),
            resources.getDimension(R.dimen.tbds31),
            Path.Direction.CW
        )
        canvas?.drawPath(path, paint)
    }

    /**
     * Bottom edge of the hole, for example top 348 plus height 348 gives 696.
     */
    fun getMaskPosition(): Int {
        return maskHeight + maskTop
    }

    /**
     * Neither setter calls invalidate, so a new value shows only on the next draw.
     */
    fun setMaskHeight(height: Int) {
        maskHeight = height
    }

    fun setMastTop(top: Int) {
        maskTop = top
    }

    init {
        // Gives the view a software layer, so the CLEAR paint erases this view's own dim fill.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
}
