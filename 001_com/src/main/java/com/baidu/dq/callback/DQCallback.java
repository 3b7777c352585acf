package com.baidu.dq.callback;

/**
 * The callback of a cashier request (payment or recharge): onComplete when it has ended, then one of onSuccess,
 * onError (it could not be made) or onFailure (it was made and did not succeed). A caller overrides what it needs.
 */
public abstract class DQCallback<T> {
    public void onComplete() {
    }

    public void onSuccess(T result) {
    }

    public void onError(T result) {
    }

    public void onFailure(T result) {
    }
}
