/*
 * Logs each stage of an image load for a SubmitMultiSelectImgView, tagged with the image URI. When
 * loading completes, it redraws the view's contentView so the new bitmap shows. It also asks the
 * shared SubmitStateManager to refresh.
 */
package cn.peldarel.baobao.sdk.widget;

import android.graphics.Bitmap;
import android.view.View;

import cn.peldarel.baobao.sdk.BBLog;
import cn.peldarel.baobao.sdk.SubmitStateManager;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class SubmitImageLoadingListener implements ImageLoadingListener {

	final SubmitMultiSelectImgView view;

	SubmitImageLoadingListener(SubmitMultiSelectImgView view2) {
		view = view2;
	}

	@Override
	public void onLoadingCancelled(String s, View view) {
		BBLog.logError("LOAD_CANCEL" + s);
	}

	@Override
	public void onLoadingComplete(String s, View view, Bitmap bitmap) {
		// 下载完成后要刷新图片显示，并且更新UI
		this.view.contentView.invalidate();
		SubmitStateManager.getInstance().refresh();
		BBLog.logError("LOAD_COMPLETE" + s);
	}

	@Override
	public void onLoadingFailed(String s, View view, FailReason failreason) {
		BBLog.logError("LOAD_FAIL" + s);
	}

	@Override
	public void onLoadingStarted(String s, View view) {
		BBLog.logError("LOAD_START" + s);
	}

}
