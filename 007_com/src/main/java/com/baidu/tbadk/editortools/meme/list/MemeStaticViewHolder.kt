/*
 * Wraps a TbImageView as the entire RecyclerView item and styles it once, at construction, as a
 * center-cropped image with corners drawn at a resource radius.
 */
package com.baidu.tbadk.editortools.meme.list

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.tbadk.widget.TbImageView
import com.baidu.tieba.R

class MemeStaticViewHolder(imageView: TbImageView) : RecyclerView.ViewHolder(imageView) {

    private val imageView: TbImageView = imageView

    init {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        this.imageView.setRadiusById(R.string.J_X05)
        this.imageView.addCornerFlags(15)
        this.imageView.setDrawCorner(true)
        this.imageView.setPlaceHolder(1)
        // Width and height both use this one dimension, so every item is a fixed square whatever
        // the image's own proportions.
        val size = BdUtilHelper.getDimens(this.imageView.getContext(), R.dimen.tbds182)
        val layoutParams = RecyclerView.LayoutParams(size, size)
        this.imageView.setLayoutParams(layoutParams)
    }

    /**
     * Returns the view passed to the constructor, already styled in init.
     */
    fun getImageView(): TbImageView {
        return imageView
    }
}
