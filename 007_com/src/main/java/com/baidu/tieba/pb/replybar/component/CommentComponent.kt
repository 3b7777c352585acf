/*
 * Builds the reply bar's comment button as a RelativeLayout holding a clickable icon and a small
 * count badge placed near the icon's top-left edge. createView must run first, because it creates
 * both child views and stores them in the lateinit fields that setCount, the getters and
 * onChangeSkin read. Sizes come from dimension resources, and the same skin helpers run at
 * creation and on every skin change, so the icon and badge keep matching colors.
 */
package com.baidu.tieba.pb.replybar.component

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.tbadk.core.util.SkinManager
import com.baidu.tbadk.core.util.UtilHelper
import com.baidu.tbadk.core.util.WebPManager
import com.baidu.tieba.R
import com.baidu.tieba.ReplyBarBaseComponent

/**
 * @Description: 评论组件
 */
class CommentComponent(private val clickListener: View.OnClickListener) : ReplyBarBaseComponent() {

  private lateinit var commentIcon: ImageView
  private lateinit var redDot: TextView

  /**
   * Each dimension is read from resources on first access and then cached for the life of this
   * component.
   */
  private val heightDimen: Int by lazy { UtilHelper.getDimenPixelSize(R.dimen.tbds36) }
  private val marginStartDimen: Int by lazy { UtilHelper.getDimenPixelSize(R.dimen.tbds84) }
  private val topMarginDimen: Int by lazy { UtilHelper.getDimenPixelSize(R.dimen.tbds28) }
  private val horizontalPaddingDimen: Int by lazy { UtilHelper.getDimenPixelSize(R.dimen.tbds5) }
  private val iconPaddingLeftDimen: Int by lazy { UtilHelper.getDimenPixelSize(R.dimen.tbds44) }
  private val iconPaddingRightDimen: Int by lazy { UtilHelper.getDimenPixelSize(R.dimen.tbds25) }


  override fun createView(context: Context): View {
    return RelativeLayout(context).apply {
      id = View.generateViewId()
      // The icon is added before the badge, so the badge is drawn on top of it.
      addView(createCommentIcon(context = context))
      addView(createRedDot(context = context))
      layoutParams = ReplyBarBaseComponent.defaultLayoutParams()
    }
  }

  fun createCommentIcon(context: Context): ImageView {
    return ImageView(context).apply {
      commentIcon = this
      id = R.id.replybar_comment_icon_id
      layoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      setPadding(iconPaddingLeftDimen, 0, iconPaddingRightDimen, 0)
      scaleType = ImageView.ScaleType.CENTER_INSIDE
      // Forwards the tap to the shared listener, passing the icon as the clicked view.
      setOnClickListener { clickListener.onClick(it) }
      applyIconDrawable(this)
    }
  }

  fun createRedDot(context: Context): TextView {

    return TextView(context).apply {
      redDot = this
      id = R.id.replybar_comment_reddot_id
      // The MATCH_PARENT height is replaced right away by heightDimen, so the badge has a fixed
      // height.
      layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
        height = heightDimen
        // ALIGN_LEFT only works because the icon with this id is a sibling in the same
        // RelativeLayout; marginStart and topMargin then shift the badge away from the icon's left
        // edge and the parent's top.
        addRule(RelativeLayout.ALIGN_LEFT, R.id.replybar_comment_icon_id)
        addRule(RelativeLayout.ALIGN_PARENT_TOP)
        marginStart = marginStartDimen
        topMargin = topMarginDimen
      }
      setPadding(horizontalPaddingDimen, 0, horizontalPaddingDimen, 0)
      applyRedDotSkin(this)
      typeface = Typeface.defaultFromStyle(Typeface.BOLD)
      gravity = Gravity.CENTER
      setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilHelper.getDimenPixelSize(R.dimen.tbds26).toFloat())


    }

  }

  /**
   * 设置评论数
   */
  fun setCount(count: String) {
    // Returns quietly if called before createView, instead of throwing on the uninitialized
    // lateinit field.
    if (!::redDot.isInitialized) return
    getRedDot().text = count.toString()
  }


  /**
   * Throws if called before createView or setCommentIcon has set the field.
   */
  fun getCommentIcon(): ImageView {
    return commentIcon
  }

  /**
   * Only swaps the stored reference; the new view is not restyled or added to the layout here.
   */
  fun setCommentIcon(commentIcon: ImageView) {
    this.commentIcon = commentIcon
  }

  fun getRedDot(): TextView {
    return redDot
  }

  fun setRedDot(textView: TextView) {
    this.redDot = textView
  }

  fun getIconPaddingRight(): Int = iconPaddingRightDimen

  fun getTopMargin(): Int = topMarginDimen

  fun getHeight(): Int = heightDimen

  fun getIconPaddingLeft(): Int = iconPaddingLeftDimen

  fun getHorizontalPadding(): Int = horizontalPaddingDimen

  fun getMarginStart(): Int = marginStartDimen


  fun applyIconDrawable(commentIcon: ImageView) {
    WebPManager.setPureDrawable(commentIcon,
      R.drawable.icon_pure_pb_bottom_comment26, R.color.CAM_X0107, WebPManager.ResourceStateType.NORMAL_PRESS)
  }

  fun applyRedDotSkin(textView: TextView) {
    SkinManager.setViewTextColor(textView, R.color.CAM_X0107)
    // Gives the badge a rounded background whose corner radius is tbds18.
    SkinManager.setBackgroundShapeDrawable(
      textView,
      UtilHelper.getDimenPixelSize(R.dimen.tbds18),
      R.color.CAM_X0207,
      R.color.CAM_X0207
    )
  }

  /**
   * Unlike setCount, this has no guard, so it throws if it runs before both views exist.
   */
  override fun onChangeSkin() {
    applyIconDrawable(getCommentIcon())
    applyRedDotSkin(getRedDot())
  }

  override fun onDestroy() {
  }

}
