/*
 * Relays user actions to a separate service by binding to it. Each jump method and setFloating
 * records the requested action in fields, along with any forum name or on/off flag, and then binds
 * to one fixed service component. When the connection arrives, the shared ServiceConnection turns
 * the binder into an IHao123ServerService proxy, makes the single call that matches the recorded
 * type, and unbinds. loadEnterForumData does not bind at all and returns cached data directly.
 */
package com.baidu.tieba.hao123;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.baidu.hao123sdk.module.floating.TiebaInterface;
import com.baidu.tieba.model.Hao123Model;

/**
 * Holds only one pending action at a time, because the action and its argument live in single
 * fields.
 */
public class Hao123BridgeImpl implements TiebaInterface {
	private static final String HAO123_SERVER_SERVICE_ACTION = "com.baidu.tieba.hao123.Hao123ServerService";
	/**
	 * Proxy to the remote service. It is set on connection and cleared on disconnection, and only
	 * the connection callback uses it.
	 */
	IHao123ServerService iHao123ServerService;
	/**
	 * Chooses which remote call the connection callback makes and is one of the TYPE_ constants
	 * below. Any value outside 0 to 5 makes the callback call nothing and just unbind.
	 */
	private int mType;
	public static final int TYPE_START_FRS = 0;
	public static final int TYPE_START_LOGIN = 1;
	public static final int TYPE_START_SEARCH = 2;
	public static final int TYPE_START_ENTERFOURM = 3;
	public static final int TYPE_START_SQUARE = 4;
	public static final int TYPE_TURN_OPEN = 5;
	private String mFrsName;
	private boolean mOpen;
	private Context mContext;
	/**
	 * All bind calls share this connection, so the callback reads the fields as they stand when
	 * the connection arrives, not as they were when the bind was requested.
	 */
	private ServiceConnection mConnection = new ServiceConnection() {

		public void onServiceConnected(ComponentName name, IBinder service) {
			// asInterface wraps the raw binder so the service methods can be called as ordinary
			// interface calls.
			iHao123ServerService = IHao123ServerService.Stub
					.asInterface(service);
			try {
				// For example, after setFloating(ctx, true), mType is 5 and mOpen is true, so this
				// switch calls turn(true).
				switch (mType) {
				case TYPE_START_FRS:
					iHao123ServerService.startFrs(mFrsName);
					break;
				case TYPE_START_LOGIN:
					iHao123ServerService.startLogin();
					break;
				case TYPE_START_SEARCH:
					iHao123ServerService.startSearch();
					break;
				case TYPE_START_ENTERFOURM:
					iHao123ServerService.startEnterFourm();
					break;
				case TYPE_START_SQUARE:
					iHao123ServerService.startSquare();
					break;
				case TYPE_TURN_OPEN:
					iHao123ServerService.turn(mOpen);
					break;
				}

			} catch (RemoteException e) {
				// A failed remote call is only logged, and the unbind below still runs.
				e.printStackTrace();
			}
			// Unbinding right after the call makes each bind serve exactly one action. mContext is
			// the context that made the bind.
			mContext.unbindService(mConnection);
		}

		public void onServiceDisconnected(ComponentName name) {
			// Drops the proxy so no stale binder is kept once the service goes away.
			iHao123ServerService = null;
		}

	};

	@Override
	public void jumpToSearch(Context context) {
		// These fields must be set before bindService, because the connection callback reads them.
		mContext = context;
		mType = TYPE_START_SEARCH;
		// setComponent makes the intent explicit by naming the package and class, so the action
		// string alone does not choose the target.
		Intent intentService = new Intent(HAO123_SERVER_SERVICE_ACTION);
		intentService.setComponent(new ComponentName("com.baidu.tieba",
				"com.baidu.tieba.hao123.Hao123ServerService"));
		context.bindService(intentService, mConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void jumpToLogin(Context context) {
		mContext = context;
		mType = TYPE_START_LOGIN;
		Intent intentService = new Intent(HAO123_SERVER_SERVICE_ACTION);
		intentService.setComponent(new ComponentName("com.baidu.tieba",
				"com.baidu.tieba.hao123.Hao123ServerService"));
		context.bindService(intentService, mConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void jumpToEnterFourm(Context context) {
		mContext = context;
		mType = TYPE_START_ENTERFOURM;
		Intent intentService = new Intent(HAO123_SERVER_SERVICE_ACTION);
		intentService.setComponent(new ComponentName("com.baidu.tieba",
				"com.baidu.tieba.hao123.Hao123ServerService"));
		context.bindService(intentService, mConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void jumpToFrs(Context context, String frsId, String frsName) {
		// mFrsName is what startFrs is later given.
		mFrsName = frsName;
		mContext = context;
		mType = TYPE_START_FRS;
		Intent intentService = new Intent(HAO123_SERVER_SERVICE_ACTION);
		intentService.setComponent(new ComponentName("com.baidu.tieba",
				"com.baidu.tieba.hao123.Hao123ServerService"));
		context.bindService(intentService, mConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void jumpToSquare(Context context) {
		mContext = context;
		mType = TYPE_START_SQUARE;;
		Intent intentService = new Intent(HAO123_SERVER_SERVICE_ACTION);
		intentService.setComponent(new ComponentName("com.baidu.tieba",
				"com.baidu.tieba.hao123.Hao123ServerService"));
		context.bindService(intentService, mConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public String loadEnterForumData(Context context) {
		// Answered locally from the model's cache without binding to the service.
		return Hao123Model.getHao123Cache();
	}

	@Override
	public void setFloating(Context context, boolean open) {
		mContext = context;
		// Stored for the callback, which passes it to turn().
		mOpen = open;
		mType = TYPE_TURN_OPEN;;
		Intent intentService = new Intent(HAO123_SERVER_SERVICE_ACTION);
		intentService.setComponent(new ComponentName("com.baidu.tieba",
				"com.baidu.tieba.hao123.Hao123ServerService"));
		context.bindService(intentService, mConnection, Context.BIND_AUTO_CREATE);
	}

}
