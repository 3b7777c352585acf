/*
 * Adapts the host's Baobao plugin delegate interface to the static BBSdk calls, forwarding each
 * method unchanged. The SDK is initialised once in the constructor with font download on, and
 * initialised again before each image match.
 */
package dex.wrapper;

import android.content.Context;

import cn.peldarel.baobao.sdk.BBConfig;
import cn.peldarel.baobao.sdk.BBSdk;

import com.baidu.adp.lib.util.j;
import com.baidu.tbadk.plugins.BaobaoSdkDelegate;

public class BaobaoSdkDelegateImpl implements BaobaoSdkDelegate {
	 
	/**
	 * Font download is enabled here regardless of any runtime state, so every new instance calls
	 * BBSdk.init once.
	 */
	public BaobaoSdkDelegateImpl() {
		init(true, "tieba/baobao_sdk/");
	}

	/**
	 * Each call builds a fresh BBConfig and passes it to BBSdk.init.
	 */
	public void init(boolean mNeedDownloadFont, String mDefaultFolder) {
		BBConfig config = new BBConfig();
		config.mDefaultFolder = mDefaultFolder;
		config.mNeedDownloadFont = mNeedDownloadFont;
		BBSdk.init(config);
	}
	
	@Override
	public boolean checkHasInstalled(Context context) {
		return BBSdk.checkHasInstalled(context);
	}

	@Override
	public String getJumpUrl() {
		return BBSdk.getJumpUrl();
	}

	@Override
	public void launchBaobao(Context context) {
		BBSdk.launchBaobao(context);
	}

	@Override
	public void clearFont() {
		BBSdk.clearFont();
	}

	@Override
	public void clearImage() {
		BBSdk.clearImage();
	}

	@Override
	public void startMatchImage(Context context, String titleData,
			int requestCode) {
		// Re-initialise the SDK so font download follows the current j.fi() state
		if (j.fi()) {
			init(true, "tieba/baobao_sdk/");
		} else {
			init(false, "tieba/baobao_sdk/");
		}
		// Runs only after the re-init above, so the match uses the new config.
		BBSdk.startMatchImage(context, titleData, requestCode);
	}

}
