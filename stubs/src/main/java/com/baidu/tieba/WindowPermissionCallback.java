package com.baidu.tieba;

/**
 * Stand-in for the host's answer to a request for the overlay permission.
 */
public interface WindowPermissionCallback {
    void onPermissionResult(boolean isGranted);
}
