package com.baidu.tieba.hao123;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the host's AIDL interface of Hao123ServerService, which the floating-window plug-in binds to (its
 * requests to open the host's screens and to turn the floating window on or off). The service lives in the app's
 * own process, so the binder it hands out is the Stub itself.
 */
public interface IHao123ServerService extends IInterface {
    void startFrs(String name) throws RemoteException;

    void startLogin() throws RemoteException;

    void startSearch() throws RemoteException;

    void startEnterFourm() throws RemoteException;

    void startSquare() throws RemoteException;

    void turn(boolean open) throws RemoteException;

    abstract class Stub extends Binder implements IHao123ServerService {
        private static final String DESCRIPTOR = "com.baidu.tieba.hao123.IHao123ServerService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IHao123ServerService asInterface(IBinder binder) {
            return binder == null ? null : (IHao123ServerService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
