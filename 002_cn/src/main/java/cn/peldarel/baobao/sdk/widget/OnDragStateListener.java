package cn.peldarel.baobao.sdk.widget;

/**
 * Reports which DragImageView changed, along with its top and zoom state.
 */
public interface OnDragStateListener {
	/**
	 * 图片缩放的状态变化时触发此回调事件
	 * 
	 * @param atTop
	 *            图片此时是否处于顶部位置
	 * @param showDetial
	 *            图片此时是否处于放大状态（需要显示详细信息）
	 */
	void onDragStateChanged(DragImageView view, boolean atTop, boolean showDetial);
}
