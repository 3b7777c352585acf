/*
 * Adapts the host plugin interface to the floating-window module. It registers a bridge for
 * callbacks into the app, forwards open, close and boot-broadcast calls to the module, and wraps
 * one FloatingService whose lifecycle the host drives. floatingServiceOnCreate must run first
 * because it builds that service, and the other floatingService methods do nothing while it is
 * null.
 */
package dex.wrapper;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.baidu.hao123sdk.common.BRBoot;
import com.baidu.hao123sdk.module.floating.FloatingManager;
import com.baidu.hao123sdk.module.floating.FloatingService;
import com.baidu.hao123sdk.module.floating.TiebaManager;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.plugins.Hao123Plugin;
import com.baidu.tieba.hao123.Hao123BridgeImpl;

public class Hao123PluginImpl implements Hao123Plugin {
	/**
	 * Null until floatingServiceOnCreate runs, and replaced by each later call to it.
	 */
	private FloatingService mFloatingService;
	static{
		// Runs once when the class loads, so the module is set up with the application instance
		// even before init is called.
		FloatingManager.init(TbadkApplication.getInst());
		TiebaManager.init(new Hao123BridgeImpl());
	}
	
	@Override
	public void openFloating(Context context) {
		FloatingManager.openFloating(context);
	}

	@Override
	public void closeFloating(Context context) {
		FloatingManager.closedFloating(context);
	}

	@Override
	public void init(Application context) {
		// Repeats the static setup with the given Application and a fresh bridge.
		FloatingManager.init(context);
		TiebaManager.init(new Hao123BridgeImpl());
	}

	@Override
	public void brBootOnReceiver(Context context, Intent intent) {
		// Creates a new receiver object for each broadcast and hands it the context and intent
		// directly.
		BRBoot bRBoot = new BRBoot();
		bRBoot.onReceive(context, intent);
	}

	@Override
	public void floatingServiceOnBind(Intent intent){
		if(mFloatingService != null){
			mFloatingService.onBind(intent);
		}
	}

	@Override
	public void floatingServiceOnCreate(Context context,final Hao123Plugin.IFloatingServiceCallback mIFloatingServiceCallback){
		// Adapter that forwards each call to the host's callback and skips the call when that
		// callback is null.
		FloatingService.FloatingServiceCallback mFloatingServiceCallback = new FloatingService.FloatingServiceCallback(){

			@Override
			public void stopSelf() {
				if(mIFloatingServiceCallback != null){
					mIFloatingServiceCallback.stopSelf();
				}
			};

			@Override
			public void startForeground(int id, Notification notification) {
				if(mIFloatingServiceCallback != null){
					mIFloatingServiceCallback.startForeground(id, notification);
				}
			};

			@Override
			public Runnable getRunnable() {
				if(mIFloatingServiceCallback != null){
					return mIFloatingServiceCallback.getRunnable();
				}
				// With no host callback there is no runnable to supply.
				return null;
			};
		};
		mFloatingService = FloatingService.instance(context,mFloatingServiceCallback);
		// Calling onCreate here starts the wrapped service's lifecycle together with the host
		// service's.
		mFloatingService.onCreate();
	}

	@Override
	public void floatingServiceOnDestroy(){
		if(mFloatingService != null){
			mFloatingService.onDestroy();
		}
	}

	@Override
	public void floatingServiceOnStartCommond(Intent intent, int flags,int startId) {
		if(mFloatingService != null){
			mFloatingService.onStartCommand(intent, flags, startId);
		}
		
	}

	@Override
	public void floatingServiceRun() {
		if(mFloatingService != null){
			mFloatingService.run();
		}
	}

	@Override
	public void floatingServiceOnClick(View v) {
		if(mFloatingService != null){
			mFloatingService.onClick(v);
		}
		
	}

}
